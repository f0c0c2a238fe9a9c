/*
 * View id resources, one static final int per id name, in a class with no instances that serves
 * only as a namespace. The constants are compile-time values that javac inlines into every reader,
 * so callers must be recompiled if a value changes. Values rise with the alphabetical order of the
 * names, uppercase before lowercase, so ids sharing a prefix such as material*, retain* or task*
 * hold nearby values, though runs are broken by gaps.
 */
package com.youth.mob.basic;

public final class R$id {

  /**
   * Private and empty; the class only holds static constants.
   */
  private R$id() {
  }

  /**
   * Five capitalized ids come first; Java names are case-sensitive, so Trial here (2131361831) and
   * trial further down (2131364662) are two distinct ids.
   */
  public static final int Download = 2131361802;

  public static final int Downloaded = 2131361803;

  public static final int Downloading = 2131361804;

  public static final int Install = 2131361812;

  public static final int Trial = 2131361831;

  public static final int action = 2131361868;

  public static final int ad_constraint_layout = 2131361895;

  public static final int ad_frame_layout = 2131361899;

  public static final int advertiser = 2131361909;

  /**
   * The six app* ids, appDeveloper through appVersion, take consecutive values 2131361929 to
   * 2131361934.
   */
  public static final int appDeveloper = 2131361929;

  public static final int appFunction = 2131361930;

  public static final int appName = 2131361931;

  public static final int appPermission = 2131361932;

  public static final int appPrivacy = 2131361933;

  public static final int appVersion = 2131361934;

  public static final int behavior = 2131361993;

  /**
   * One of six *_notify_download_* ids, spread across the class by the alphabetical order of their
   * prefixes bu_, iv_, pb_ and tv_; the same naming appears in the youth_notify_download layout.
   */
  public static final int bu_notify_download_action = 2131362070;

  public static final int button = 2131362080;

  public static final int cancel = 2131362090;

  public static final int card_layout = 2131362094;

  public static final int cl_video_feed_media_container = 2131362125;

  public static final int close = 2131362131;

  /**
   * completeAction to completeVersion run from 2131362151 to 2131362156; completed, next at
   * 2131362157, is a separate id despite the shared stem.
   */
  public static final int completeAction = 2131362151;

  public static final int completeAmount = 2131362152;

  public static final int completeCompany = 2131362153;

  public static final int completeIcon = 2131362154;

  public static final int completeTitle = 2131362155;

  public static final int completeVersion = 2131362156;

  public static final int completed = 2131362157;

  public static final int container = 2131362160;

  public static final int containerView = 2131362161;

  public static final int content_group = 2131362168;

  public static final int countdown = 2131362181;

  public static final int cover = 2131362182;

  public static final int desc = 2131362212;

  public static final int description = 2131362213;

  public static final int finish = 2131362452;

  public static final int guide = 2131362492;

  public static final int header = 2131362500;

  public static final int icon = 2131362528;

  public static final int information = 2131362555;

  public static final int iv_notify_download_icon = 2131362630;

  /**
   * One of seven web ids (iv_web_back, pb_web_loading, pb_web_progress, rl_web_header,
   * rl_web_loading, tv_web_title, web_container), scattered through the class by name order.
   */
  public static final int iv_web_back = 2131362635;

  /**
   * The value jumps from 2131362635 to 2131363362 here, so ids are not contiguous and one id
   * cannot be derived from another by adding an offset.
   */
  public static final int light = 2131363362;

  public static final int marketBackground = 2131363421;

  /**
   * The seven marketInstall* ids hold consecutive values 2131363436 to 2131363442.
   */
  public static final int marketInstallAction = 2131363436;

  public static final int marketInstallClose = 2131363437;

  public static final int marketInstallContainer = 2131363438;

  public static final int marketInstallPicture = 2131363439;

  public static final int marketInstallPrompt = 2131363440;

  public static final int marketInstallTips = 2131363441;

  public static final int marketInstallTitle = 2131363442;

  public static final int marketTaskActionView = 2131363459;

  public static final int marketTaskInformation = 2131363464;

  public static final int marketTaskTips = 2131363470;

  /**
   * Seventeen material* ids, materialAction through materialVideo, spread over 2131363474 to
   * 2131363519 with gaps; for example materialCountDown is 2131363490 and materialDescription
   * 2131363497.
   */
  public static final int materialAction = 2131363474;

  public static final int materialActionTitle = 2131363479;

  public static final int materialBackground = 2131363485;

  public static final int materialClose = 2131363486;

  public static final int materialCloseAction = 2131363487;

  public static final int materialCloseTime = 2131363488;

  public static final int materialContainer = 2131363489;

  public static final int materialCountDown = 2131363490;

  public static final int materialDescription = 2131363497;

  public static final int materialIcon = 2131363499;

  public static final int materialLoading = 2131363503;

  public static final int materialPicture = 2131363509;

  public static final int materialPictureResult = 2131363510;

  public static final int materialPlatform = 2131363511;

  public static final int materialResult = 2131363512;

  public static final int materialTitle = 2131363517;

  public static final int materialVideo = 2131363519;

  public static final int mediaVideoPlayContainer = 2131363537;

  /**
   * message and the four message* ids below it take consecutive values 2131363542 to 2131363546.
   */
  public static final int message = 2131363542;

  public static final int messageAction = 2131363543;

  public static final int messageDescription = 2131363544;

  public static final int messageIcon = 2131363545;

  public static final int messageTitle = 2131363546;

  public static final int mob_content_mask = 2131363564;

  public static final int mob_youth_fast_click = 2131363565;

  public static final int outer_container = 2131364208;

  public static final int pageIndicatorGuideLine = 2131364211;

  public static final int page_indicator = 2131364212;

  public static final int pb_notify_download_progress = 2131364222;

  public static final int pb_web_loading = 2131364223;

  /**
   * pb_web_loading is 2131364223 and this is 2131364225; 2131364224 is not declared here.
   */
  public static final int pb_web_progress = 2131364225;

  public static final int platform = 2131364231;

  public static final int player = 2131364232;

  public static final int proceed = 2131364237;

  public static final int progress = 2131364238;

  /**
   * prompt is 2131364250, then promptCancel 2131364252, promptConfirm 2131364253 and promptMessage
   * 2131364255, so even this group leaves gaps.
   */
  public static final int prompt = 2131364250;

  public static final int promptCancel = 2131364252;

  public static final int promptConfirm = 2131364253;

  public static final int promptMessage = 2131364255;

  public static final int recycler_view = 2131364270;

  /**
   * retain and its eight retain* ids form an unbroken run from 2131364280 to 2131364288.
   */
  public static final int retain = 2131364280;

  public static final int retainAction = 2131364281;

  public static final int retainAmount = 2131364282;

  public static final int retainClose = 2131364283;

  public static final int retainHeader = 2131364284;

  public static final int retainMessage = 2131364285;

  public static final int retainPrompt = 2131364286;

  public static final int retainTips = 2131364287;

  public static final int retainUnit = 2131364288;

  public static final int rl_web_header = 2131364338;

  public static final int rl_web_loading = 2131364339;

  public static final int splashMediaContainer = 2131364460;

  public static final int start = 2131364482;

  /**
   * The seven task* ids run consecutively from 2131364555 to 2131364561.
   */
  public static final int taskAgreement = 2131364555;

  public static final int taskBackdrop = 2131364556;

  public static final int taskPermission = 2131364557;

  public static final int taskPrompt = 2131364558;

  public static final int taskPromptLabel = 2131364559;

  public static final int taskRequire = 2131364560;

  public static final int taskRequireLabel = 2131364561;

  public static final int text_column = 2131364586;

  /**
   * tips, tipsClose, tipsIcon and tipsTitle take consecutive values 2131364622 to 2131364625.
   */
  public static final int tips = 2131364622;

  public static final int tipsClose = 2131364623;

  public static final int tipsIcon = 2131364624;

  public static final int tipsTitle = 2131364625;

  public static final int title = 2131364627;

  public static final int title_group = 2131364633;

  public static final int toastPromptValue = 2131364637;

  public static final int trial = 2131364662;

  public static final int tv_notify_download_desc = 2131364761;

  public static final int tv_notify_download_progress = 2131364762;

  public static final int tv_notify_download_title = 2131364763;

  public static final int tv_web_title = 2131364958;

  /**
   * Last in name order and the highest id in the class, 2131365009.
   */
  public static final int web_container = 2131365009;
}
