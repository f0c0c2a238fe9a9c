/*
 * Shows a medal notice as an animation and then closes itself. A Lottie template read from a raw
 * resource is filled with the notice's percentage and total, and its view is kept in step with a
 * second, driving Lottie view. The user's avatar pops in over set frames. When the driving
 * animation ends, the dialog closes and hands the notice message to a toast and to the reward
 * float window. The companion entry point skips null notices, and the lazy binding and JSON are
 * first read inside onCreate.
 */
package cn.callerio.news.ui.reward.dialog

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.view.View
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.ext.ifNullOrEmpty
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.StringUtils
import cn.callerio.news.databinding.DialogNewTaskMedalNoticeBinding
import cn.callerio.news.model.BonusComplete
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.reward.RewardFloatWindowManager
import cn.callerio.news.utils.ToastUtils
import java.io.BufferedReader
import java.io.InputStreamReader
import cn.callerio.news.ui.reward.setAnimationFromJsonIfDifferent

class RewardCircle11Dialog(context: Context,private val medalNotice: BonusComplete.MedalNotice) : BaseMobMediaDialog(context) {

    private val binding by lazy { DialogNewTaskMedalNoticeBinding.inflate(layoutInflater) }
    /**
     * Only the first line of the raw resource is read, so the template JSON has to sit on a single
     * line; lazy keeps it to one read per dialog.
     */
    private val lotMedalNotice2 by lazy {
        val reader = BufferedReader(InputStreamReader(this.context.resources.openRawResource(R.raw.lot_medal_notice)))
        val s = reader.readLine()
        reader.close()
        s
    }

    companion object {

        /**
         * A null notice shows nothing, so callers can pass an optional value straight through.
         */
        fun showDialog(context: Context, medalNotice: BonusComplete.MedalNotice?) {
            if (medalNotice == null) {
                return
            }
            val dialog = RewardCircle11Dialog(context, medalNotice)
            dialog.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        // Falls back to the logged-in user's avatar when the notice has none or an empty one.
        val s = medalNotice.avatar.ifNullOrEmpty { MyApp.getUser().avatar }
        ImageLoaderHelper.get().load(binding.avatar, s, R.drawable.user_avator)

        // Swap the placeholder texts baked into the Lottie JSON for the real values
        val s1 = lotMedalNotice2.replace("123456789.0%", medalNotice.percentage.ifBlank { "94.88%" })
                .replace("累计获得123456789.0元啦", "累计获得${medalNotice.total_red}元啦")
        binding.lottieView2.setAnimationFromJsonIfDifferent(s1)

        binding.lottieView.addAnimatorUpdateListener { valueAnimator ->
            binding.lottieView2.frame = binding.lottieView.frame
            binding.avatar.visibility = if (binding.lottieView.frame >= 35) View.VISIBLE else View.GONE
            if (binding.lottieView.frame < 35) {
                binding.avatar.scaleX = 0.2f
                binding.avatar.scaleY = binding.avatar.scaleX
            } else if (binding.lottieView.frame in 35..40) {
                // Grows the avatar linearly from 0.2 to full size across frames 35 to 40, e.g.
                // frame 37 gives 0.2 + 0.8 * 2/5 = 0.52; frame 40 hits this branch first and
                // yields 1.
                binding.avatar.scaleX = 0.2f + 0.8f * ((binding.lottieView.frame - 35) / 5f)
                binding.avatar.scaleY = binding.avatar.scaleX
            } else if (binding.lottieView.frame >= 40) {
                binding.avatar.scaleX = 1f
                binding.avatar.scaleY = binding.avatar.scaleX
            }
        }
        binding.lottieView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                dismiss()
                // The same message, or the HTML fallback, goes to the toast parsed as HTML and to
                // the float window as raw text.
                val message = medalNotice.message.ifNullOrEmpty { "红包余额<font color='#FFE138'>达到10元</font><br/>自动打款" }
                ToastUtils.showNewTaskWechatToast(StringUtils.fromHtmlSafe(message))
                RewardFloatWindowManager.tryPlayTextMessageAnimation(message)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        // Tracked once per onCreate, without waiting for the animation to finish.
        SensorPopWindowParam(window_name = "multiple_benefit_dynamic_flow_balance_tost", window_title = "多重福利动效_余额达到10元").track()
    }

}
