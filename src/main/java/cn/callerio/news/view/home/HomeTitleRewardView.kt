/*
 * A FrameLayout for the home title-bar reward icon: it fetches a HomeTitleV212Bean, picks a
 * display style from it (ad video, red package, zero-yuan buy, countdown or normal) and answers
 * clicks, after a login step, according to the same style. State is shared through mTitleBean, the
 * isRequest guard, the checkMediaSceneReport flag that defers scene-show reports until data
 * arrives, and compositeDisposable, which holds both the request and the countdown timer. The host
 * drives refreshes through onResume and onPause, and calls destroy or logout to cancel the pending
 * work.
 */
package cn.callerio.news.view.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.ext.ifNullOrEmpty
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.basic.utils.YouthNetworkUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.extensions.gone
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.extensions.showTimeStr
import cn.callerio.news.extensions.visible
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.cache.helper.ModuleMediaRequestHelper
import cn.callerio.news.mob.extension.mixedMediaPositionId
import cn.callerio.news.mob.extension.positionSceneId
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.model.ActiveInfo
import cn.callerio.news.model.HomeTitleV212Bean
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.event.HomeWithdrawRefreshEvent
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.utils.ToastUtils
import com.airbnb.lottie.LottieAnimationView
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult", "InflateParams")
class HomeTitleRewardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set by logout() and cleared only in a checked onResume that finds the user logged in and
     * online; while true, initData renders the normal style whatever type the bean has.
     */
    private var isLogout = false
    /**
     * Dedup guard: any requestData call made while one is in flight is dropped, including its
     * runnable. It is cleared in both callbacks, in destroy and in logout, because a disposed
     * request never reaches its callbacks.
     */
    @Volatile
    private var isRequest = false

    /**
     * Last successful response; it stays null until the first success, and a failed request keeps
     * the previous value.
     */
    private var mTitleBean: HomeTitleV212Bean? = null
    /**
     * clear() disposes everything added so far but leaves the container usable, so reset() can be
     * followed by new requests and timers.
     */
    private var compositeDisposable = CompositeDisposable()

    private val classTarget = HomeTitleRewardView::class.java.simpleName
    /**
     * Set in onPause; because it starts at 0, the first checked onResume always passes the
     * refresh-interval test.
     */
    private var mExitTime: Long = 0
    /**
     * 3 * 60 * 1000 = 180000 ms, so onResume refetches only after more than three minutes away.
     */
    private val mRefreshTime: Long = 3 * 60 * 1000L

    /**
     * Only read on click and reward paths; the cast throws if the view was inflated with a context
     * that is not an Activity.
     */
    private val mActivity: Activity by lazy { context as Activity }

    // 数据返回后是否需要上报广告场景展示
    private var checkMediaSceneReport = false

    /**
     * Replaced on every ad click after the previous helper's request is cancelled.
     */
    private var mobMixedMediaLoadHelper: MobMixedMediaLoaderHelper? = null

    //是否点击了广告
    var isClickAdVideo = false

    /**
     * These lookups resolve on first use, which comes after init has inflated the layout into this
     * view.
     */
    private val fl_count_time by lazy {
        findViewById<View>(
            R.id.fl_count_time
        )
    }
    private val iv_act by lazy {
        findViewById<ImageView>(
            R.id.iv_act
        )
    }
    private val iv_title_right by lazy {
        findViewById<LottieAnimationView>(
            R.id.iv_title_right
        )
    }
    private val tv_count_time by lazy {
        findViewById<TextView>(
            R.id.tv_count_time
        )
    }

    init {
        initView()
        initListener()
    }


    private fun initView() {
        LayoutInflater.from(context)
            .inflate(
                R.layout.view_home_title_reward,
                this
            )
    }

    internal fun requestData() {
        requestData(null)
    }

    /**
     * Sends the peeked task-center media extra as JSON. On success it stores the bean, flushes a
     * deferred scene-show report, re-renders and then runs runnable. On error it re-renders with
     * whatever bean it already had.
     */
    private fun requestData(runnable: ((HomeTitleV212Bean) -> Unit)?) {
        if (isRequest) return
        isRequest = true
        val extra = ModuleMediaCacheManager.peekTaskCenterYouthMediaExtra()
        ApiService.getInstance()
            .getV212HomeTitleRightData(toJson(extra))
            .youthSubscribe({
                    compositeDisposable.add(it)
                }, {
                    isRequest = false
                    mTitleBean = it.items
                    if (checkMediaSceneReport) {
                        checkMediaSceneReport = false
                        checkMediaSceneShowReport()
                    }
                    // For countdown beans, navInfo is replaced with the home activity config,
                    // which may be null; a non-null value swaps the timer text for the animated
                    // icon and turns a click into navigation.
                    if (mTitleBean?.isCountTime() == true) {
                        mTitleBean?.navInfo =
                            AppConfigHelper.getHomeStyleConfig()?.home_activity_config
                    }
                    // Clears the running countdown before initData can start a new one, so two
                    // timers never write to the same text.
                    reset()
                    initData()
                    runnable?.invoke(it.items)
                }, {
                    isRequest = false
                    reset()
                    initData()
                })
    }

    private fun initData() {
        // These defaults are set before the style is chosen; only the countdown style with navInfo
        // changes them again.
        fl_count_time.visibility = VISIBLE
        iv_title_right.visibility = GONE
        mTitleBean?.apply {
            SensorsUtils.trackElementShowEvent(
                "home_page",
                "home_up_coin_icon",
                "时段奖励icon",
                elementStatus()
            )
            // Order sets priority: logout first, then ad video, red package, zero-yuan buy (which
            // reuses the red-package look), countdown, and otherwise normal. A null bean goes to
            // logout() instead, which also sets isLogout.
            when {
                isLogout -> changeToNormal(this)
                isAdVideo() -> changeToAdVideo(this)
                isRedPackage() -> changeToRedPackage(this)
                is0YuanBuy() -> changeToRedPackage(this)
                isCountTime() -> changeToCountTime(this)
                else -> changeToNormal(this)
            }
        } ?: logout()

    }

    /**
     * 正常的切换底部背景
     */
    private fun changeToNormal(titleBean: HomeTitleV212Bean) {
        YouthLogger.i(classTarget, "changeToNormal-> titleBean: $titleBean")
        tv_count_time.gone()
        // On API 23 and newer the placeholder is the countdown background; older versions use a
        // transparent one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ImageLoaderHelper.get()
                .load(iv_act, titleBean.img_url, R.drawable.title_count_time_bg1, false)
        } else {
            ImageLoaderHelper.get()
                .load(iv_act, titleBean.img_url, R.drawable.transparent_bg, false)
        }
    }

    /**
     * 时段奖励倒计时样式
     */
    private fun changeToCountTime(titleBean: HomeTitleV212Bean) {
        YouthLogger.i(classTarget, "changeToCountTime-> titleBean: $titleBean")
        tv_count_time.visible()
        iv_act.setImageResource(R.drawable.title_count_time_bg2)
        loadLottieView(iv_title_right, titleBean.navInfo)
        initCountTime(titleBean.last_sec, titleBean.navInfo != null)
    }

    /**
     * 加载lottie动画
     */
    private fun loadLottieView(lottieAnimationView: LottieAnimationView, navInfo: ActiveInfo?) {
        // Only URLs ending in .json or .zip are played by Lottie, with the server's repeat count.
        // Anything else, including a null navInfo, cancels the animation and loads the URL as a
        // plain image.
        if (navInfo?.image?.endsWith(".json") == true
            || navInfo?.image?.endsWith(".zip") == true
        ) {
            lottieAnimationView.setAnimationFromUrl(navInfo.image)
            lottieAnimationView.repeatCount = navInfo.repeat_count
            lottieAnimationView.playAnimation()
        } else {
            lottieAnimationView.cancelAnimation()
            // -1 is Lottie's infinite repeat value.
            lottieAnimationView.repeatCount = -1
            ImageLoaderHelper.get()
                .load(
                    lottieAnimationView,
                    navInfo?.image
                )
        }
    }

    /**
     * 红包切换背景
     */
    private fun changeToRedPackage(titleBean: HomeTitleV212Bean) {
        YouthLogger.i(classTarget, "changeToRedPackage-> titleBean: $titleBean")
        tv_count_time.gone()
        ImageLoaderHelper.get().load(iv_act, titleBean.img_url, R.drawable.transparent_bg, false)
    }

    /**
     * 广告视频切换背景
     */
    private fun changeToAdVideo(titleBean: HomeTitleV212Bean) {
        YouthLogger.i(classTarget, "changeToAdVideo: $titleBean")
        tv_count_time.gone()
        ImageLoaderHelper.get()
            .load(iv_act, titleBean.img_url, R.drawable.home_title_ad_video, false)
    }

    /**
     * 显示倒计时背景
     */
    private fun showCountTimeRewardType() {
        // Shared by logout and countdown completion: it shows the animated default image, hides
        // the timer text and cancels pending work through reset().
        ImageLoaderHelper.get().loadGif(iv_act,
                "http://res.app.example/img-cover/2d0578997997f47002abce79e50d53c8:132:132.gif",
                YouthResUtils.getDrawable(R.drawable.title_count_time_bg1))
        tv_count_time.gone()
        reset()
    }

    private fun initListener() {
        if (isInEditMode) return
        // Click flow: it tracks the click, stops with a toast when offline, and runs onTitleClick
        // only from the login callback's onSuccess.
        this.setOnNotFastClickListener {
            SensorsUtils.trackElementClickEvent(
                "home_page",
                "home_up_coin_icon",
                "时段奖励icon",
                mTitleBean?.elementStatus()
            )

            if (!YouthNetworkUtils.isAvailable()) {
                ToastUtils.showToast(R.string.network_error_msg)
                return@setOnNotFastClickListener
            }
            ZqModel.getLoginModel().wxLogin(object : AbLoginCallBack() {
                override fun onSuccess() {
                    onTitleClick()
                }
            }, "home_feed", "首页右上角icon")
        }
    }

    internal fun onTitleClick() {
        // Dispatch mirrors initData's style order, except that logout state is not checked here.
        // With no bean it fetches first and then opens the reward dialog; if a request is already
        // in flight, requestData drops that callback and the click does nothing.
        mTitleBean?.also {
            when {
                mTitleBean?.isAdVideo() == true -> {
                    ModuleMediaSceneHelper.reportMediaSceneClickEvent(
                        "Mixed",
                        mTitleBean?.mediaSceneConfig
                    )
                    onAdVideoClick(it)
                }
                it.is0YuanBuy() -> {
                    NavHelper.nav(mActivity, it)
                }
                it.isCountTime() -> {
                    if (it.navInfo != null) {
                        NavHelper.nav(mActivity, it.navInfo)
                    } else {
                        ToastUtils.showToast("奖励计时中，下个整点再来")
                    }
                }
                else -> {
                    requestRewardDialogData(it)
                }
            }
        } ?: requestData {
            requestRewardDialogData(it)
        }
    }

    private fun onAdVideoClick(titleBean: HomeTitleV212Bean) {
        isClickAdVideo = true
        // A null or empty reward_action falls back to the default close action used for the reward
        // claim.
        val action = titleBean.reward_action.ifNullOrEmpty {
            ModuleMediaSceneHelper.AD_VIDEO_CLOSE_ACTION
        }
        val sceneId = titleBean.mediaSceneConfig.positionSceneId("Mixed")
        val positionId = titleBean.mediaSceneConfig.mixedMediaPositionId()
        // Cancels an earlier ad request so that a second click does not leave two loaders running.
        mobMixedMediaLoadHelper?.handleCancelMediaRequest()
        mobMixedMediaLoadHelper = MobMixedMediaLoaderHelper()
        mobMixedMediaLoadHelper?.requestMixedMedia(mActivity,
            sceneId, positionId,
            isReward = true,
            mediaRequestErrorBlock = { adType, errMsg ->
                ModuleMediaRequestHelper.handleMediaRequestFailedToast(positionId, adType, errMsg)
            },
            mediaRequestBlock = { isPlaySuccess, ext ->
                if (isPlaySuccess && ext != null) {
                    // The reward is claimed only when playback succeeded and returned extras; a
                    // successful claim refetches the icon state.
                    ZqModel.loadRewardRequestModel()
                        .requestVideoCloseRewardInterface(mActivity, action, ext) {
                            requestData()
                        }
                } else {
                    ToastUtils.showMediaRewardTips()
                }
            })
    }


    private fun requestRewardDialogData(titleBean: HomeTitleV212Bean) {
        // The bean's title serves as the action id, with a default used when it is null or empty.
        val actionId = titleBean.title.ifNullOrEmpty {
            ModuleMediaSceneHelper.TITLE_RIGHT_ACTION
        }
        val positionId = titleBean.mediaSceneConfig.mixedMediaPositionId()
        ZqModel.loadRewardRequestModel().requestTitleRightReward(
            mActivity, actionId, positionId
        ) {
            //通知其他页面刷新
            RxStickyBus.getInstance().post(HomeWithdrawRefreshEvent())
            checkMediaSceneReport = true
            requestData()
        }
    }

    /**
     * 页面销毁时执行，全面清理任务
     */
    fun destroy() {
        // Without this, a request disposed by reset() would leave isRequest stuck true and block
        // every later requestData.
        isRequest = false
        reset()
    }


    /**
     * 清理所有订阅任务
     */
    fun reset() {
        compositeDisposable.clear()
    }

    /**
     * 初始化倒计时
     */
    private fun initCountTime(distanceTime: Long, showNavInfo: Boolean) {
        if (showNavInfo) {
            fl_count_time.visibility = GONE
            iv_title_right.visibility = VISIBLE
        }
        compositeDisposable.add(Flowable
            .intervalRange(
                0,
                distanceTime + 1,
                0,
                1,
                TimeUnit.SECONDS
            )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                // On completion the default icon returns, the config navInfo is dropped, and a
                // refetch runs with the scene report deferred until its response arrives.
                fl_count_time.visibility = VISIBLE
                iv_title_right.visibility = GONE
                mTitleBean?.navInfo = null
                showCountTimeRewardType()
                checkMediaSceneReport = true
                requestData()
            }
            .subscribe({
                // Shows the remaining seconds as distanceTime minus the elapsed tick.
                tv_count_time.text = (distanceTime - it).showTimeStr()
            }, {

            })
        )
    }

    /**
     * A checked resume logs out when offline or logged out. It skips once after an ad, refetches
     * when the view was paused longer than mRefreshTime, and otherwise only reports the scene
     * show. An unchecked resume always calls requestData, which the isRequest guard can still
     * drop.
     */
    fun onResume(isCheck: Boolean = true) {
        if (isCheck) {
            // 检测登录和网络
            if (!MyApp.isLogin() || !YouthNetworkUtils.isAvailable()) {
                logout()
                return
            }
            isLogout = false
            // 从广告中回来 跳过本次刷新
            if (isClickAdVideo) {
                isClickAdVideo = false
                return
            }
            if (System.currentTimeMillis() - mExitTime > mRefreshTime) {
                checkMediaSceneReport = true
                requestData()
            } else {
                checkMediaSceneShowReport()
            }
        } else {
            requestData()
        }
    }

    fun onPause() {
        mExitTime = System.currentTimeMillis()
    }

    fun logout() {
        // Keeps later renders in the normal style until a checked onResume clears it.
        isLogout = true
        // reset() below disposes an in-flight request, whose callbacks then never run.
        isRequest = false
        showCountTimeRewardType()
    }

    /**
     * With no bean yet, the report is deferred to the next successful response; only ad-video
     * beans report a scene show.
     */
    private fun checkMediaSceneShowReport() {
        if (mTitleBean == null) {
            checkMediaSceneReport = true
            return
        }
        if (mTitleBean?.isAdVideo() == true) {
            ModuleMediaSceneHelper.reportMediaSceneShowEvent(mTitleBean?.mediaSceneConfig)
        }
    }

}
