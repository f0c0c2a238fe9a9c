/*
 * Plays a one-shot reward animation and closes the dialog when the main Lottie view finishes. A
 * second Lottie view gets JSON read from a raw resource, with its placeholder coin and money texts
 * replaced by the ad's score. An update listener on the main view drives the second view's frame,
 * the avatar's visibility and scale, and the anchor's constraint biases, so all of them follow one
 * timeline. A tracking event is sent after playback starts.
 */
package cn.callerio.news.ui.reward.dialog

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.updateLayoutParams
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.databinding.DialogRewardCircle44Binding
import cn.callerio.news.extensions.scoreToMoney
import cn.callerio.news.model.BonusComplete.VideoAd
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.reward.setAnimationFromJsonIfDifferent

class RewardCircle44Dialog(context: Context, private val videoAd: VideoAd) : BaseMobMediaDialog(context) {

    companion object {

        /**
         * A null ad is ignored, so callers can pass a missing ad without checking it.
         */
        fun showDialog(context: Context, videoAd: VideoAd?) {
            if (videoAd == null) {
                return
            }
            RewardCircle44Dialog(context, videoAd).show()
        }
    }

    private val binding by lazy { DialogRewardCircle44Binding.inflate(layoutInflater) }

    /**
     * Only the first line of the raw resource is read, so the animation JSON must sit on a single
     * line; it is read once, on first use.
     */
    private val lotRewardCircle44Number: String by lazy {
        context.resources.openRawResource(R.raw.lot_reward_circle_44_number).bufferedReader().use { it.readLine() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = binding.root
        initDialog(root)

        //替换动画 JSON 里的占位金币数和金额
        val newLotRewardCircle44Number = lotRewardCircle44Number
            .replace("+12345678901", "+${videoAd.score}", false)
            .replace("≈0.12345678902元", "≈${videoAd.score.scoreToMoney()}元", false)

        ImageLoaderHelper.get().load(binding.avatar, MyApp.getUser().avatar, R.drawable.user_avator)
        // Both replacements are exact and case-sensitive; if the resource text lacks a
        // placeholder, that part passes through unchanged.
        binding.lottie2.setAnimationFromJsonIfDifferent(newLotRewardCircle44Number)
        binding.lottie.addAnimatorUpdateListener {
            // The frame is an int, so the divisions below use float denominators to avoid integer
            // truncation; e.g. frame 242 gives scaleX (5 / 10f) * 0.1 + 1 = 1.05.
            val frame = binding.lottie.frame
            binding.lottie2.frame = frame

            //lottie2 跟随 lottie 的帧，从第 10 帧起显示
            binding.lottie2.isGone = frame !in 10..binding.lottie.maxFrame.toInt()

            //头像只在 100..298 帧显示
            binding.avatar.isGone = frame !in 100..298

            //缩放
            binding.avatar.scaleX = when (frame) {
                in 0..236 -> {
                    1f
                }
                in 237..247 -> {
                    ((frame - 237) / (247 - 237f)) * 0.1f + 1f
                }
                in 248..255 -> {
                    1.1f
                }
                in 256..269 -> {
                    1.1f - ((frame - 256) / (269 - 256f)) * 0.1f
                }
                else -> {
                    1f
                }
            }

            //头像锚点位置随帧移动
            binding.anchor.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // The biases ramp linearly over the same frame ranges as the scale: at frame 242
                // horizontalBias is 0.19333333 - 0.5 * 0.04 ≈ 0.1733 and verticalBias ≈ 0.6736.
                // From frame 270 the else branch holds the final position.
                when (frame) {
                    in 0..236 -> {
                        horizontalBias = 0.19333333f
                        verticalBias = 0.6711823f
                    }
                    in 237..247 -> {
                        horizontalBias = 0.19333333f + ((frame - 237) / (247 - 237f)) * (-0.03999999f)
                        verticalBias = 0.6711823f + ((frame - 237) / (247 - 237f)) * 0.0049260855f
                    }
                    in 248..255 -> {
                        horizontalBias = 0.15333334f
                        verticalBias = 0.67610836f

                    }
                    in 256..269 -> {
                        horizontalBias = 0.15333334f + ((frame - 256) / (269 - 256f)) * 0.03999999f
                        verticalBias = 0.67610836f - ((frame - 256) / (269 - 256f)) * 0.3054187f
                    }
                    else -> {
                        horizontalBias = 0.19333333f
                        verticalBias = 0.37068966f

                    }
                }
            }

            // This is set after the branches, so both axes always share the scale chosen above.
            binding.avatar.scaleY = binding.avatar.scaleX
        }
        binding.lottie.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // The end of the main animation is the dialog's own close path; no click handler
                // is set here.
                dismiss()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }

        })

        // The listeners are attached before playback starts, so the first frames already reach
        // them.
        binding.lottie.playAnimation()

        SensorPopWindowParam(
            window_name = "多重福利动效_难度降低",
            window_title = "multiple_benefit_dynamic_flow_reduced_difficulty",
        ).track()
    }


}
