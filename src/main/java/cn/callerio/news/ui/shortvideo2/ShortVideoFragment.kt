/*
 * Hosts a DouYin SDK short-video feed inside a home tab and runs a reward timer alongside
 * playback. When the view is created, a simulated loading progress starts; it ends in an error
 * state unless SDK initialization finishes first. On success the feed layout is created, added to
 * the page, tied to the fragment lifecycle and paused while barrier dialogs are shown. Player
 * callbacks record the current item and the playing flag, then onVideoStart and onVideoPause drive
 * either the in-page rewardView or RewardFloatWindowManager progress, depending on lifecycle, a
 * daily limit, a pending gold egg and per-item completion. Sticky bus events, view-model LiveData
 * and network calls refresh the balance header, the login hint, the box and the gold-egg state.
 */
package cn.callerio.news.ui.shortvideo2

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.base.DialogManager
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.LoginOutEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.ext.toFloatOrZero
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.databinding.FragmentShortVideoBinding
import cn.callerio.news.extensions.LifecycleEventObserverExt
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.helper.CtHelper
import cn.callerio.news.legacy.blankj.util.ActivityUtils
import cn.callerio.news.legacy.blankj.util.TimeUtils
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.model.RewardGoldEgg
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.event.AppVersionConfigEvent
import cn.callerio.news.model.event.InitUserDataEvent
import cn.callerio.news.model.event.RewardGoldEggAcquireEvent
import cn.callerio.news.model.event.ShortVideoRewardEvent
import cn.callerio.news.model.event.UserAccountChangeEvent
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorElementShowParam
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.homearticle.HomeBaseFragment
import cn.callerio.news.ui.homearticle.dialog.WxLoginAgreementDialog
import cn.callerio.news.ui.reward.RewardFloatWindowManager
import cn.callerio.news.ui.reward.dialog.RewardGoldEggAcquireCallback
import cn.callerio.news.ui.reward.dialog.RewardGoldEggAcquireDialog
import cn.callerio.news.ui.reward.dialog.RewardGoldEggAcquireResult
import cn.callerio.news.ui.reward.impl.DraviRo
import cn.callerio.news.ui.reward.impl.ShortVideoRewardView
import cn.callerio.news.ui.shortvideo2.dialog.ShortVideoRewardDialog
import cn.callerio.news.ui.shortvideo2.utils.ShortVideoUtils
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.splash.helper.UserCenterHelper
import cn.callerio.news.utils.FontsUtils
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.view.progressbar.CircleProgressBar
import com.bytedance.android.dy.sdk.DouYinSDK
import com.bytedance.android.dy.sdk.api.InitializeListener
import com.bytedance.android.dy.sdk.api.feed.FeedLayoutConfig
import com.bytedance.android.dy.sdk.api.feed.FeedLayoutPlayerListener
import com.bytedance.android.dy.sdk.api.feed.IFeedLayout
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

/**
 * Most members below read binding, which exists only from onCreateView on; code that may run
 * earlier checks ::binding.isInitialized first.
 */
open class ShortVideoFragment : HomeBaseFragment() {

    /**
     * Target类,用于日志打印
     */
    private val classTarget = ShortVideoFragment::class.java.simpleName

    /**
     * Assigned in onCreateView; onDestroyView and onTabClick check isInitialized because they can
     * run before it is assigned.
     */
    lateinit var binding: FragmentShortVideoBinding
    /**
     * Set in onCreate from the arguments and read in onCreateView, so it must be decided before
     * the view is inflated.
     */
    var isShowBack = false
    var mobMixedMediaLoadHelper: MobMixedMediaLoaderHelper? = null

    private val mViewModel by viewModels<ShortVideoViewModel>()

    /**
     * Gets its listeners in onViewCreated and is built each time a feed layout is created;
     * onReleaseResource clears both listeners.
     */
    private val feedBuilder = FeedLayoutConfig.Builder()
    /**
     * True from a start, restart or resume callback until a pause, stop or complete callback.
     * tryVideoStart and the barrier-dialog pause both require it.
     */
    private val ksVideoPlaying = ObservableBoolean(false)

    /**
     * Lazy because it needs binding.root, so the first call must come after onCreateView; the
     * player callbacks and onTabClick are its only callers.
     */
    private val mShortVideoSensorHelper by lazy { ShortVideoSensorHelper(binding.root) }
    /**
     * While this timestamp falls on today, onVideoStart always pauses the reward timer; login and
     * logout reset it to 0.
     */
    var maxLittleVideoDate = 0L
    /**
     * Holds the running simulated-progress subscription; it is disposed once the feed is created,
     * when the progress reaches 99, or before a restart.
     */
    private var countDownDisposable: Disposable? = null

    companion object {

        @JvmStatic
        fun newInstance(): Fragment = ShortVideoFragment()

        private const val TAG = "ShortVideoFragment"
        /**
         * Lives in the companion, so it is shared by every instance; -1 means no auto click has
         * happened, which lets the first interval check pass.
         */
        var lastClickTime: Long = -1
    }

    override fun getFragmentName(): String {
        return YouthResUtils.getString(R.string.main_tab_little_video)
    }

    override fun isHomeFragment(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back button is shown only when the "from" argument equals "home"; a missing or empty
        // argument keeps it hidden.
        if (arguments != null && !TextUtils.isEmpty(arguments!!.getString("from"))
            && arguments!!.getString("from") == "home"
        ) {
            isShowBack = true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentShortVideoBinding.inflate(inflater, container, false)
        // Pushes the title group below the status bar, with 13dp of extra spacing.
        binding.titleGroup.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = YouthResUtils.getStatusHeight() + 13.dp2px
        }
        if (isShowBack) {
            binding.littleVideoBack.apply {
                isVisible = true
                setOnClickListener {
                    activity?.finish()
                }
            }
        } else {
            binding.littleVideoBack.isVisible = false
        }

        // Starts the 20-second simulated loading progress; onViewCreated cancels it at once if the
        // SDK is already ready.
        startSplashCountDown(20 * 1000L)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        feedBuilder.apply {
            bottomOffset(0)
            loadListener(ShortVideoLoadListener())
            playerListener(object : FeedLayoutPlayerListener() {
                // Read progress is reported only while the fragment is resumed, so a feed playing
                // behind another screen is not counted.
                override fun onPlayerStart(videoId: String, extra: Map<String, Any?>?) {
                    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                        RewardFloatWindowManager.reportReadContent(videoId)
                    }
                    getShortVideoSensorHelper().onVideoPlayStart(videoId)
                    ksVideoPlaying.set(true)
                    // Records the playing item so tryVideoStart can later resume the timer for the
                    // same item.
                    binding.rewardView.contentItem = videoId
                    onVideoStart("onVideoPlayStart", videoId)
                }

                override fun onPlayerRestart(videoId: String, extra: Map<String, Any?>?) {
                    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                        RewardFloatWindowManager.reportReadContent(videoId)
                    }
                    getShortVideoSensorHelper().onVideoPlayStart(videoId)
                    ksVideoPlaying.set(true)
                    binding.rewardView.contentItem = videoId
                    onVideoStart("onVideoPlayRestart", videoId)
                }

                override fun onPlayerResume(videoId: String, extra: Map<String, Any?>?) {
                    getShortVideoSensorHelper().onVideoPlayResume(videoId)
                    ksVideoPlaying.set(true)
                    binding.rewardView.contentItem = videoId
                    onVideoStart("onVideoPlayResume", videoId)
                }

                override fun onPlayerPause(videoId: String, extra: Map<String, Any?>?) {
                    getShortVideoSensorHelper().onVideoPlayPaused(videoId)
                    ksVideoPlaying.set(false)
                    onVideoPause("onVideoPlayPaused", videoId)
                }

                override fun onPlayerStop(videoId: String, extra: Map<String, Any?>?) {
                    getShortVideoSensorHelper().onVideoPlayCompleted(videoId)
                    ksVideoPlaying.set(false)
                    onVideoPause("onVideoPlayStop", videoId)
                }

                // updateCompleted runs before onVideoPause so the item is already marked; a later
                // replay of it then keeps the timer paused.
                override fun onPlayerComplete(videoId: String, extra: Map<String, Any?>?) {
                    getShortVideoSensorHelper().onVideoPlayCompleted(videoId)
                    ksVideoPlaying.set(false)
                    updateCompleted("onVideoPlayCompleted", videoId)
                    onVideoPause("onVideoPlayCompleted", videoId)
                }
            })
        }

        // If the SDK is ready, the feed is built right away and the countdown is cancelled so it
        // cannot switch the page to the error state.
        if (DouYinSDK.getInstance().isSVideoReady) {
            countDownDisposable?.dispose()
            countDownDisposable = null

            val create = DouYinSDK.getInstance().createSVideoFeedLayout(activity, feedBuilder.build())
            // If creation returns null, nothing is added and feedLayout stays null; the countdown
            // was already disposed, so the status view keeps its current state.
            if (create != null) {
                binding.fragmentContent.addView(create.view)
                binding.statusView.showContent()
                initContentPageListener(create)
            }
            feedLayout = create
        } else {
            // A tap on the error view shows loading, restarts the 20-second progress and asks the
            // SDK to initialize again; a success then reaches the listener below.
            binding.statusView.setOnDefaultClickListener {
                binding.statusView.showLoading()
                startSplashCountDown(20 * 1000L)
                DouyinSDKInitUtil.restart()
            }
            DouYinSDK.getInstance().registerInitializeListener(object : InitializeListener() {
                override fun onInitializeSuccess() {
                    countDownDisposable?.dispose()
                    countDownDisposable = null

                    // Same creation path as the ready branch. The explicit onResume below also
                    // resumes the new layout when initialization finishes while the page is
                    // already showing.
                    val create = DouYinSDK.getInstance().createSVideoFeedLayout(activity, feedBuilder.build())
                    if (create != null) {
                        binding.fragmentContent.addView(create.view)
                        binding.statusView.showContent()
                        initContentPageListener(create)
                    }
                    feedLayout = create
                    feedLayout?.onResume()
                }

                override fun onInitializeFail(errorCode: Int) {
                    // A failure shows the error view at once, before the countdown reaches 99.
                    binding.statusView.showError()
                    YouthLogger.d("ShortVideoFragment", "DouYinSDK onInitializeFail $errorCode")
                }
            })
        }

        binding.redPackNum.typeface = FontsUtils.getJDTypeface()
        binding.zqCoinNum.typeface = FontsUtils.getJDTypeface()
        binding.titleGroup.setOnNotFastClickListener {
            SensorsUtils.trackElementClickEvent("little_video_page", "little_video_withdraw_icon",
                "小视频提现按钮", "0")
            val nativeInfo = NavInfo.getNativeInfo("exchange")
            nativeInfo.is_login = "1"
            NavHelper.nav(activity, nativeInfo)
        }
        binding.llayoutLoginHint.setOnClickListener {
            SensorElementClickParam("little_video_login_guide_banner_pop",
                "little_video_login_guide_button", "小视频登录引导按钮").track()
            activity?.let {
                WxLoginAgreementDialog.showDialog(it) {
                    // After a successful WeChat login, the first HomeActivity in the activity
                    // stack is switched to the task tab; if none is found, nothing happens.
                    ZqModel.getLoginModel().wxLogin(object : AbLoginCallBack() {
                        override fun onSuccess() {
                            val activityList = ActivityUtils.getActivityList()
                            var activity: HomeActivity? = null
                            for (i in activityList) {
                                if (i.javaClass == HomeActivity::class.java) {
                                    activity = i as HomeActivity
                                    break
                                }
                            }
                            activity?.trySwitchTab(HomeActivity.TabId.TASK)
                        }
                    }, "", "", false)
                }
            }
        }
        // Subscriptions are registered before the first gold-egg request so that later events
        // refresh the same reward view.
        initListener()
        requestGoldEggInfo()
    }

    /**
     * Forwards each fragment lifecycle event to the feed layout, registers the reward callback and
     * pauses the feed while barrier dialogs cover it.
     */
    private fun initContentPageListener(feedLayout: IFeedLayout) {
        lifecycle.addObserver(LifecycleEventObserverExt(onCreate = {
            feedLayout.onCreate()
        }, onStart = {
            feedLayout.onStart()
        }, onResume = {
            feedLayout.onResume()
        }, onPause = {
            feedLayout.onPause()
        }, onStop = {
            feedLayout.onStop()
        }, onDestroy = {
            feedLayout.onDestroy()
        }))
        binding.rewardView.rewardCallbackSet.add(ShortVideoRewardCallback(this))
        // Holds the resume action only when this listener paused the feed; a null value means
        // there is nothing to undo on dismiss.
        var onceDeliverHidden: (() -> Unit)? = null
        DialogManager.addGlobalShowListener(lifecycle) {
            val list = DialogManager.getDialogQueueList().filter { this.activity == it.owner && it.isBarrier() }
            // Only barrier dialogs owned by this activity count, and the feed is hidden only while
            // it is playing; a barrier shown during a pause schedules no resume.
            if (list.isNotEmpty() && ksVideoPlaying.get()) {
                YouthLogger.v(TAG, "检测到有屏障弹窗出现($list),需暂停.. ")
                feedLayout.deliverHiddenChanged(true)
                onceDeliverHidden = {
                    feedLayout.deliverHiddenChanged(false)
                }
            }
        }
        DialogManager.addGlobalDismissListener(lifecycle) {
            val list = DialogManager.getDialogQueueList().filter { this.activity == it.owner && it.isBarrier() }
            // The feed is resumed only when no barrier dialog of this activity remains and a pause
            // is pending. The action runs once and is then cleared, so extra dismiss events do
            // nothing.
            if (list.isEmpty()) {
                if (onceDeliverHidden != null) {
                    YouthLogger.v(TAG, "检测到屏障弹窗全部关闭,需恢复.. ")
                    onceDeliverHidden?.invoke()
                    onceDeliverHidden = null
                }
            }
        }
    }

    /**
     * Emits a tick every 300 ms and turns the tick count into a fake progress that rises quickly,
     * creeps from 91 to 98, and at 99 shows the error view. The count field carries the creeping
     * step between ticks.
     */
    private fun startSplashCountDown(million: Long) {
        countDownDisposable?.dispose()
        this.count = 0
        countDownDisposable = Observable.interval(0, 300, TimeUnit.MILLISECONDS)
            .take(million)
            .compose(RxSchedulers.io_main())
            .subscribe {
                // Integer division keeps this at 10 for a 20000 argument. For example, tick 10
                // gives 300*10/20000 = 0, so process is 10.
                val process = 10 + (it * 300 / million).toInt()
                YouthLogger.e(classTarget, "CurrentProgress=$process, IT=$it")
                val newProcess: Int
                // Fast phase: tick 47 gives 47*1.7+10 = 89.9, shown as 89. Tick 48 gives 91.6 and
                // moves to the creeping branch.
                if (it * 1.7 + process < 90) {
                    this.count = 0
                    newProcess = (process + it * 1.7).toInt()
                } else if (process < 90) {
                    // Creeping phase: each tick adds 1 to count and shows 90+count. Ticks 48 to 55
                    // show 91 to 98, and tick 56 yields 99, about 16.8 seconds after the start.
                    newProcess = this.count.let { count ->
                        if (count + 90 < 99) {
                            this.count = count + 1
                            this.count + 90
                        } else {
                            process
                        }
                    }
                } else {
                    newProcess = process
                }
                YouthLogger.e(classTarget, "new CurrentProgress=$newProcess, IT=$it")
                // Reaching 99 means the SDK did not become ready in time: the error view is shown
                // and the ticker stops.
                if (newProcess >= 99) {
                    binding.statusView.showError()
                    countDownDisposable?.dispose()
                    countDownDisposable = null
                } else {
                    updateSplashProgress(newProcess)
                }
            }
    }

    /**
     * Step counter for the creeping phase of startSplashCountDown; it is reset there and in the
     * fast branch.
     */
    var count = 0

    private fun updateSplashProgress(newProcess: Int) {
        // The progress bar is looked up inside the status view; if the current layout has none,
        // the update is skipped.
        binding.statusView.findViewById<CircleProgressBar>(R.id.progress_bar)?.setProgress(newProcess)
    }

    private var feedLayout: IFeedLayout? = null

    /**
     * Decides whether the in-page rewardView is shown. Logged in: hidden when a DraviRo scene
     * applies, shown when enable_short_video_score_timer is 1, otherwise hidden. Logged out:
     * hidden for new-task users or users registered today, otherwise shown. The float window is
     * then updated with the same scene.
     */
    private fun updateRewardViewStatus() {
        if (RewardFloatWindowManager.enableEggRewardWindow) {
            SensorsUtils.trackElementShowEvent("little_video_page",
                "circle_smash_golden_eggs_icon", "转圈砸金蛋")
        }
        val login = UserUtil.isLogin()
        if (login) {
            if (currentDraviRo() != null) {
                binding.rewardView.visibility = View.GONE
            } else if (AppConfigHelper.getConfig().enable_short_video_score_timer?.toInt() == 1) {
                binding.rewardView.visibility = View.VISIBLE
            } else {
                binding.rewardView.visibility = View.GONE
            }
        } else {
            if (AppConfigHelper.isNewTask()) {
                binding.rewardView.visibility = View.GONE
            } else {
                binding.rewardView.visibility = if (AppConfigHelper.getConfig().is_today_reg == 1) {
                    View.GONE
                } else View.VISIBLE
            }
        }
        RewardFloatWindowManager.checkRewardVisibleStatus(requireActivity(), currentDraviRo())
    }

    /**
     * The new-task window takes priority; the egg scene requires login. With neither, null is
     * returned, and onVideoStart then pauses.
     */
    fun currentDraviRo(): DraviRo? {
        return if (RewardFloatWindowManager.enableNewTaskRewardWindow) {
            DraviRo.NewTaskScene.shortVideoPage
        } else if (UserUtil.isLogin() && RewardFloatWindowManager.enableEggRewardWindow) {
            DraviRo.ShortVideoEgg.shortVideoPage
        } else {
            null
        }
    }

    /**
     * Shows the balance minus a just-granted reward, so the dialog can reveal the gain. Example:
     * red_packet 25000 and redPacket "5000" leave 20000, shown as 2.0.
     */
    private fun updateBeforeAccount(score: String?, redPacket: String?) {
        val remainRedPacket = MyApp.getUser().red_packet - CtHelper.parseInt(redPacket)
        val totalRedPacket = remainRedPacket / 1000f / 10f
        binding.redPackNum.text = YouthSpanString.apply(
            BeforeAccountSpan(totalRedPacket)
        )
        val remainCoin = CtHelper.parseInt(MyApp.getUser().score) - CtHelper.parseInt(score)
        binding.zqCoinNum.text = formatCoin(remainCoin)
    }

    /**
     * Values of 100000 or more are divided by 10000 with two decimals and a "W" suffix, so 123456
     * becomes "12.35W"; smaller values are shown as they are.
     */
    private fun formatCoin(money: Int): String {
        return if (money >= 100000) {
            val yuan = money / 1000f / 10f
            String.format("%.2f", yuan) + "W"
        } else {
            money.toString()
        }
    }

    override fun onReleaseResource() {
        super.onReleaseResource()
        // Detaching the listeners from the builder keeps a later build from reusing callbacks that
        // reference this fragment.
        feedBuilder.loadListener(null)
        feedBuilder.playerListener(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Guarded because the view may be destroyed before onCreateView ever assigned binding.
        if (::binding.isInitialized) binding.viewBox.resetView()
    }


    private fun initListener() {
        RxStickyBus.getInstance().toObservable(lifecycle, LoginEvent::class.java) {
            // Clearing the date removes the daily-limit pause for the new account state. The
            // account header always refreshes, but reward and playback updates run only while the
            // page is resumed.
            maxLittleVideoDate = 0
            updateAccount()
            if (lifecycle.currentState != Lifecycle.State.RESUMED) return@toObservable
            updateRewardViewStatus()
            tryVideoStart("onLoginSuccess")
            mViewModel.requestBoxData()
        }

        RxStickyBus.getInstance().toObservable(lifecycle, LoginOutEvent::class.java) {
            maxLittleVideoDate = 0
            updateAccount()
            if (lifecycle.currentState != Lifecycle.State.RESUMED) return@toObservable
            updateRewardViewStatus()
            tryVideoStart("onLoginOutEvent")
            binding.viewBox.isVisible = false
        }

        RxStickyBus.getInstance().toObservable(lifecycle, InitUserDataEvent::class.java) {
            updateAccount()
        }

        RxStickyBus.getInstance().toObservable(lifecycle, UserAccountChangeEvent::class.java) {
            updateAccount()
        }

        RxStickyBus.getInstance().toObservable(lifecycle, AppVersionConfigEvent::class.java) {
            updateAccount()
            if (lifecycle.currentState != Lifecycle.State.RESUMED) return@toObservable
            updateRewardViewStatus()
            tryVideoStart("onAppVersionConfigEvent")
        }

        RxStickyBus.getInstance().toObservable(lifecycle, ShortVideoRewardEvent::class.java) {
            // Shows the balance without the reward first; the dialog's dismiss listener calls
            // updateAccount to show the full balance.
            updateBeforeAccount(it.score ?: "", it.redPacket ?: "")
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                ShortVideoRewardDialog(requireContext(), it.score, it.redPacket).apply {
                    setOnDismissListener {
                        updateAccount()
                    }
                    show()
                }
            } else {
                YouthLogger.d(TAG, "currentState is ${lifecycle.currentState}")
            }
            // Box data is requested again only for rewards with from equal to 1.
            if (it.from == 1) {
                mViewModel.requestBoxData()
            }
        }

        RxStickyBus.getInstance().toObservable(lifecycle, RewardGoldEggAcquireEvent::class.java) {
            if (lifecycle.currentState != Lifecycle.State.RESUMED) return@toObservable
            ShortVideoRewardView.goldEggInfo = it.goldEggInfo
            // An acquired egg triggers a fresh request for egg info. Any other result clears the
            // waiting flag so the timer can resume.
            if (it.acquireResult is RewardGoldEggAcquireResult.Acquired) {
                requestGoldEggInfo()
            } else {
                ShortVideoRewardView.goldEggInfo?.isWaitReceive = false
                tryVideoStart("onRewardGoldEggAcquireEvent")
                binding.rewardView.checkChangeRewardUi()
            }
        }

        this.mViewModel.boxData.observe(viewLifecycleOwner) {
            // The box is shown only when ShortVideoUtils allows it and the status is 1; anything
            // else hides it.
            if (ShortVideoUtils.isCanShow() && it.status?.toInt() == 1) {
                binding.viewBox.isVisible = true
                binding.viewBox.setData(it)
            } else {
                binding.viewBox.isVisible = false
            }
        }

        // Logged-out balance data arrives here after onResume requests it, so the header is
        // redrawn with it.
        this.mViewModel.unLoginUserInfo.observe(viewLifecycleOwner) {
            updateAccount()
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged-in users refresh user info, which comes back as bus events; logged-out users load
        // balance data through the view model instead.
        if (UserUtil.isLogin()) {
            UserCenterHelper.httpGetUserInfoAndPostEventCancelable()
        } else {
            this.mViewModel.requestUnLoginUserInfo()
        }
        updateRewardViewStatus()
        updateAccount()
        if (ShortVideoUtils.isCanShow()) {
            this.mViewModel.requestBoxData()
        }
        // Only the logged-out case restarts the timer here; logged-in playback resumes through the
        // player and bus callbacks.
        if (!UserUtil.isLogin()) {
            tryVideoStart("onResumeVideo")
        }
    }

    override fun initStatusBar() {

    }

    /**
     * Redraws the balance header and login hint. When the new-task window is enabled, the header,
     * hint and box are hidden and nothing else is drawn.
     */
    private fun updateAccount() {
        val enableNewTaskRewardWindow = RewardFloatWindowManager.enableNewTaskRewardWindow
        if (enableNewTaskRewardWindow) {
            binding.titleGroup.isVisible = false
            binding.llayoutLoginHint.isVisible = false
            binding.boxGroup.isVisible = false
            return
        } else {
            binding.boxGroup.isVisible = true
        }
        val score = CtHelper.parseInt(MyApp.getUser().score)
        // red_packet is divided by 10000, so 25000 becomes 2.5; a zero or negative amount hides
        // the red-packet icon, the divider and the number.
        val totalRedPacket = MyApp.getUser().red_packet / 1000f / 10f
        val notShowRed = totalRedPacket <= 0f
        binding.imgShortVideoRed.visibility = if (notShowRed) View.GONE else View.VISIBLE
        binding.titleDividerLine.visibility = if (notShowRed) View.GONE else View.VISIBLE
        binding.redPackNum.visibility = if (notShowRed) View.GONE else View.VISIBLE
        AppConfigHelper.getHomeStyleConfig().short_video_unlogin_tip?.let {
            binding.textUnloginTip.text = StringUtils.fromHtml(it)
        }

        if (MyApp.isLogin()) {
            binding.llayoutLoginHint.visibility = View.GONE
            // Users registered more than 30 days ago who have no red packet get an invisible title
            // group, which keeps its space in the layout.
            binding.titleGroup.isInvisible =
                MyApp.getUser().register_days > 30 && MyApp.getUser().red_packet <= 0
            binding.redPackNum.text = YouthSpanString.apply(AccountSpan(totalRedPacket))
            binding.zqCoinNum.text = formatCoin(score)
        } else {
            var coin = formatCoin(score)
            var red = String.format("%.2f", totalRedPacket)
            // A logged-out user with no coins and no red packet sees "???" in place of both values
            // and no login hint.
            if (score == 0 && totalRedPacket == 0f) {
                binding.llayoutLoginHint.visibility = View.GONE
                red = "???"
                coin = "???"
            } else {
                // The show event is tracked only when the hint changes from hidden to visible, not
                // on every refresh.
                if (binding.llayoutLoginHint.visibility != View.VISIBLE) {
                    SensorElementShowParam("little_video_login_guide_banner_pop",
                        "little_video_login_guide_button", "小视频登录引导按钮").track()
                }
                binding.llayoutLoginHint.visibility = View.VISIBLE
            }
            binding.titleGroup.visibility = View.VISIBLE
            binding.redPackNum.text = YouthSpanString.apply(AccountRefSpan(red))
            binding.zqCoinNum.text = coin
        }
    }

    /**
     * Item ids whose playback completed; onVideoStart keeps the timer paused for these when they
     * replay. Entries are never removed.
     */
    private val playCompleted: MutableMap<String, Boolean> = mutableMapOf()

    /**
     * Returns if the fragment is detached. It opens an egg for the position's cached media extra;
     * a timer_reward in the response is copied into a dialog whose callback is the reward view,
     * and otherwise the egg state is cleared and the timer resumes.
     */
    fun showGoldEggAcquireDialog(positionId: String?) {
        val activity = activity ?: return
        val jsonString = ModuleMediaCacheManager.peekYouthMediaExtra(positionId).toJson()
        ApiService.getInstance().rewardGoldEggOpen(null, "1", jsonString).youthSubscribe(
            { disposable -> getCompositeDisposable().add(disposable) },
            { response ->
                var showed = false
                response.items?.let {
                    if (it.timer_reward != null) {
                        val rewardGoldEgg = RewardGoldEgg()
                        rewardGoldEgg.type = it.timer_reward.type
                        rewardGoldEgg.score = it.timer_reward.score
                        rewardGoldEgg.scoreLabel = it.timer_reward.scoreLabel
                        rewardGoldEgg.title = it.timer_reward.title
                        rewardGoldEgg.desc = it.timer_reward.desc
                        rewardGoldEgg.mediaSceneConfig = it.timer_reward.mediaSceneConfig
                        // The reward view is cast to the dialog callback type, so it must
                        // implement RewardGoldEggAcquireCallback.
                        val callback = binding.rewardView as RewardGoldEggAcquireCallback
                        RewardGoldEggAcquireDialog(
                            activity, rewardGoldEgg, null, callback, "1"
                        ).show()
                        showed = true
                    }
                }
                // With no reward to show, the waiting flag is cleared and no next egg is marked
                // before playback resumes, so the timer is not left stuck.
                if (!showed) {
                    val goldEggInfo = ShortVideoRewardView.goldEggInfo
                    goldEggInfo?.isWaitReceive = false
                    goldEggInfo?.apply { hasNextGoldEgg(false) }
                    ShortVideoRewardView.goldEggInfo = goldEggInfo
                    tryVideoStart("onNoGoldEggAcquire")
                    binding.rewardView.checkChangeRewardUi()
                }
            }
        )
    }

    private fun requestGoldEggInfo() {
        ApiService.getInstance().rewardInfo("1").youthSubscribe(
            { disposable -> getCompositeDisposable().add(disposable) },
            { response ->
                response.items?.let {
                    // The response replaces the shared egg info, so the local waiting flag is
                    // copied over first; otherwise a pending egg would unblock the timer.
                    it.isWaitReceive = ShortVideoRewardView.goldEggInfo?.isWaitReceive ?: false
                    ShortVideoRewardView.goldEggInfo = it
                    binding.rewardView.checkChangeRewardUi()
                }
            }
        )
    }

    /**
     * Resumes the timer only when an item is known, the player is playing and no gold egg is
     * pending; every other case pauses it.
     */
    fun tryVideoStart(tag: String) {
        val isWaitReceiveGoldEgg = ShortVideoRewardView.goldEggInfo?.isWaitReceive ?: false
        val currentItem = binding.rewardView.contentItem
        if (currentItem != null && ksVideoPlaying.get() && !isWaitReceiveGoldEgg) {
            onVideoStart("$tag-tryVideoStart", currentItem)
        } else {
            onVideoPause("$tag-tryVideoStart", currentItem)
        }
    }

    /**
     * Checks run in order: not resumed, daily limit reached, then the scene. With the rewardView
     * visible, a pending egg or a completed item pauses and anything else starts the view.
     * Otherwise the float-window scene decides.
     */
    private fun onVideoStart(tag: String, itemId: String) {
        val currentClose = playCompleted[itemId] ?: false
        YouthLogger.d(TAG, "StartVideo  $tag: $itemId $currentClose")
        if (lifecycle.currentState != Lifecycle.State.RESUMED) {
            onVideoPause("currentStateNotResumed", itemId)
            return
        }
        if (TimeUtils.isToday(maxLittleVideoDate)) {
            onVideoPause("touchMaxLittleVideo", itemId)
            return
        }
        if (binding.rewardView.visibility == View.VISIBLE) {
            if (ShortVideoRewardView.goldEggInfo?.isWaitReceive == true) {
                onVideoPause("isWaitReceiveGoldEgg", itemId)
            } else {
                if (currentClose) {
                    onVideoPause("currentItemCompleted", itemId)
                } else {
                    binding.rewardView.start()
                }
            }
        } else {
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (val draviRo = currentDraviRo()) {
                    is DraviRo.NewTaskScene -> {
                        RewardFloatWindowManager.startProgress(draviRo)
                    }
                    is DraviRo.ShortVideoEgg -> {
                        if (currentClose) {
                            onVideoPause("currentItemCompleted", itemId)
                        } else {
                            RewardFloatWindowManager.startProgress(draviRo)
                        }
                    }
                    else -> {
                        onVideoPause("currentItemCompleted", itemId)
                    }
                }
            }
        }
    }

    /**
     * Pauses whichever timer is active, based on the same rewardView visibility test that
     * onVideoStart uses.
     */
    private fun onVideoPause(tag: String, itemId: String?) {
        YouthLogger.d(TAG, "PauseVideo  $tag  $itemId")
        if (binding.rewardView.visibility == View.VISIBLE) {
            binding.rewardView.pause()
        } else {
            RewardFloatWindowManager.pauseProgress(null)
        }
    }

    /**
     * Marks an item completed; the previous value is only logged.
     */
    private fun updateCompleted(tag: String, itemId: String) {
        val currentClose = playCompleted[itemId]
        playCompleted[itemId] = true
        YouthLogger.d(TAG, "UpdateCount $tag  $itemId  $currentClose  true")
    }

    fun tryBackPressed(): Boolean {
        return false
    }

    /**
     * Runs only on a real tab change. Before the view exists, the egg check is deferred to the
     * next resume through a one-time observer.
     */
    override fun onTabClick(curPos: HomeActivity.TabId, lastPos: HomeActivity.TabId?) {
        super.onTabClick(curPos, lastPos)
        if (curPos != lastPos) {
            if (::binding.isInitialized) {
                getShortVideoSensorHelper().clearPlayContinuously()
                tryClickDraviRo()
            } else {
                addOnceResumeRunnable(Runnable {
                    tryClickDraviRo()
                })
            }
        }
    }

    private fun addOnceResumeRunnable(runnable: Runnable) {
        lifecycle.addObserver(ShortVideoOnceResumeObserver(runnable, this))
    }

    /**
     * The auto click happens only if every guard passes: logged in, content shown, the egg scene
     * with manual reward allowed, page resumed, not registered today, ecpm at the configured
     * minimum and the interval elapsed.
     */
    private fun tryClickDraviRo() {
        if (!MyApp.isLogin()) return
        if (!binding.statusView.isContentStatus) {
            YouthLogger.v(TAG, "小视频主页面未加载出来,跳过检测")
            return
        }
        val draviRo = RewardFloatWindowManager.draviRo
        if (draviRo !is DraviRo.ShortVideoEgg) return
        if (!draviRo.canManualReward) return
        if (lifecycle.currentState != Lifecycle.State.RESUMED) return
        /*当日注册不检测*/
        if (TimeUtils.isToday(AppConfigHelper.getConfig().register_time * 1000L)) {
            YouthLogger.v(TAG, "当日注册不检测金蛋弹窗")
            return
        }
        val peek = ModuleMediaCacheManager.peekTaskCenterYouthMediaExtra()
        val curEcpm = peek?.slot_price
        val config = AppConfigHelper.getConfig()
        // A missing slot price counts as 0, so it fails any positive minimum.
        if (curEcpm.toFloatOrZero() < config.small_video_auto_click_min_ecpm) {
            YouthLogger.v(TAG, "不满足最小Ecpm(${curEcpm},${config.small_video_auto_click_min_ecpm})")
            return
        }
        val minIntervalTime = config.small_video_auto_click_time_interval
        // Example: with an interval of 60 and a last click 30 seconds ago, 30000 < 60000 and the
        // click is skipped.
        if (System.currentTimeMillis() - lastClickTime < minIntervalTime * 1000L) {
            YouthLogger.v(TAG, "不满足最小时间间隔(${minIntervalTime * 1000L})")
            return
        }
        YouthLogger.v(TAG, "自动点击金蛋弹窗")
        draviRo.onClick(RewardFloatWindowManager)
        // The time is stored only after a click, so skipped checks do not restart the interval.
        lastClickTime = System.currentTimeMillis()
    }

    private fun getShortVideoSensorHelper() = mShortVideoSensorHelper
}
