/*
 * Holds one XML resource id as a compile-time int constant.
 */
package com.youth.mob.basic;

public final class R$xml {

  private R$xml() {
  }

  public static final int youth_mob_provider = 2132082702;
}
