/*
 * String resource ids as compile-time int constants, resolved to text through the Android resource
 * system, for example with getString.
 */
package com.youth.mob.basic;

/**
 * String
 */
public final class R$string {

  private R$string() {
  }

  public static final int mob_media_module_name = 2131886286;

  public static final int str_custom_complete_browsing_task_acquire_award = 2131886572;

  public static final int str_custom_complete_download_and_install_task_acquire_award = 2131886573;

  public static final int str_custom_complete_install_task_acquire_award = 2131886574;

  /**
   * The four str_custom_task_advertiser_* ids use the suffixes bqt, csj, hc and ylh, which also
   * name youth_icon_logo_* drawables in R$drawable.
   */
  public static final int str_custom_task_advertiser_bqt = 2131886575;

  public static final int str_custom_task_advertiser_csj = 2131886576;

  public static final int str_custom_task_advertiser_hc = 2131886577;

  public static final int str_custom_task_advertiser_ylh = 2131886578;

  /**
   * Values jump from 2131886578 to 2131886585 here.
   */
  public static final int str_custom_task_go_collect = 2131886585;

  public static final int str_custom_task_go_install = 2131886588;

  public static final int str_custom_task_not_browsing_time = 2131886589;

  public static final int str_hc_custom_task_downloading = 2131886590;
}
