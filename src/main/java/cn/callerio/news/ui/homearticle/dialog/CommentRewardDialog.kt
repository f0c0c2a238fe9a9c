/*
 * Shows the reward dialog for a first comment, with the awarded amount, a Lottie animation loaded
 * from a remote file, a share button and two ways to close it. tryShowDialog builds it only for a
 * positive score and sets mScore before show, because onCreate reads mScore when filling the
 * amount text. onCreate also tracks the exposure, wires three clickable views that each track a
 * click and dismiss, and schedules a hint hand to appear after a delay. dismiss cancels the hand
 * animation and removes the pending runnable, so the hand cannot appear once the dialog is gone.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View

import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DialogCommentRewardBinding
import cn.callerio.news.model.event.ArticleShareEvent
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.StringUtils

import com.airbnb.lottie.LottieCompositionFactory

class CommentRewardDialog(context: Context) : BaseDialog(context) {

    /**
     * Read once in onCreate, so changing it after the dialog is shown does not update the text; a
     * score of 20 displays "+20".
     */
    var mScore = 0

    private val binding by lazy {
        DialogCommentRewardBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SensorPopWindowParam(
            window_name = "first_review_successful_pop",
            window_title = "首评成功弹窗"
        ).track()

        initDialog(binding.root)

        binding.dialogClose.setOnClickListener {
            SensorElementClickParam("first_review_successful_pop", "first_review_happy_close", "关闭").track()
            dismiss()
        }
        binding.commentRewardButton.setOnClickListener {
            SensorElementClickParam("first_review_successful_pop", "first_review_share_now", "立即分享").track()
            // The share event is posted before dismissing, so code listening for ArticleShareEvent
            // receives it while the dialog is still open.
            RxStickyBus.getInstance().post(ArticleShareEvent())
            dismiss()
        }

        binding.amountText.text = "+$mScore"

        // Starts loading the same remote animation through LottieCompositionFactory, and the
        // result is not used directly here.
        LottieCompositionFactory.fromUrl(activity, "http://res.media.example/app-res/1665460147435.zip")

        binding.lottieView.setAnimationFromUrl("http://res.media.example/app-res/1665460147435.zip")
        // The animation view is made visible and played only once its composition has loaded; if
        // loading never finishes, the view is never shown.
        binding.lottieView.addLottieOnCompositionLoadedListener {
            binding.lottieView.visibility = View.VISIBLE
            binding.lottieView.playAnimation()
        }
        binding.commentRewardClose.text = StringUtils.fromHtmlSafe("<u>开心收下</u>")
        binding.commentRewardClose.setOnClickListener {
            SensorElementClickParam("first_review_successful_pop", "first_review_happy_accept", "开心收下").track()
            dismiss()
        }

        binding.dialogCheckHand.postDelayed(showHandRunnable,500) // 500ms后出手指
    }

    /**
     * Holds the running hand animation so dismiss can cancel it; it stays null if the dialog is
     * dismissed before the runnable fires.
     */
    private var handAnimation: ValueAnimator? = null

    /**
     * Property initializers run during construction, before onCreate, so this runnable already
     * exists when onCreate posts it.
     */
    private val showHandRunnable = Runnable {
        // The finishing check skips starting the animation when the host activity is closing.
        if (!activity.isFinishing) {
            binding.dialogCheckHand.visibility = View.VISIBLE
            handAnimation = AnimUtils.showGuideHeadAnim(binding.dialogCheckHand, 15, true)
        }
    }

    override fun dismiss() {
        // Cleanup follows super.dismiss, and removeCallbacks uses the same runnable instance that
        // was posted, so a pending hand display is dropped.
        super.dismiss()
        if (handAnimation != null) {
            handAnimation?.cancel()
            handAnimation = null
        }
        binding.dialogCheckHand.removeCallbacks(showHandRunnable)
    }

    companion object {

        /**
         * 首评奖励弹窗
         */
        fun tryShowDialog(activity: Activity?, score: Int = 0) {
            // A null activity or a score of 0 or less (for example -5) returns without creating a
            // dialog; the score case is logged.
            activity ?: return
            if (score <= 0) {
                YouthLogger.d("CommentRewardDialog", "score <= 0 not show dialog")
                return
            }
            val dialog = CommentRewardDialog(activity)
            dialog.mScore = score
            dialog.show()
        }
    }
}
