/*
 * Shows a pull-down banner announcing a payout of the given amount, and does nothing when the
 * amount is null or empty. showAnim sets a fixed title and an HTML line with the amount coloured
 * red. After layout, it slides the notification down from above the status bar, holds it and
 * slides it back up, adding the animator to the caller's list.
 */
package cn.callerio.news.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import cn.callerio.news.basic.utils.StringUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.databinding.ViewNotificationWithdrawHeaderBinding

class NotificationWithdrawHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val binding: ViewNotificationWithdrawHeaderBinding =
        ViewNotificationWithdrawHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    fun showAnim(animators: MutableList<Animator>, money: String?) {
        if (money.isNullOrEmpty()) {
            return
        }
        binding.notificationTitle.text = "现金打款通知"
        // The amount goes inside a font tag, so fromHtmlSafe renders only that part in red.
        binding.notificationText.text = StringUtils.fromHtmlSafe("元宝看点已发起<font color='#FF4D3F'>${money}</font>打款")
        binding.notification.visibility = INVISIBLE
        // Posting defers the work until the block has a measured height to offset by.
        binding.notification.post {
            val h = binding.notification.measuredHeight + YouthResUtils.statusHeight + 4.dp2px
            binding.notification.translationY = -h.toFloat()
            binding.notification.visibility = VISIBLE
            // The timing is the same as the other header: 10 steps of 600 ms, sliding down in the
            // first step, holding at 0, and sliding up in the last.
            val animator = ObjectAnimator.ofFloat(
                binding.notification, View.TRANSLATION_Y, -h.toFloat(), 0f, 0f, 0f, 0f, 0f, 0f,
                0f, 0f, 0f, -h.toFloat()
            )
            animator.repeatCount = 0
            animator.duration = 6000
            animator.interpolator = LinearInterpolator()
            animator.start()
            animators.add(animator)
        }
    }


}
