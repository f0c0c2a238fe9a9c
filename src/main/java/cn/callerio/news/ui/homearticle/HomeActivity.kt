/*
 * Hosts the app's bottom-tab shell: one container swaps among the home feed, short video, playlet,
 * task center, mine and a configurable extra tab, and every switch goes through switchTab.
 * switchTab reports time spent on the old tab and calls a select* method. That method restyles the
 * tab bar through startLottieAnim and passes a found-or-created fragment to showFragment, which
 * hides the old fragment, shows or adds the new one and, after commit, refreshes floating windows
 * and global dialogs. Tab visibility comes from remote config and is rebuilt on create, on each
 * resume and on style-change events. Bus events for login, logout, invalid sessions and version
 * changes are bound to the lifecycle, and the companion object starts or reuses the activity with
 * a TabId extra.
 */
package cn.callerio.news.ui.homearticle

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.widget.RelativeLayout

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.base.DialogManager
import cn.callerio.news.basic.base.interfaces.ImmersiveBarInfo
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.LoginInvalidEvent
import cn.callerio.news.basic.event.LoginOutEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.network.YouthApiCallAdapterFactory
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.YouthAppUtils
import cn.callerio.news.basic.utils.YouthCopyUtils
import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.basic.utils.YouthNetworkUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.FragmentMainBinding
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.extensions.loadImageUrl
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.helper.ReadTimeHelper
import cn.callerio.news.helper.RegisterUserHelper
import cn.callerio.news.legacy.blankj.util.ActivityUtils
import cn.callerio.news.mob.constants.ModuleMediaConstants
import cn.callerio.news.mob.module.assist.MediaAssistManager
import cn.callerio.news.mob.module.billing.manager.CommonBillingHelper
import cn.callerio.news.mob.ui.service.MainProcessService
import cn.callerio.news.model.ShareReadRemindBean
import cn.callerio.news.model.Version
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.event.AppVersionConfigEvent
import cn.callerio.news.model.event.HomeExitEvent
import cn.callerio.news.model.event.HomeStyleChangeEvent
import cn.callerio.news.model.event.HomeWithdrawRefreshEvent
import cn.callerio.news.model.event.MessageStatusEvent
import cn.callerio.news.model.event.PlayletChangeHomeTabEvent
import cn.callerio.news.model.event.ShowFirstLoginEvent
import cn.callerio.news.model.event.ThirdStartAppOnlineMessageEvent
import cn.callerio.news.musci.CustomMusicManager
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.push.NotificationHelper
import cn.callerio.news.push.YouthPushManager
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.TimeReportUtil
import cn.callerio.news.service.point.sensors.bean.base.SensorBaseParam
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorElementShowParam
import cn.callerio.news.service.point.sensors.bean.base.SensorUsbParam
import cn.callerio.news.ui.appwidget.NewsAppWidget
import cn.callerio.news.ui.homearticle.dialog.HomeOfflineDialog
import cn.callerio.news.ui.homearticle.dialog.HomeRewardBreadScoreDialog
import cn.callerio.news.ui.homearticle.fragment.HomeFragment
import cn.callerio.news.ui.homearticle.helper.GlobalDialogHelper
import cn.callerio.news.ui.homearticle.helper.HomeExitHelp
import cn.callerio.news.ui.homearticle.view.HomeVideoTabAnimator
import cn.callerio.news.ui.huodong.HuoDongWebViewFragment
import cn.callerio.news.ui.music.view.SongPlayStateViewManager
import cn.callerio.news.ui.newtask.TaskCenterNewFragment
import cn.callerio.news.ui.newtask.dialog.CheckInDialog
import cn.callerio.news.ui.newtask.dialog.HomeNewRedFirstDialog
import cn.callerio.news.ui.playlet.PlayletTabFragment
import cn.callerio.news.ui.reward.RewardFloatWindowManager
import cn.callerio.news.ui.reward.impl.DraviRo
import cn.callerio.news.ui.shortvideo.ShortVideoListKit
import cn.callerio.news.ui.shortvideo.adapter.HomeFeedTabAdapter
import cn.callerio.news.ui.shortvideo2.DouyinSDKInitUtil
import cn.callerio.news.ui.shortvideo2.ShortVideoClearFragment
import cn.callerio.news.ui.shortvideo2.ShortVideoFragment
import cn.callerio.news.ui.splash.GrayUtil
import cn.callerio.news.ui.splash.helper.AppChannelHelper
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.splash.helper.LauncherHelper
import cn.callerio.news.ui.splash.helper.SplashDataHelper
import cn.callerio.news.ui.splash.helper.ThirdStartAppHelper
import cn.callerio.news.ui.taskcenter.fragment.TaskCenterFragment
import cn.callerio.news.ui.taskcenter.helper.TaskCenterHelper
import cn.callerio.news.ui.usercenter.fragment.UserCenterFragment
import cn.callerio.news.utils.SP2Util
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UiUtil
import cn.callerio.news.utils.YouthUtils
import cn.callerio.news.utils.old.YouthDateUtils
import cn.callerio.news.utils.sputils.YouthSafeSpUtils
import cn.callerio.news.utils.sputils.YouthSpDeviceUtils
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.view.dialog.BrowseRedPacketDialog
import cn.callerio.news.view.dialog.UpdateDialog

import com.airbnb.lottie.LottieAnimationView
import com.baidu.mobads.sdk.api.SplashAd
import com.bumptech.glide.Glide
import com.liulishuo.filedownloader.FileDownloader
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.youth.mob.basic.helper.runMainThreadDelay

import java.io.Serializable

import kotlin.jvm.JvmStatic

/**
 * Registers itself as a network listener in initListener and unregisters in onDestroy; onConnected
 * acts only while the shown fragment is a HomeBaseFragment.
 */
class HomeActivity : BaseActivity(),
        YouthNetworkUtils.OnNetworkStatusChangedListener, IGlobalFloatWindowConfig {

    //用来区分首页的tab选中
    enum class TabId : Serializable {
        /**
         * Passed through Intent extras under "tabPosition"; checkTab falls back to HOME when that
         * extra is missing or not a TabId.
         */
        HOME, SHORT_VIDEO, TASK, PLAYLET, MINE, EXTRA
    }

    private val classTarget: String = HomeActivity::class.java.simpleName

    /**
     * Built lazily on the binding's flag image, so its first use also inflates the layout if
     * nothing has touched the binding yet.
     */
    private val homeVideoTabAnimator: HomeVideoTabAnimator by lazy {
        HomeVideoTabAnimator(binding.ivTabFlag)
    }

    /**
     * Inflated once, on first access; onCreate passes its root to setContentView, and every view
     * reference in the class goes through it.
     */
    private val binding: FragmentMainBinding by lazy {
        FragmentMainBinding.inflate(layoutInflater)
    }

    /**
     * Fragment most recently passed to showFragment. It is set before the transaction commits, so
     * code that runs right after a switch already sees the new fragment.
     */
    private var currentFragment: Fragment? = null
    /**
     * Tab of the last completed switchTab call. It is null until the first switch, so
     * trackModuleDuration treats that first switch as a tab change.
     */
    private var currentTabId: TabId? = null
    /**
     * Navigation bar colour captured in onCreate; startLottieAnim restores it whenever a light tab
     * bar is shown.
     */
    private var originNavColor: Int? = null
    /**
     * Login state last seen by showFragment's commit callback, used there to detect a login that
     * happened since the previous tab commit.
     */
    private var isLogin = false
    /**
     * Time of the last back press that showed the exit toast; because it starts at 0, the first
     * press on the home tab always shows the toast.
     */
    private var mExitTime: Long = 0

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents that reach an existing instance get the same tab and push handling as the launch
        // intent.
        checkTab(intent)
    }

    /**
     * A data URI is parsed into push data and registered with ThirdStartAppHelper before any tab
     * change. The intent is forwarded only after switchTab, so the listener check sees the
     * fragment of the newly selected tab. Push response handling runs last, for every non-null
     * intent.
     */
    private fun checkTab(intent: Intent?) {
        YouthLogger.d(TAG, "ztd mob home push intent :" + (intent?.toString() ?: ""))
        if (intent == null) return
        val uri = intent.data
        if (uri != null) {
            val pushBean = YouthPushManager.getPushData(uri)
            YouthLogger.d(TAG, "home get intent :: $pushBean")
            ThirdStartAppHelper.getInstance().register(pushBean, this)
        }
        // A missing extra or a value of another type becomes null here and then HOME.
        val tabId = intent.getSerializableExtra("tabPosition") as? TabId
        switchTab(tabId ?: TabId.HOME)
        (currentFragment as? HomeFeedTabAdapter.HomeFeedTabListener)?.onNewIntent(intent)
        YouthPushManager.getInstance().dealPushResponse(intent)
    }

    /**
     * Order matters: the gray filter and the optional redirect to the login page come first, then
     * the window feature and the content view, the ad transition hook, and initData before
     * initListener. The first tab is therefore shown before any click handler exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //切换到灰色模式
        if (AppConfigHelper.getConfig().is_gray_style == 1) {
            //灰度
            GrayUtil.setActivityGrey(
                window
            )
        }
        //注册用户是否需要显示一键登录
        if (!MyApp.isLogin() && YouthSpUtils.isShowHomeLogin.value == true) {
            // The one-key login timer brackets the navigation call, so it measures only the jump
            // to the login page.
            TimeReportUtil.startUserLoginOneKey()
            ZqModel.getLoginModel().toWxLoginPage(
                activity,
                null,
                "home_feed",
                "auto_jump_login"
            )
            TimeReportUtil.reportUserLoginOneKey()
        }
        TimeReportUtil.startHomeFeed()

        try {
            // Any exception from requesting the window feature is printed and ignored, so startup
            // continues to setContentView.
            requestWindowFeature(13)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setContentView(binding.root)
        // The focus-ad callbacks only log; this activity keeps no ad state.
        SplashAd.registerEnterTransition(
            this,
            16,
            160,
            object :
                SplashAd.SplashFocusAdListener {
                override fun onAdIconShow() {

                }

                override fun onAdClick() {
                    YouthLogger.i(TAG, "onAdClick")
                }

                override fun onAdClose() {
                    YouthLogger.i(TAG, "onAdClose")
                }

                override fun onLpClosed() {
                    YouthLogger.i(TAG, "onLpClosed")
                }
            })
        ModuleMediaConstants.forceInsertPreloadActivity(this)
        initData()
        initListener()
        originNavColor = window.navigationBarColor
        // Baseline for showFragment's login-change check in its commit callback.
        isLogin = MyApp.isLogin()

        TimeReportUtil.reportHomeShow()
        //延迟10s初始化计费视图
        if (!YouthSpDeviceUtils.skipBilling.value == true) {
            // Posting on the hidden billing view runs the billing setup on the main thread 10000
            // ms later.
            binding.hideBillingView.postDelayed(
                {
                    CommonBillingHelper.initialBillingView(this, binding.hideBillingView)
                },
                10000L
            )
        }
        //延迟20s来检查一下是否有主动拉活的任务
        runMainThreadDelay(20_000L) {
            if (!HomeFloatWindowView.assistEntrance) {
                //没有发起过拉步，需要检查一下是否存在需要发起的拉步
                MediaAssistManager.checkAvailableAssistTask()
            }
        }
    }


    /**
     * Starts three independent requests whose disposables join compositeDisposable, so all three
     * end with the activity's other requests. The first caches only the first hot item as JSON and
     * leaves the stored value untouched when the list is empty or missing. The second caches the
     * whole item list. The third feeds the share-read reminder dialog.
     */
    private fun loadHotRankList() {
        ApiService.getInstance().hotRankList(3, 1).youthSubscribe(
            { disposable -> compositeDisposable.add(disposable) },
            { data ->
                val content = data?.items
                if (!content.isNullOrEmpty()) {
                    YouthSpUtils.feedInteractiveItem.value = YouthJsonUtils.toJson(content.get(0))
                }
            }
        )
        // Unlike the first request, this one writes the cache on every response, whatever the list
        // holds.
        ApiService.getInstance().hotRankList(1, 12).youthSubscribe(
            { disposable -> compositeDisposable.add(disposable) },
            { data ->
                YouthSpUtils.feedHotsChannelList.value = YouthJsonUtils.toJson(data?.items)
            }
        )

        ApiService.getInstance().shareReadRemind().youthSubscribe( { disposable ->
            compositeDisposable.add(disposable)
        }, { data ->
            HomeRewardBreadScoreDialog.showDialog(activity, data?.items as ShareReadRemindBean)
        })

    }

    /**
     * Runs once per creation, after onCreate has shown the first tab, so the widget check below
     * can inspect currentFragment.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        NewsAppWidget.trySensorReport()
        // 非首次进入首页时，延迟尝试添加桌面小组件
        if (YouthSpUtils.enter_home_activity_count.value != 0) {
            binding.bottomTabGroup.postDelayed(
                {
                    // Checked when the delay ends, so the widget prompt appears only if the home
                    // tab is still showing by then.
                    if (currentFragment is HomeFragment) {
                        NewsAppWidget.tryAddedAppWidget(activity)
                    }
                }, AppConfigHelper.getConfig().app_widget_card.home_try_add_delay.toLong()
            )
        }
        // The count is read before this increment. Example: on the first visit the stored value is
        // 0, so no prompt is scheduled and the value becomes 1; on the next visit 1 != 0 schedules
        // the prompt after home_try_add_delay ms.
        YouthSpUtils.enter_home_activity_count.value = YouthSpUtils.enter_home_activity_count.value + 1
        // The cached hot items are refreshed on every creation.
        loadHotRankList()
        //启动小组件定时任务
        NewsAppWidget.startScheduledTask(activity)
        //监听提现成功时刷新退出弹窗
        RxStickyBus.getInstance().toObservable(lifecycle, HomeWithdrawRefreshEvent::class.java) {
            // Each withdrawal-refresh event reloads the exit dialog data while the activity's
            // lifecycle is active.
            HomeExitHelp.httpGetExitData()
        }
    }

    /**
     * delayInit does real work only on the first resume in the process. A global dialog for the
     * current page takes precedence over the home reading prompt. usbCheck may finish every
     * activity, but its return only leaves usbCheck, so the clipboard and check-in steps still run
     * in the same pass.
     */
    override fun onResume() {
        super.onResume()
        delayInit()
        val fragment = currentFragment
        if (fragment is HomeBaseFragment) {
            val pageName: String = fragment.sensorsPageName.orEmpty()
            if (GlobalDialogHelper.tryShowDialog(activity, pageName)) {
                //显示了全局弹窗，那么得把home页面的那个过滤掉
            } else if (currentFragment is HomeFragment) {
                //进入首页时，需要请求阅读进度接口
                HomeExitHelp.checkShowHomeRead()
            }
        }
        usbCheck()
        checkClip()
        // The check-in dialog is attempted here only when it is not set to appear inside the task
        // tab.
        if (!CheckInDialog.isShowInTaskTab()) {
            CheckInDialog.tryShowDialog(this, true)
        }
    }


    //检测剪切板并上报
    private fun checkClip() {
        // Clean-version builds never read the clipboard.
        if (AppConfigHelper.isCleanVersion) {
            YouthLogger.d(TAG, "审核模式不检测");
            return
        }
        //检测剪切板并上报
        YouthThreadUtils.executeByCpu {
            // Runs on a CPU pool thread. Only non-empty text containing one of the two fixed
            // markers is sent, and the request result is not observed.
            var copyText = YouthCopyUtils.getCopyText();
            if (!TextUtils.isEmpty(copyText)) {
                //是否包含zqkd_或fb_
                if (copyText.contains("zqkd_") || copyText.contains("fb_")) {
                    //上报信息
                    YouthLogger.d(TAG, "report copyText:" + copyText);
                    ApiService.getInstance().newUserBind(copyText).youthSubscribe();
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    private fun usbCheck() {
        // Any ADB_ENABLED value above 0 counts as enabled, and a missing setting reads as 0.
        val enableDeveloper =
            Settings.Secure.getInt(contentResolver, Settings.Secure.ADB_ENABLED, 0) > 0
        // When the limit switch is on and the build is not a debug build, the user is warned,
        // every activity is finished and the method returns. The ADB report and the tab refresh
        // below are then skipped.
        if (AppConfigHelper.isUsbLimit) {
            YouthLogger.d(TAG, "ubs限制开关开启，判断开发者模式是否开启")
            if (enableDeveloper) {
                if (!MyApp.isDebug()) {
                    SensorsUtils.track(SensorBaseParam("usbForbidden", "usbForbidden"))
                    YouthToastUtils.showToast("\"开发者模式\"、\"USB调试模式\" \n暂不支持使用，关闭后可正常进入")
                    ActivityUtils.finishAllActivities()
                    return
                } else {
                    //debug模式下可使用
                    YouthLogger.d(TAG, "开发者模式暂不支持使用:debug特殊处理")
                }
            }
        } else {
            YouthLogger.d(TAG, "ubs限制开关关闭，不判断开发者模式是否开启")
        }

        //上报是否开启了USB调试
        var param = SensorUsbParam(enableDeveloper)
        // Reports the ADB state on every resume that gets past the limit check.
        param.track()
        // Clean-version builds hide every tab except home. Other builds show task and mine and
        // recompute the extra and short-video tabs from config on every resume.
        if (AppConfigHelper.isCleanVersion) {
            binding.rlTabExtra.isVisible = false
            binding.rlTabTask.isVisible = false
            binding.rlTabMine.isVisible = false
            binding.rlTabShortVideo.isVisible = false
            binding.rlTabPlaylet.isVisible = false
        } else {
            binding.rlTabTask.isVisible = true
            binding.rlTabMine.isVisible = true
            initExtraView()
            initShortVideoView()
        }
    }

    /**
     * The companion flag isDelayInit is process-wide, so this body runs once per process even if
     * HomeActivity is recreated.
     */
    private fun delayInit() {
        if (isDelayInit) {
            return
        }
        Log.i("HomeActivity", "delayInit")
        isDelayInit = true;
        // The ad SDK's delayed init is skipped in two cases: a user registered today who is still
        // due the home login page, and a clean-version build whose user agreement is not accepted.
        // In every other case it starts.
        if (LauncherHelper.isNeedDelayInitAd) {
            YouthLogger.d(
                TAG,
                "LauncherHelper ShowHomeLogin:" + YouthSpUtils.isShowHomeLogin.value
            )
            if (AppConfigHelper.getConfig().is_today_reg == 1 && YouthSpUtils.isShowHomeLogin.value == true) {
                YouthLogger.d(TAG, "LauncherHelper 注册当天用户，未展示过一键登录页面不初始化")
            } else if (AppConfigHelper.isCleanVersion && !LauncherHelper.isPassUserAgreement()) {
                YouthLogger.d(TAG, "审核模式且为同意审核模式，不延迟初始化sdk")
            } else {
                //需要初始化广告，进行广告的初始化操作
                LauncherHelper.delayInitAd()
            }
        }
        // Launcher and splash follow-up work goes to an IO thread whichever branch ran above.
        RunUtils.runByIOThread(Runnable {
            LauncherHelper.startedInit()
            SplashDataHelper.delayInit()
        })
    }

    /**
     * Tab visibility is set up before checkTab, so the first switch already sees which tabs the
     * config allows. The red-packet preload is handed to RegisterUserHelper as a callback instead
     * of being called directly.
     */
    private fun initData() {
        initTabData()
        checkTab(intent)
        initTaskGuide()
        initUpdateVersionAndPush()
        LauncherHelper.initX5Webview()
        RegisterUserHelper.checkUserIdIsEmpty(BrowseRedPacketDialog::preLoadBrowseDialogData)
    }

    //初始化底部tab配置
    private fun initTabData() {
        if (isActFinish) {
            //当前页面已经被关闭了，无需初始化
            return
        }
        // Each of these reads the current remote config, so the HomeStyleChangeEvent subscription
        // can re-run this method to refresh the tabs.
        initPlayletView()
        initExtraView()
        initShortVideoView()
        checkMineTab()
    }

    private fun initPlayletView() {
       binding?.rlTabPlaylet?:return
        // The playlet tab shows only when config enables it and the build is not clean.
        if (AppConfigHelper.isShowDj() && !AppConfigHelper.isCleanVersion) {
            binding.rlTabPlaylet.isVisible = true
        } else {
            binding.rlTabPlaylet.isVisible = false
        }
    }

    private fun initShortVideoView() {
        var shortTabVisible = AppConfigHelper.getHomeStyleConfig().short_tab_visible == 1
        // Example: short_tab_visible of 1 on a clean build still ends as hidden.
        shortTabVisible = if (AppConfigHelper.isCleanVersion) false else shortTabVisible
        if (shortTabVisible) {
            binding.rlTabShortVideo.isVisible = true
        } else {
            // Hiding the tab also clears the flag animation drawn above it.
            homeVideoTabAnimator?.clearTabFlagAnim()
            binding.rlTabShortVideo.isVisible = false
        }
    }

    /**
     * The dark variant falls back to the main image when no dark image is configured. Visibility
     * needs a non-empty image and tabType 0 or 4: tabType 4 with an image shows the tab, tabType 2
     * hides it, and an empty image hides it whatever the type. The show event is tracked on every
     * call that finds the tab visible, including each resume through usbCheck.
     */
    private fun initExtraView() {
        val special = AppConfigHelper.getHomeStyleConfig().special
        binding.lavExtra.clearAnimation()
        val image = special.image ?: ""
        binding.lavExtra.loadImageUrl(image)
        binding.lavExtraBlack.loadImageUrl(special.image_black ?: image)
        binding.rlTabExtra.isVisible =
                image.isNotNullOrEmpty() && special.tabType in arrayOf(0, 4) // Tab类型为0/4才显示
        if (binding.rlTabExtra.isVisible) {
            SensorElementShowParam(
                "activity_page",
                special.event_name,
                special.event_title
            ).track()
        }
    }

    /**
     * Picks logged-in or logged-out artwork for both the animated and the dark icon from the
     * current login state; the login and logout handlers call it again.
     */
    private fun checkMineTab() {
        binding.lavMine.setAnimation(
            if (MyApp.isLogin()) {
                R.raw.tab_mine
            } else {
                R.raw.tab_mine_not_login
            }
        )
        binding.lavMineBlack.setImageResource(
            if (MyApp.isLogin()) {
                R.drawable.icon_home_tab_mine_login
            } else {
                R.drawable.icon_home_tab_mine_no_login
            }
        )
    }

    /**
     * For every tab it stops and rewinds the animation, then shows only one view of the pair: the
     * Lottie view on a light bar, the *Black view on a dark bar. isInvisible keeps each view's
     * layout space, so tab positions do not shift. The extra tab's dark view is rewound as well.
     */
    private fun resetUnSelectedTab(isBlack: Boolean) {
        binding.lavHome.cancelAnimation()
        binding.lavHome.progress = 0f
        binding.lavHome.isInvisible = isBlack
        binding.lavHomeBlack.isInvisible = isBlack.not()

        binding.lavPlaylet.cancelAnimation()
        binding.lavPlaylet.progress = 0f
        binding.lavPlaylet.isInvisible = isBlack
        binding.lavPlayletBlack.isInvisible = isBlack.not()

        binding.lavShortVideo.cancelAnimation()
        binding.lavShortVideo.progress = 0f
        binding.lavShortVideo.isInvisible = isBlack
        binding.lavShortVideoBlack.isInvisible = isBlack.not()

        binding.lavExtra.cancelAnimation()
        binding.lavExtra.progress = 0f
        binding.lavExtra.isInvisible = isBlack
        binding.lavExtraBlack.cancelAnimation()
        binding.lavExtraBlack.progress = 0f
        binding.lavExtraBlack.isInvisible = isBlack.not()

        binding.lavTask.cancelAnimation()
        binding.lavTask.progress = 0f
        binding.lavTask.isInvisible = isBlack
        binding.lavTaskBlack.isInvisible = isBlack.not()

        binding.lavMine.cancelAnimation()
        binding.lavMine.progress = 0f
        binding.lavMine.isInvisible = isBlack
        binding.lavMineBlack.isInvisible = isBlack.not()
    }

    /**
     * Most tabs use the not-fast click guard; the playlet tab uses a plain click listener.
     */
    private fun initListener() {
        binding.rlTabHome.setOnNotFastClickListener {
            switchTab(TabId.HOME)
        }
        binding.rlTabPlaylet.setOnClickListener {
            switchTab(TabId.PLAYLET)
        }
        binding.rlTabExtra.setOnNotFastClickListener {
            // With tabType 4, selectExtraTab only navigates away. It bypasses switchTab, so
            // currentTabId, the tab styling and the shown fragment stay as they were.
            if (AppConfigHelper.getHomeStyleConfig().special.tabType == 4) {
                selectExtraTab()
            } else {
                // 点击额外的Tab
                switchTab(TabId.EXTRA)
            }
        }
        binding.rlTabTask.setOnNotFastClickListener {
            switchTab(TabId.TASK)
        }
        binding.rlTabMine.setOnNotFastClickListener {
            switchTab(TabId.MINE)
        }
        binding.rlTabShortVideo.setOnNotFastClickListener {
            switchTab(TabId.SHORT_VIDEO)
        }
        YouthNetworkUtils.registerNetworkStatusChangedListener(this)
        // Recomputes the flag position whenever the short-video tab's layout changes, including
        // when it is shown or hidden.
        binding.rlTabShortVideo.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            val rect = Rect();
            // 获取LottieAnimationView的矩形区域 注意hide后getGlobalVisibleRect rect里面一直是0,所以用binding.lavShortVideo判断
            binding.lavShortVideo.getGlobalVisibleRect(rect);
            // A hidden tab gives an empty rect, so the flag is hidden along with it.
            if (rect.isEmpty) {
                binding.ivTabFlag.isVisible = false
            } else {
                val layoutParams = binding.ivTabFlag.layoutParams as RelativeLayout.LayoutParams
                // 右移19dp,然后向左移动60dp
                layoutParams.leftMargin = rect.left + UiUtil.dp2px(19) - UiUtil.dp2px(60)
                binding.ivTabFlag.layoutParams = layoutParams
            }
        }
    }

    /**
     * The update check starts its own request on the calling thread; push setup runs on an IO
     * thread.
     */
    private fun initUpdateVersionAndPush() {
        // 版本更新
        checkUpdate()
        // 初始化推送
        RunUtils.runByIOThread(Runnable { NotificationHelper.init() })
    }

    override fun onDestroy() {
        // The network listener and music are stopped before super.onDestroy; the tab animations,
        // ZqModel and billing managers are released after it.
        YouthNetworkUtils.unregisterNetworkStatusChangedListener(this)
        CustomMusicManager.instance().stop()
        super.onDestroy();
        closeTaskTabAnim()
        homeVideoTabAnimator?.clearTabFlagAnim()
        ZqModel.detachAll()
        CommonBillingHelper.destroyAllBillingManager()
    }

    /**
     * Flushes analytics synchronously before leaving, sends and saves reading time on an IO
     * thread, and clears Glide's memory cache. Any exception is printed, so super.finish always
     * runs.
     */
    override fun finish() {
        try {
            SensorsDataAPI.sharedInstance().flushSync()
            NavHelper.destroy()
            RunUtils.runByIOThread(Runnable {
                ReadTimeHelper.getInstance().sendReadTime()
                ReadTimeHelper.getInstance().saveReadTimeRecord()
            })
            Glide.get(applicationContext).clearMemory()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.finish()
    }

    /**
     * Asks the server only when UpdateDialog allows showing, then checks again in the callback
     * because the response arrives later on an IO thread. The stored update_id is overwritten on
     * every response. When the URL matches the stored one, a show counter and the last-shown time
     * throttle the prompt; a new URL shows the dialog at once and restarts the counter at 1.
     */
    private fun checkUpdate() {
        if (UpdateDialog.isDialogCanShow()) {
            val disposable = ApiService.getInstance().update()
              .compose(RxSchedulers.io_io())
              .subscribe({ responseBeanModel ->
                  if (UpdateDialog.isDialogCanShow()) {
                      val version = responseBeanModel.items
                      SP2Util.putString("update_id", version.id)
                      if (version.url == SP2Util.getString("current_update_url")) {
                          val updateDialogShowTimes = SP2Util.getInt("update_dialog_show_times")
                          val lastShowTime = SP2Util.getLong("update_dialog_show_time")
                          // Example: popup_num 3, a stored count of 1, last shown 2 days ago and
                          // space_day 1 gives 1 < 3 and 2 >= 1, so the dialog shows and the count
                          // becomes 2. A popup_num of -1 removes the count limit.
                          if ((updateDialogShowTimes < version.popup_num || version.popup_num == -1)
                                && YouthDateUtils.differentDays(lastShowTime, System.currentTimeMillis()) >= version.space_day
                                || version.space_day == -1) {
                              showUpdateDialog(responseBeanModel.items as Version)
                              // The counter grows only when the dialog is shown.
                              SP2Util.putInt("update_dialog_show_times", updateDialogShowTimes + 1)
                              // The show time is stored only when the dialog is shown, so
                              // space_day is measured from the last showing.
                              SP2Util.putLong("update_dialog_show_time", System.currentTimeMillis())
                          }
                      } else {
                          // 更新地址不一样了，重新记录这个地址
                          showUpdateDialog(responseBeanModel.items as Version)
                          SP2Util.putString("current_update_url", version.url)
                          SP2Util.putInt("update_dialog_show_times", 1)
                          SP2Util.putLong("update_dialog_show_time", System.currentTimeMillis())
                      }
                  }
              }) { throwable -> throwable.printStackTrace() }
            // Joins compositeDisposable, so a pending check ends with the activity's other
            // requests.
            compositeDisposable.add(disposable)
        }
    }

    /**
     * Hops to the UI thread because checkUpdate's callback runs off it, and checks the dialog gate
     * again there; a null version shows nothing.
     */
    private fun showUpdateDialog(version: Version?) {
        runOnUiThread {
            if (UpdateDialog.isDialogCanShow() && version != null) {
                val dialog = UpdateDialog.newInstance(version)
                dialog?.show()
            }
        }
    }

    /**
     * Public entry point for other classes; it runs the full switch, including tracking and
     * fragment callbacks.
     */
    fun trySwitchTab(position: TabId) {
        switchTab(position)
    }

    /**
     * Duration tracking runs first, against the old tab. Gray mode is turned off for every tab and
     * turned back on only in the HOME branch, which also sets IS_HOME_TAB. The leave and enter
     * callbacks receive both positions, and currentTabId changes only after them, so fragments can
     * compare the last and the current tab.
     */
    private fun switchTab(position: TabId) {
        trackModuleDuration(currentTabId, position)
        // 关闭灰色模式
        if (AppConfigHelper.getConfig().is_gray_style == 1) {
            GrayUtil.setActivityNormal(window)
        }
        IS_HOME_TAB = false
        val lastFragment = currentFragment
        val lastPos = currentTabId
        if (position == TabId.PLAYLET) {
            selectPlayletTab()
        } else if (position == TabId.EXTRA) {
            selectExtraTab()
        } else if (position == TabId.TASK) {
            selectTaskTab()
        } else if (position == TabId.MINE) {
            selectMineTab()
        } else if (position == TabId.SHORT_VIDEO) {
            selectShortVideoTab()
        } else {
            // 开启灰色模式
            if (AppConfigHelper.getConfig().is_gray_style == 1) {
                GrayUtil.setActivityGrey(window)
            }
            IS_HOME_TAB = true
            selectHomeTab()
        }
        notifyLevelFragment(lastFragment, lastPos, position)
        notifyEnterFragment(currentFragment, position, lastPos)
        currentTabId = position
        // Selecting short video clears the flag animation. Other tabs restart it only while
        // resumed, so the switch made during onCreate does not start it.
        if (position == TabId.SHORT_VIDEO) {
            //更新视频时间戳
            YouthSpUtils.videoTabClickTime.updateTimestamp()
            //点击后清理引导动画
            homeVideoTabAnimator?.clearTabFlagAnim()
        } else if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            //非短视频tab,但是需要启动视频动效
            startTabFlagAnim()
        }
    }

    //短视频tab可见且非新任务模式时才显示引导动画
    private fun startTabFlagAnim(){
        if (!binding.rlTabShortVideo.isVisible) return
        if(AppConfigHelper.isNewTask()) return
        homeVideoTabAnimator?.startTabFlagAnim()

    }

    /**
     * The fragment is looked up by its class-name tag, so later selections reuse the same
     * instance.
     */
    private fun selectMineTab() {
        startLottieAnim(binding.lavMine, false)
        val tabName = UserCenterFragment::class.java.name
        var fragment = if (supportFragmentManager.findFragmentByTag(tabName) == null) {
            UserCenterFragment.newInstance()
        } else {
            supportFragmentManager.findFragmentByTag(tabName)
        }
        showFragment(fragment, tabName)
    }

    /**
     * Tag and class both follow isNewTask, so the classic and new task fragments are tracked under
     * separate tags. Clean-version builds return before any styling or fragment change.
     */
    private fun selectTaskTab() {
        //审核模式不显示任务中心
        if(AppConfigHelper.isCleanVersion) return
        startLottieAnim(binding.lavTask, false)
        var tabName = TaskCenterFragment::class.java.name
        if (isNewTask()) {
            tabName = TaskCenterNewFragment::class.java.name
        }
        YouthLogger.d(TAG, "isNewTask():" + isNewTask())
        var fragment = supportFragmentManager.findFragmentByTag(tabName)
        if (fragment == null) {
            fragment = if (isNewTask()) {
                TaskCenterNewFragment.newInstance()
            } else {
                TaskCenterFragment.newInstance()
            }
        }
        showFragment(fragment, tabName)
    }

    private fun isNewTask(): Boolean {
        return AppConfigHelper.isNewTask()
    }

    /**
     * The click is tracked for every tabType before dispatch.
     */
    private fun selectExtraTab() {
        val special = AppConfigHelper.getHomeStyleConfig().special
        SensorElementClickParam(
            "activity_page",
            special.event_name,
            special.event_title).track()
        when (special.tabType) {
            0 -> { // 显示活动页面
                startLottieAnim(binding.lavExtra, false)
                val tabName = HuoDongWebViewFragment::class.java.name
                // An existing web fragment is reused by tag, so a later change to the special
                // config does not rebuild it.
                val fragment = supportFragmentManager.findFragmentByTag(tabName) ?: HuoDongWebViewFragment.newInstance(special)
                showFragment(fragment, tabName)
            }
            4 -> { // 自行处理跳转
                NavHelper.nav(activity, special)
            }
            else -> { // 其他类型，弹不支持提示
                // Any other type only shows a toast with the type number.
                ToastUtils.showToast("不支持的类型(${special.tabType})")
            }
        }
    }

    private fun selectPlayletTab() {
        // Uses the shared isPlayLetBlack value, which PlayletChangeHomeTabEvent updates.
        startLottieAnim(binding.lavPlaylet, isPlayLetBlack)
        val tabName = PlayletTabFragment::class.java.name
        val fragment =
                supportFragmentManager.findFragmentByTag(tabName) ?: PlayletTabFragment.newInstance()
        showFragment(fragment, tabName)
    }

    private fun selectShortVideoTab() {
        //初始化抖音SDK
        DouyinSDKInitUtil.initSDK(MyApp.getAppContext())
        startLottieAnim(binding.lavShortVideo, true)
        var tabName = ShortVideoFragment::class.java.name
        var fragment = supportFragmentManager.findFragmentByTag(tabName)
        // Clean builds create a new ShortVideoClearFragment on each call but register it under the
        // ShortVideoFragment tag.
        if (AppConfigHelper.isCleanVersion) {
            fragment = ShortVideoClearFragment.newInstance()
        } else {
            if (fragment == null) {
                fragment = ShortVideoFragment.newInstance()
            }
        }
        showFragment(fragment, tabName)
    }

    private fun selectHomeTab() {
        startLottieAnim(binding.lavHome, false)
        val tabName = HomeFragment::class.java.name
        val fragment = supportFragmentManager.findFragmentByTag(tabName)
                ?: HomeFragment.newInstance()
        showFragment(fragment, tabName)
        // The reading-progress prompt is checked on every switch to home, as well as on resume.
        HomeExitHelp.checkShowHomeRead()
    }

    /**
     * A null fragment, or one of the same class as the shown one, changes nothing. Otherwise the
     * old fragment is hidden and capped at STARTED when it belongs to this manager, so it gets
     * onPause while hidden. A target that is already added is shown and allowed to reach RESUMED;
     * a new one is added to fragment_container under the tag.
     */
    private fun showFragment(fragment: Fragment?, tag: String) {
        if (fragment == null) {
            return
        }
        currentFragment?.let {
            if (it.javaClass == fragment.javaClass) return
        }
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        currentFragment?.let {
            if (it.fragmentManager == fragmentManager) {
                fragmentTransaction.setMaxLifecycle(it, Lifecycle.State.STARTED)
                fragmentTransaction.hide(it)
            }
        }
        currentFragment = fragment
        if (fragment.isAdded) {
            fragmentTransaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            fragmentTransaction.show(fragment)
        } else {
            fragmentTransaction.add(R.id.fragment_container, fragment, tag)
        }
        //等待当前事务执行完后再开始回调事件
        fragmentTransaction.runOnCommit {
            // Example: if isLogin was false and the user is now logged in, the flag is updated, a
            // new config version is fetched and the reward window is refreshed in that callback.
            // In every other case the refresh happens at once. This is the only place in
            // showFragment that changes isLogin.
            if (!isLogin && MyApp.isLogin() != isLogin) {
                isLogin = MyApp.isLogin()
                //登录成功后需要请求一次新的分组配置
                AppConfigHelper.httpGetAppConfigVersion {
                    // 显示阅读小红包或者元宝的环的进度条
                    RewardFloatWindowManager.checkRewardVisibleStatus(activity, currentDraviRo)
                }
            } else {
                // 显示阅读小红包或者元宝的环的进度条
                RewardFloatWindowManager.checkRewardVisibleStatus(activity, currentDraviRo)
            }
            // Global dialogs and the home float window are refreshed only for fragments that
            // supply a page name.
            if (fragment is HomeBaseFragment) {
                val pageName: String = fragment.sensorsPageName.orEmpty()
                GlobalDialogHelper.tryShowDialog(activity, pageName)
                HomeFloatWindowManager.refreshStatusAndDate(pageName)
            }
            //播放音乐浮窗
            SongPlayStateViewManager.checkWindowVisibleStatus(this)
            // Runs last, after every dialog and window check for the new tab.
            DialogManager.tryExpungeStaleNode()
        }
        // commitAllowingStateLoss lets switches go through even after state saving, which fits
        // onSaveInstanceState not saving fragment state.
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Only the home, short-video and playlet fragments provide one; every other tab yields null,
     * which is what the reward window checks then receive.
     */
    val currentDraviRo: DraviRo?
        get() {
            return when (currentFragment) {
                is HomeFragment -> {
                    (currentFragment as HomeFragment).currentDraviRo()
                }
                is ShortVideoFragment -> {
                    (currentFragment as ShortVideoFragment).currentDraviRo()
                }
                is PlayletTabFragment -> {
                    (currentFragment as PlayletTabFragment).currentDraviRo()
                }
                else -> {
                    null
                }
            }
        }

    fun currentInHomeFragment(): Boolean {
        return currentFragment is HomeFragment
    }

    fun currentInVideoFragment(): Boolean {
        return currentFragment is ShortVideoFragment
    }

    /**
     * False only while the short-video fragment is shown.
     */
    val showSongPlayWindow: Boolean
        get() = currentFragment !is ShortVideoFragment

    fun currentInTaskFragment(): Boolean {
        // Both task fragment classes count as the task tab.
        return currentFragment is TaskCenterFragment || currentFragment is TaskCenterNewFragment
    }

    val taskCenterNewFragmentOrNull: TaskCenterNewFragment?
        get() {
            return if (currentFragment is TaskCenterNewFragment) {
                currentFragment as TaskCenterNewFragment
            } else {
                null
            }
        }

    fun currentInPlayletFragment(): Boolean {
        return currentFragment is PlayletTabFragment
    }

    fun currentInMineFragment(): Boolean {
        return currentFragment is UserCenterFragment
    }

    /**
     * Paints the bar dark or light, resets every tab, then styles the selected one. On a dark bar
     * the short-video and playlet tabs show their Lottie view over the reset. A light playlet
     * shows its dark view instead, with isSelected set to the inverse of isPlayLetBlack, and
     * returns before the navigation bar and animation steps. Otherwise a dark bar sets a dark
     * navigation bar and a light bar restores the stored colour.
     */
    private fun startLottieAnim(animationView: LottieAnimationView?, isBlack: Boolean) {
        binding.bottomTabGroup.setBackgroundResource(if (isBlack) R.color.color_161616 else R.color.white)
        binding.bottomTabLine.setBackgroundResource(if (isBlack) R.color.color_444444 else R.color.line)
        resetUnSelectedTab(isBlack)
        if (isBlack && animationView === binding.lavShortVideo) {
            binding.lavShortVideo.isVisible = true
            binding.lavShortVideoBlack.isVisible = false
            binding.lavPlayletBlack.isSelected = false
        } else if (isBlack && animationView == binding.lavPlaylet) {
            binding.lavPlaylet.isVisible = true
            binding.lavPlayletBlack.isInvisible = true
        } else if (!isBlack && animationView == binding.lavPlaylet) {
            binding.lavPlaylet.isVisible = false
            binding.lavPlayletBlack.isVisible = true
            binding.lavPlayletBlack.isSelected = !isPlayLetBlack
            return
        }

        if (isBlack) {
            window.navigationBarColor = YouthResUtils.getColor(R.color.color_161616)
        } else {
            originNavColor?.let {
                window.navigationBarColor = it
            }
        }
        try {
            // An animation already running is left alone; a null view throws inside the try and is
            // only printed.
            if (animationView!!.isAnimating) {
                return
            }
            animationView.playAnimation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Null maps to one fixed label and any fragment that is not a HomeBaseFragment maps to
     * another; only HomeBaseFragment supplies its own name.
     */
    private fun getFragmentName(fragment: Fragment?): String {
        return if (fragment == null) {
            "我的"
        } else if (fragment !is HomeBaseFragment) {
            "小视频"
        } else {
            fragment.fragmentName
        }
    }

    /**
     * Only HomeBaseFragment receives tab callbacks; other fragments are skipped silently.
     */
    private fun notifyLevelFragment(fragment: Fragment?, lastPos: TabId?, curPos: TabId?) {
        if (fragment is HomeBaseFragment) {
            fragment.onTabLeaveClick(lastPos, curPos)
        }
    }

    private fun notifyEnterFragment(fragment: Fragment?, curPos: TabId?, lastPos: TabId?) {
        if (fragment is HomeBaseFragment) {
            fragment.onTabClick(curPos, lastPos)
        }
    }

    fun closeTaskTabAnim() {
        binding.tvTaskTabGuide.isVisible = false
    }

    /**
     * Shows the user's sign text only when logged in and not yet signed today; otherwise the guide
     * is hidden.
     */
    private fun initTaskGuide() {
        // 没有登录或者用户当天已经签到过，就不显示提示信息了
        if (MyApp.isLogin() && !MyApp.getUser().isSign) {
            binding.tvTaskTabGuide.isVisible = true
            binding.tvTaskTabGuide.text = MyApp.getUser().signText
        } else {
            closeTaskTabAnim()
        }
    }

    /**
     * The outgoing fragment's label is stored first, even when the tab does not change. A real
     * change reports the milliseconds since home_page_time under that label and restarts the
     * clock. Example: home entered at 1000 and left at 61000 reports 60000 ms for the home label.
     */
    private fun trackModuleDuration(currentPosition: TabId?, position: TabId?) {
        // 上报当前板块时长
        SP2Util.putString("home_page_name", getFragmentName(currentFragment))
        if (currentPosition == position) {
            return
        }
        SensorsUtils.trackModuleDurationEvent(
                SP2Util.getString("home_page_name"),
                System.currentTimeMillis() - SP2Util.getLong("home_page_time"))
        SP2Util.putLong("home_page_time", System.currentTimeMillis())
    }

    /**
     * Order: leave full-screen video, then let the home or short-video fragment consume the press,
     * then return to the home tab from any other tab. On home, an exit dialog is tried first, then
     * a second press confirms exit.
     */
    override fun onBackPressed() {
        if (ShortVideoListKit.isOnFullVideo()) {
            ShortVideoListKit.exitFullVideo()
        } else {
            val currentFragment = currentFragment
            if (currentFragment is HomeFragment && currentFragment.tryBackPressed()) {
                return
            }
            if (currentFragment is ShortVideoFragment && currentFragment.tryBackPressed()) {
                return
            }
            if (currentTabId != TabId.HOME) {
                switchTab(TabId.HOME)
                notifyEnterFragment(this.currentFragment, TabId.HOME, TabId.HOME)
            } else {
                if (HomeExitHelp.checkShowExitDialog(activity)) return //有退出弹窗
                // Example: a press at 10000 shows the toast and stores 10000. A press at 11500 is
                // 1500 ms later, within 2000, so the app exits; a press at 12500 is 2500 ms later
                // and shows the toast again.
                if (System.currentTimeMillis() - mExitTime > 2000) {
                    ToastUtils.showToast(getString(R.string.click_exit))
                    mExitTime = System.currentTimeMillis()
                    //鸿图，金采精灵特殊处理
                    if (CommonBillingHelper.checkSpecialBillingFailed()) {
                        MainProcessService.finishSpecialActivity()
                    }
                } else {
                    exitHome()
                }
            }
        }
    }

    /**
     * Pauses every download before finishing all activities.
     */
    fun exitHome() {
        FileDownloader.getImpl().pauseAll()//退出的时候停止下载
        ActivityUtils.finishAllActivities()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // 不调用super，不保存Fragment的状态
    }

    /**
     * Every subscription takes lifecycle, so none outlives the activity.
     */
    override fun onRegisterEvent() {
        val bus = RxStickyBus.getInstance()
        // 账号失效
        bus.toObservable(lifecycle, LoginInvalidEvent::class.java) { event ->
            runOnUiThread {
                // The logged-elsewhere code is handled only while the user is logged in and no
                // offline dialog is open, so repeated events produce a single dialog.
                if (event.code == YouthApiCallAdapterFactory.CODE_LOGIN_ELSEWHERE && homeOfflineDialog == null && MyApp.isLogin()) {
                    // 退出登录
                    ZqModel.getLoginModel().logout()
                    // 关闭主页之上的其他页面
                    val acts: List<Activity> = YouthAppUtils.getActivityList()
                    // Walks the activity list from the end and finishes each one until it reaches
                    // this activity, leaving this one and anything before it.
                    for (i in acts.indices.reversed()) {
                        val act: Activity = acts[i]
                        if (getActivity() === act) {
                            break
                        }
                        act.finish()
                    }
                    homeOfflineDialog = HomeOfflineDialog(activity, event.message)
                    // Clearing the reference on dismiss lets a later event show a new dialog.
                    homeOfflineDialog?.setOnDismissListener { homeOfflineDialog = null }
                    homeOfflineDialog?.show()
                } else if (event.code == YouthApiCallAdapterFactory.CODE_DEVICE_FORBIDDEN && YouthSpDeviceUtils.forbiddenLogin.value == false) {
                    YouthSpDeviceUtils.forbiddenLogin.value = true
                    // 退出登录
                    ZqModel.getLoginModel().logout()
                    // 重启应用
                    YouthAppUtils.relaunchApp(true)
                }
            }
        }
        // 版本信息 改变 刷新 版本更新检测
        bus.toObservable(lifecycle, AppVersionConfigEvent::class.java) {
            checkUpdate()
            // The reward window is refreshed only while resumed; the update check runs in any
            // state.
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                // 显示阅读小红包或者元宝的环的进度条
                RewardFloatWindowManager.checkRewardVisibleStatus(activity, currentDraviRo)
            }
        }
        // 登录成功
        bus.toObservable(lifecycle, LoginEvent::class.java) { event -> onLoginEvent(event) }
        // 登出
        bus.toObservable(lifecycle, LoginOutEvent::class.java) { event -> onLoginOutEvent(event) }
        bus.toObservable(lifecycle, ThirdStartAppOnlineMessageEvent::class.java) {
            ThirdStartAppHelper.getInstance().dispatchThirdData(this@HomeActivity)
        }
        bus.toObservable(lifecycle, HomeExitEvent::class.java) { HomeExitHelp.httpGetExitData() }

        bus.toObservable(lifecycle, MessageStatusEvent::class.java) { event -> refreshMessageStatus(event) }

        //首页样式变化时刷新底部tab
        bus.toObservableSticky(lifecycle, HomeStyleChangeEvent::class.java) { initTabData() }

        // Stores the new shade in the shared flag and restyles the bar through the playlet path of
        // startLottieAnim.
        bus.toObservable(lifecycle, PlayletChangeHomeTabEvent::class.java) {
            isPlayLetBlack = it.isBlack
            startLottieAnim(binding.lavPlaylet, isPlayLetBlack)
        }

        bus.toObservable(lifecycle, ShowFirstLoginEvent::class.java) {
            HomeNewRedFirstDialog.tryShowDialog(this);
        }
        val taskCenterType =
            YouthSpUtils.taskCenterType
        // Changes to the stored task-center type, such as the one written by getUserType after
        // logout, refresh the reward window.
        taskCenterType.addObserver(lifecycle) {
            RewardFloatWindowManager.checkRewardVisibleStatus(
                activity,
                currentDraviRo
            )
        }
    }


    /**
     * Non-null only while the offline dialog is showing; onLoginEvent and the dismiss listener
     * clear it.
     */
    private var homeOfflineDialog: Dialog? = null

    /**
     * Finishes startup work that was deferred until the user agreement was accepted, closes any
     * offline dialog, then refreshes login-dependent views and data.
     */
    private fun onLoginEvent(event: LoginEvent) {
        Log.e("HomeActivity", "onLoginEvent:" + LauncherHelper.isPassUserAgreement())
        if (!LauncherHelper.isPassUserAgreement()) { // 未通过用户协议时，登录后补充初始化
            YouthSafeSpUtils.firstStart.value = true
            LauncherHelper.delayInit(true)
        }
        homeOfflineDialog?.dismiss()
        homeOfflineDialog = null
        initTaskGuide()
        checkMineTab()
        AppConfigHelper.init(false)
        HomeExitHelp.httpGetExitData()
        BrowseRedPacketDialog.preLoadBrowseDialogData()
        // If the shown task fragment's class no longer matches isNewTask, selectTaskTab swaps to
        // the other class; showFragment sees a different class, so the swap goes through.
        if (isNewTask() && currentFragment is TaskCenterFragment) {
            selectTaskTab()
        } else if (isNewTask() == false && currentFragment is TaskCenterNewFragment) {
            selectTaskTab()
        }
        HomeNewRedFirstDialog.tryShowDialog(this)
    }

    /**
     * getUserType writes the task-center type, which in turn triggers the reward-window observer
     * registered in onRegisterEvent.
     */
    private fun onLoginOutEvent(event: LoginOutEvent) {
        checkMineTab()
        TaskCenterHelper.clearTaskInfo()
        BrowseRedPacketDialog.preLoadBrowseDialogData()
        getUserType()
    }

    private fun getUserType() {
        ApiService.getInstance().userLogin().youthSubscribe( { disposable ->
            compositeDisposable.add(disposable)
        }, { data ->
            val newTaskResult = data.items
            if (newTaskResult != null) {
                //登录后返回的新人红包系统类型
                val new_red_packet_system = newTaskResult.new_red_packet_system
                YouthSpUtils.taskCenterType.value = new_red_packet_system
            }
        })
    }

    /**
     * Example: unread_reply 0, unread_message 2 and unread_notice 0 shows the dot; all three at 0
     * hides it. A null event or bean leaves the dot unchanged.
     */
    private fun refreshMessageStatus(event: MessageStatusEvent?) {
        if (event?.messageReadBean == null) {
            return
        }
        val messageReadBean = event.messageReadBean
        val isRead = messageReadBean.unread_reply > 0 || messageReadBean.unread_message > 0 ||
                messageReadBean.unread_notice > 0
        YouthLogger.e(TAG, "我的tab是否显示红点了？： $isRead")
        binding.mineTabPoint.isVisible = isRead
    }

    /**
     * Config and channel refreshes happen only when the shown fragment is a HomeBaseFragment;
     * other tabs ignore reconnection.
     */
    override fun onConnected(networkType: YouthNetworkUtils.NetworkType) {
        if (YouthNetworkUtils.isConnected()) {
            val currentFragment = currentFragment
            if (currentFragment is HomeBaseFragment) {
                // 通知有网
                currentFragment.notifyNetChange()
                // 重新请求配置接口
                AppConfigHelper.init()
                //初始化频道
                AppChannelHelper.init()
            }
        }
    }

    override fun onDisconnected() {

    }

    /**
     * Null when the shown fragment is not a HomeBaseFragment.
     */
    override fun currentPageName(): String? {
        val currentFragment = currentFragment as? HomeBaseFragment
        return currentFragment?.sensorsPageName
    }

    /**
     * The mine and extra tabs fall through to an empty string.
     */
    fun currentChildPageName(): String {
        return when {
            currentInHomeFragment() -> {
                "home_page"
            }
            currentInTaskFragment() -> {
                "task_page"
            }
            currentInVideoFragment() -> {
                "little_video_page"
            }
            currentInPlayletFragment() -> {
                return "playlet_page"
            }
            else -> {
                ""
            }
        }
    }

    override fun getImmersiveBarInfo(): ImmersiveBarInfo? = null

    companion object {

        const val TAG = "HomeActivity"

        /**
         * Process-wide guard set by delayInit and never reset in this class.
         */
        var isDelayInit = false

        /**
         * Starts true and is rewritten by every switchTab call.
         */
        var IS_HOME_TAB = true

        /**
         * Starts true and is changed only by PlayletChangeHomeTabEvent.
         */
        var isPlayLetBlack = true

        /**
         * A caller that already is a HomeActivity switches tabs directly without an intent, so
         * checkTab's push handling does not run; any other caller starts the activity with the tab
         * extra.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(activity: Activity?, position: TabId = TabId.HOME) {
            if (activity is HomeActivity) {
                activity.switchTab(position)
            } else {
                val intent = Intent(activity, HomeActivity::class.java)
                intent.putExtra("tabPosition", position)
                newInstance(activity, intent)
            }
        }

        var currentChannel = "推荐"
        /**
         * Always targets HOME and adds the channel id. Unlike the public newInstance, it starts a
         * new intent even when the caller is a HomeActivity.
         */
        fun startHomePageFragment(activity: Activity?, catid: String) {
            val intent = Intent(activity, HomeActivity::class.java)
            intent.putExtra("tabPosition", TabId.HOME)
            intent.putExtra("channel_id", catid)
            newInstance(activity, intent)
        }

        /**
         * Targets TASK and adds the reward amount as a float extra, always through a new intent.
         */
        fun startTaskCenterFragment(activity: Activity?, browseEarnRewardAmount: Float) {
            val intent = Intent(activity, HomeActivity::class.java)
            intent.putExtra("tabPosition", TabId.TASK)
            intent.putExtra("browseEarnReward", browseEarnRewardAmount)
            newInstance(activity, intent)
        }

        private fun newInstance(act: Activity?, intent: Intent) {
            // The start timer is recorded even when act is null.
            TimeReportUtil.startHome()
            if (act == null) {
                return
            }
            // Assigning flags replaces any flags already on the intent with
            // FLAG_ACTIVITY_CLEAR_TOP alone.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            YouthUtils.safeStartActivity(act, intent)
            // Zero resources for both animations turn off the transition animation.
            act.overridePendingTransition(0, 0)
        }
    }
}
