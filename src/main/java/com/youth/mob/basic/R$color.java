/*
 * Color resource ids as compile-time int constants, which javac inlines into every class that
 * reads them.
 */
package com.youth.mob.basic;

public final class R$color {

  private R$color() {
  }

  public static final int color_999999 = 2131099749;

  public static final int color_9C2C1A = 2131099750;

  public static final int color_FF0000 = 2131099756;

  public static final int color_FFE5E5 = 2131099757;
}
