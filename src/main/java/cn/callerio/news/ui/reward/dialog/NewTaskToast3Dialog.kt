/*
 * Plays a sound and slides a notification bar down from above the status bar, announcing a
 * received amount in 元 (red) or 青豆 (score). The bar rests 5000 ms, then slides back up and the
 * dialog dismisses when that animation ends or is cancelled. showAnim creates endAnim inside a
 * runnable posted after layout. The root click handler set up in onCreate shares endAnim to start
 * the slide-out early. Login state chooses the text, its size, the arrow and the tap target.
 * initNotificationBar and activity come from NewUserWithdrawDialog.
 */
package cn.callerio.news.ui.reward.dialog

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.core.view.isVisible
import cn.callerio.news.MyApp
import cn.callerio.news.basic.ext.addDestroyObserver
import cn.callerio.news.basic.ext.getCastActivityOrNull
import cn.callerio.news.basic.ext.getLifecycleOrNull
import cn.callerio.news.basic.utils.StringUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.getDp2px
import cn.callerio.news.databinding.DialogNewTaskToast3Binding
import cn.callerio.news.extensions.isNotNullOrZero
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.model.IconBonusModel
import cn.callerio.news.ui.base.MoreActivity
import cn.callerio.news.ui.taskcenter.dialog.NewUserWithdrawDialog
import cn.callerio.news.utils.AndroidSound

class NewTaskToast3Dialog(context: Context, private val icon: IconBonusModel) :
    NewUserWithdrawDialog(context) {

    private val binding by lazy { DialogNewTaskToast3Binding.inflate(layoutInflater) }

    /**
     * Stays null until the posted layout runnable in showAnim runs. Until then, endAnim?.start()
     * calls are no-ops.
     */
    private var endAnim: ObjectAnimator? = null

    companion object {

        fun showDialog(context: Context, icon: IconBonusModel?) {
            if (icon == null) return
            NewTaskToast3Dialog(context, icon).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        initNotificationBar(binding.notification)
        window?.attributes?.also {
            it.dimAmount = 0.0f
        }
        // With an arrow, a tap clears the callbacks and messages queued on the root view's
        // handler, including the delayed slide-out. It then starts the slide-out at once and makes
        // the window pass touches through. Without an arrow, touches pass through from the start.
        if (icon.hasArrow()) {
            binding.root.setOnNotFastClickListener {
                binding.root.handler.removeCallbacksAndMessages(null)
                endAnim?.start()
                window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            }
        } else {
            window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        }
        showAnim()
    }

    private fun showAnim() {
        AndroidSound.getInstance().play()
        val text = StringBuilder()
        // red takes priority over score. When both are null or zero, the dismiss is posted and no
        // bar is shown, although the sound has already played.
        if (icon.red.isNotNullOrZero()) {
            text.append("<font color='#FF4D3F'>${icon.red}元</font>收款成功,")
        } else if (icon.score.isNotNullOrZero()) {
            text.append("<font color='#FF4D3F'>${icon.score}青豆</font>收款成功,")
        } else {
            binding.root.post { this@NewTaskToast3Dialog.dismiss() }
            return
        }
        // Logged in: 17sp text, the arrow follows hasArrow and a bar tap opens withdraw. Logged
        // out: 13.5sp, no arrow, and the empty listener makes the bar tap do nothing.
        if (MyApp.isLogin()) {
            text.append("可提现至微信")
            binding.notificationText.textSize = 17.0f
            binding.notificationArrow.isVisible = icon.hasArrow()
            binding.notification.setOnNotFastClickListener {
                MoreActivity.toWithDraw(activity, null)
            }
        } else {
            text.append("<font color='#FF4D3F'>登录后</font>可立即提现到微信")
            binding.notificationText.textSize = 13.5f
            binding.notificationArrow.isVisible = false
            binding.notification.setOnNotFastClickListener {}
        }
        // The font tags color only the amount, or the login prompt.
        binding.notificationText.text = StringUtils.fromHtmlSafe(text.toString())
        // INVISIBLE rather than GONE keeps the bar in layout, so measuredHeight is valid inside
        // the posted runnable.
        binding.notification.visibility = View.INVISIBLE
        binding.notification.post {
            // Slide the bar in from above the status bar, then back out after a delay
            val value = binding.notification.measuredHeight + YouthResUtils.getStatusHeight() + 4.getDp2px()
            binding.notification.setTranslationY(-value.toFloat())
            binding.notification.visibility = View.VISIBLE
            val startAnim = ObjectAnimator.ofFloat(binding.notification, View.TRANSLATION_Y, -value.toFloat(), 0.0f)
                .setDuration(500)
            startAnim.interpolator = LinearInterpolator()
            endAnim = ObjectAnimator.ofFloat(binding.notification, View.TRANSLATION_Y, 0.0f, -value.toFloat())
            endAnim?.also { value ->
                value.duration = 500
                value.interpolator = LinearInterpolator()
                // Cancels the slide-out when the host activity is destroyed; onAnimationCancel
                // then dismisses the dialog.
                this.activity?.getCastActivityOrNull()?.getLifecycleOrNull()?.also {
                    it.addDestroyObserver {
                        value.cancel()
                    }
                }
                value.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        // Removing the listener first keeps later restarts from dismissing again.
                        value.removeListener(this)
                        this@NewTaskToast3Dialog.dismiss()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        this@NewTaskToast3Dialog.dismiss()
                    }

                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
            startAnim.start()
            // 5000 + 500 = 5500 ms after the slide-in starts, so the bar rests 5 s fully shown
            // before sliding out.
            val time = 5000 + startAnim.duration
            binding.root.postDelayed({
                endAnim?.start()
            }, time)
        }
    }

    override fun isBarrier(): Boolean = false

}
