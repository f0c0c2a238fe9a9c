/*
 * Shows a red-packet prompt with an ad and an open button. The constructor attaches the layout,
 * dims the background and styles the title. showRedPacket then reports the ad, pulses the button,
 * wires the clicks and shows the dialog. Tapping open only runs the caller's callback and does not
 * dismiss the dialog.
 */
package cn.callerio.news.module.task.views.dialog

import android.animation.ValueAnimator
import android.app.Activity
import cn.callerio.news.basic.utils.AnimUtils
import cn.callerio.news.basic.utils.TypefaceUtils
import cn.callerio.news.core.api.AdSdkConfig
import cn.callerio.news.core.base.BaseMobMediaDialog
import cn.callerio.news.core.bean.MediaBean
import task.binding.RedPacketLotteryBinding

class RedPacketLotteryDialog(activity: Activity) : BaseMobMediaDialog(activity) {

    private val binding by lazy { RedPacketLotteryBinding.inflate(layoutInflater) }

    init {
        // Runs in the constructor, so the content view is set before any call to show.
        setDialogContentView(binding.root)

        window?.let {
            val params = it.attributes
            params.dimAmount = 0.88f
            it.attributes = params
        }

        // Tapping outside is ignored, but the back key still cancels.
        setCanceledOnTouchOutside(false)
        setCancelable(true)
        binding.titleText.typeface = TypefaceUtils.getTypeface()
        binding.titleText.paint.isFakeBoldText = true
    }

    fun showRedPacket(
        ad: MediaBean?,
        onClickCallback: () -> Unit
    ) {
        setMediaBean(ad)
        AdSdkConfig.reportMediaSceneShowEvent(ad)


        val button = binding.openButton
        // Pulses the scale 1.0 → 0.9 → 1.0 over 1000 ms, repeating without end.
        AnimUtils.animScale(
            button,
            1000L,
            ValueAnimator.INFINITE,
            1.0f,
            0.9f,
            1.0f
        ).also {
            // Hands the endless animator to the base class's list rather than keeping it here.
            getAnimatorList().add(it)
        }

        binding.openButton.setOnClickListener { onClickCallback() }
        binding.closeButton.setOnClickListener { dismissDialog() }

        show()
    }
}
