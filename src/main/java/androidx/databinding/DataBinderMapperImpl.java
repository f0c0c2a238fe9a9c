/*
 * Turns a layout id and its inflated root view into the matching generated binding object, for the
 * app module's layouts and the market module's layouts alike. The data-binding runtime calls
 * getDataBinder after a layout is inflated. One switch picks the binding class, builds it around
 * the view with the component passed in, and returns it. Nothing is cached or shared between
 * calls, so each call yields a fresh binding. An id with no case gets null, which callers must
 * read as meaning this layout has no binding here.
 */
package androidx.databinding;

import android.view.View;

/**
 * The app's binding mapper, which DataBindingUtil finds by this name: for the layout id of each
 * data-binding layout (in cn.callerio.news.R and cn.callerio.news.module.market.R), a new binding
 * of that layout's root view. Other layouts have no binding here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Works on a single root view only. The id alone chooses the class and the view is never
   * inspected here, so a view inflated from a layout other than the one layoutId names is handed,
   * unchecked, to a binding class built for a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A switch does the lookup, so every case label must be a compile-time constant and no two may
    // be equal. If two layouts shared an id, this file would fail to compile instead of quietly
    // picking one. The order of the cases has no effect on which branch runs.
    switch (layoutId) {
      // The app's branches follow one naming rule: the layout's snake_case name becomes the class
      // name in CamelCase plus BindingImpl, in the app's databinding package. For example,
      // activity_bind_phone yields ActivityBindPhoneBindingImpl. The market module's cases further
      // down do not follow this rule.
      case cn.callerio.news.R.layout.activity_bind_phone:
        return new cn.callerio.news.databinding.ActivityBindPhoneBindingImpl(bindingComponent, view);
      // Each branch passes bindingComponent on exactly as it came, null included, so a binding
      // made here sees the same component its caller chose.
      case cn.callerio.news.R.layout.activity_debug:
        return new cn.callerio.news.databinding.ActivityDebugBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.activity_login_by_phone:
        return new cn.callerio.news.databinding.ActivityLoginByPhoneBindingImpl(bindingComponent, view);
      // Despite its prefix, this id is read from cn.callerio.news.R, so its binding lives in the
      // app's databinding package. Only ids read from the market module's R map into
      // app.market.binding.
      case cn.callerio.news.R.layout.activity_market_media:
        return new cn.callerio.news.databinding.ActivityMarketMediaBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.activity_privacy_gather_down:
        return new cn.callerio.news.databinding.ActivityPrivacyGatherDownBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.activity_privacy_gather_down_first:
        return new cn.callerio.news.databinding.ActivityPrivacyGatherDownFirstBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.activity_privacy_gather_setting:
        return new cn.callerio.news.databinding.ActivityPrivacyGatherSettingBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.activity_search:
        return new cn.callerio.news.databinding.ActivitySearchBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.activity_share:
        return new cn.callerio.news.databinding.ActivityShareBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.activity_splash_ad:
        return new cn.callerio.news.databinding.ActivitySplashAdBindingImpl(bindingComponent, view);
      // The class name keeps the layout's spelling letter for letter. Renaming a layout file
      // therefore means renaming its binding class and this case together, or the reference here
      // no longer resolves.
      case cn.callerio.news.R.layout.activity_user_priveacy_setting:
        return new cn.callerio.news.databinding.ActivityUserPriveacySettingBindingImpl(bindingComponent, view);
      // The id is the only key. Whether the layout backs an activity, a dialog, a fragment or a
      // list row makes no difference to how its binding is built.
      case cn.callerio.news.R.layout.article_bottom_comment_layout:
        return new cn.callerio.news.databinding.ArticleBottomCommentLayoutBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.article_delete_layout:
        return new cn.callerio.news.databinding.ArticleDeleteLayoutBindingImpl(bindingComponent, view);
      // Every dialog_ layout below is handled the same way. A new data-binding dialog layout needs
      // its own case here, or this method returns null for it.
      case cn.callerio.news.R.layout.dialog_article_relate_break_egg:
        return new cn.callerio.news.databinding.DialogArticleRelateBreakEggBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_article_relate_red:
        return new cn.callerio.news.databinding.DialogArticleRelateRedBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_browse_reward_retain:
        return new cn.callerio.news.databinding.DialogBrowseRewardRetainBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_center_comm:
        return new cn.callerio.news.databinding.DialogCenterCommBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_check_in:
        return new cn.callerio.news.databinding.DialogCheckInBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_comment:
        return new cn.callerio.news.databinding.DialogCommentBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_comment_reward:
        return new cn.callerio.news.databinding.DialogCommentRewardBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_common_image:
        return new cn.callerio.news.databinding.DialogCommonImageBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_customer_service:
        return new cn.callerio.news.databinding.DialogCustomerServiceBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_dj_guide:
        return new cn.callerio.news.databinding.DialogDjGuideBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_dj_unlock:
        return new cn.callerio.news.databinding.DialogDjUnlockBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_drama_play_more_list:
        return new cn.callerio.news.databinding.DialogDramaPlayMoreListBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_global_ad:
        return new cn.callerio.news.databinding.DialogGlobalAdBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_home_amount_changed:
        return new cn.callerio.news.databinding.DialogHomeAmountChangedBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_home_red_first:
        return new cn.callerio.news.databinding.DialogHomeRedFirstBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_home_red_second:
        return new cn.callerio.news.databinding.DialogHomeRedSecondBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_home_reward_bread_score:
        return new cn.callerio.news.databinding.DialogHomeRewardBreadScoreBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_lottery_red_packet:
        return new cn.callerio.news.databinding.DialogLotteryRedPacketBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_lottie_task:
        return new cn.callerio.news.databinding.DialogLottieTaskBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_market_detain_prompt:
        return new cn.callerio.news.databinding.DialogMarketDetainPromptBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_market_exit:
        return new cn.callerio.news.databinding.DialogMarketExitBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_market_lottie:
        return new cn.callerio.news.databinding.DialogMarketLottieBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_market_media_prompt:
        return new cn.callerio.news.databinding.DialogMarketMediaPromptBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_market_prompt:
        return new cn.callerio.news.databinding.DialogMarketPromptBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_new_task_exchange:
        return new cn.callerio.news.databinding.DialogNewTaskExchangeBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_new_task_medal_notice:
        return new cn.callerio.news.databinding.DialogNewTaskMedalNoticeBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_new_task_share_guide:
        return new cn.callerio.news.databinding.DialogNewTaskShareGuideBindingImpl(bindingComponent, view);
      // A number in the layout name is kept in the class name, so dialog_new_task_toast2 maps to
      // DialogNewTaskToast2BindingImpl. dialog_new_task_toast3 has its own case much further down,
      // because each numbered variant is a distinct layout with its own id.
      case cn.callerio.news.R.layout.dialog_new_task_toast2:
        return new cn.callerio.news.databinding.DialogNewTaskToast2BindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_new_task_withdraw_tips:
        return new cn.callerio.news.databinding.DialogNewTaskWithdrawTipsBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_new_user_withdraw_guide:
        return new cn.callerio.news.databinding.DialogNewUserWithdrawGuideBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_newcomer_extract:
        return new cn.callerio.news.databinding.DialogNewcomerExtractBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_offline:
        return new cn.callerio.news.databinding.DialogOfflineBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_open_thrid:
        return new cn.callerio.news.databinding.DialogOpenThridBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_read_award:
        return new cn.callerio.news.databinding.DialogReadAwardBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_red_packet_exit:
        return new cn.callerio.news.databinding.DialogRedPacketExitBindingImpl(bindingComponent, view);
      // dialog_reward_circle_0 and dialog_reward_circle_0_guide are different ids, so each gets
      // its own class. The underscore before the digit drops out when the name is converted,
      // giving DialogRewardCircle0BindingImpl.
      case cn.callerio.news.R.layout.dialog_reward_circle_0:
        return new cn.callerio.news.databinding.DialogRewardCircle0BindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_reward_circle_0_guide:
        return new cn.callerio.news.databinding.DialogRewardCircle0GuideBindingImpl(bindingComponent, view);
      // Worked example: a call with the id of dialog_reward_circle_10 stops at this case and
      // returns a new DialogRewardCircle10BindingImpl. The id of dialog_reward_circle_10_step2 is
      // a different constant and reaches its own case near the end instead, so the shared prefix
      // never causes a mix-up.
      case cn.callerio.news.R.layout.dialog_reward_circle_10:
        return new cn.callerio.news.databinding.DialogRewardCircle10BindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_reward_circle_30:
        return new cn.callerio.news.databinding.DialogRewardCircle30BindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_reward_circle_44:
        return new cn.callerio.news.databinding.DialogRewardCircle44BindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_reward_circle_5:
        return new cn.callerio.news.databinding.DialogRewardCircle5BindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_reward_clock_in:
        return new cn.callerio.news.databinding.DialogRewardClockInBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_reward_common:
        return new cn.callerio.news.databinding.DialogRewardCommonBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_reward_double:
        return new cn.callerio.news.databinding.DialogRewardDoubleBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_reward_gold_egg_acquire:
        return new cn.callerio.news.databinding.DialogRewardGoldEggAcquireBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_reward_lottery_result:
        return new cn.callerio.news.databinding.DialogRewardLotteryResultBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_reward_step_exchange_double:
        return new cn.callerio.news.databinding.DialogRewardStepExchangeDoubleBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_reward_step_reward_video_loading:
        return new cn.callerio.news.databinding.DialogRewardStepRewardVideoLoadingBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_reward_task_box:
        return new cn.callerio.news.databinding.DialogRewardTaskBoxBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_score_animation:
        return new cn.callerio.news.databinding.DialogScoreAnimationBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_share_guide:
        return new cn.callerio.news.databinding.DialogShareGuideBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_share_success:
        return new cn.callerio.news.databinding.DialogShareSuccessBindingImpl(bindingComponent, view);
      // dialog_share_success, dialog_share_success_4 and dialog_share_success_5 are three separate
      // layouts. A binding of one can't stand in for another, because each class is built for its
      // own layout.
      case cn.callerio.news.R.layout.dialog_share_success_4:
        return new cn.callerio.news.databinding.DialogShareSuccess4BindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_share_success_5:
        return new cn.callerio.news.databinding.DialogShareSuccess5BindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_task_center_amount_changed:
        return new cn.callerio.news.databinding.DialogTaskCenterAmountChangedBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_task_center_exit:
        return new cn.callerio.news.databinding.DialogTaskCenterExitBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_task_center_extract_desc:
        return new cn.callerio.news.databinding.DialogTaskCenterExtractDescBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_task_center_sign_need_share:
        return new cn.callerio.news.databinding.DialogTaskCenterSignNeedShareBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_task_login_dialog:
        return new cn.callerio.news.databinding.DialogTaskLoginDialogBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_tips:
        return new cn.callerio.news.databinding.DialogTipsBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_with_draw:
        return new cn.callerio.news.databinding.DialogWithDrawBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_with_draw_change_coin:
        return new cn.callerio.news.databinding.DialogWithDrawChangeCoinBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_wx_group:
        return new cn.callerio.news.databinding.DialogWxGroupBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_wx_share:
        return new cn.callerio.news.databinding.DialogWxShareBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_wx_share_success:
        return new cn.callerio.news.databinding.DialogWxShareSuccessBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.drama_activity_detail:
        return new cn.callerio.news.databinding.DramaActivityDetailBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.empty_comment_2:
        return new cn.callerio.news.databinding.EmptyComment2BindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.fragment_business_web_view:
        return new cn.callerio.news.databinding.FragmentBusinessWebViewBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.fragment_debug_app_info:
        return new cn.callerio.news.databinding.FragmentDebugAppInfoBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.fragment_drama_history:
        return new cn.callerio.news.databinding.FragmentDramaHistoryBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.fragment_drama_home_child:
        return new cn.callerio.news.databinding.FragmentDramaHomeChildBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.fragment_drama_home_new:
        return new cn.callerio.news.databinding.FragmentDramaHomeNewBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.fragment_drama_home_recommond_child:
        return new cn.callerio.news.databinding.FragmentDramaHomeRecommondChildBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.fragment_image_pager:
        return new cn.callerio.news.databinding.FragmentImagePagerBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.fragment_main:
        return new cn.callerio.news.databinding.FragmentMainBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.fragment_new_red_packet_user_img:
        return new cn.callerio.news.databinding.FragmentNewRedPacketUserImgBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.fragment_partner_web_view:
        return new cn.callerio.news.databinding.FragmentPartnerWebViewBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.fragment_red_packet_first:
        return new cn.callerio.news.databinding.FragmentRedPacketFirstBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.fragment_search_result:
        return new cn.callerio.news.databinding.FragmentSearchResultBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.fragment_setting:
        return new cn.callerio.news.databinding.FragmentSettingBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.fragment_short_video_dj:
        return new cn.callerio.news.databinding.FragmentShortVideoDjBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.fragment_simple_mob_roi10:
        return new cn.callerio.news.databinding.FragmentSimpleMobRoi10BindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.fragment_withdraw_new:
        return new cn.callerio.news.databinding.FragmentWithdrawNewBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.fragment_withdrawal:
        return new cn.callerio.news.databinding.FragmentWithdrawalBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.fragment_x5_webview:
        return new cn.callerio.news.databinding.FragmentX5WebviewBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.header_drama_home_history:
        return new cn.callerio.news.databinding.HeaderDramaHomeHistoryBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.home_float_window_view:
        return new cn.callerio.news.databinding.HomeFloatWindowViewBindingImpl(bindingComponent, view);
      // List-row layouts are matched the same way. Because nothing is cached here, binding a
      // recycled row through this mapper again builds a second binding object around the same view
      // instead of returning the earlier one.
      case cn.callerio.news.R.layout.item_article_interactive:
        return new cn.callerio.news.databinding.ItemArticleInteractiveBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.item_assist_market_header:
        return new cn.callerio.news.databinding.ItemAssistMarketHeaderBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.item_drama_history:
        return new cn.callerio.news.databinding.ItemDramaHistoryBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.item_drama_video:
        return new cn.callerio.news.databinding.ItemDramaVideoBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.item_drama_video_history:
        return new cn.callerio.news.databinding.ItemDramaVideoHistoryBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.item_list_topic_action_item_layout:
        return new cn.callerio.news.databinding.ItemListTopicActionItemLayoutBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.item_list_topic_bottom_layout:
        return new cn.callerio.news.databinding.ItemListTopicBottomLayoutBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.item_list_topic_hearder:
        return new cn.callerio.news.databinding.ItemListTopicHearderBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.item_list_topic_title_layout:
        return new cn.callerio.news.databinding.ItemListTopicTitleLayoutBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.item_simple_mob_roi10:
        return new cn.callerio.news.databinding.ItemSimpleMobRoi10BindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.item_taskcenter_hot_share_item:
        return new cn.callerio.news.databinding.ItemTaskcenterHotShareItemBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.item_taskcenter_hot_share_item_v2:
        return new cn.callerio.news.databinding.ItemTaskcenterHotShareItemV2BindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.item_taskcenter_list_task_daily_new:
        return new cn.callerio.news.databinding.ItemTaskcenterListTaskDailyNewBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.item_topic_up_header_layout:
        return new cn.callerio.news.databinding.ItemTopicUpHeaderLayoutBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.item_video_feed:
        return new cn.callerio.news.databinding.ItemVideoFeedBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.layout_reward_view_for_egg:
        return new cn.callerio.news.databinding.LayoutRewardViewForEggBindingImpl(bindingComponent, view);
      // This _wait layout and layout_reward_view_for_new_task near the end are two separate ids. A
      // name that extends another name never shares its case, because matching is by the id's
      // value, not by its name.
      case cn.callerio.news.R.layout.layout_reward_view_for_new_task_wait:
        return new cn.callerio.news.databinding.LayoutRewardViewForNewTaskWaitBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.layout_short_video_box:
        return new cn.callerio.news.databinding.LayoutShortVideoBoxBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.layout_task_center_float_box:
        return new cn.callerio.news.databinding.LayoutTaskCenterFloatBoxBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.layout_task_center_header_child1:
        return new cn.callerio.news.databinding.LayoutTaskCenterHeaderChild1BindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.layout_task_center_header_child2:
        return new cn.callerio.news.databinding.LayoutTaskCenterHeaderChild2BindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.layout_task_center_sign:
        return new cn.callerio.news.databinding.LayoutTaskCenterSignBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.layout_video_details_title_v2:
        return new cn.callerio.news.databinding.LayoutVideoDetailsTitleV2BindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.layout_wechat_withdraw_window:
        return new cn.callerio.news.databinding.LayoutWechatWithdrawWindowBindingImpl(bindingComponent, view);
      // The mob_ layouts sit in the same cn.callerio.news.R as the cases above, so they need no
      // other package or handling.
      case cn.callerio.news.R.layout.mob_activity_simple_splash_material:
        return new cn.callerio.news.databinding.MobActivitySimpleSplashMaterialBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.mob_article_business_feed_card:
        return new cn.callerio.news.databinding.MobArticleBusinessFeedCardBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.mob_article_detail_recommend_item:
        return new cn.callerio.news.databinding.MobArticleDetailRecommendItemBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.mob_article_feed_item:
        return new cn.callerio.news.databinding.MobArticleFeedItemBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.mob_list_flow_comment_item:
        return new cn.callerio.news.databinding.MobListFlowCommentItemBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.mob_list_flow_large_item:
        return new cn.callerio.news.databinding.MobListFlowLargeItemBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.mob_material_splash:
        return new cn.callerio.news.databinding.MobMaterialSplashBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.mob_video_detail_recommend_item:
        return new cn.callerio.news.databinding.MobVideoDetailRecommendItemBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.mob_video_feed_item:
        return new cn.callerio.news.databinding.MobVideoFeedItemBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.mob_view_dialog_list_flow:
        return new cn.callerio.news.databinding.MobViewDialogListFlowBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.mob_view_video_feed_media:
        return new cn.callerio.news.databinding.MobViewVideoFeedMediaBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.money_item_new:
        return new cn.callerio.news.databinding.MoneyItemNewBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.prompt_video_accelerate:
        return new cn.callerio.news.databinding.PromptVideoAccelerateBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.share_reward_toast:
        return new cn.callerio.news.databinding.ShareRewardToastBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.timed_record_layout:
        return new cn.callerio.news.databinding.TimedRecordLayoutBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.view_media_improve:
        return new cn.callerio.news.databinding.ViewMediaImproveBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.view_notification_header:
        return new cn.callerio.news.databinding.ViewNotificationHeaderBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.view_notification_withdraw_header:
        return new cn.callerio.news.databinding.ViewNotificationWithdrawHeaderBindingImpl(bindingComponent, view);
      // The digit inside the name carries over too: view_task_center_reward2_toast gives
      // ViewTaskCenterReward2ToastBindingImpl, a different class from the reward_toast case just
      // after it.
      case cn.callerio.news.R.layout.view_task_center_reward2_toast:
        return new cn.callerio.news.databinding.ViewTaskCenterReward2ToastBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.view_task_center_reward_toast:
        return new cn.callerio.news.databinding.ViewTaskCenterRewardToastBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.with_darw_red_packet_coin_view:
        return new cn.callerio.news.databinding.WithDarwRedPacketCoinViewBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.with_darw_red_packet_item_view:
        return new cn.callerio.news.databinding.WithDarwRedPacketItemViewBindingImpl(bindingComponent, view);
      // From here the ids come from the market module's R class. It is named in full because both
      // R classes declare a nested class called layout, and the two could not both be imported by
      // simple name. These binding classes live in app.market.binding and do not follow the naming
      // rule: market_activity_assist maps to MarketBackdropBindingImpl, not to a class named after
      // the layout.
      case cn.callerio.news.module.market.R.layout.market_activity_assist:
        return new app.market.binding.MarketBackdropBindingImpl(bindingComponent, view);
      case cn.callerio.news.module.market.R.layout.market_activity_assist_browse:
        return new app.market.binding.AssistBrowseBindingImpl(bindingComponent, view);
      case cn.callerio.news.module.market.R.layout.market_activity_market:
        return new app.market.binding.MarketActivityBindingImpl(bindingComponent, view);
      case cn.callerio.news.module.market.R.layout.market_activity_media_assist:
        return new app.market.binding.MediaAssistBindingImpl(bindingComponent, view);
      case cn.callerio.news.module.market.R.layout.market_dialog_prompt:
        return new app.market.binding.MarketPromptBindingImpl(bindingComponent, view);
      // view_media_assist has no market_ prefix but is still read from the market module's R, so
      // it maps to ViewMediaAssistBindingImpl in app.market.binding. The app's view_media_improve
      // above is a separate id.
      case cn.callerio.news.module.market.R.layout.view_media_assist:
        return new app.market.binding.ViewMediaAssistBindingImpl(bindingComponent, view);
      // Here the binding name drops the layout's market_ prefix, so market_item_market_task
      // becomes ItemMarketTaskBindingImpl. Searching for a binding by its layout's name will not
      // find these market classes.
      case cn.callerio.news.module.market.R.layout.market_item_market_task:
        return new app.market.binding.ItemMarketTaskBindingImpl(bindingComponent, view);
      // The cases from here on go back to cn.callerio.news.R and are not in alphabetical order.
      // That does no harm, since the switch matches by value. Before adding a layout, search the
      // whole switch for an existing case, because a duplicate label is a compile error.
      case cn.callerio.news.R.layout.activity_browse_profitable:
        return new cn.callerio.news.databinding.ActivityBrowseProfitableBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.activity_step_exchange:
        return new cn.callerio.news.databinding.ActivityStepExchangeBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_daily_withdraw_luck_lottery_result_1:
        return new cn.callerio.news.databinding.DialogDailyWithdrawLuckLotteryResult1BindingImpl(bindingComponent, view);
      // This _step2 layout is the second half of the worked example above. Its id reaches only
      // this case and builds a DialogRewardCircle10Step2BindingImpl, never the plain circle_10
      // binding.
      case cn.callerio.news.R.layout.dialog_reward_circle_10_step2:
        return new cn.callerio.news.databinding.DialogRewardCircle10Step2BindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_reward_circle_22:
        return new cn.callerio.news.databinding.DialogRewardCircle22BindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_reward_circle_4:
        return new cn.callerio.news.databinding.DialogRewardCircle4BindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_reward_circle_9:
        return new cn.callerio.news.databinding.DialogRewardCircle9BindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_reward_gold_egg_preview:
        return new cn.callerio.news.databinding.DialogRewardGoldEggPreviewBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_reward_video_award:
        return new cn.callerio.news.databinding.DialogRewardVideoAwardBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.fragment_channel_edit:
        return new cn.callerio.news.databinding.FragmentChannelEditBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.fragment_task_center:
        return new cn.callerio.news.databinding.FragmentTaskCenterBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.fragment_task_center_new:
        return new cn.callerio.news.databinding.FragmentTaskCenterNewBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.in_article_bottom_type:
        return new cn.callerio.news.databinding.InArticleBottomTypeBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.item_article_topic:
        return new cn.callerio.news.databinding.ItemArticleTopicBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.item_assist_market:
        return new cn.callerio.news.databinding.ItemAssistMarketBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.item_taskcenter_list_task_item_new:
        return new cn.callerio.news.databinding.ItemTaskcenterListTaskItemNewBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.layout_reward_v2:
        return new cn.callerio.news.databinding.LayoutRewardV2BindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.layout_reward_view_for_new_task:
        return new cn.callerio.news.databinding.LayoutRewardViewForNewTaskBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.layout_task_center_header_new:
        return new cn.callerio.news.databinding.LayoutTaskCenterHeaderNewBindingImpl(bindingComponent, view);
      // Listing the 2 variant before the unnumbered one changes nothing: each id reaches only its
      // own case, whatever order the cases are written in.
      case cn.callerio.news.R.layout.dialog_new_task_quicken_withdraw2:
        return new cn.callerio.news.databinding.DialogNewTaskQuickenWithdraw2BindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_new_task_quicken_withdraw:
        return new cn.callerio.news.databinding.DialogNewTaskQuickenWithdrawBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_new_task_toast3:
        return new cn.callerio.news.databinding.DialogNewTaskToast3BindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_task_center_first_extract:
        return new cn.callerio.news.databinding.DialogTaskCenterFirstExtractBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_task_center_first_extract_new:
        return new cn.callerio.news.databinding.DialogTaskCenterFirstExtractNewBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.dialog_withdraw_mini_account:
        return new cn.callerio.news.databinding.DialogWithdrawMiniAccountBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.fragment_new_video_details:
        return new cn.callerio.news.databinding.FragmentNewVideoDetailsBindingImpl(bindingComponent, view);
      // fragment_new_video_details and its _v2 layout are distinct ids, and the suffix becomes V2
      // in the class name, so each version of the screen gets its own binding class.
      case cn.callerio.news.R.layout.fragment_new_video_details_v2:
        return new cn.callerio.news.databinding.FragmentNewVideoDetailsV2BindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.fragment_short_video:
        return new cn.callerio.news.databinding.FragmentShortVideoBindingImpl(bindingComponent, view);
      case cn.callerio.news.R.layout.fragment_topic_layout:
        return new cn.callerio.news.databinding.FragmentTopicLayoutBindingImpl(bindingComponent, view);
      // Any id not listed falls here, including 0 and the id of a layout without data-binding
      // markup. Returning null rather than throwing leaves it to the caller to decide what a
      // missing binding means.
      default:
        return null;
    }
  }
}
