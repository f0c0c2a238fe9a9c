/*
 * Shows the first-withdrawal dialog for a fixed amount and submits that withdrawal when the dialog
 * is closed or after a rewarded video finishes. onCreate wires the buttons and show() runs the
 * entrance animations and a top notification banner. Close paths go through the overridden
 * dismiss(), which, unless requestSuccess is set, sends the request once and closes the window
 * only later through dismissMainDialog(). isDelay and withdrawSubmitted are shared by these paths:
 * isDelay picks the delay flag sent to the server and whether the reward dialog follows, and
 * withdrawSubmitted blocks a second request.
 */
package cn.callerio.news.ui.taskcenter.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator

import androidx.core.view.isVisible

import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.ext.ifNullOrEmpty
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.databinding.DialogTaskCenterFirstExtractBinding
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.legacy.blankj.util.ActivityUtils
import cn.callerio.news.mob.extension.mixedMediaPositionId
import cn.callerio.news.mob.extension.positionSceneId
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.WithDrawRedPacketResult
import cn.callerio.news.model.event.HomeExitEvent
import cn.callerio.news.model.event.HomeWithdrawRefreshEvent
import cn.callerio.news.model.event.TaskCenterBrowseEarnEvent
import cn.callerio.news.model.mob.bean.MediaSceneConfig
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.model.taskcenter.WithdrawParams
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.taskcenter.helper.TaskCenterHelper
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.FontsUtils
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.utils.ToastUtils

import io.reactivex.internal.observers.BlockingBaseObserver

/**
 * 首提的弹窗
 */
class TaskCenterFirstExtractDialog(
    context: Context, private val withdrawParams: WithdrawParams,
    private val btnNavInfo: NavInfo?, private var showCloseBtn: Boolean,
    private var needWatchAd: Boolean, private var requestSuccess: Boolean, private val mediaSceneConfig: MediaSceneConfig? = null
) : BaseMobMediaDialog(context) {

    /**
     * Guide-head animation started in show(); it is cancelled before any withdrawal request and by
     * dismissRun.
     */
    private var taskHeadAnim: ValueAnimator? = null

    private val binding by lazy {
        DialogTaskCenterFirstExtractBinding.inflate(layoutInflater)
    }
    /**
     * Stays true until a rewarded video succeeds or the main button is tapped without an ad; while
     * true the request carries delay flag 1, except for type 11.
     */
    private var isDelay = true
    /**
     * Set just before a request is sent, so every later dismiss() returns early and only
     * dismissMainDialog() can close the window.
     */
    private var withdrawSubmitted = false
    /**
     * 1 when withdraw_list is null or empty, 2 otherwise; it is passed only as the analytics value
     * in sensorPopShow and sensorClick.
     */
    private var state = if (TextUtils.isEmpty(withdrawParams.withdraw_list)) 1 else 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)

        // Back press is allowed only when the close icon is shown; a cancel goes through
        // dismiss(), so it submits the withdrawal just as the close icon does.
        setCancelable(showCloseBtn)

        // Lets the content draw under the status bar, which is why the banner margin below adds
        // the status bar height.
        window?.decorView?.run {
            systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        // The light status bar flag exists only from API 23, so it is OR-ed in only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window?.decorView?.run {
                systemUiVisibility = this.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
        window?.navigationBarColor = Color.TRANSPARENT
        window?.statusBarColor = Color.TRANSPARENT
        window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        insertMediaSceneConfig(mediaSceneConfig)

        if (needWatchAd) {
            //激励视频场景展示事件
            ModuleMediaSceneHelper.reportMediaSceneShowEvent(mediaSceneConfig)
        }
        binding.notification.run {
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Places the banner 4dp below the status bar, because the layout is fullscreen.
                topMargin = YouthResUtils.getStatusHeight() + 4.dp2px
            }
        }

        binding.imgClose.run {
            isVisible = showCloseBtn
            setOnClickListener {
                sensorClick("new_user_first_withdraw_close_icon", "弹窗关闭")
                // This dismiss() may only send the request; the window closes later in
                // dismissMainDialog(), and that is when the listener set below fires.
                dismiss()
                if (withdrawParams.localExtraScore.isNullOrEmpty()) {
                    RxStickyBus.getInstance().post(TaskCenterBrowseEarnEvent())
                    return@setOnClickListener
                }
                TaskCenterRewardDialog(
                    activity, withdrawParams.localExtraScore.toString(),
                    "首提额外奖励", needHighValueTip = false,
                    useWithdrawFrom = true
                ).apply {
                    // The listener goes on this dialog, not on the reward dialog, so the
                    // browse-earn event is posted when this dialog finally closes.
                    this@TaskCenterFirstExtractDialog.setOnDismissListener {
                        RxStickyBus.getInstance().post(TaskCenterBrowseEarnEvent())
                    }
                }.show(this@TaskCenterFirstExtractDialog)
            }
        }

        ImageLoaderHelper.get().loadCircle(
            binding.imgHeader,
            MyApp.getUser().avatar,
            R.drawable.default_user_cover_filter,
            false
        )
        binding.textName.text = MyApp.getUser().nickname
        binding.textBottomBtn.setOnClickListener {
            // Fallback label used only for analytics when the button has no text.
            val text = binding.textBottomBtn.text?.toString() ?: "耐心等待"
            sensorClick("new_user_first_withdraw_wait_button", text)
            dismiss()
            // With a withdraw_list the payment-record page opens and the event is posted at once;
            // the context may not be an Activity, so the top activity is used instead.
            if (withdrawParams.withdraw_list != null) {
                NavHelper.toWeb(
                    context as? Activity
                        ?: ActivityUtils.getTopActivity(), withdrawParams.withdraw_list
                )
                RxStickyBus.getInstance().post(TaskCenterBrowseEarnEvent())
            } else {
                if (withdrawParams.localExtraScore.isNotNullOrEmpty()) {
                    TaskCenterRewardDialog(
                        activity, withdrawParams.localExtraScore.toString(),
                        "首提额外奖励", needHighValueTip = false,
                        useWithdrawFrom = true
                    ).apply {
                        this@TaskCenterFirstExtractDialog.setOnDismissListener {
                            RxStickyBus.getInstance().post(TaskCenterBrowseEarnEvent())
                        }
                    }.show(this@TaskCenterFirstExtractDialog)
                } else {
                    RxStickyBus.getInstance().post(TaskCenterBrowseEarnEvent())
                }
            }
        }


        binding.textBtn.text = ifNullOrEmpty(btnNavInfo?.title) { "立即提现" }
        binding.imgVideo.isVisible = needWatchAd
        binding.textBottomBtn.isVisible = needWatchAd
        // The label is replaced only when withdraw_list exists; otherwise the layout's own text
        // stays.
        if (withdrawParams.withdraw_list != null) {
            binding.textBottomBtn.text = "查看打款记录"
        }
        binding.llayoutBtn.setOnClickListener {
            sensorClick("new_user_first_withdraw_open_button", binding.textBtn.text.toString())
            // The ad path closes nothing here; the withdrawal is sent from requestReward once the
            // video succeeds.
            if (needWatchAd) {
                ModuleMediaSceneHelper.reportMediaSceneClickEvent(
                    "Mixed",
                    mediaSceneConfig
                )
                requestRewardVideoMedia()
            } else {
                // Clearing isDelay before dismiss() makes the request carry delay flag 0, but
                // without needWatchAd no reward dialog follows.
                isDelay = false
                dismiss()
            }

        }
    }

    override fun show() {
        super.show()
        binding.textMoeny.typeface = FontsUtils.getJDTypeface()
        // Score is divided by 10000 to get yuan, e.g. 3000 gives "0.3"; the banner text below
        // reuses this string.
        binding.textMoeny.text = (withdrawParams.score / 10000F).toString()
        binding.ivHead.isVisible = true
        binding.notificationText.text =
            StringUtils.fromHtmlSafe("元宝看点已发起<font color='#FF4D3F'>" + binding.textMoeny.text + "元</font>打款")
        taskHeadAnim = AnimUtils.showGuideHeadAnim(binding.ivHead, 10, false)
        // Posted so the banner has been measured; it starts hidden just above the screen.
        binding.notification.post {
            val i = binding.notification.measuredHeight + YouthResUtils.getStatusHeight() + 4.dp2px
            binding.notification.translationY = -i.toFloat()
            // Twelve evenly spaced keyframes over 6000ms make 11 steps of about 545ms: the banner
            // slides in during the first step, holds for about 4.9s, and slides out in the last
            // one, all after a 1s delay.
            animators.add(
                ObjectAnimator.ofFloat(
                    binding.notification, View.TRANSLATION_Y, -i.toFloat(),
                    0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,0f, 0f, -i.toFloat()
                ).apply {
                    repeatCount = 0
                    duration = 6000
                    startDelay = 1000
                    interpolator = LinearInterpolator()
                    start()
                }
            )
        }

        // Scale and fade in the root over 360ms, then after a further 1000ms delay grow the
        // content height over 560ms.
        val animatorSet = AnimatorSet()
        val scaleAnim = AnimatorSet().apply {
            play(ObjectAnimator.ofFloat(binding.root, View.SCALE_X, 0f, 1f))
                .with(ObjectAnimator.ofFloat(binding.root, View.SCALE_Y, 0f, 1f))
                .with(ObjectAnimator.ofFloat(binding.root, View.ALPHA, 0f, 1f))
            duration = 360
            interpolator = LinearInterpolator()
        }
        val moveAnim = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                // Height follows the fraction, e.g. at 0.5 the content is 205dp tall in pixels;
                // requestLayout applies each new height.
                val i = 410.dp2px * animatedFraction
                binding.dialogContent.layoutParams.height = i.toInt()
                binding.dialogContent.requestLayout()
            }
            duration = 560
            startDelay = 1000
        }
        animatorSet.playSequentially(scaleAnim, moveAnim)
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Content is made visible only once the height has reached 410dp.
                binding.dialogContent.isVisible = true
            }
        })
        animators.add(animatorSet)
        animatorSet.start()
    }

    /**
     * 激励视频
     */
    private fun requestRewardVideoMedia() {
        // Drops any pending dismissRun before the ad starts.
        YouthThreadUtils.removeOnUiThreadCallbacks(dismissRun)
        val mixedMedia = positionSceneId(mediaSceneConfig, "Mixed")
        val mixedMediaPositionId = mixedMediaPositionId(mediaSceneConfig)
        // Only a successful ad leads to the request; on failure the dialog stays open and isDelay
        // keeps its value.
        requestMobMixedMedia(mixedMedia, mixedMediaPositionId, true, false,
            { _, _ -> }) { isSuccess, _ ->
            if (isSuccess) {
                isDelay = false
                requestReward()
            }
        }
    }

    private fun requestReward() {
        taskHeadAnim?.cancel()
        // Type 11 goes through the close icon instead: its analytics and dismiss() run, and since
        // isDelay is now false that request carries flag 0.
        if (withdrawParams.type == 11) {
            binding.imgClose.callOnClick()
            return
        }
        withdrawSubmitted = true
        ApiService.getInstance()
            .withDrawNew(
                withdrawParams.score,
                withdrawParams.type,
                withdrawParams.username,
                withdrawParams.draw_type,
                if (isDelay) 1 else 0
            )
            .subscribe(object : BlockingBaseObserver<BaseResponseModel<WithDrawRedPacketResult>>() {
                override fun onNext(t: BaseResponseModel<WithDrawRedPacketResult>) {
                    withdrawParams.trackWithdrawSuccess()
                    TaskCenterHelper.requestSignInfo()
                    // Hides the window content at once so the reward dialog can show while the
                    // real close waits one second.
                    window?.decorView?.isVisible = false
                    RxStickyBus.getInstance().post(HomeWithdrawRefreshEvent())
                    RxStickyBus.getInstance().post(HomeExitEvent())
                    // The reward dialog appears only on the ad path; the no-ad main button also
                    // clears isDelay but has needWatchAd false.
                    if (!isDelay && needWatchAd) {
                        TaskCenterWithDrawRewardDialog(
                            activity,
                            withdrawParams.draw_type
                        )
                            .show(this@TaskCenterFirstExtractDialog)
                    }

                    YouthThreadUtils.runOnUiThreadDelayed(
                        {
                            dismissMainDialog()
                            TaskCenterHelper.setWasFirstExtract(false)
                        }, 1000L
                    )
                }

                override fun onError(th: Throwable) {
                    withdrawParams.trackWithdrawFail(th)
                    ToastUtils.showToast(th.message)
                    dismissMainDialog()
                }
            })
    }

    override fun dismiss() {
        // When the withdrawal already succeeded, no request is sent; the home refresh event is
        // posted and the window closes directly.
        if (requestSuccess) {
            RxStickyBus.getInstance().post(HomeWithdrawRefreshEvent())
            super.dismiss()
            return
        }
        // Blocks a second request from a repeated tap, back press or the type 11 close-icon route.
        if (withdrawSubmitted) {
            return
        }
        withdrawSubmitted = true
        taskHeadAnim?.cancel()
        // Delay flag example: closing via the icon without an ad sends 1 for type 5 but 0 for type
        // 11; after a successful ad isDelay is false, so 0.
        ApiService.getInstance()
            .withDrawNew(
                withdrawParams.score,
                withdrawParams.type,
                withdrawParams.username,
                withdrawParams.draw_type,
                if (isDelay && withdrawParams.type != 11) 1 else 0
            )
            .subscribe(object : BlockingBaseObserver<BaseResponseModel<WithDrawRedPacketResult>>() {
                override fun onNext(t: BaseResponseModel<WithDrawRedPacketResult>) {
                    withdrawParams.trackWithdrawSuccess()
                    TaskCenterHelper.requestSignInfo()
                    window?.decorView?.isVisible = false
                    RxStickyBus.getInstance().post(HomeWithdrawRefreshEvent())
                    RxStickyBus.getInstance().post(HomeExitEvent())
                    if (!isDelay && needWatchAd) {
                        TaskCenterWithDrawRewardDialog(
                            activity,
                            withdrawParams.draw_type
                        )
                            .show(this@TaskCenterFirstExtractDialog)
                    }

                    YouthThreadUtils.runOnUiThreadDelayed(
                        {
                            dismissMainDialog()
                            TaskCenterHelper.setWasFirstExtract(false)
                        }, 1000L
                    )
                }

                override fun onError(e: Throwable) {
                    withdrawParams.trackWithdrawFail(e)
                    ToastUtils.showToast(e.message)
                    dismissMainDialog()
                }
            })
    }

    /**
     * Calls the base dismiss directly, bypassing the request logic in the override.
     */
    fun dismissMainDialog() {
        super.dismiss()
    }

    /**
     * Hides the guide head and stops its animation; requestRewardVideoMedia removes it from the UI
     * thread queue before the ad.
     */
    private var dismissRun = Runnable {
        binding.ivHead.isVisible = false
        taskHeadAnim?.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reports the show event each time the dialog window is attached.
        sensorPopShow()
    }

    private fun sensorPopShow() {
        SensorsUtils.trackShowEventByPop("new_user_first_withdraw_pop", "首提弹窗", state.toString())
    }

    private fun sensorClick(name: String, title: String) {
        SensorsUtils.trackElementClickEventByPop(
            "new_user_first_withdraw_pop",
            name, title, state.toString()
        )
    }

    override fun isSingleIns(): Boolean {
        return true
    }

}
