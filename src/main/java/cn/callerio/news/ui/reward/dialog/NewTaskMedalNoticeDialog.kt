/*
 * Shows a medal notice as two Lottie animations played in lockstep. The second animation's JSON
 * comes from a raw template whose placeholder texts are replaced with the user's percentage and
 * total. The first view drives everything: each frame update copies its frame to the second view
 * and scales in the avatar. The dialog dismisses when the first animation ends, or on a tap once
 * five seconds have passed. The companion showDialog shows it only while a persisted flag is
 * false, and then sets that flag.
 */
package cn.callerio.news.ui.reward.dialog

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DialogNewTaskMedalNoticeBinding
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.model.BonusComplete
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.utils.sputils.YouthSpUtils
import java.io.BufferedReader
import java.io.InputStreamReader
import cn.callerio.news.ui.reward.setAnimationFromJsonIfDifferent

class NewTaskMedalNoticeDialog(context: Context, private val medalNotice: BonusComplete.MedalNotice) : BaseMobMediaDialog(context) {
    
    private val binding: DialogNewTaskMedalNoticeBinding by lazy {
        DialogNewTaskMedalNoticeBinding.inflate(layoutInflater)
    }

    /** Lottie JSON template for the second animation, read from the first line of the raw resource. */
    private val lotMedalNotice2: String by lazy {
        val openRawResource = this.context.resources.openRawResource(R.raw.lot_medal_notice)
        val bufferedReader = BufferedReader(InputStreamReader(openRawResource))
        // Only the first line is read, so the template must be stored as single-line JSON.
        val readLine = bufferedReader.readLine()
        bufferedReader.close()
        readLine
    }
    
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        
        ImageLoaderHelper.get().load(binding.avatar, medalNotice.avatar)
        // The dismiss click listener is attached only after 5000 ms, so taps before then do
        // nothing.
        binding.lottieView.postDelayed({
            binding.lottieView.setOnNotFastClickListener {
                dismiss()
            }
        }, 5000)
        var lotJson = lotMedalNotice2
        
        // Replace the placeholder texts in the template with the user's values
        lotJson = lotJson.replace("123456789.0%", medalNotice.percentage.takeIf { it.isNotBlank() }
                ?: "94.88%")
        lotJson = lotJson.replace("累计获得123456789.0元啦", "累计获得${medalNotice.total_red}元啦")
        binding.lottieView2.setAnimationFromJsonIfDifferent(lotJson)
        
        // Avatar timeline: hidden and held at scale 0.2 before frame 35, then grown linearly to
        // full size by frame 40. For example, frame 37 gives 0.8 * (2 / 5) + 0.2 = 0.52. Frame 35
        // gives 0.2, matching the earlier scale, and frame 40 gives 1.0. Because frame 40 falls in
        // the range branch, the last branch only runs from frame 41 on.
        binding.lottieView.addAnimatorUpdateListener {
            binding.lottieView2.setFrame(binding.lottieView.frame)
            binding.avatar.visibility = if (binding.lottieView.frame >= 35) View.VISIBLE else View.GONE
            if (binding.lottieView.frame < 35) {
                binding.avatar.scaleX = 0.2f
                binding.avatar.scaleY = binding.avatar.scaleX
            } else if (binding.lottieView.frame in 35..40) {
                val f = 0.8f * ((binding.lottieView.frame - 35) / 5f) + 0.2f
                binding.avatar.scaleX = f
                binding.avatar.scaleY = binding.avatar.scaleX
            } else if (binding.lottieView.frame >= 40) {
                binding.avatar.scaleX = 1f
                binding.avatar.scaleY = binding.avatar.scaleX
            }
            
        }
        binding.lottieView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                
            }
            
            // The end of the first animation closes the dialog, since the second view only follows
            // it.
            override fun onAnimationEnd(animator: Animator) {
                dismiss()
            }
            
            override fun onAnimationCancel(animator: Animator) {
            
            }
            
            override fun onAnimationRepeat(animator: Animator) {
            
            }
            
        })
    }
    
    companion object {
        fun showDialog(context: Context, medalNotice: BonusComplete.MedalNotice?) {
            // The flag is checked before the null check and set only after show(), so a null
            // notice does not use up the single showing.
            if (YouthSpUtils.is_show_user_medal.value) {
                YouthLogger.d("NewTaskMedalNoticeDialog", "only show once!")
                return
            }
            if (medalNotice == null) {
                return
            }
            NewTaskMedalNoticeDialog(context, medalNotice).show()
            YouthSpUtils.is_show_user_medal.value = true
        }
    }
    
    
}
