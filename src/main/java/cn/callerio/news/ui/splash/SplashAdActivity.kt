/*
 * Shows the launch screen before the home screen, using either a configured house image or an ad
 * slot requested through ModuleSplashCacheHelper. The house image has a daily show limit kept in
 * shared preferences. onCreate picks one path, and both paths arm delayed messages on a
 * main-thread SplashHandler. Each message code, an ad close, a missing ad or an image tap ends in
 * startMainActivity, which opens HomeActivity unless it is already in the stack, and then
 * finishes. While the ad loads, an Rx interval drives a progress bar and percentage text;
 * hideSplashProgress pins them at 100 and stops the interval, and onDestroy clears pending
 * messages and destroys any bound ad.
 */
package cn.callerio.news.ui.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.TypedValue
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.getTransformPixels
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.ActivitySplashAdBinding
import cn.callerio.news.legacy.blankj.util.ActivityUtils
import cn.callerio.news.legacy.blankj.util.TimeUtils
import cn.callerio.news.mob.cache.ModuleSplashCacheHelper
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.extension.reportMediaClick
import cn.callerio.news.mob.extension.reportMediaShow
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.TimeReportUtil
import cn.callerio.news.service.point.sensors.bean.base.SensorBaseAppViewParam
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.sputils.YouthSpUtils

import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.media.type.splash.MobSplashMedia

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class SplashAdActivity : AbsFullscreenActivity() {

    /**
     * Step counter for the 90–99% phase of startSplashCountDown. It is reset to 0 while the ramp
     * stays under 90, then grows by one per tick while it is below 9, so the bar creeps from 91 to
     * 99.
     */
    var count = 0

    /**
     * Android 源生 Handler
     */
    internal class SplashHandler constructor(var splashAdActivity: SplashAdActivity) : Handler(Looper.getMainLooper()) {

        /**
         * Runs on the main looper, so each branch may touch views. All three codes end the splash;
         * only the request timeout goes through handleSplashMediaRequestTimeout, which skips the
         * jump when the activity is already finishing.
         */
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                HANDLER_MESSAGE_WHAT_START_MAIN_ACTIVITY -> splashAdActivity.startMainActivity()
                HANDLER_MESSAGE_WHAT_AD -> splashAdActivity.startMainActivity()
                HANDLER_MESSAGE_WHAT_REQUEST_TIMEOUT -> splashAdActivity.handleSplashMediaRequestTimeout()
            }
        }
    }

    private val binding by lazy { ActivitySplashAdBinding.inflate(layoutInflater) }

    internal lateinit var splashHandler: SplashHandler

    /**
     * Delay in ms. initAd replaces it with loadSplashRequestTimeout before the ad path uses it,
     * while initSplash keeps this 3500 as the image display time.
     */
    private var splashRequestTimeout = 3500L

    /**
     * 开屏广告实例
     */
    private var splashMedia: MobSplashMedia? = null

    /**
     * Stays -1 until initAd sets it to the screen height. checkShowSplashFullScreen subtracts the
     * bottom margin when the ad is not full screen, and the result is sent as the accepted ad
     * height.
     */
    private var splashViewHeight = -1

    internal var classTarget: String = SplashAdActivity::class.java.simpleName

    /**
     * 100dp converted to pixels in initAd, e.g. 300 px at density 3.
     */
    private var bottomMargin = 0

    private var countDownDisposable: Disposable? = null

    /**
     * Highest percentage shown so far; updateSplashProgress only raises it, so the bar never moves
     * back.
     */
    private var currentProgress = 0

    /**
     * 是否限制点击区域
     */
    private var limitClickArea = false

    /**
     * 是否显示全面屏广告
     */
    private var fullScreen = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gray mode is applied to the window before the content view is set.
        if (AppConfigHelper.getConfig().is_gray_style == 1) {
            GrayUtil.setActivityGrey(window)
        }
        setContentView(binding.root)
        TimeReportUtil.startSplashAd()
        splashHandler = SplashHandler(this)
        // The image path runs when the capped house splash is allowed; otherwise the image view is
        // hidden and the ad slot flow runs.
        if (isSplashShow()) {
            initSplash()
        } else {
            binding.splashAdImage.visibility = View.GONE
            initAd()
        }
    }

    private fun initSplash() {
        binding.splashAdImage.visibility = View.VISIBLE
        ImageLoaderHelper.get().load(binding.splashAdImage, AppConfigHelper.geAdConfig().getAd_splash_conf()?.image, R.drawable.transparent_bg, true)
        // A tap calls startMainActivity when the config is wap or has a non-empty action, then
        // always passes the config to NavHelper.nav.
        binding.splashAdImage.setOnClickListener { view ->
            if (AppConfigHelper.geAdConfig().getAd_splash_conf()?.isWap() == true) {
                startMainActivity()
            } else if (!TextUtils.isEmpty(AppConfigHelper.geAdConfig().getAd_splash_conf()?.action)) {
                startMainActivity()
            }
            NavHelper.nav(this@SplashAdActivity, AppConfigHelper.geAdConfig().getAd_splash_conf())
        }
        // The image stays for splashRequestTimeout ms, 3500 here because initAd does not run on
        // this path, before the AD message opens the home screen.
        splashHandler.sendEmptyMessageDelayed(HANDLER_MESSAGE_WHAT_AD, splashRequestTimeout)
        /**
         * 如果是今天就count++，否则就赋值为1
         */
        if (TimeUtils.isToday(YouthSpUtils.splashAdShowTime.value as Long)) {
            YouthSpUtils.splashAdShowCount.value = YouthSpUtils.splashAdShowCount.value as Int + 1
        } else {
            YouthSpUtils.splashAdShowCount.value = 1
        }
        YouthSpUtils.splashAdShowTime.value = System.currentTimeMillis()
        SensorsUtils.track(SensorBaseAppViewParam("flash_screen_page", "闪屏"))
    }

    /**
     * Returns true only when the image config exists, has a non-empty image and a non-zero count,
     * and today's show count is below that count. For example, count 3 with 3 shows today returns
     * false and the ad path runs instead.
     */
    private fun isSplashShow(): Boolean {
        if (AppConfigHelper.geAdConfig().getAd_splash_conf() == null) {
            YouthLogger.d(TAG, "splash show config is null or image config is null")
            return false
        }
        if (TextUtils.isEmpty(AppConfigHelper.geAdConfig().getAd_splash_conf()?.image)) {
            YouthLogger.d(TAG, "splash image config is null")
            return false
        }
        if (AppConfigHelper.geAdConfig().getAd_splash_conf()?.count == 0) {
            YouthLogger.d(TAG, "splash image ad_splash_conf?.count is 0")
            return false
        }
        /**
         * 判断是不否限制时间
         */
        if (TimeUtils.isToday(YouthSpUtils.splashAdShowTime.value as Long)) {
            YouthLogger.d(TAG, "YouthSpUtils.splashAdShowCount.value.toString()：" + (YouthSpUtils.splashAdShowCount.value as Int))
            if (YouthSpUtils.splashAdShowCount.value as Int >= AppConfigHelper.geAdConfig().getAd_splash_conf()?.count!!) {
                YouthLogger.d(TAG, "splash show time limit")
                return false
            }
        }

        return true
    }

    /**
     * 初始化广告
     */
    private fun initAd() {
        // Progress starts at 0, then moves to 10 once timings are known; the countdown formula
        // also starts from 10.
        currentProgress = 0
        updateSplashProgress(0)

        splashViewHeight = YouthResUtils.getScreenHeight()
        bottomMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100f, application.resources.displayMetrics).toInt()

        splashRequestTimeout = ModuleMediaConfigHelper.loadSplashRequestTimeout()

        YouthLogger.e(classTarget, "SplashPositionId=" + ModuleSplashCacheHelper.splashPositionId)

        currentProgress = 10
        updateSplashProgress(currentProgress)

        // With media requests switched off globally, no ad is requested and the home screen opens
        // after splashRequestTimeout. The countdown starts directly, without the
        // ad_splash_load_timeout check in showProgressLay.
        if (AppConfigHelper.getConfig().checkCloseGlobalMediaRequest()) {
            splashHandler.sendEmptyMessageDelayed(HANDLER_MESSAGE_WHAT_START_MAIN_ACTIVITY, splashRequestTimeout)
            startSplashCountDown(splashRequestTimeout)
            return
        }

        // Without a position id there is nothing to request, so the home screen opens after the
        // plain timeout.
        if (TextUtils.isEmpty(ModuleSplashCacheHelper.splashPositionId)) {
            splashHandler.sendEmptyMessageDelayed(HANDLER_MESSAGE_WHAT_START_MAIN_ACTIVITY, splashRequestTimeout)
            showProgressLay(splashRequestTimeout)
        } else {
            // With a position id the fallback is pushed 6500 ms later, e.g. 3500 becomes 10000 ms,
            // leaving room for the request, whose own timeout is armed at splashRequestTimeout +
            // 1000, and for the ad to be shown.
            val splashRequestTimeout2: Long = splashRequestTimeout + 6500
            splashHandler.sendEmptyMessageDelayed(HANDLER_MESSAGE_WHAT_AD, splashRequestTimeout2)
            showProgressLay(splashRequestTimeout2)
            handleSplashMediaConfig()
        }
    }

    private fun showProgressLay(splashTimeout: Long) {
        // The progress bar and text are only shown and animated when the config's
        // ad_splash_load_timeout is non-zero.
        if (AppConfigHelper.getConfig().ad_splash_load_timeout != 0L) {
            binding.splashProgress.visibility = View.VISIBLE
            binding.splashProgressPrompt.visibility = View.VISIBLE
            startSplashCountDown(splashTimeout)
        }
    }

    /**
     * Back is ignored, so only the handler messages and ad callbacks move past the splash.
     */
    override fun onBackPressed() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending messages hold this activity; removing them stops a delayed jump after destroy.
        // The bound ad instance is then destroyed and cleared.
        if (this::splashHandler.isInitialized) {
            splashHandler.removeCallbacksAndMessages(null)
        }
        splashMedia?.let {
            it.destroy()
            splashMedia = null
        }
    }

    internal fun startMainActivity() {
        // Clears the app-wide flag and stops the progress first, even when already finishing, so a
        // repeated call from another message or callback only reaches the isFinishing return.
        MyApp.mIsStartSplashAd = false
        hideSplashProgress()
        if (isFinishing) {
            return
        }
        // If HomeActivity already exists in the stack, the splash just closes without starting a
        // new one.
        if (ActivityUtils.isActivityExistsInStack(HomeActivity::class.java)) {
            finish()
            return
        }
        // Remaining messages are dropped before launching, so no later one triggers a second
        // start.
        splashHandler.removeCallbacksAndMessages(null)
        HomeActivity.newInstance(this)
        finish()
    }

    private fun handleSplashMediaConfig() {
        /**
         * 检查是否全面屏显示开屏广告
         */
        checkShowSplashFullScreen()

        /**
         * 请求开屏广告
         */
        requestMobSplashMedia()
    }

    private fun checkShowSplashFullScreen() {
        fullScreen = AppConfigHelper.loadShowSplashFullScreen()

        // 非全面屏时广告区域底部留出边距
        if (!fullScreen) {
            (binding.flSplashAdArea?.layoutParams as? ConstraintLayout.LayoutParams)?.bottomMargin = this.bottomMargin
            splashViewHeight -= bottomMargin
        } else {
            (binding.flSplashAdArea?.layoutParams as? ConstraintLayout.LayoutParams)?.bottomMargin = 0
        }

        limitClickArea = AppConfigHelper.loadLimitSplashClickArea()

        YouthLogger.e(classTarget, "是否限制点击区域: $limitClickArea")
    }

    /**
     * 请求开屏广告
     */
    private fun requestMobSplashMedia() {
        // Nothing is requested if the layout has no ad container. The request timeout is re-armed
        // one second past the fetch delay handed to the request.
        binding.flSplashAdArea?.let {
            splashHandler.removeMessages(HANDLER_MESSAGE_WHAT_REQUEST_TIMEOUT)
            splashHandler.sendEmptyMessageDelayed(HANDLER_MESSAGE_WHAT_REQUEST_TIMEOUT, splashRequestTimeout + 1000L)
            YouthLogger.e(classTarget, "开屏广告配置不为空，开始请求开屏广告: PositionId=${ModuleSplashCacheHelper.splashPositionId}, TimeOut=$splashRequestTimeout")
            val slotRequestParams = SlotRequestParams()
            slotRequestParams.splashFetchDelay = splashRequestTimeout
            slotRequestParams.setSplashLimitClickArea(limitClickArea)
            slotRequestParams.imageAcceptedWidth = YouthResUtils.getScreenWidth()
            slotRequestParams.imageAcceptedHeight = splashViewHeight
            slotRequestParams.splashViewAcceptedWidth = getTransformPixels(YouthResUtils.getScreenWidth())
            slotRequestParams.splashViewAcceptedHeight = getTransformPixels(splashViewHeight)
            slotRequestParams.mediaOrderCashBackAmount = ModuleMediaConfigHelper.loadMediaOrderCashBackAmount()
            // A null media means no ad, so the home screen opens at once. Media arriving after the
            // activity is finishing is handed back through insertMobSplashMedia instead of being
            // shown.
            ModuleSplashCacheHelper.requestMobSplashMedia(slotRequestParams) { media ->
                if (media == null) {
                    if (!isFinishing) {
                        startMainActivity()
                    }
                } else if (!isFinishing) {
                    YouthLogger.e(classTarget, "开屏页面未销毁，开始绑定开屏相关接口")
                    // Once an ad is bound the request timeout is cancelled. The AD fallback
                    // message still fires unless a click removes it, and closing the ad goes home.
                    splashHandler.removeMessages(HANDLER_MESSAGE_WHAT_REQUEST_TIMEOUT)
                    splashMedia = media
                    splashMedia?.setMediaShowListener {
                        YouthLogger.e(classTarget, "开屏广告展示: MediaId=${media.mediaId}")
                        media.reportMediaShow()
                    }
                    splashMedia?.setMediaClickListener {
                        YouthLogger.e(classTarget, "开屏广告点击")
                        splashHandler.removeMessages(HANDLER_MESSAGE_WHAT_AD)
                        media.reportMediaClick()
                    }
                    splashMedia?.setMediaCloseListener {
                        YouthLogger.e(classTarget, "开屏广告关闭")
                        startMainActivity()
                    }

                    // The progress is pinned at 100 and hidden before the ad is drawn in the
                    // container.
                    hideSplashProgress()
                    splashMedia?.show(binding.flSplashAdArea)

                    TimeReportUtil.reportSplashAdShow()
                } else {
                    YouthLogger.e(classTarget, "开屏页面已销毁，暂时缓存本次广告请求")
                    ModuleSplashCacheHelper.insertMobSplashMedia(media)
                }
            }
        }
    }

    private fun handleSplashMediaRequestTimeout() {
        YouthLogger.e(classTarget, "处理开屏广告请求超时")
        if (!isFinishing) {
            startMainActivity()
        }
    }

    override fun finish() {
        super.finish()
        // Disables the exit transition so the splash closes without animation.
        overridePendingTransition(0, 0)
    }

    /**
     * 更新闪屏页加载比例
     * @param progress
     */
    private fun updateSplashProgress(progress: Int) {
        // Keeps the value monotonic, so a lower value leaves the bar unchanged. The text caps at
        // 100 while the bar gets the raw value, e.g. 101 shows as 100%.
        if (currentProgress < progress) {
            currentProgress = progress
        }
        binding.splashProgress.setProgress(currentProgress)
        var current = currentProgress
        if (currentProgress > 100) {
            current = 100
        }
        binding.splashProgressPrompt.text = "正在加载资源…" + current + "%"
    }

    /**
     * 闪屏页进度计时器
     *
     * @param interval
     */
    private fun startSplashCountDown(interval: Long) {
        // Any previous timer is disposed first, so only one updates the bar. Ticks come every 100
        // ms starting at once, with at most interval of them.
        recycleSplashCountDown()
        countDownDisposable = Observable.interval(0, 100, TimeUnit.MILLISECONDS)
                .take(interval)
                .compose(RxSchedulers.io_main())
                .subscribe { l: Long? ->
                    var progress = ((10000 * l!!) / interval).toInt() + 10
                    YouthLogger.e(classTarget, "CurrentProgress=$progress, IT=$l")
                    if (progress + 1.7 * l < 90) {
                        count = 0
                        progress = (progress + 1.7 * l).toInt()
                    } else if (progress < 90 && count + 90 < 99) {
                        progress = 90 + ++count
                    }
                    YouthLogger.e(classTarget, "new CurrentProgress=$progress, IT=$l")
                    updateSplashProgress(progress)
                    if (progress > 100) {
                        recycleSplashCountDown()
                    }
                }
    }

    /**
     * 回收闪屏页进度计时器
     */
    private fun recycleSplashCountDown() {
        if (countDownDisposable != null && !countDownDisposable!!.isDisposed) {
            countDownDisposable?.dispose()
        }
        countDownDisposable = null
    }

    /**
     * 隐藏闪屏页进度条和提示文字
     */
    private fun hideSplashProgress() {
        // Forces 100% before hiding, then stops the timer so no later tick changes the hidden bar.
        currentProgress = 100
        updateSplashProgress(currentProgress)

        binding.splashProgress.visibility = View.INVISIBLE
        binding.splashProgressPrompt.visibility = View.INVISIBLE

        recycleSplashCountDown()
    }

    companion object {

        private const val TAG = "SplashAdActivity"

        /**
         * Distinct what codes for SplashHandler; removeMessages relies on them to cancel one kind
         * at a time.
         */
        private const val HANDLER_MESSAGE_WHAT_REQUEST_TIMEOUT = 128

        private const val HANDLER_MESSAGE_WHAT_START_MAIN_ACTIVITY = 129

        private const val HANDLER_MESSAGE_WHAT_AD = 130

        @JvmStatic
        fun startSplashAdActivity(activity: Activity) {
            val intent = Intent(activity, SplashAdActivity::class.java)
            activity.startActivity(intent)
            activity.overridePendingTransition(0, 0)
        }
    }
}
