/*
 * Shows a dialog that offers to unlock a range of a drama's episodes by watching an ad. showDialog
 * stores the drama and the listener before calling show, so onCreate can read them. onCreate
 * tracks a pop-window event, loads the background and cover, and writes the title and episode
 * range. It then starts a looping remote Lottie animation, wires both buttons, and schedules a
 * hand guide animation after 500 ms. The dismiss listener cancels that animation and the pending
 * runnable.
 */
package cn.callerio.news.ui.playlet.dialog

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.databinding.DialogDjUnlockBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.StringUtils
import com.bytedance.sdk.djx.model.DJXDrama

class DjUnlockDialog(context: Context) : BaseDialog(context) {
    private var onDialogBtnClickListener: OnDialogBtnClickListener? = null
    private var mDrama: DJXDrama? = null;
    /**
     * Loaded into dialogLoginBg in onCreate, with no rounding.
     */
    private var bgUrl: String = "http://res.cdn.example/app-res/dialog_dj_bg.webp"

    fun setClickListener(listener: OnDialogBtnClickListener) {
        this.onDialogBtnClickListener = listener
    }

    private val binding: DialogDjUnlockBinding by lazy {
        DialogDjUnlockBinding.inflate(layoutInflater)
    }

    private var handAnimation: ValueAnimator? = null
    /**
     * Runs 500 ms after onCreate and returns early when activity.isFinishing. It keeps the
     * animator so the dismiss listener can cancel it.
     */
    private var showHandRunnable = Runnable {
        if (activity.isFinishing) {
            return@Runnable
        }
        binding.dialogCheckHand.visibility = View.VISIBLE
        handAnimation =
            AnimUtils.showGuideHeadAnim(binding.dialogCheckHand, 15,  true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SensorPopWindowParam(
            window_title = "看广告解锁剧集弹窗",
            window_name = "play_ad_untie_episode_pop"
        ).track()
        val view = binding.root
        initDialog(view)

        ImageLoaderHelper.get().load(binding.dialogLoginBg, bgUrl, false)
        mDrama?.let {
            it.coverImage?.let { image ->
                ImageLoaderHelper.get().loadRoundCorner(binding.dialogDjImg, image, dp2px(8), true)
            }
        }

        mDrama?.let {
            binding.title.text = it.title
            // Range of up to 10 episodes from the current one, capped at the total
            val assumeEnd = (it.index + 10 - 1).coerceAtMost(it.total)
            val sb = StringBuilder()
            // For index 5 and total 30, assumeEnd is 14 and the text is "5~14". For index 28 it is
            // capped to 30, giving "28~30". For index 30, both ends match and only "30" is shown.
            if (it.index == assumeEnd) {
                sb.append("${it.index}")
            } else {
                sb.append("${it.index}~$assumeEnd")
            }
            binding.dialogTitle.text =
                StringUtils.fromHtmlSafe("看广告可解锁第【<font color=\"#F13E30\">${sb}</font>】集")
        }

        binding.lottie.repeatCount = ValueAnimator.INFINITE
        binding.lottie.setAnimationFromUrl("http://res.cdn.example/app-res/dj_lock_new.json")
        binding.lottie.playAnimation()

        // sure() is called before tracking and dismissing. The dismiss then runs the cleanup set
        // up below.
        binding.tvButton.setOnClickListener {
            onDialogBtnClickListener?.sure()
            SensorElementClickParam(
                page_name = "play_ad_untie_episode_pop",
                element_name = "play_ad_unlock",
                element_title = "立即解锁"
            ).track()
            dismiss()
        }

        // Closing calls cancel() and dismisses, but unlike the unlock button it tracks no click
        // event.
        binding.dialogCheckClose.setOnClickListener {
            onDialogBtnClickListener?.cancel()
            dismiss()
        }

        binding.dialogCheckHand.postDelayed(showHandRunnable, 500)
        // Cancels the hand animator and removes the pending runnable, so the hand never appears
        // after the dialog is gone.
        setOnDismissListener {
            handAnimation?.cancel()
            handAnimation = null
            binding.dialogCheckHand.removeCallbacks(showHandRunnable)
        }
    }

    companion object {
        /**
         * The drama has to be set before show(), because the first show runs onCreate, which reads
         * mDrama once.
         */
        fun showDialog(
            activity: Activity,
            drama: DJXDrama,
            listener: OnDialogBtnClickListener
        ) {
            val dialog = DjUnlockDialog(activity)
            dialog.setClickListener(listener)
            dialog.mDrama = drama
            dialog.show()
        }
    }
}
