/*
 * Shows a pull-down banner only for video ads whose type is "2". showAnim picks one of three
 * layouts at random and fills it from the ad or from the current user. After layout, it slides the
 * notification block down from above the status bar, holds it, and slides it back up over six
 * seconds. The animator is appended to the caller's list so the caller can keep or cancel it.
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
import cn.callerio.news.MyApp
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.StringUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.ViewNotificationHeaderBinding
import cn.callerio.news.model.BonusComplete
import kotlin.random.Random

class NotificationHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val binding: ViewNotificationHeaderBinding =
        ViewNotificationHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * 随机选择一种通知样式，并播放下拉展示动画
     */
    fun showAnim(animators: MutableList<Animator>, videoAd: BonusComplete.VideoAd) {
        if (videoAd.type != "2") {
            YouthLogger.i(TAG, "非强弹关卡不展示通知...")
            return
        }
        // nextInt(0, 5) yields 0 to 4. Values 1, 2 and 3 use the user-message layout, with the
        // value choosing the message; 4 uses the success-count layout; 0 uses the ad-avatar
        // layout.
        val random = Random.nextInt(from = 0, until = 5)
        when (random) {
            1, 2, 3 -> {
                initItemView1(videoAd, random)
            }
            4 -> {
                initItemView2(videoAd)
            }
            else -> {
                initItemView(videoAd)
            }
        }
        // The block stays invisible until measured, because its height is only known after layout,
        // which is when the posted block runs.
        binding.notification.visibility = INVISIBLE
        binding.notification.post {
            // The offset also clears the status bar, e.g. measured 60 px + status 24 px + 4 dp at
            // density 3 (12 px) gives h = 96, fully off screen.
            val h = binding.notification.measuredHeight + YouthResUtils.statusHeight + 4.dp2px
            binding.notification.translationY = -h.toFloat()
            binding.notification.visibility = VISIBLE
            // The eleven values are evenly spaced over 6000 ms with a linear interpolator, giving
            // 10 steps of 600 ms: it slides down in the first 600 ms, stays at 0 until 5400 ms,
            // then slides back up.
            val animator = ObjectAnimator.ofFloat(
                binding.notification, View.TRANSLATION_Y, -h.toFloat(), 0f, 0f, 0f, 0f, 0f, 0f,
                0f, 0f, 0f, -h.toFloat()
            )
            animator.repeatCount = 0
            animator.duration = 6000
            animator.interpolator = LinearInterpolator()
            animator.start()
            // The animator only joins the list when the posted block runs, not when showAnim
            // returns.
            animators.add(animator)
        }
    }

    private fun initItemView(videoAd: BonusComplete.VideoAd) {
        binding.content1.visibility = VISIBLE

        ImageLoaderHelper.get().load(binding.item1Avatar, videoAd.head_avatar)

        binding.item1Title.text = StringUtils.fromHtmlSafe(videoAd.head_message)
        binding.item1Desc.text = "微信已到账"
    }

    /**
     * 第一行     用户头像
     * 第2行     用户名称
     * 第3行     各种想象
     */
    private fun initItemView1(videoAd: BonusComplete.VideoAd, random: Int) {
        binding.content2.visibility = VISIBLE

        ImageLoaderHelper.get().load(binding.item2Avatar, MyApp.user.avatar)

        binding.item2Title.text = MyApp.user.nickname
        // The default equals the case-1 message; the caller only passes 1 to 3.
        var msg = "这次你一定要提现哦!"
        when (random) {
            1 -> {
                msg = "这次你一定要提现哦!"
            }
            2 -> {
                msg = "马上就要提现啦，继续加油!"
            }
            3 -> {
                // nextInt(87, 98) gives a whole number from 87 to 97.
                msg = "你的余额已经超过了" + Random.nextInt(87, 98) + "%的用户"
            }
        }
        binding.item2Desc.text = StringUtils.fromHtmlSafe(msg)
        // Messages 1 and 2 use 18 sp, while the percentage message uses 17 sp.
        binding.item2Desc.textSize = if (random in arrayOf(1, 2)) 18.0f else 17.0f
    }

    /**
     * 通知3：随机展示成功提现的人数
     */
    private fun initItemView2(videoAd: BonusComplete.VideoAd) {
        binding.content3.visibility = VISIBLE
        // The count, 234 to 348, is wrapped in a font tag so fromHtmlSafe renders it in red.
        val value = "刚刚又有" + "<font color='#FF121A'>" + Random.nextInt(234, 349) + "</font>人成功提现啦!"
        binding.item3Title.text = StringUtils.fromHtmlSafe(value)
    }

    companion object {
        private const val TAG = "NotificationHeaderView"
    }
}
