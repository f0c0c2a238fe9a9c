/*
 * Layout resource ids, one compile-time int per layout name, for calls that take an int layout id
 * such as setContentView or LayoutInflater.inflate. The twenty entries fall in two blocks: seven
 * mob_media_* layouts at 2131558892 to 2131558898 and thirteen youth_* layouts from 2131559230.
 */
package com.youth.mob.basic;

public final class R$layout {

  private R$layout() {
  }

  public static final int mob_media_activity_browse_view = 2131558892;

  public static final int mob_media_activity_splash = 2131558893;

  public static final int mob_media_activity_template_material_splash = 2131558894;

  public static final int mob_media_dialog_alert_prompt = 2131558895;

  public static final int mob_media_dialog_template_material = 2131558896;

  public static final int mob_media_video_player = 2131558897;

  public static final int mob_media_view_toast = 2131558898;

  /**
   * The youth_* block is not contiguous: 2131559231, 2131559234 and 2131559235 are not declared
   * here.
   */
  public static final int youth_activity_rewarded_video = 2131559230;

  public static final int youth_cpa_view = 2131559232;

  public static final int youth_dialog_install_prompt = 2131559233;

  public static final int youth_notify_download = 2131559236;

  public static final int youth_reward_task_carousel = 2131559237;

  public static final int youth_reward_task_item = 2131559238;

  public static final int youth_view_reward_finish = 2131559239;

  public static final int youth_view_reward_player = 2131559240;

  public static final int youth_view_reward_prompt = 2131559241;

  public static final int youth_view_reward_retain = 2131559242;

  public static final int youth_view_reward_trial = 2131559243;

  public static final int youth_view_reward_video_complete = 2131559244;

  public static final int youth_view_reward_video_retain = 2131559245;
}
