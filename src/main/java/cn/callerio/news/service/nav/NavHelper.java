/*
 * Routes a navigation descriptor (NavInfo) to the screen, dialog, web page, external app or SDK
 * flow it describes. nav is the central entry point: it gates on login by running the WeChat login
 * and calling itself again on success, binds an optional timer task from the item's JSON param,
 * sends wap items to goWapByWebView, and otherwise switches on the action string. The private and
 * public helpers parse the item's param JSON, either into a flat string map or into a bean, and
 * fill Bundles for MoreActivity-hosted fragments or for activities. Shortcuts such as
 * gotoTaskCenter, toLittleVideoTab and toHomePage build a NavInfo and pass it through nav. Network
 * subscriptions started for reward reports and share invites are collected in one static
 * CompositeDisposable shared by all calls.
 */
package cn.callerio.news.service.nav;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.basic.event.RxStickyBus;
import cn.callerio.news.basic.utils.RunUtils;
import cn.callerio.news.basic.utils.YouthAppUtils;
import cn.callerio.news.basic.utils.YouthJsonUtils;
import cn.callerio.news.basic.utils.YouthResUtils;
import cn.callerio.news.basic.utils.YouthThreadUtils;
import cn.callerio.news.basic.utils.YouthToastUtils;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.business.BusinessWebViewFragment;
import cn.callerio.news.business.PartnerWebViewFragment;
import cn.callerio.news.config.AppCons;
import cn.callerio.news.helper.CtHelper;
import cn.callerio.news.mob.agent.AiAgentManager;
import cn.callerio.news.mob.common.bean.AiAgentConfig;
import cn.callerio.news.ui.market.MarketBrowseActivity;
import cn.callerio.news.mob.module.simple.SimpleMobActivity;
import cn.callerio.news.mob.module.third.XZVoiceHelper;
import cn.callerio.news.mob.module.wap.WapBoostActivity;
import cn.callerio.news.mob.module.wap.bean.WapBoostConfig;
import cn.callerio.news.model.OpenAppModel;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.model.browse.BrowseEarnActivity;
import cn.callerio.news.model.event.TaskCenterEcpmCommonNoLimitEvent;
import cn.callerio.news.model.event.TaskCenterRewardRefreshEvent;
import cn.callerio.news.model.event.TaskCenterVideoAdFinishEvent;
import cn.callerio.news.model.login.AbLoginCallBack;
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo;
import cn.callerio.news.model.taskcenter.WithdrawParams;
import cn.callerio.news.network.ZQNetUtils;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.service.point.sensors.SensorsUtils;
import cn.callerio.news.service.point.sensors.bean.base.SensorAiAgentParam;
import cn.callerio.news.service.share.MiniProgram;
import cn.callerio.news.service.share.ShareInfo;
import cn.callerio.news.service.webview.SimpleWebViewFragment;
import cn.callerio.news.service.webview.WebViewAdFragment;
import cn.callerio.news.service.webview.WebViewX5AdFragment;
import cn.callerio.news.service.webview.X5WebViewFragment;
import cn.callerio.news.third.zqgame.WebActivity;
import cn.callerio.news.ui.ai.ChatGptActivity;
import cn.callerio.news.ui.appwidget.NewsAppWidget;
import cn.callerio.news.ui.assist.AssistMarketActivity;
import cn.callerio.news.ui.base.MoreActivity;
import cn.callerio.news.ui.home.mob.SimpleMobRoi10Activity;
import cn.callerio.news.ui.homearticle.HomeActivity;
import cn.callerio.news.ui.homearticle.HotRankActivity;
import cn.callerio.news.ui.homearticle.SearchActivity;
import cn.callerio.news.ui.homearticle.articledetail.ArticleDetailConfigInfo;
import cn.callerio.news.ui.homearticle.articledetail.Interface.CallBackListener;
import cn.callerio.news.ui.homearticle.dialog.HomeNewUserPayWaitDialog;
import cn.callerio.news.ui.homearticle.dialog.HomeNotificationDialog;
import cn.callerio.news.ui.homearticle.dialog.HomeTaskCenterExampleDialog;
import cn.callerio.news.ui.homearticle.fragment.ReadScheduleFragment;
import cn.callerio.news.ui.homearticle.helper.HotRankFromType;
import cn.callerio.news.ui.market.MarketActivity;
import cn.callerio.news.ui.newtask.dialog.CheckInDialog;
import cn.callerio.news.ui.reward.TimerComTaskManager;
import cn.callerio.news.ui.reward.bean.TimerComBean;
import cn.callerio.news.ui.sentence.SentenceActivity;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;
import cn.callerio.news.ui.step.StepExchangeActivity;
import cn.callerio.news.ui.taskcenter.helper.TaskCenterDataHelper;
import cn.callerio.news.ui.usercenter.activity.BindPhone1Activity;
import cn.callerio.news.ui.usercenter.activity.FavoriteActivity;
import cn.callerio.news.ui.usercenter.activity.MyReadedActivity;
import cn.callerio.news.ui.usercenter.activity.UserFollowListActivity;
import cn.callerio.news.ui.usercenter.activity.UserHomeActivity;
import cn.callerio.news.ui.usercenter.activity.UserInfoActivity;
import cn.callerio.news.ui.usercenter.dialog.CustomerServiceDialog;
import cn.callerio.news.ui.usercenter.fragment.FeedbackFragment;
import cn.callerio.news.ui.usercenter.fragment.InviteCodeNewFragment;
import cn.callerio.news.ui.usercenter.fragment.MessageFragment;
import cn.callerio.news.ui.usercenter.fragment.SettingFragment;
import cn.callerio.news.ui.usercenter.fragment.SystemMessageListFragment;
import cn.callerio.news.ui.usercenter.fragment.UserMessageListFragment;
import cn.callerio.news.utils.AppUtil;
import cn.callerio.news.utils.JsonUtils;
import cn.callerio.news.utils.NormalUtil;
import cn.callerio.news.utils.ObjectUtils;
import cn.callerio.news.utils.PackageUtils;
import cn.callerio.news.utils.SP2Util;
import cn.callerio.news.utils.ShareManager;
import cn.callerio.news.utils.ToastUtils;
import cn.callerio.news.utils.UserUtil;
import cn.callerio.news.view.PagerStrip;
import cn.callerio.news.view.dialog.DinnerTaskDialog;
import cn.callerio.news.view.dialog.WxGroupDialog;
import cn.callerio.news.view.dialog.WxShareDialog;

import com.baidu.mobads.sdk.api.BaiduMobAIAgentConfig;
import com.baidu.mobads.sdk.api.IMobAIAgentListener;
import com.baidu.mobads.sdk.api.MobAIAgentManager;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 跳转相应界面的实现类
 * <p>
 * 1.首页切换BottomBar
 * 2.页面跳转外链
 * 3.本地界面跳转
 */

public class NavHelper {

    public static final String TAG = "NavHelper";

    /**
     * Static because nav's reward-video callback and toShareWx both add to it without an instance;
     * it holds each report or invite subscription for as long as the process keeps this class
     * loaded.
     */
    private static final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Dispatches one item: a login gate first, then timer-task binding, then either the wap
     * web-view path or the action switch. Only one of the wap path and the action switch runs for
     * a given item. The context must be an Activity because several branches show dialogs or check
     * isFinishing on it.
     */
    public static void nav(Activity context, NavInfo itemModel) {
        YouthLogger.d(TAG, "nav: " + YouthJsonUtils.INSTANCE.toJson(itemModel));
        // A null item does nothing; it is logged above before this check, so the log line may show
        // a null JSON value.
        if (itemModel == null) {
            return;
        }
        // When login is required and the user is logged out, the WeChat login runs and only its
        // success callback re-enters nav with the same item. The return prevents the item from
        // being dispatched now and again after login.
        if (!MyApp.isLogin() && itemModel.needLogin()) {
            ZqModel.getLoginModel().wxLogin(new AbLoginCallBack() {
                @Override
                public void onSuccess() {
                    nav(context, itemModel);
                }
            });
            return;
        }
        // The timer task is bound before the wap and action branches, so it applies to every item
        // type. For example, param {"timerComTask":"{...}"} is parsed into a TimerComBean and
        // handed to TimerComTaskManager before any navigation happens.
        if (!TextUtils.isEmpty(itemModel.param)) {
            Map<String, String> params = JsonUtils.getResponseParams(itemModel.param);
            String timerComTask = params.get("timerComTask");
            if (!TextUtils.isEmpty(timerComTask)) {
                TimerComBean bean = JsonUtils.fromJson(timerComTask, TimerComBean.class);
                TimerComTaskManager.INSTANCE.bindData(bean);
            }
        }
        // A wap item with a non-empty url always takes the web-view route, whatever its action. A
        // wap item with an empty url falls through to the action switch.
        if (itemModel.isWap() && !TextUtils.isEmpty(itemModel.url)) {
            goWapByWebView(context, itemModel);
            return;
        }

        // An item with no action, and not handled as wap above, is ignored. Unknown action strings
        // also match no case and do nothing.
        if (!TextUtils.isEmpty(itemModel.action)) {
            switch (itemModel.action) {

                //APP外链跳转
                case "deep_link":
                    // Opens an arbitrary URI through the system. NEW_TASK is added so the target
                    // can start in its own task, and any failure, such as no app handling the URI,
                    // is only printed.
                    String url = itemModel.url;
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                // read_article shares the home-tab case, so it only switches to the home tab and
                // opens no particular article.
                case "read_article":
                case "to_home_page":
                    //首页
                    HomeActivity.newInstance(context, HomeActivity.TabId.HOME);
                    break;
                case "to_mine_page":
                    //个人中心
                    HomeActivity.newInstance(context, HomeActivity.TabId.MINE);
                    // The guide is shown 500 ms later on whatever activity is then on top, not on
                    // the passed context. This leaves time for the HomeActivity switch above to
                    // come to the front first.
                    YouthThreadUtils.runOnUiThreadDelayed(() -> {
                        Activity activity = YouthAppUtils.getTopActivity();
                        NavHelperExt.INSTANCE.tryShowGuildFromMinePage(activity, itemModel.param);
                    }, 500);
                    break;
                case "tab_task_center":
                    //任务中心
                    HomeActivity.newInstance(context, HomeActivity.TabId.TASK);
                    break;
                case "tab_huo_dong":
                    //活动
                    HomeActivity.newInstance(context, HomeActivity.TabId.EXTRA);
                    break;
                case "collect":
                    //我的收藏
                    context.startActivity(new Intent(context, FavoriteActivity.class));
                    break;
                case "lately_read":
                    //阅读记录
                    context.startActivity(new Intent(context, MyReadedActivity.class));
                    break;

                case "to_short_video_page":
                    HomeActivity.newInstance(context, HomeActivity.TabId.SHORT_VIDEO);
                    break;

                case "to_playlet_video_tab":
                    HomeActivity.newInstance(context, HomeActivity.TabId.PLAYLET);
                    break;

                case "user_info":
                    //编辑资料
                    UserInfoActivity.Companion.start(context);
                    break;

                // Passes no callback; toBindPhone returns at once if the phone is already bound.
                case "to_bind_phone":
                    //绑定手机
                    toBindPhone(context, null);
                    break;
                case "user_setting":
                    //设置
                    MoreActivity.toActivity(context, SettingFragment.class, null);
                    break;
                case "open_push":
                    //开启通知
                    AppUtil.openNotificationSetting(context);
                    break;
                case "message_center":
                    //消息中心
                    toMyMessage(context);
                    break;
                case "user_review":
                    //评价一下
                    PackageUtils.customInstallFromMarket(context);
                    break;
                case "read_schedule":
                    //阅读进度
                    MoreActivity.toActivity(context, ReadScheduleFragment.class);
                    break;
                case "lottery_reward":
                    //抽奖
                    YouthToastUtils.showToast("该任务已下线~");
                    break;
                case "feedback":
                case "reward_feedback":
                    //意见反馈
                    MoreActivity.toActivity(context, FeedbackFragment.class, null);
                    break;
                case "to_user_home":
                    //用户首页
                    ArticleDetailConfigInfo detailInfo = YouthJsonUtils.INSTANCE.fromJson(itemModel.param, ArticleDetailConfigInfo.class);
                    UserHomeActivity.start(context, detailInfo.media_id, detailInfo.source_type);
                    break;
                case "exchange":
                    //提现
                    toWithDraw(context, itemModel);
                    break;
                case "start_youth_integral_wall":
                case "red_with_draw":
                    //提现
                    MarketActivity.startMarketActivity(context);
                    break;
                case "my_follow":
                    //我的关注
                    UserFollowListActivity.start(context,
                            UserUtil.getUser().getUserId(),
                            UserUtil.getUser().nickname);
                    break;
                case "contact_customer_service":
                    //联系客服
                    CustomerServiceDialog.Companion.showDialog(context, itemModel);
                    break;
                case "sign_in_open":
                    //签到
                    CheckInDialog.Companion.tryShowDialog(context, false);
                    break;
                case "gold_text_page":
                    //金句画报
                    SentenceActivity.toActivity(context);
                    break;
                case "push_read_article":
                    //推送阅读文章
                    if (context.isFinishing() || context.isDestroyed()) {
                        return;
                    }
                    // The notification permission decides which dialog appears: the task-center
                    // example when notifications are already allowed, otherwise the prompt to turn
                    // them on.
                    if (AppUtil.isNotificationPermissionOpen(MyApp.getAppContext())) {
                        HomeTaskCenterExampleDialog.Companion.showDialog(context);
                    } else {
                        HomeNotificationDialog.Companion.showDialog(context);
                    }
                    break;
                case "to_share_dialog":
                    //分享
                    WxShareDialog.Companion.showDialog(context, itemModel);
                    break;
                case "joinQQGroup":
                    //加群
                    joinQQGroup(context, itemModel.param);
                    break;
                case "fill_invite_code":
                    //填写邀请码
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isInvite", true);
                    MoreActivity.toActivity(context, InviteCodeNewFragment.class, bundle);
                    break;
                case "to_wx_group":
                    //进群
                    WxGroupDialog.Companion.showDialog(context, itemModel);
                    break;
                case "load_video_ad":
                    //加载视频广告
                    NavHelperExt.INSTANCE.openRewardVideo(context, itemModel, false, (rewardType, rewardId, extra) -> {
                        RxStickyBus.getInstance().post(new TaskCenterVideoAdFinishEvent(extra));
                        //新手任务不用上报,回调直接过去内容
                        if (itemModel instanceof TaskCenterItemInfo) {
                            TaskCenterItemInfo taskCenterItemInfo = (TaskCenterItemInfo) itemModel;
                            // Newcomer-task items marked with v17_newtask_recordnum_no == 1 stop
                            // after the event, so no record is sent to the server for them.
                            if (taskCenterItemInfo.v17_newtask_recordnum_no == 1) {
                                return;
                            }
                        }

                        //普通任务列表上报
                        Disposable disposable = ApiService.Companion
                                .getInstance()
                                .sendRecordNum(JsonUtils.toJson(YouthJsonUtils.INSTANCE.toJson((extra))))
                                .subscribe(model -> {
                                    YouthLogger.e(TAG, "上报获得激励视频奖励成功！");
                                    RxStickyBus.getInstance().post(new TaskCenterRewardRefreshEvent());
                                }, e -> {
                                    YouthLogger.e(TAG, "上报获得激励视频奖励失败：" + e.getMessage());
                                });
                        compositeDisposable.add(disposable);
                    });

                    break;
                case "to_chat_gpt":
                    //打开ChatGpt
                    ChatGptActivity.start(context);
                    break;
                case "install_score_application":
                    //安装积分应用任务
                    YouthToastUtils.showToast("该任务已下线~");
                    break;
                case "joinWxMiNiProgram":
                    //加入微信小程序
                    NormalUtil.openMiniProgram(itemModel.title, () -> joinWxMiNiProgram(context, itemModel.param));
                    break;
                case "openWxMiNiProgram":
                    //加入微信小程序
                    joinWxMiNiProgram(context, itemModel.param);
                    break;
                case "to_withdraw_with_dialog":
                    //提现带弹窗
                    toWithdrawWithDialog(context, itemModel);
                    break;
                case "search_page":
                    //搜索页
                    SearchActivity.start(context, "");
                    break;
                case "open_live_room":
                    //开启直播间
                    YouthToastUtils.showToast("该功能已下线~");
                    break;
                case "to_hot_feed_page":
                    //热点列表页
                    HotRankActivity.start(context, HotRankFromType.TOPIC);
                    break;
                case "open_app":
                    //打开APP
                    openApp(context, itemModel);
                    break;
                case "to_dinner_dialog":
                    //晚饭补时弹窗
                    DinnerTaskDialog.Companion.showDialog(context, itemModel);
                    break;
                case "to_clock_packet":
                    //闹钟红包
                    ToastUtils.showToast("该任务已下线~");
                    break;
                case "add_widget":
                    //添加Widget
                    if (context instanceof FragmentActivity) {
                        NewsAppWidget.Companion.addAppWidget((FragmentActivity) context);
                    }
                    break;
                case "to_share_wx":
                    //分享微信
                    toShareWx(context, itemModel.param);
                    break;
                case "TO_WX_CUSTOMER_SERVICE_CHAT":
                    //微信客服
                    NavHelperExt.INSTANCE.openWeChatCustomerServiceChat(context, itemModel);
                    break;
                case "TO_WX_BIZ_SERVICE_CHAT":
                    //微信商务客服
                    NavHelperExt.INSTANCE.openWeChatBizServiceChat(context, itemModel);
                    break;
                case "start_youth_integral_wall2":
                    //进入助力广告墙
                    AssistMarketActivity.startMarketActivity(context, itemModel.param);
                    break;
                case "start_third_voice_media":
                    //第三方语音广告
                    Map<String, String> voiceResponseParams = JsonUtils.getResponseParams(itemModel.param);
                    String voiceResourceId = voiceResponseParams.get("voice_resource_id");
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N && !TextUtils.isEmpty(voiceResourceId)) {
                        XZVoiceHelper.requestVoiceMedia(context, MyApp.getUser().uid, voiceResourceId, "Task");
                    } else {
                        YouthToastUtils.showToast("任务配置信息异常~");
                    }
                    break;
                case "jumpToXianWan":
                    //跳转闲玩
                    YouthToastUtils.showToast("该任务已下线~");
                    break;
                case "open_mob_simple_scene":
                    //跳转自渲染场景
                    SimpleMobActivity.Companion.start(context);
                    break;
                // These four actions fall through to one shared toast; the comments between them
                // mark case labels, not separate code.
                case "task_lefule":
                case "task_yyz":
                    //阅悦赚
                case "task_yyz_alipay":
                    //阅悦赚
                case "start_youth_reward_task_detail":
                    //任务详情
                    YouthToastUtils.showToast("该任务已下线~");
                    break;
                case "to_browse_earn":
                    //跳转广告赚金币
                    BrowseEarnActivity.Companion.toStartActivity(context);
                    break;
                case "start_ai_agent_page":
                    //跳转百度AI智能体
                    initializeMobAiAgent(context, itemModel);
                    break;
                case "task_start_ai_agent_page":
                    AiAgentManager.INSTANCE.handleStartAiAgentActivity(context, itemModel);
                    break;
                case "open_mob_browse_scene":
                    //跳转赚内容场景
                    SimpleMobRoi10Activity.Companion.start(context);
                    break;
                case "to_mob_online_retailers":
                    //跳转赚内容互推场景
                    YouthToastUtils.showToast("该任务已下线~");
                    break;
                case "open_step_exchange":
                    StepExchangeActivity.newInstance(context);
                    break;
                case "show_retailer_media":
                    //打开视频,无本地上报
                    NavHelperExt.INSTANCE.openRewardVideo(context, itemModel, true, (rewardType, rewardId, extra) ->
                            RxStickyBus.getInstance().post(new TaskCenterVideoAdFinishEvent(extra))
                    );
                    break;
                case "show_retailer_media_user":
                    //打开视频,无本地上报-多用户
                    NavHelperExt.INSTANCE.openRewardVideo(context, itemModel, true);
                    break;
                case "task_multi_video_withdraw":
                    YouthToastUtils.showToast("该功能已下线~");
                    break;
                case "ecpm_common_no_limit_task":
                    //新ecpm广告任务 -非本地上报
                    NavHelperExt.INSTANCE.openRewardVideo(context, itemModel, false, (rewardType, rewardId, extra) -> RxStickyBus.getInstance().post(new TaskCenterEcpmCommonNoLimitEvent(rewardType, rewardId, extra)));
                    break;
                case "ecpm_common_no_limit":
                    //新ecpm广告任务
                    NavHelperExt.INSTANCE.openRewardVideo(context, itemModel, false);
                    break;
                case "wap_boost":
                    //wap补点
                    startWapActivity(context, itemModel);
                    break;
            }
        }
    }


    /**
     * Parses the param as WithdrawParams and shows a toast when parsing yields null. Otherwise it
     * loads the newcomer-guide config (cached or requested) and shows the pay-wait dialog with
     * both objects. An error shows its message as a toast. This subscription is not added to
     * compositeDisposable.
     */
    private static void toWithdrawWithDialog(Activity context, NavInfo itemModel) {
        WithdrawParams withdraw = YouthJsonUtils.INSTANCE.fromJson(itemModel.param, WithdrawParams.class);
        if (withdraw == null) {
            ToastUtils.showToast("提现配置为空~");
            return;
        }
        //在请求新人引导数据并进行展示
        TaskCenterDataHelper.INSTANCE
                .getNewcomerGuideConfig()
                .requestOrCache()
                .subscribe(guideData -> HomeNewUserPayWaitDialog.newInstance(context, guideData, withdraw).show(),
                        throwable -> ToastUtils.showToast(throwable.getMessage()));
    }

    /**
     * Copies three param values into the withdraw-page bundle. Missing from_type or task_action
     * keys are stored as null strings. default_select_newcomer_item becomes true only for the
     * exact string "1", so "0", "true" or a missing key all give false.
     */
    private static void toWithDraw(Activity context, NavInfo itemModel) {
        Map<String, String> responseParams = JsonUtils.getResponseParams(itemModel.param);
        Bundle bundle = new Bundle();
        String fromType = responseParams.get("from_type");
        bundle.putString(AppCons.WEBVIEW_FROM_TASK, fromType);
        String task_action = responseParams.get("task_action");
        bundle.putString(AppCons.TASK_ACTION, task_action);
        bundle.putBoolean(AppCons.DEFAULT_SELECT_NEWCOMER_ITEM, "1".equals(responseParams.get("default_select_newcomer_item")));
        MoreActivity.toWithDraw(context, bundle);
    }

    /**
     * Handles a wap item in one of two modes, chosen by whether the param has a non-empty
     * task_mode. With one, the URL opens the browse-to-earn page. Otherwise a large bundle is
     * built and the ctype value picks which web-view screen hosts it.
     */
    public static void goWapByWebView(Context context, NavInfo navInfo) {
        //处理H5任务信息
        Log.e("lm", "goWapByWebView -->" + navInfo);
        // The param JSON is flattened to string keys and values, and every lookup below reads this
        // map. A missing key simply yields null.
        Map<String, String> responseParams = JsonUtils.getResponseParams(navInfo.param);
        String task_mode = responseParams.get("task_mode");
        //区分普通H5任务和浏览赚任务
        if (!TextUtils.isEmpty(task_mode)) {
            //浏览赚需求
            String url = navInfo.url;
            String banner_id = responseParams.get("banner_id");
            String user_agent = responseParams.get("user_agent");
            String sport_wechat = responseParams.get("sport_wechat");
            // In browse-to-earn mode an empty url opens nothing and shows no message.
            if (!TextUtils.isEmpty(url)) {
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putString(AppCons.TASK_ID, banner_id);
                bundle.putString(AppCons.TASK_MODE, task_mode);
                bundle.putString(AppCons.USER_AGENT, user_agent);
                // When sport_wechat is "1", a missing or empty user_agent stops the launch with a
                // toast. Either way the same bundle opens MarketBrowseActivity, so the flag only
                // adds the user_agent requirement.
                if ("1".equals(sport_wechat)) {
                    //需要判断userAgent数据是否异常
                    if (user_agent == null || TextUtils.isEmpty(user_agent)) {
                        YouthToastUtils.showToast("任务参数异常，暂时无法打开浏览赚页面！");
                        return;
                    }
                    context.startActivity(new Intent(context, MarketBrowseActivity.class).putExtras(bundle));
                } else {
                    context.startActivity(new Intent(context, MarketBrowseActivity.class).putExtras(bundle));
                }
            }
        } else {
            //普通H5需求
            Bundle bundle = new Bundle();
            bundle.putString(AppCons.WEBVIEW_TITLE, navInfo.title);
            bundle.putString("url", navInfo.url);

            // load_js is added only when the key exists, so the fragment can tell an absent script
            // from an empty one.
            if (responseParams.containsKey("load_js")) {
                bundle.putString(AppCons.LOAD_JS, responseParams.get("load_js"));
            }
            bundle.putString(AppCons.WEBVIEW_PARAM, responseParams.get("params"));
            // 是否开启百度联盟广告
            int need_baidu_ad = CtHelper.parseInteger(responseParams.get("need_baidu_ad"));
            bundle.putBoolean(AppCons.NEED_BAIDU_AD, 1 == need_baidu_ad);
            bundle.putString(AppCons.BAIDU_APP_ID, responseParams.get("baidu_app_id"));

            //是否需要特定的的参数
            int IsNeedParam = CtHelper.parseInteger(responseParams.get("need_param"));
            // need_param parses the same way: only 1 sets the flag.
            bundle.putBoolean(AppCons.NEED_PARAM, 1 == IsNeedParam);
            bundle.putString(AppCons.TASK_ID, responseParams.get("banner_id"));
            bundle.putString(AppCons.IS_SHOW_TIME_RECORD, responseParams.get("is_show_time_record"));

            // 是否需要红包
            String redStr = responseParams.get("status");
            // 任务状态 1 未完成   2已完成
            bundle.putString(AppCons.IS_REWARD_READ, "2".equals(redStr) ? "0" : "1");
            bundle.putString(AppCons.TASK_TYPE, responseParams.get("task_type"));
            bundle.putString(AppCons.NEED_SLIDE, responseParams.get("need_slide"));
            // The whole raw param JSON is also passed on, so the page can read fields not copied
            // into the bundle.
            bundle.putString(AppCons.TASK_JSON, navInfo.param);
            // record_time is stored as an int through CtHelper.parseInteger, unlike most other
            // values, which stay strings.
            bundle.putInt(AppCons.RECORD_TIME, CtHelper.parseInteger(responseParams.get("record_time")));
            // user_agent is only put when non-empty, so the bundle never carries an empty agent
            // string.
            if (!TextUtils.isEmpty(responseParams.get("user_agent"))) {
                bundle.putString(AppCons.USER_AGENT, responseParams.get("user_agent"));
            }
            bundle.putString(AppCons.REWARD_ACTION, responseParams.get("reward_action"));
            bundle.putString(AppCons.TASK_READ_PROGRESS_TIME, responseParams.get("time_sec"));
            String fromType = responseParams.get("from_type");
            bundle.putString(AppCons.WEBVIEW_FROM_TASK, fromType);

            String task_action = responseParams.get("task_action");
            bundle.putString(AppCons.TASK_ACTION, task_action);
            String reward_back_check = responseParams.get("reward_back_check");
            // REWARD_BACK_CHECK is set only for the exact value "1"; otherwise the key stays
            // absent rather than false.
            if (reward_back_check != null && reward_back_check.equals("1"))
                bundle.putBoolean(AppCons.REWARD_BACK_CHECK, true);

            // -1 marks "no ctype given" and leads to the URL-based choice below. For example, a
            // param without ctype and a url on a site accepted by ZQNetUtils.isYouthUrl never
            // reaches the numbered branches.
            int type = -1;
            if (responseParams.containsKey("ctype")) {
                type = CtHelper.parseInteger(responseParams.get("ctype"));
            }
            Log.e("lm", "goWapByWebView type -->" + type);
            // 跳转具体的浏览界面
            if (type == -1) {
                // Only URLs accepted by ZQNetUtils.isYouthUrl are checked for a style query value.
                // For ...?style=game WebActivity opens in game mode, for style=normal it opens in
                // normal mode, and any other style uses the plain X5 web view. None of these three
                // paths use the bundle built above.
                if (ZQNetUtils.isYouthUrl(navInfo.url)) {
                    //走itemModel.url,在webPro上进行style判断
                    String style = Uri.parse(navInfo.url).getQueryParameter("style");
                    boolean isGameStyle = "game".equals(style);
                    if (isGameStyle || "normal".equals(style)) {
                        WebActivity.toWeb(context, navInfo.url, isGameStyle);
                    } else {
                        toWeb(context, ObjectUtils.nullStrToEmpty(navInfo.title), navInfo.url);
                    }
                } else {
                    // A URL not accepted by isYouthUrl with no ctype opens in the ad web view with
                    // the full bundle.
                    MoreActivity.toActivity(context, WebViewAdFragment.class, bundle);
                }
            } else if (type == 0) {
                // x5
                String is_game = responseParams.get("is_game");
                if ("1".equals(is_game)) {
                    WebActivity.toWeb(context, navInfo.url, true);
                } else {
                    MoreActivity.toActivity(context, X5WebViewFragment.class, bundle);
                }
            } else if (type == 1) {
                // h5 广告
                MoreActivity.toActivity(context, WebViewAdFragment.class, bundle);
            } else if (type == 2) {
                // 其他浏览器
                YouthLogger.e(TAG, "暂不支持外部浏览器");
            } else if (type == 3) {
                // ctypes 3 and 5 open the same X5 ad fragment with the full bundle.
                MoreActivity.toActivity(context, WebViewX5AdFragment.class, bundle);
            } else if (type == 5) {
                //web广告
                MoreActivity.toActivity(context, WebViewX5AdFragment.class, bundle);
            } else if (type == 11) {
                //直接打开单独的webView
                toSimpleWebView(context, navInfo.title, navInfo.url);
            } else if (type == 12) {
                //直接打开单独的webView- web开发者模式
                toBusinessWebView(context, navInfo.title, navInfo.url);
            } else if (type == 13) {
                //直接打开单独的webView
                toPartnerWebView(context, navInfo.title, navInfo.url);
            } else {
                // Any other ctype value, such as 4 or 6 to 10, is only logged.
                YouthLogger.e(TAG, "错误路由类型 -->");
            }
        }
    }

    public static void toMyMessage(Context context) {
        // Opens the message screen on its first tab.
        toMyMessage(context, 0);
    }

    public static void toMyMessage(Context context, int pos) {
        // An out-of-range tab falls back to the first one; for example, pos 5 or -1 becomes 0.
        if (pos < 0 || pos > 2) {
            pos = 0;
        }
        // The tab titles come from the message_type string array, and the two fragment classes are
        // given in the same order as those titles.
        MessageFragment fragment = MessageFragment.newInstance(R.string.my_message,
                YouthResUtils.INSTANCE.getStringArray(R.array.message_type),
                new Class[]{UserMessageListFragment.class, SystemMessageListFragment.class},
                pos);
        // Runs once the pager strip exists. It marks position 0 with a red dot when
        // unread_msg_message is above 0 and position 2 when unread_msg_notice is above 0, clearing
        // each dot otherwise. A null strip skips the marking.
        fragment.setOnViewLoadListener(os -> {
            PagerStrip pagerStrip = (PagerStrip) os[0];
            if (pagerStrip == null) return;
            int unReadMessage = SP2Util.getInt("unread_msg_message");
            int unReadNotice = SP2Util.getInt("unread_msg_notice");

            if (unReadMessage > 0) {
                pagerStrip.setPositionFlag(0, R.drawable.red_oval_filter);
            } else {
                pagerStrip.clearPositionFlag(0);
            }
            if (unReadNotice > 0) {
                pagerStrip.setPositionFlag(2, R.drawable.red_oval_filter);
            } else {
                pagerStrip.clearPositionFlag(2);
            }
        });
        MoreActivity.toActivity(context, fragment);
    }

    /**
     * 跳转任务中心
     */
    public static void gotoTaskCenter(Activity activity) {
        // Builds a task-center item and sends it through nav. is_login is set to "0" when logged
        // in and "1" when logged out, which feeds nav's needLogin check.
        NavInfo info = new NavInfo();
        if (MyApp.isLogin()) {
            info.is_login = "0";
        } else {
            info.is_login = "1";
        }
        info.jumpType = "0";
        // The empty url means that, even if the item counted as wap, nav's wap branch would be
        // skipped and the tab_task_center action would run.
        info.url = "";
        info.action = "tab_task_center";
        NavHelper.nav(activity, info);
    }

    /**
     * Returns true only when QQ is installed and the group page activity starts. qqNum is appended
     * as-is to the end of the prepared URI.
     */
    public static boolean joinQQGroup(Context context, String qqNum) {
        if (!PackageUtils.appIsInstall("com.tencent.mobileqq")) {
            ToastUtils.showToast("请先安装QQ");
            return false;
        }

        Intent intent = new Intent();
        String url = "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + qqNum;
        intent.setData(Uri.parse(url));
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            ToastUtils.showToast("当前QQ版本太低");
            return false;
        }
    }

    /**
     * An empty param yields a default MiniProgram. A param that fails to parse is passed on as
     * null, and openWxMiNiProgram logs and stops for it.
     */
    private static void joinWxMiNiProgram(Context context, String param) {
        if (!PackageUtils.appIsInstall("com.tencent.mm")) {
            ToastUtils.showToast("请先安装微信");
            return;
        }

        MiniProgram miniProgram;

        if (!TextUtils.isEmpty(param)) {
            miniProgram = JsonUtils.getObject(param, MiniProgram.class);
        } else {
            miniProgram = new MiniProgram();
        }

        openWxMiNiProgram(context, miniProgram);


    }

    /**
     * 跳转 微信小程序
     */
    public static void openWxMiNiProgram(Context context, MiniProgram miniProgram) {
        // The install check is repeated here because this method is public and can be called
        // without joinWxMiNiProgram.
        try {
            if (!PackageUtils.appIsInstall("com.tencent.mm")) {
                ToastUtils.showToast("请先安装微信");
                return;
            }
            if (miniProgram == null) {
                YouthLogger.e("", "openWxMiNiProgram miniProgram is null ");
                return;
            }
            // An empty appId is replaced on the passed object itself, so the caller's MiniProgram
            // keeps the filled-in value.
            if (TextUtils.isEmpty(miniProgram.appId)) {
                miniProgram.appId = "YOUR_WECHAT_APP_ID";
            }
            // The API instance is created with the same appId it launches under. The request
            // carries the mini program's original id, its page path and its type from the
            // MiniProgram fields.
            IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, miniProgram.appId);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = miniProgram.miniprogramId; // 填小程序原始id
            req.path = miniProgram.path;                  ////拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
            req.miniprogramType = miniProgram.miniprogramType;// 可选打开 开发版，体验版和正式版
            iwxapi.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The param must be OpenAppModel JSON. An empty param does nothing.
     */
    private static void openApp(Activity activity, NavInfo itemModel) {
        if (TextUtils.isEmpty(itemModel.param)) {
            return;
        }
        try {
            OpenAppModel openAppModel = JsonUtils.getObject(itemModel.param, OpenAppModel.class);
            // When the package is installed, install_url is opened with an intent restricted to
            // that package. Otherwise web_url opens in the X5 web view, which does nothing when it
            // is empty.
            boolean appIsInstall = PackageUtils.appIsInstall(openAppModel.package_name);
            if (appIsInstall) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(openAppModel.install_url));
                intent.setPackage(openAppModel.package_name);
                activity.startActivity(intent);
            } else {
                toWeb(activity, "", openAppModel.web_url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转到绑定手机页面
     */
    public static void toBindPhone(Activity activity, CallBackListener<Object> callBackListener) {
        // Does nothing when the user already has a bound phone; otherwise it opens the first
        // bind-phone screen with 0.
        boolean bindPhone = MyApp.getUser().isBindPhone();
        YouthLogger.i(TAG, "toBindPhone -->" + bindPhone);
        if (bindPhone) {
            return;
        }
        BindPhone1Activity.newIntent(activity, 0);

    }


    /**
     * 直接微信跳转
     */
    private static void toShareWx(Activity context, String param) {
        // A param that does not parse into ShareInfo shows "share failed" on the main thread and
        // stops.
        ShareInfo shareInfo = JsonUtils.getObject(param, ShareInfo.class);
        if (shareInfo == null) {
            RunUtils.runByMainThread(() -> ToastUtils.toast("分享失败"));
            return;
        }
        // An empty description is filled from the title so the shared card has text; when both are
        // empty neither changes.
        if (TextUtils.isEmpty(shareInfo.description) && !TextUtils.isEmpty(shareInfo.title)) {
            shareInfo.description = shareInfo.title;
        }
        // Shares to WeChat with type 2. The lambda given last runs shareOneKey with the same info
        // and type.
        ShareManager.INSTANCE.getWeChat().share(context, 2, shareInfo, null,
                () -> ShareManager.INSTANCE.getWeChat().shareOneKey(context, 2, shareInfo));
        Log.e("lm", "item.from -->" + shareInfo.from);
        // 邀请好友分享
        if (shareInfo.from == 41) {
            Disposable disposable = ApiService.Companion
                    .getInstance()
                    .setShareInvite()
                    .subscribe(model -> {
                        Log.e("lm", "response-->" + model.toString());
                    }, (throwable) -> {
                        Log.e("lm", "throwable -->" + throwable.getMessage());
                    });

            compositeDisposable.add(disposable);
        }
    }

    /**
     * 无title bar的webView
     *
     * @param title 标题
     * @param url   链接
     */
    public static void toSimpleWebView(Context context, String title, String url) {
        // Does nothing for an empty url or a null context, and a null title is sent as an empty
        // string. Any exception while starting is only printed.
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }
        try {
            Bundle bundle = new Bundle(3);
            bundle.putString(AppCons.WEBVIEW_TITLE, title == null ? "" : title);
            bundle.putString("url", url);
            MoreActivity.toActivity(context, SimpleWebViewFragment.class, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 无title bar的webView - 处理商业化H5
     *
     * @param title 标题
     * @param url   链接
     */
    public static void toBusinessWebView(Context context, String title, String url) {
        // Same checks and bundle as toSimpleWebView, but hosted by BusinessWebViewFragment.
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }
        try {
            Bundle bundle = new Bundle(3);
            bundle.putString(AppCons.WEBVIEW_TITLE, title == null ? "" : title);
            bundle.putString("url", url);
            MoreActivity.toActivity(context, BusinessWebViewFragment.class, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same checks and bundle as toSimpleWebView, but hosted by PartnerWebViewFragment.
     */
    public static void toPartnerWebView(Context context, String title, String url) {
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }
        try {
            Bundle bundle = new Bundle(3);
            bundle.putString(AppCons.WEBVIEW_TITLE, title == null ? "" : title);
            bundle.putString("url", url);
            MoreActivity.toActivity(context, PartnerWebViewFragment.class, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 普通web跳转
     */
    public static void toWebFrom(Activity context, String url, String action) {
        // The URL is parsed and rebuilt without changes, then opened in the X5 web view with an
        // empty title.
        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon();
        toWeb(context, "", builder.toString());
    }

    /**
     * Expects a JSON object with a url and an optional title. A null map or a missing url does
     * nothing, and both values are turned into strings with toString before opening.
     */
    public static void toWebWithJson(Activity context, String param) {
        Map<String, Object> map = YouthJsonUtils.INSTANCE.fromJson(param, Map.class);
        if (map == null) return;
        Object url = map.get("url");
        if (url == null) return;
        Object title = map.get("title");
        toWeb(context, (title == null ? "" : title).toString(), url.toString());
    }

    /**
     * Opens the URL with an empty title and no more-menu.
     */
    public static void toWeb(Activity context, String url) {
        YouthLogger.d(TAG, "toWeb:" + url);
        toWeb(context, "", url);
    }

    /**
     * Web 跳转
     *
     * @param title    标题
     * @param url      链接
     * @param showMore 是否显示更多
     */
    public static void toWeb(Context context, String title, String url, boolean showMore) {
        // Unlike the simple web views, a null title is passed through unchanged here. The showMore
        // flag decides whether the page shows its more-menu.
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }
        try {
            Bundle bundle = new Bundle(3);
            bundle.putString(AppCons.WEBVIEW_TITLE, title);
            bundle.putString("url", url);
            bundle.putBoolean(AppCons.SHOWMORE, showMore);
            MoreActivity.toActivity(context, X5WebViewFragment.class, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Web 跳转
     *
     * @param title 标题
     * @param url   链接
     */
    public static void toWeb(Context context, String title, String url) {
        // The more-menu is off by default.
        toWeb(context, title, url, false);
    }


    public static void toWithDrawPage(Activity activity) {
        // Opens the withdraw page without preselecting the Alipay option.
        toWithDrawPage(activity, false);
    }

    /**
     * A null activity does nothing. When the home style config gives a withdraw URL, that URL
     * opens as a web page and the Alipay flag is not used; otherwise the native withdraw screen
     * opens with the flag in its bundle.
     */
    public static void toWithDrawPage(Activity activity, boolean chooseAlipayViewHolder) {
        if (activity == null) {
            return;
        }
        String withdraw = AppConfigHelper.getHomeStyleConfig().getWithdraw_page_url();
        if (TextUtils.isEmpty(withdraw)) {
            Bundle bundle = new Bundle();
            bundle.putBoolean(AppCons.DEFAULT_SELECT_ALIPAY_ITEM, chooseAlipayViewHolder);
            MoreActivity.toWithDraw(activity, bundle);
        } else {
            toWeb(activity, withdraw);
        }
    }

    /**
     * Goes through nav so the short-video tab opens by the same action case as a server-sent item.
     */
    public static void toLittleVideoTab(Activity activity) {
        NavInfo info = new NavInfo();
        info.action = "to_short_video_page";
        nav(activity, info);
    }

    /**
     * Goes through nav with the playlet tab action, the same as a server-sent item.
     */
    public static void toPlayletVideoTab(Activity activity) {
        NavInfo info = new NavInfo();
        info.action = "to_playlet_video_tab";
        nav(activity, info);
    }

    public static void destroy() {
    }


    /**
     * 启动任务Wap站补点
     */
    private static void startWapActivity(Context context, NavInfo navInfo) {
        // Each failure gives its own toast: an empty param, a config that is null or fails
        // checkParamsValidity, and an exception while parsing or starting.
        YouthLogger.e("MyApp", "启动Wap站补点");
        try {
            String param = navInfo.param;
            if (!TextUtils.isEmpty(param)) {
                WapBoostConfig config = JsonUtils.getObject(param, WapBoostConfig.class);
                if (config != null && config.checkParamsValidity()) {
                    // A valid config opens the boost activity with an empty string as the last
                    // argument.
                    WapBoostActivity.startWapBoostActivity(context, config, "");
                } else {
                    YouthToastUtils.showToast("任务配置异常，暂时无法完成任务~");
                }
            } else {
                YouthToastUtils.showToast("任务配置为空，暂时无法完成任务~");
            }
        } catch (Exception e) {
            e.printStackTrace();
            YouthToastUtils.showToast("任务配置解析异常，暂时无法完成任务~");
        }
    }

    public static void toHomePage(Activity activity) {
        // Uses NavInfo.getNativeInfo to build the item, then nav switches to the home tab.
        NavInfo navInfo = NavInfo.getNativeInfo("to_home_page");
        nav(activity, navInfo);
    }

    /**
     * 尝试初始化百度智能体
     */
    private static void initializeMobAiAgent(Activity activity, NavInfo itemModel) {
        // Picks the agent config whose title matches the current home channel. The param is a JSON
        // list of AiAgentConfig, and the channel "关注" is treated as "推荐". When channels are
        // ["推荐","科技"] and the user is on "关注", the "推荐" entry is chosen.
        String currentChannel = HomeActivity.Companion.getCurrentChannel();
        boolean channelEmpty = TextUtils.isEmpty(currentChannel);
        AiAgentConfig targetConfig = null;
        if (!channelEmpty && !TextUtils.isEmpty(itemModel.param)) {
            //tab=关注时候表现为推荐
            if ("关注".equals(currentChannel)) {
                currentChannel = "推荐";
            }
            List<AiAgentConfig> configs = YouthJsonUtils.INSTANCE.fromJsonList(itemModel.param, AiAgentConfig.class);
            if (configs != null && !configs.isEmpty()) {
                // The loop does not stop at a match, so if several entries share a title the last
                // one wins.
                for (int i = 0; i < configs.size(); i++) {
                    if (currentChannel.equals(configs.get(i).getTitle())) {
                        targetConfig = configs.get(i);
                    }
                }
            }
        }
        String ta_id;
        String query;
        // No channel, an empty param, an empty list or no matching title all fall back to the
        // fixed default agent id and query.
        if (targetConfig == null) {
            ta_id = "aie0b21406290005";
            query = "推荐一部好看的电影";
        } else {
            ta_id = targetConfig.getTa_id();
            query = targetConfig.getQuery();
        }
        // 初始化SDK
        BaiduMobAIAgentConfig config = new BaiduMobAIAgentConfig.Builder()
                .setAppSid("YOUR_BAIDU_APP_SID")
                .setComponentId("aie0b2140629")
                .setTaId(ta_id)
                .setQuery(query)
                .setTagId("1031")
                .setSecurityKey("YOUR_BAIDU_SECURITY_KEY")
                .setAccessKey("YOUR_BAIDU_ACCESS_KEY")
                .build();
        // The manager is created with the chosen config, the StartActivity event is tracked, and
        // only then is the agent page started on the activity.
        MobAIAgentManager mobAIAgentManager = createMobAIAgentManager(config);
        SensorsUtils.track(new SensorAiAgentParam("StartActivity"));
        mobAIAgentManager.startAIAgentActivity(activity);
    }

    /**
     * Builds the SDK manager with an init listener and an agent listener. Init success and failure
     * are tracked through SensorsUtils, and a failure also shows its message in a toast. Ad
     * clicks, exposures and page open and close are each tracked and logged. The manager is
     * returned for the caller to start.
     */
    private static MobAIAgentManager createMobAIAgentManager(BaiduMobAIAgentConfig config) {
        MobAIAgentManager mobAIAgentManager = new MobAIAgentManager(new MobAIAgentManager.IMobAIAgentInitListener() {
            @Override
            public void onSuccess() {
                // SDK初始化成功
                SensorsUtils.track(new SensorAiAgentParam("InitialSuccess"));
            }

            @Override
            public void onFailed(String message) {
                // SDK初始化失败
                SensorsUtils.track(new SensorAiAgentParam("InitialFailed: Message=" + message));
                YouthToastUtils.showToast("百度AI智能体SDK初始化失败~\nMessage=" + message);
            }
        }, config);
        mobAIAgentManager.setAIAgentListener(new IMobAIAgentListener() {
            @Override
            public void onAdClick() {
                SensorsUtils.track(new SensorAiAgentParam("MediaClick"));
                YouthLogger.e(TAG, "百度AI智能体SDK广告点击");
            }

            @Override
            public void onAdExposed() {
                SensorsUtils.track(new SensorAiAgentParam("MediaExposed"));
                YouthLogger.e(TAG, "百度AI智能体SDK广告展示");
            }

            @Override
            public void onAgentPageOpen() {
                SensorsUtils.track(new SensorAiAgentParam("PageOpen"));
                YouthLogger.e(TAG, "百度AI智能体SDK页面打开");
            }

            @Override
            public void onAgentPageClose() {
                SensorsUtils.track(new SensorAiAgentParam("PageClose"));
                YouthLogger.e(TAG, "百度AI智能体SDK页面关闭");
            }
        });
        return mobAIAgentManager;
    }
}
