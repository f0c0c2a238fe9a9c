/*
 * Custom attribute resource ids; the four custom* values reappear, in the same order, in
 * R$styleable's QMMediaActionView array.
 */
package com.youth.mob.basic;

public final class R$attr {

  private R$attr() {
  }

  public static final int cornerRadius = 2130968855;

  public static final int customActionText = 2130968897;

  public static final int customActionTextColor = 2130968898;

  public static final int customActionTextSize = 2130968899;

  public static final int customActionType = 2130968900;
}
