/*
 * Plays an animation loaded from a URL in a dialog that closes itself when the animation ends. The
 * dialog is shown at most once, because a stored flag is set before the first show.
 */
package cn.callerio.news.ui.market.widget.dialog

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import androidx.fragment.app.FragmentActivity

import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DialogMarketLottieBinding
import cn.callerio.news.extensions.loadImageUrl
import cn.callerio.news.utils.sputils.YouthSpUtils

class MarketLottieDialog(context: Context, private val lottieUrl: String) : BaseDialog(context) {

    private val binding: DialogMarketLottieBinding by lazy {
        DialogMarketLottieBinding.inflate(LayoutInflater.from(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)

        // Loading happens in onCreate, so the URL is used only once show() creates the dialog.
        binding.lottieView.loadImageUrl(lottieUrl)
        binding.lottieView.addAnimatorListener(object : Animator.AnimatorListener {
            // Only the end event closes the dialog; cancel, repeat and start are ignored, so an
            // animation that keeps repeating leaves it open.
            override fun onAnimationEnd(animation: Animator) {
                this@MarketLottieDialog.dismiss()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })
    }

    companion object {

        private const val TAG = "MarketLottieDialog"

        /**
         * 显示 这个仅仅 首次显示一次的弹窗
         */

        fun showDialog(activity: FragmentActivity, lottieUrl: String) {
            // After the first call the flag stays true, so each later call just logs and returns
            // without a dialog.
            if (YouthSpUtils.cvrGuideDialog.value) {
                YouthLogger.d(TAG, "引导弹窗已执行,跳过本次检测..")
                return
            }
            YouthSpUtils.cvrGuideDialog.value = true
            MarketLottieDialog(activity, lottieUrl).show()
        }
    }

}
