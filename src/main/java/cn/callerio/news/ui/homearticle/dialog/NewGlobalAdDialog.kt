/*
 * Shows a transparent full-screen reward-video prompt over the current activity and, when tapped,
 * plays a mixed media ad and claims the reward. tryShowDialog checks login, the new-user grace
 * period, the daily count, the minimum interval and the cached media price. It then pre-acquires
 * the score over the network, and in onNext picks a random layout, records showTime and shows the
 * dialog. Companion fields hold the state shared by the first show and every re-show: the
 * lifecycle callbacks are registered in onCreate and removed in dismiss, and they recreate the
 * dialog on each started activity with the remaining time. Touches the dialog leaves unconsumed
 * are re-dispatched to the hosting activity.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.config.BaseAppConfig
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.widget.dialog.LoadingDialog
import cn.callerio.news.config.SPKey
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.cache.helper.ModuleMediaRequestHelper
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.PreAquireResult
import cn.callerio.news.model.config.GlobalPopDialog
import cn.callerio.news.model.mob.bean.MediaSceneConfig
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterRewardDialog
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.view.redrain.RedRainView
import cn.callerio.news.window.impl.FullActivityLifecycleCallbacks

import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.extensions.toJson
import cn.callerio.news.extensions.isNull
import cn.callerio.news.basic.ext.toFloatOrZero
import cn.callerio.news.basic.ext.ifNullOrEmpty
import cn.callerio.news.mob.extension.mixedMediaPositionId
import cn.callerio.news.mob.extension.positionSceneId
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.window.isNotYouthActivity

import com.chauthai.swipereveallayout.SwipeRevealLayout

import io.reactivex.internal.observers.BlockingBaseObserver

/**
 * 首页全局广告弹窗
 */
class NewGlobalAdDialog(
    context: Context, private var isReShow: Boolean = false
) : BaseMobMediaDialog(context) {
    /**
     * The initial inflation gives dismiss a view to use even before onCreate runs; onCreate
     * replaces it with the layout picked by index.
     */
    var rootView: View =
            LayoutInflater.from(activity).inflate(R.layout.dialog_home_global_ad, null)

    /**
     * Posted in onCreate with delayCloseTime and removed in dismiss, so a dialog dismissed by
     * another path is not dismissed again by the timer.
     */
    private val delayDismissRun =
            Runnable {
                YouthLogger.d(TAG, "auto dismiss")
                dismiss()
            }

    /**
     * Tracking runs only on a first show, so re-shows on later activities are not counted as new
     * pop-ups. Callbacks are unregistered before registering so the shared callbacks object is
     * never registered twice.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rootView = LayoutInflater.from(activity).inflate(layoutArray[index], null)
        // On a re-show delayCloseTime is the time left. If more than 12000 ms have already passed
        // the value is negative, which Handler treats as zero, so the dialog closes at once.
        rootView.postDelayed(delayDismissRun, delayCloseTime)
        initDialog(rootView)
        initWindow()
        initView()
        if(!isReShow) {
            // window_type is index + 1, so it ranges from 1 to 5 for the five layouts.
            SensorPopWindowParam(
                window_title = popWindowTitle,
                window_name = "看视频领奖励引导弹窗",
                window_type = "${index + 1}"
            ).track()
        }
        BaseApplication.getApplication()
                .unregisterActivityLifecycleCallbacks(callbacks)
        BaseApplication.getApplication().registerActivityLifecycleCallbacks(callbacks)
    }

    private fun initView() {
        // Reset on every creation so the lifecycle callbacks keep re-showing this dialog until the
        // user taps it.
        isClick = false
        // dialogText holds the score string set by the pre-acquire response in tryShowDialog.
        rootView.findViewById<TextView>(R.id.global_ad_income)?.text =
                StringUtils.fromHtmlSafe("您有<font color='#FF4D3F'>${dialogText}青豆</font>待入账")

        val params = rootView.findViewById<RelativeLayout>(R.id.home_global_lay)?.layoutParams as FrameLayout.LayoutParams
        // The window draws under the status bar (see initWindow), so both margins inset the
        // content by the status bar height.
        params.topMargin = YouthResUtils.getStatusHeight()
        params.bottomMargin = YouthResUtils.getStatusHeight()

        // The container and the red-rain view both start the same claim flow.
        rootView.findViewById<View>(R.id.home_global_lay)?.setOnNotFastClickListener {
            onAdClick()
        }
        rootView.findViewById<View>(R.id.global_ad_red_rain)?.setOnNotFastClickListener {
            onAdClick()
        }
        // A full swipe to the open state dismisses the dialog; closing and sliding are only
        // logged.
        rootView.findViewById<SwipeRevealLayout>(R.id.home_global_swipe)?.setSwipeListener(object :
            SwipeRevealLayout.SwipeListener {
            override fun onClosed(view: SwipeRevealLayout?) {
                YouthLogger.d(TAG, "onClosed")
            }

            override fun onOpened(view: SwipeRevealLayout?) {
                YouthLogger.d(TAG, "onOpened")
                dismiss()
            }

            override fun onSlide(view: SwipeRevealLayout?, slideOffset: Float) {
                YouthLogger.d(TAG, "onSlide")
            }
        })
    }

    private fun initWindow() {
        // Zero dim keeps the underlying activity fully visible behind the prompt.
        window?.attributes?.dimAmount = 0.0f
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The layout-fullscreen and layout-stable flags plus transparent bars let the content
            // extend behind the system bars.
            window?.decorView?.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            window?.navigationBarColor = Color.TRANSPARENT
            window?.statusBarColor = Color.TRANSPARENT
        }
        window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    /**
     * Dialog.onTouchEvent only sees touches that no view in the dialog consumed; these are then
     * offered to the activity underneath.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return super.onTouchEvent(event) || passThrough(event)
    }

    // 将弹窗未消费的触摸事件转发给下层 Activity
    private fun passThrough(ev: MotionEvent): Boolean {
        // The copy uses rawX and rawY, the screen coordinates, with the original action and
        // timing, so the activity receives the touch at the same screen position.
        val event2 = MotionEvent.obtain(
            ev.downTime,
            ev.eventTime,
            ev.action,
            ev.rawX,
            ev.rawY,
            ev.pressure,
            ev.size,
            ev.metaState,
            ev.xPrecision,
            ev.yPrecision,
            ev.deviceId,
            ev.edgeFlags
        )
        // A null activity or an exception during dispatch yields false, meaning the touch was not
        // consumed.
        return try {
            activity?.dispatchTouchEvent(event2) ?: false
        } catch (e: Exception) {
            YouthLogger.d(TAG, e)
            false
        }
    }

    private fun onAdClick() {
        // Set first so that, when the ad's activity starts, the callbacks do not re-show the
        // prompt.
        isClick = true
        SensorElementClickParam("watch_video_receive_rewards_guide_pop", "watch_video_receive_now", "立即领取", "${index + 1}").track()

        // Dismissing also unregisters the callbacks, ending the re-show chain before the ad plays.
        dismiss()
        ModuleMediaSceneHelper.reportMediaSceneClickEvent(
            "Mixed",
            mediaSceneConfig
        )

        // The scene id cached with the media is preferred, falling back to the config's "Mixed"
        // scene id when it is null or empty; the position id below works the same way.
        val positionSceneId = ifNullOrEmpty(mediaExtra?.media_scene_id) {
            mediaSceneConfig.positionSceneId("Mixed")
        }

        val mixedMediaPositionId = ifNullOrEmpty(mediaExtra?.position_id) {
            mediaSceneConfig.mixedMediaPositionId()
        }

        // The failure callback makes the decor view visible again and shows a toast for the failed
        // request.
        requestMobMixedMedia(positionSceneId, mixedMediaPositionId, true,
            failedCallback = { code, msg ->
            window?.decorView?.visibility = View.VISIBLE
            ModuleMediaRequestHelper.handleMediaRequestFailedToast(
                mixedMediaPositionId,
                code,
                msg
            )
            }, awardVerifyCallback = { isReward, mediaExtra ->
                if (isReward && mediaExtra != null) {
                    // Only a verified reward with a media extra present reaches the reward
                    // request; this mediaExtra is the callback parameter, not the companion field.
                    dismiss()
                    // The loading dialog exists only in debug-log builds; otherwise onStart and
                    // onComplete do nothing.
                    val loadingDialog =
                            if (BaseAppConfig.debugLog) LoadingDialog.newInstance(activity) else null

                    // Reward actions come from the config in force now, and the played ad's extra
                    // is sent serialized as JSON.
                    ApiService.getInstance().toGetReward2(
                        globalPopConfig?.reward_action,
                        globalPopConfig?.send_reward_action,
                        mediaExtra = mediaExtra.toJson()
                    ).youthSubscribe(onStart = {
                        loadingDialog?.showDialog("奖励发放中")
                    }, onSuccess = {
                        TaskCenterRewardDialog(activity, it.items.score, isVideoReward = true, isNeedDouble = false).show()
                    }, onFail = {
                        YouthToastUtils.showToast("视频广告奖励发放失败！\nErrorCode=${it.errorCode}")
                    }, onComplete = {
                        loadingDialog?.dismiss()
                    })
                } else {
                    // An unrewarded playback restores the decor view and shows a tip to watch the
                    // whole video.
                    window?.decorView?.visibility = View.VISIBLE
                    ToastUtils.toast(R.string.play_reward_video_tips)
                }
            })
    }

    override fun dismiss() {
        // Cancelling the timer, stopping the red-rain animation and unregistering the callbacks
        // prevent any later auto-dismiss or re-show from this dialog. mDialog still refers to it
        // afterwards.
        rootView.removeCallbacks(delayDismissRun)
        rootView.findViewById<RedRainView>(R.id.global_ad_red_rain)?.stopFalling()
        BaseApplication.getApplication()
                .unregisterActivityLifecycleCallbacks(callbacks)
        super.dismiss()
    }

    companion object {

        const val TAG = "NewGlobalAdDialog"

        const val popWindowTitle: String = "watch_video_receive_rewards_guide_pop"

        @SuppressLint("StaticFieldLeak")
        var mDialog: NewGlobalAdDialog? = null
        /**
         * Picked at random in 0..4 on each first show and reused by re-shows, so the layout stays
         * the same across activities.
         */
        var index = 0
        var mediaExtra: YouthMediaExtra? = null
        var mediaSceneConfig: MediaSceneConfig? = null
        /**
         * Set only on a first show; re-shows measure the elapsed time from it.
         */
        var showTime: Long = 0L

        /**
         * Read from the config in force at each use, so the reward request and tryShowDialog's
         * checks use the same config.
         */
        val globalPopConfig: GlobalPopDialog?
                get() = AppConfigHelper.getHomeStyleConfig().high_price_cache_show_config
        var dialogText = ""
        private var isClick = false

        /**
         * Reset to 12000 on each first show and reduced by each re-show.
         */
        var delayCloseTime = 12000L
        var layoutArray = arrayOf(
            R.layout.dialog_home_global_ad,
            R.layout.dialog_home_global_ad1,
            R.layout.dialog_home_global_ad2,
            R.layout.dialog_home_global_ad3,
            R.layout.dialog_home_global_ad4
        )

        // 切换 Activity 后在新页面上继续展示弹窗，剩余时间后自动关闭
        var callbacks: FullActivityLifecycleCallbacks =
                object : FullActivityLifecycleCallbacks() {
                    // Activities that fail isNotYouthActivity's check are skipped, and nothing is
                    // re-shown once the prompt has been tapped.
                    override fun onActivityStarted(activity: Activity) {
                        super.onActivityStarted(activity)
                        YouthLogger.v(
                            TAG,
                            "onActivityStarted  Activity:${activity.localClassName}"
                        )
                        if (activity.isNotYouthActivity()) {
                            YouthLogger.v(TAG, "非中青Activity不展示弹窗11111")
                            return
                        }
                        if (!isClick) {
                            YouthLogger.v(
                                TAG,
                                "切换activity展示时间：${System.currentTimeMillis() - showTime}"
                            )
                            // For example, switching activity 5000 ms after the first show leaves
                            // 12000 - 5000 = 7000 ms for the new dialog.
                            delayCloseTime = 12000L - (System.currentTimeMillis() - showTime)
                            mDialog?.dismiss()
                            // Passing true makes the new dialog skip the pop-up tracking in
                            // onCreate.
                            mDialog = NewGlobalAdDialog(activity, true)
                            mDialog?.show()
                        }
                    }
                }

        /**
         * [context] 上下文
         * 全局弹窗显示
         * [pageName] 页面 名称
         */
        fun tryShowDialog(context: Context?, pageName: String?): Boolean {
            // Returns false at the first failed check. A true result only means the pre-acquire
            // request was sent; the dialog appears later, in onNext.
            if (isNull(context)) {
                return false
            }

            if (!MyApp.isLogin()) {
                return false
            }

            if (UserUtil.isLogin()) {
                if (UserUtil.getUser().is_newuser == 1) {
                    // A new user sees nothing within 3 * 60 * 1000 = 180000 ms of the time stored
                    // by SPKey.getOpenTime.
                    if (System.currentTimeMillis() - SPKey.getOpenTime() < 3 * 60 * 1000) {
                        YouthLogger.v(TAG, "新用户安装三分钟内不展示")
                        return false
                    }
                }
            }

            // This local value shadows the companion property, and a missing config stops the
            // show.
            val globalPopConfig = AppConfigHelper.getHomeStyleConfig()
                    .high_price_cache_show_config ?: return false

            val showCountToday = YouthSpUtils.getNewGlobalAdShowCountToday()
            // For example, with times_limit 3, a count of 3 already blocks further shows today.
            if (showCountToday.value >= globalPopConfig.times_limit) {
                YouthLogger.v(
                    TAG,
                    "不满足最大显示次数(${showCountToday.value}/${globalPopConfig.times_limit})"
                )
                return false
            }

            val showCountDate = YouthSpUtils.getNewGlobalAdShowCountDate()
            val currentTimeMillis = System.currentTimeMillis()
            // time_interval is in seconds; for example, 60 requires 60000 ms since the last first
            // show's stored timestamp.
            if (currentTimeMillis - showCountDate.timeStamp < globalPopConfig.time_interval * 1000) {
                YouthLogger.v(
                    TAG,
                    "不满足最小时间间隔(${globalPopConfig.time_interval * 1000})"
                )
                return false
            }

            // Both fields are stored in the companion for onAdClick to use later.
            mediaSceneConfig = globalPopConfig.mediaSceneConfig
            mediaExtra = ModuleMediaCacheManager.loadCachedValuableMedia(
                mediaSceneConfig.positionSceneId("Mixed")
            )

            val slotPrice = mediaExtra?.slot_price
            // The cached media's slot price, converted to a float, must reach min_ecpm_price.
            if (slotPrice.toFloatOrZero() < globalPopConfig.min_ecpm_price) {
                YouthLogger.v(
                    TAG,
                    "不满足最小需要的价格(${slotPrice}/${globalPopConfig.min_ecpm_price}),跳过展示"
                )
                return false
            }

            ApiService.getInstance().rewardPreAcquire(mediaExtra?.toJson())
                    .subscribe(object : BlockingBaseObserver<BaseResponseModel<PreAquireResult>>() {
                        override fun onNext(t: BaseResponseModel<PreAquireResult>) {
                            // A response without items shows nothing and leaves the counters
                            // unchanged.
                            if (t.items == null) return
                            YouthLogger.d(TAG, t.items.toJson())
                            // A non-positive score is replaced by a fixed fallback before it is
                            // displayed.
                            if (t.items.score <= 0) {
                                t.items.score = 238
                            }

                            dialogText = "${t.items.score}"
                            index = (layoutArray.indices).random()
                            delayCloseTime = 12000L
                            showTime = System.currentTimeMillis()
                            // Any earlier dialog is dismissed first, which also unregisters its
                            // callbacks before the new one registers them.
                            mDialog?.dismiss()
                            mDialog = NewGlobalAdDialog(context).apply {
                                show()
                            }
                            YouthLogger.v(TAG, "开始首次展示")
                            // The daily count and the timestamp advance only after an actual show,
                            // so failed requests use up neither the limit nor the interval.
                            YouthSpUtils.getNewGlobalAdShowCountToday()
                                    .let { it.value = it.value + 1 }
                            YouthSpUtils.getNewGlobalAdShowCountDate().updateTimestamp()
                        }

                        // On error only a toast is shown; no dialog appears and the counters stay
                        // unchanged.
                        override fun onError(exception: Throwable) {
                            YouthLogger.d(TAG, exception)
                            ToastUtils.showToast(exception.message)
                        }
                    })
            return true
        }
    }
}
