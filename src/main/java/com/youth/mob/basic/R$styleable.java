/*
 * Attribute-group arrays plus index constants into them, for use with obtainStyledAttributes and
 * the TypedArray it returns.
 */
package com.youth.mob.basic;

public final class R$styleable {

  private R$styleable() {
  }

  /**
   * Holds the four custom* attribute ids from R$attr in order, so
   * QMMediaActionView_customActionTextSize, 2, selects 2130968899.
   */
  public static final int[] QMMediaActionView = { 2130968897, 2130968898, 2130968899, 2130968900 };

  public static final int QMMediaActionView_customActionText = 0x00000000;

  public static final int QMMediaActionView_customActionTextColor = 0x00000001;

  public static final int QMMediaActionView_customActionTextSize = 0x00000002;

  public static final int QMMediaActionView_customActionType = 0x00000003;

  public static final int[] RoundedImageView = { 2130968855 };

  public static final int RoundedImageView_cornerRadius = 0x00000000;
}
