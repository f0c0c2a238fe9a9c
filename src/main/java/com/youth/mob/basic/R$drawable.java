/*
 * Drawable resource ids, one static final int per drawable name, in a class with no instances that
 * serves only as a namespace. Each initializer is a constant expression, so javac copies the value
 * into every class that reads it, and a changed value reaches a caller only after that caller is
 * recompiled. Values mostly rise with the alphabetical order of the names, with gaps, and one
 * entry is declared out of that order.
 */
package com.youth.mob.basic;

public final class R$drawable {

  /**
   * Private and empty, so the class cannot be instantiated and every member is reached statically.
   */
  private R$drawable() {
  }

  /**
   * The two basic_*_notify_download entries have adjacent values, 2131230895 and 2131230896, and
   * share the notify_download naming of youth_notify_download in R$layout and the
   * *_notify_download_* ids in R$id.
   */
  public static final int basic_progress_notify_download = 2131230895;

  public static final int basic_shape_notify_download_action = 2131230896;

  public static final int bg_common_btn = 2131231006;

  public static final int bg_cpa_task_shape = 2131231009;

  public static final int bg_task_btn_type1_2 = 2131231030;

  /**
   * The six icon_market_* drawables run consecutively from 2131231216 to 2131231221, while the
   * shape_market_* drawables sit much later, at 2131231851 to 2131231854.
   */
  public static final int icon_market_detain_background = 2131231216;

  public static final int icon_market_detain_header = 2131231217;

  public static final int icon_market_install_background = 2131231218;

  public static final int icon_market_install_close = 2131231219;

  public static final int icon_market_install_header = 2131231220;

  public static final int icon_market_install_prompt = 2131231221;

  public static final int mob_common_action = 2131231525;

  public static final int mob_common_image_frame = 2131231526;

  public static final int mob_common_play_start = 2131231527;

  public static final int mob_common_video_progress_layer = 2131231528;

  /**
   * Thirteen mob_material_platform_* drawables, one per suffix from bqt to zy, with consecutive
   * values 2131231530 through 2131231542; 2131231529, between this entry and
   * mob_common_video_progress_layer, is not declared here.
   */
  public static final int mob_material_platform_bqt = 2131231530;

  public static final int mob_material_platform_csj = 2131231531;

  public static final int mob_material_platform_fw = 2131231532;

  public static final int mob_material_platform_hc = 2131231533;

  public static final int mob_material_platform_hx = 2131231534;

  public static final int mob_material_platform_ks = 2131231535;

  public static final int mob_material_platform_ms = 2131231536;

  public static final int mob_material_platform_owner = 2131231537;

  public static final int mob_material_platform_rs = 2131231538;

  public static final int mob_material_platform_ub = 2131231539;

  public static final int mob_material_platform_yf = 2131231540;

  public static final int mob_material_platform_ylh = 2131231541;

  public static final int mob_material_platform_zy = 2131231542;

  /**
   * The mob_media_* drawables form an unbroken run of 21 values, 2131231543 through 2131231563,
   * ending at the splash_action_ripple entry.
   */
  public static final int mob_media_common_action_frame = 2131231543;

  public static final int mob_media_common_back = 2131231544;

  public static final int mob_media_common_dialog_frame = 2131231545;

  public static final int mob_media_common_loading = 2131231546;

  public static final int mob_media_image_frame = 2131231547;

  public static final int mob_media_landing_page_loading = 2131231548;

  public static final int mob_media_landing_page_progress = 2131231549;

  public static final int mob_media_material_action_close = 2131231550;

  public static final int mob_media_material_action_download = 2131231551;

  public static final int mob_media_material_action_link = 2131231552;

  public static final int mob_media_shape_toast = 2131231553;

  /**
   * The template_material action and close drawables each come as an enable and normal pair with
   * adjacent values: 2131231554 and 2131231555 for action, 2131231557 and 2131231558 for close.
   */
  public static final int mob_media_template_material_action_enable = 2131231554;

  public static final int mob_media_template_material_action_normal = 2131231555;

  public static final int mob_media_template_material_box = 2131231556;

  public static final int mob_media_template_material_close_enable = 2131231557;

  public static final int mob_media_template_material_close_normal = 2131231558;

  public static final int mob_media_template_material_divider = 2131231559;

  public static final int mob_media_template_material_image = 2131231560;

  public static final int mob_media_template_material_platform = 2131231561;

  public static final int mob_media_template_material_splash_action = 2131231562;

  public static final int mob_media_template_material_splash_action_ripple = 2131231563;

  public static final int shape_market_detain_cancel = 2131231851;

  public static final int shape_market_install_action = 2131231852;

  public static final int shape_market_reward_background = 2131231853;

  public static final int shape_market_task_action = 2131231854;

  public static final int tt_retain_dialog_btn_bg = 2131232011;

  public static final int tt_retain_dialog_tip_bg = 2131232012;

  public static final int youth_common_dialog_backdrop = 2131232132;

  public static final int youth_common_guide_hand = 2131232133;

  public static final int youth_icon_common_browse = 2131232138;

  public static final int youth_icon_common_download = 2131232139;

  public static final int youth_icon_common_retain_header = 2131232140;

  /**
   * The youth_icon_logo_* entries use the suffixes bqt, csj, adx, hc and ylh; all but adx also
   * appear in the str_custom_task_advertiser_* names of R$string.
   */
  public static final int youth_icon_logo_bqt = 2131232144;

  public static final int youth_icon_logo_csj = 2131232145;

  /**
   * Declared after the csj logo but valued 2131232142, lower than the bqt logo's 2131232144, so
   * declaration order here is not value order and nothing should rely on it.
   */
  public static final int youth_icon_logo_adx = 2131232142;

  public static final int youth_icon_logo_hc = 2131232148;

  public static final int youth_icon_logo_ylh = 2131232159;

  public static final int youth_icon_reward_coin = 2131232161;

  /**
   * Five youth_icon_rv_app_* drawables run consecutively from 2131232162 to 2131232166, followed
   * directly by youth_icon_rv_play at 2131232167.
   */
  public static final int youth_icon_rv_app_backdrop = 2131232162;

  public static final int youth_icon_rv_app_content = 2131232163;

  public static final int youth_icon_rv_app_prompt = 2131232164;

  public static final int youth_icon_rv_app_require = 2131232165;

  public static final int youth_icon_rv_app_shadow = 2131232166;

  public static final int youth_icon_rv_play = 2131232167;

  /**
   * A separate drawable from youth_icon_logo_adx (2131232168 against 2131232142); the names differ
   * only by the icon_ segment, so mixing them up loads a different resource.
   */
  public static final int youth_logo_adx = 2131232168;

  public static final int youth_reward_close = 2131232169;

  public static final int youth_reward_prompt_close = 2131232170;

  public static final int youth_reward_retain_coin = 2131232171;

  public static final int youth_reward_retention_time = 2131232172;

  public static final int youth_reward_task_carousel_bg = 2131232173;

  public static final int youth_reward_trial_tips = 2131232174;

  public static final int youth_reward_view_light = 2131232175;

  public static final int youth_shape_carousel_itembg = 2131232176;

  public static final int youth_shape_carousel_right_bg = 2131232177;

  /**
   * Four youth_shape_common_action_*_layer variants, install, progress, reward and trial, hold
   * consecutive values 2131232178 to 2131232181.
   */
  public static final int youth_shape_common_action_install_layer = 2131232178;

  public static final int youth_shape_common_action_progress_layer = 2131232179;

  public static final int youth_shape_common_action_reward_layer = 2131232180;

  public static final int youth_shape_common_action_trial_layer = 2131232181;

  public static final int youth_shape_common_dialog_frame = 2131232182;

  public static final int youth_shape_common_frame = 2131232183;

  public static final int youth_shape_common_retain_backdrop = 2131232184;

  /**
   * 2131232185 and 2131232186, after youth_shape_common_retain_backdrop, are not declared here;
   * the youth_shape_reward_* run then covers 2131232187 to 2131232192.
   */
  public static final int youth_shape_reward_action = 2131232187;

  public static final int youth_shape_reward_countdown = 2131232188;

  public static final int youth_shape_reward_finish = 2131232189;

  public static final int youth_shape_reward_finish_action = 2131232190;

  public static final int youth_shape_reward_prompt_action = 2131232191;

  public static final int youth_shape_reward_prompt_information = 2131232192;

  /**
   * The six youth_shape_rv_* drawables close the class with consecutive values 2131232193 to
   * 2131232198, the highest drawable ids here.
   */
  public static final int youth_shape_rv_app_action = 2131232193;

  public static final int youth_shape_rv_app_backdrop = 2131232194;

  public static final int youth_shape_rv_app_container = 2131232195;

  public static final int youth_shape_rv_app_title = 2131232196;

  public static final int youth_shape_rv_bottom_action = 2131232197;

  public static final int youth_shape_rv_header_action = 2131232198;
}
