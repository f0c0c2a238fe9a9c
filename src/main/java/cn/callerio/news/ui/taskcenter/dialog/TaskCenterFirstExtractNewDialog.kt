/*
 * Shows the first-withdrawal success dialog, animates it in, and sends the actual withdrawal
 * request only when the dialog is being closed. show() scales the root in, grows the content panel
 * and slides a payout notification down from the status bar. The close icon and the main button go
 * through dismissWithAnimation(). When the home screen's duration view is showing, that method
 * fades the card and flies four icons toward it before calling dismiss(). The overridden dismiss()
 * either refreshes and closes (requestSuccess), or submits withDrawNew once and closes through
 * dismissMainDialog() after the response.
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.ext.castActivityOrNull
import cn.callerio.news.basic.ext.isVisibleWithParent
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.databinding.DialogTaskCenterFirstExtractNewBinding
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.extensions.setBottomLine
import cn.callerio.news.legacy.blankj.util.ActivityUtils
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.WithDrawRedPacketResult
import cn.callerio.news.model.event.HomeExitEvent
import cn.callerio.news.model.event.HomeWithdrawRefreshEvent
import cn.callerio.news.model.event.TaskCenterBrowseEarnEvent
import cn.callerio.news.model.taskcenter.WithdrawParams
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity
import cn.callerio.news.ui.taskcenter.helper.TaskCenterHelper
import cn.callerio.news.ui.taskcenter.helper.TaskGuildHelper
import cn.callerio.news.utils.FontsUtils
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UiUtil
import io.reactivex.internal.observers.BlockingBaseObserver

/**
 * 首次提现成功弹窗
 */
class TaskCenterFirstExtractNewDialog(
    context: Context,
    private val withdrawParams: WithdrawParams,
    private val btnNavInfo: NavInfo?,
    private var showCloseBtn: Boolean,
    private var requestSuccess: Boolean,
) : BaseDialog(context) {

    /**
     * Inflated lazily on first access, so onCreate and show() share the same view tree.
     */
    private val binding by lazy {
        DialogTaskCenterFirstExtractNewBinding.inflate(layoutInflater)
    }
    /**
     * Stays true unless the main button is clicked; dismiss() turns it into the last withDrawNew
     * argument.
     */
    private var isDelay = true
    /**
     * Set before the request is sent, so repeated dismiss() calls while it is pending return early
     * instead of submitting twice.
     */
    private var withdrawSubmitted = false
    private var taskHeadAnim: ValueAnimator? = null
    /**
     * Analytics tag: 1 when withdraw_list is null or empty, 2 otherwise, passed as a string to
     * both tracking helpers.
     */
    private var state = 1

    init {
        state = if (TextUtils.isEmpty(withdrawParams.withdraw_list)) 1 else 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = binding.root
        initDialog(rootView)
        // The dialog can be cancelled by back or outside touch only when the close button is
        // shown.
        setCancelable(showCloseBtn)
        setCanceledOnTouchOutside(showCloseBtn)
        val decorView = window?.decorView
        decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // The light status bar flag exists only from API 23, so it is OR-ed onto the fullscreen
        // flags set just above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && decorView != null) {
            decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        window?.navigationBarColor = Color.TRANSPARENT
        window?.statusBarColor = Color.TRANSPARENT
        window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)

        // Pushes the notification below the status bar plus 4dp; show() uses the same offset to
        // hide it above the screen.
        binding.notification.layoutParams = (binding.notification.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = YouthResUtils.getStatusHeight() + 4.dp2px
        }
        binding.imgClose.apply {
            visibility = (if (showCloseBtn) View.VISIBLE else View.GONE)
            setOnClickListener {
                sensorClick("new_user_first_withdraw_close_icon","弹窗关闭")
                dismissWithAnimation()
                // With no extra score, the browse-earn event is posted at once; otherwise a reward
                // dialog is shown and the event waits for this dialog's dismiss listener.
                if (withdrawParams.localExtraScore.isNullOrEmpty()) {
                    RxStickyBus.getInstance().post(TaskCenterBrowseEarnEvent())
                } else {
                    val dialog = TaskCenterRewardDialog(activity, withdrawParams.localExtraScore.toString(), "首提额外奖励", false, isPopQUANGUO = true)
                    this@TaskCenterFirstExtractNewDialog.setOnDismissListener {
                        RxStickyBus.getInstance().post(TaskCenterBrowseEarnEvent())
                    }
                    dialog.show(this@TaskCenterFirstExtractNewDialog)
                }
            }
        }

        binding.textBottomBtn.setBottomLine()
        binding.textBottomBtn.setOnClickListener {
            sensorClick("guide_withdraw_success_continue", binding.textBottomBtn.text?.toString()?: "耐心等待")
            dismiss()
            // Checks for null only, so an empty withdraw_list still opens the web page even though
            // state is 1.
            if (withdrawParams.withdraw_list != null) {
                NavHelper.toWeb(context as? Activity ?: ActivityUtils.getTopActivity(), withdrawParams.withdraw_list)
                RxStickyBus.getInstance().post(TaskCenterBrowseEarnEvent())

            } else if (withdrawParams.localExtraScore.isNotNullOrEmpty()) {
                val dialog = TaskCenterRewardDialog(activity, withdrawParams.localExtraScore.toString(), "首提额外奖励", false, isPopQUANGUO = true)
                setOnDismissListener {
                    RxStickyBus.getInstance().post(TaskCenterBrowseEarnEvent())
                }
                dialog.show(this)

            } else {
                RxStickyBus.getInstance().post(TaskCenterBrowseEarnEvent())
            }
        }

        binding.textBtn.text = "继续阅读赚钱"
        if (withdrawParams.withdraw_list != null) {
            binding.textBottomBtn.text = "查看打款记录"
        }
        // Hidden here, so in the shown code the main button (llayoutBtn) is the only visible
        // action besides the close icon.
        binding.textBottomBtn.isVisible = false
        binding.bgCenter.layoutParams.height = UiUtil.dp2px(280)
        binding.llayoutBtn.setOnClickListener {
            sensorClick("guide_withdraw_success_view_order", binding.textBtn.text.toString())
            // Clearing isDelay makes dismiss() send 0 as the last withDrawNew argument instead of
            // 1.
            isDelay = false
            dismissWithAnimation()
        }
    }

    override fun show() {
        super.show()
        binding.textMoeny.typeface = FontsUtils.getJDTypeface()
        // Score is in units of 1/10000 yuan, e.g. score 5000 gives "0.5元".
        binding.textMoeny.text = "${withdrawParams.score/10000f}元"
        val text = "元宝看点已发起<font color='#FF4D3F'>${binding.textMoeny.text}</font>打款"
        binding.notificationText.text = StringUtils.fromHtmlSafe(text)
        // Posted so the notification has been measured before its height is used as the hide
        // offset.
        binding.notification.post {
            val top = binding.notification.measuredHeight + YouthResUtils.getStatusHeight() + 4.dp2px
            binding.notification.translationY = -top.toFloat()
            // slide in, hold, then slide back out
            val translationX =  ObjectAnimator.ofFloat(binding.notification, View.TRANSLATION_Y, *FloatArray(12) {
                // Twelve keyframes over 6000ms give 11 steps of about 545ms: slide in during the
                // first, hold for nine, slide out during the last.
                if (it == 0) {
                    -top.toFloat()
                } else if (it == 11) {
                    -top.toFloat()
                } else {
                    0f
                }
            }).apply {
                repeatCount = 0
                duration = 6000
                // Starts 1s after show() and is added to the inherited animators list alongside
                // the entrance set.
                startDelay = 1000
                interpolator = LinearInterpolator()
            }
            translationX.start()
            animators.add(translationX)
        }

        val animatorSet = AnimatorSet()
        // Entrance: the root scales and fades from 0 to full over 360ms.
        val animatorSet2 = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(binding.root, View.SCALE_X, 0f, 1f),
                ObjectAnimator.ofFloat(binding.root, View.SCALE_Y, 0f, 1f),
                ObjectAnimator.ofFloat(binding.root, View.ALPHA, 0f, 1f),
            )
            duration = 360
            interpolator = LinearInterpolator()
        }
        // Runs after the entrance and a further 1000ms delay, growing dialogContent from 0 to
        // 410dp over 560ms by resetting its layout height each frame.
        val animatorSet3 = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                val value = it.animatedFraction * 410.dp2px
                binding.dialogContent.layoutParams.height = value.toInt()
                binding.dialogContent.requestLayout()
            }
            duration = 560
            startDelay = 1000
        }
        animatorSet.run {
            playSequentially(
                animatorSet2,
                animatorSet3
            )
            addListener(object : AnimatorListenerAdapter(){
                override fun onAnimationStart(animation: Animator) {
                }

                // Ensures the content panel is visible once both stages have finished.
                override fun onAnimationEnd(animation: Animator) {
                    binding.dialogContent.isVisible = true
                }

            })
        }
        animators.add(animatorSet)
        animatorSet.start()
    }

    private fun dismissWithAnimation() {

        val activity = context.castActivityOrNull
        // The target view is looked up only in HomeActivity; in any other activity durationView is
        // null.
        val durationView = if (activity is HomeActivity) {
            activity.findViewById<View>(R.id.duration_view)
        } else {
            null
        }
        // If the target view is not visible with its parent, the dialog closes at once with no
        // fly-out animation.
        if (!durationView.isVisibleWithParent()) {
            dismiss()
            return
        }
        // Removes the dim, and reassigns the attributes so the window applies the change while the
        // icons fly.
        window?.let {
            it.attributes?.let { attr ->
                attr.dimAmount = 0f
            }
            it.attributes = it.attributes
        }
        binding.animationContent.isVisible = true
        // Card fades out over 400ms, with its scale following the alpha from 1 to 0.
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 400
            addUpdateListener {
                val value = it.animatedValue as Float
                binding.content.alpha = 1 - value
                binding.content.scaleX = binding.content.alpha
                binding.content.scaleY = binding.content.scaleX
            }
            start()
        }

        // Pulses the target view: scale grows as 0.4 times the animated value, capped at 0.2, so
        // it holds at 1.2 once the value reaches 0.5.
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1600
            addUpdateListener {
                val value = (it.animatedValue as Float * 0.4f).coerceAtMost(0.2f)
                durationView?.scaleX = 1 + value
                durationView?.scaleY = 1 + value
            }
            addListener(object  : AnimatorListenerAdapter() {
                // The target is reset to normal size and the dialog dismissed only when this
                // 1600ms pulse ends, so the request starts after the icons land.
                override fun onAnimationEnd(animation: Animator) {
                    durationView?.scaleX = 1f
                    durationView?.scaleY = 1f
                    dismiss()
                }
            })
            start()
        }

        // Each icon shrinks while moving right and down; e.g. at value 1 horizontal bias goes from
        // 0.5 to 0.9.
        listOf(binding.animationIcon1, binding.animationIcon2, binding.animationIcon3, binding.animationIcon4).mapIndexed { index, imageView ->
            ValueAnimator.ofFloat(0f, 1f).apply {
                addUpdateListener {
                    val value = it!!.animatedValue as Float
                    imageView.scaleX = 1 - value
                    imageView.scaleY = imageView.scaleX
                    val lp = imageView.layoutParams as ConstraintLayout.LayoutParams
                    lp.horizontalBias = 0.5f + 0.4f * value
                    // Vertical bias ends at 0.656 (0.423 + 0.233) unless the activity is a
                    // HomeActivity that is not a ContentCommonActivity, where it ends at 0.586.
                    lp.verticalBias = 0.423f + if (activity is ContentCommonActivity || activity !is HomeActivity) {
                        0.233f *  value
                    } else {
                        0.163f * value
                    }
                    imageView.layoutParams = lp
                }
                imageView.isVisible = true
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        imageView.isVisible = false
                    }
                })
                duration = 500
                // Starts are staggered 250ms apart, so the four 500ms flights run from 0 to
                // 1250ms.
                startDelay = 250L * index
                start()
            }
        }
    }

    override fun dismiss() {
        // When the request already succeeded, no withdrawal is sent; the refresh event is posted
        // and the dialog closes directly.
        if (requestSuccess) {
            RxStickyBus.getInstance().post(HomeWithdrawRefreshEvent())
            dismissMainDialog()
            return
        }
        if (withdrawSubmitted) {
            return
        }
        withdrawSubmitted = true
        taskHeadAnim?.cancel()
        // The final argument is 1 only while isDelay holds and the withdrawal type is not 11,
        // otherwise 0.
        ApiService.getInstance().withDrawNew(withdrawParams.score, withdrawParams.type,
            withdrawParams.username, withdrawParams.draw_type,if (isDelay && withdrawParams.type != 11) 1 else 0)
            .subscribe(object : BlockingBaseObserver<BaseResponseModel<WithDrawRedPacketResult>>() {
                // On success the window is hidden at once, but the real dismissal and the reset of
                // wasFirstExtract wait 1000ms.
                override fun onNext(t: BaseResponseModel<WithDrawRedPacketResult>) {
                    withdrawParams.trackWithdrawSuccess()
                    TaskCenterHelper.requestSignInfo()
                    window?.decorView?.isVisible = false
                    RxStickyBus.getInstance().post(HomeWithdrawRefreshEvent())
                    RxStickyBus.getInstance().post(HomeExitEvent())
                    YouthThreadUtils.runOnUiThreadDelayed({
                        dismissMainDialog()
                        TaskCenterHelper.wasFirstExtract = false
                    }, 1000L)
                }

                // On failure the error message is toasted and the dialog closes immediately.
                override fun onError(e: Throwable) {
                    withdrawParams.trackWithdrawFail(e)
                    ToastUtils.showToast(e.message)
                    dismissMainDialog()
                }
            })
    }

    /**
     * Bypasses the overridden dismiss(), so it never submits the withdrawal, then triggers the
     * next guide step.
     */
    fun dismissMainDialog() {
        super.dismiss()
        TaskGuildHelper.nextGuildModelShow()
    }

    override fun isSingleIns(): Boolean {
        return true
    }

    /**
     * The pop-show event is recorded each time the dialog attaches to a window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        sensorPopShow()
    }

    private fun sensorPopShow() {
        SensorsUtils.trackShowEventByPop("guide_withdraw_success_pop", "引导提现成功弹窗", state.toString())
    }

    private fun sensorClick(toppop_type: String, toppop_title: String) {
        SensorsUtils.trackElementClickEventByPop("guide_withdraw_success_pop", toppop_type, toppop_title, state.toString())
    }
}
