/*
 * Shows a non-cancelable dialog announcing a small received payment and drives a notification
 * banner that slides in from the top. onCreate logs a pop-window event, binds the amount and
 * texts, starts showAnim, and wires the close and action buttons with click tracking. The action
 * button dismisses the dialog and then navigates with the MiniExtraReward. showAnim plays a sound,
 * fills the banner, and after layout animates it down, scheduling the stored endAnim to move it
 * back up later.
 */
package cn.callerio.news.ui.newtask.dialog

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import cn.callerio.news.basic.ext.getCastActivityOrNull
import cn.callerio.news.basic.utils.StringUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.databinding.DialogWithdrawMiniAccountBinding
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.model.MiniExtraReward
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.taskcenter.dialog.NewUserWithdrawDialog
import cn.callerio.news.utils.AndroidSound

/**
 * initNotificationBar is inherited from NewUserWithdrawDialog.
 */
class WithDrawMiniAccountDialog(context: Context, private val withdrawItem: MiniExtraReward) :
    NewUserWithdrawDialog(context) {

    /**
     * Null until the posted block in showAnim runs, which is why the delayed start uses a safe
     * call.
     */
    private var endAnim: ObjectAnimator? = null

    companion object {
        fun showDialog(context: Context?, withdrawItem: MiniExtraReward) {
            // A null context shows nothing.
            context ?: return
            WithDrawMiniAccountDialog(context, withdrawItem).show()
        }
    }


    private val binding by lazy {
        DialogWithdrawMiniAccountBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SensorPopWindowParam(
            window_title = "小额收款成功",
            window_name = "receive_payment_success_pop",
        ).track()
        initDialog(binding.root)
        // With both disabled, neither the back key nor an outside tap closes the dialog; only the
        // two buttons do.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        initNotificationBar(binding.notification)
        showAnim()
        binding.price.text = withdrawItem.mini
        binding.close.setOnNotFastClickListener {
            SensorElementClickParam(
                page_name = "receive_payment_success_pop",
                element_name = "receive_payment_success_close",
                element_title = "关闭收款成功弹窗",
            ).track()
            dismiss()
        }
        binding.desc.setText(StringUtils.fromHtmlSafe("完成<font color='#FF5539'>任务</font>越多,提现<font color='#FF5539'>金额越大</font>"))
        // A null title falls back to the default button text.
        binding.button.text = withdrawItem.title ?: "做任务赚更多"
        binding.button.setOnNotFastClickListener {
            SensorElementClickParam(
                page_name = "receive_payment_success_pop",
                element_name = "receive_payment_success_do_task",
                element_title = "做任务赚更多",
            ).track()
            dismiss()
            // When no activity is obtained, the dialog is still dismissed but no navigation
            // happens.
            context.getCastActivityOrNull()?.let {
                NavHelper.nav(it, withdrawItem)
            }
        }
    }

    private fun showAnim() {
        AndroidSound.getInstance().play()
        val content =
            "<font color='#FF4D3F'>" + withdrawItem.mini + "元</font>收款成功," + "可提现至微信"
        binding.notificationText.setTextSize(17F)
        binding.notificationText.text = StringUtils.fromHtmlSafe(content)
        // INVISIBLE rather than GONE keeps the banner in layout, so measuredHeight is valid when
        // the posted block reads it.
        binding.notification.visibility = View.INVISIBLE
        // Slide the notification in from above the status bar, then back out after five seconds
        binding.notification.post {
            // Example: if the banner measures 120 px, the status bar is 72 px and 4 dp is 12 px,
            // height is 204 and the banner starts fully above the screen.
            var height = 0
            height += binding.notification.measuredHeight
            height += YouthResUtils.statusHeight
            height += 4.dp2px
            // The offset is applied before the banner becomes visible, so it never flashes at its
            // resting position.
            binding.notification.translationY = (-height).toFloat()
            binding.notification.visibility = View.VISIBLE
            val anim = ObjectAnimator.ofFloat(
                binding.notification,
                View.TRANSLATION_Y,
                -height.toFloat(), 0f
            )
            anim.duration = 500
            anim.interpolator = LinearInterpolator()
            // This is the reverse of anim, built now so the delayed runnable can simply start it.
            endAnim = ObjectAnimator.ofFloat(binding.notification, View.TRANSLATION_Y, 0f, -height.toFloat()).apply {
                duration = 500
                interpolator = LinearInterpolator()
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // The listener removes itself once the slide-out ends, leaving endAnim
                        // with no listeners.
                        this@apply.removeListener(this)
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationStart(animation: Animator) {
                    }

                })
            }
            anim.start()
            // The delay is measured from the slide-in start: 5000 + 500 = 5500 ms, so the banner
            // rests for 5000 ms after arriving.
            binding.root.postDelayed({
                endAnim?.start()
            },5000 + anim.duration)
        }
    }
}
