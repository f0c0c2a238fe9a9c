/*
 * Style and theme resource ids, for APIs that take a style or theme int.
 */
package com.youth.mob.basic;

public final class R$style {

  private R$style() {
  }

  public static final int AppBaseTheme = 2131951631;

  public static final int CustomDialogFragment = 2131951875;

  public static final int Media_FullScreen = 2131951933;
}
