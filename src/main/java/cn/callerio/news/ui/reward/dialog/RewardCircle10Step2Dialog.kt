/*
 * Plays the automatic-exchange reward animation, filling reward figures from rewardInfo into a
 * Lottie JSON template. Placeholder strings in the raw JSON are replaced by the score, its money
 * value, the total score and the exchange string, and the text loads into lottie2. lottie drives
 * the timeline: each update copies its frame to lottie2. After frame 10 it shows the top money
 * bar, and after frame 180 it animates the money text to the after-exchange total, once. The
 * dialog dismisses itself when lottie ends and logs a popup event when it is created.
 */
package cn.callerio.news.ui.reward.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import cn.callerio.news.R
import cn.callerio.news.basic.base.IDialog
import cn.callerio.news.databinding.DialogRewardCircle10Step2Binding
import cn.callerio.news.extensions.scoreToMoney
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import java.io.BufferedReader
import java.io.InputStreamReader
import cn.callerio.news.ui.reward.setAnimationFromJsonIfDifferent

/**
 * 多重福利动效_自动兑换
 */
class RewardCircle10Step2Dialog(context: Context, var rewardInfo: HttpDialogRewardInfo) : BaseMobMediaDialog(context) {

    private val binding: DialogRewardCircle10Step2Binding by lazy {
        DialogRewardCircle10Step2Binding.inflate(layoutInflater)
    }

    /**
     * Only the first line is read, so the raw resource must hold the full JSON on one line.
     */
    private val lottieJson: String by lazy {
        context.resources.openRawResource(R.raw.lot_reward_circle_10_step2).run {
            BufferedReader(InputStreamReader(this)).run {
                val value = readLine()
                close()
                value
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // score is written raw into the score slot and, through scoreToMoney, into the money slot,
        // where the leading approximation sign becomes a space.
        val score = rewardInfo.score
        val money = score.scoreToMoney()
        lottieJson
                .replace("+1234567891", "+$score")
                .replace("≈0.1234567892元", " ${money}元")
                .replace("+01234567893", "+${rewardInfo.total_score}")
                .replace("01234567894", "${rewardInfo.total_score}")
                .replace("0123456789.5", "${rewardInfo.exchange_red_str}")
                .replace("0.1234567896元", "${rewardInfo.exchange_red_str}元")
                .replace("0.1234567897", "${rewardInfo.exchange_red_str}")
                .run {
                    binding.lottie2.setAnimationFromJsonIfDifferent(this)
                }
        binding.lottie.addAnimatorUpdateListener {
            binding.lottie2.frame = binding.lottie.frame
            // This runs on every frame past 10, but showTopMoneyLayout returns early once the bar
            // is visible, so the text is set only once.
            if (binding.lottie2.frame > 10) {
                showTopMoneyLayout()
            }
            if (binding.lottie2.frame > 180) {
                (binding.moneyText.tag as? Boolean)?.let {
                    if (it) return@addAnimatorUpdateListener
                }
                binding.moneyText.tag = true
                binding.moneyText.animateText(rewardInfo.after_total_red_str, true)
            }
        }
        binding.lottie.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                dismiss()
            }
        })
        binding.lottie.playAnimation()

        SensorPopWindowParam(
                window_name = "multiple_benefit_dynamic_flow_automatic_exchange",
                window_title = "多重福利动效_自动兑换",
                window_type = "10"
        ).track()
    }

    private fun showTopMoneyLayout() {
        if (binding.topMoneyLayout.isVisible) return
        binding.topMoneyLayout.visibility = View.VISIBLE
        // The bar starts at total_red_str, which the frame-180 animation then counts to
        // after_total_red_str.
        binding.moneyText.text = "${rewardInfo.total_red_str}"
    }

    companion object {
        /**
         * 展示弹窗
         */
        fun showDialog(context: Context, rewardInfo: HttpDialogRewardInfo, pre: IDialog? = null) {
            RewardCircle10Step2Dialog(context, rewardInfo).show(pre)
        }
    }
}
