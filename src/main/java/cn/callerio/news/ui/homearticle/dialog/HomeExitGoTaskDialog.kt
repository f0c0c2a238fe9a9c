/*
 * Shows a return popup that steers the user toward earning tasks, driven by a TaskCenterData item.
 * showDialog loads a Lottie animation from the item's icon_url or a fixed fallback, plays it once
 * and then loops part of it. It makes a tap anywhere on the root navigate with the item, then
 * shows the dialog. The exposure event is sent from onAttachedToWindow rather than from
 * showDialog.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.app.Activity
import android.view.View
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.databinding.DialogTaskCenterExitBinding
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.model.TaskCenterData
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.utils.NClick
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable

/**
 * 返回拦截引导赚钱弹窗
 */
class HomeExitGoTaskDialog(context: Activity) : BaseDialog(context) {
    private val binding by lazy { DialogTaskCenterExitBinding.inflate(layoutInflater) }

    init {
        initDialog(binding.root)
    }

    fun showDialog(homeExitModel: TaskCenterData) {
        // An empty or missing icon_url falls back to a fixed animation resource.
        val icon_url =
            if (homeExitModel.icon_url.isNotNullOrEmpty()) homeExitModel.icon_url else "http://res.app.example/app-res/home_exit_task_center.json"
        LottieCompositionFactory.fromUrl(activity, icon_url)
        binding.lottieView.setAnimationFromUrl(icon_url)
        binding.lottieView.addLottieOnCompositionLoadedListener {
            binding.lottieView.visibility = View.VISIBLE
            binding.lottieView.playAnimation()
        }
        binding.lottieView.addAnimatorListener(object : AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // When the first run ends, the view loops frames 27 to 43 forever, and the listener
            // removes itself so this is set up once.
            override fun onAnimationEnd(animation: Animator) {
                binding.lottieView.repeatCount = LottieDrawable.INFINITE
                binding.lottieView.removeAnimatorListener(this)
                binding.lottieView.setMinAndMaxFrame(27, 43)
                binding.lottieView.playAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        // The whole root acts as the action target. Fast repeated taps are ignored through NClick,
        // and navigation happens before the click is reported and the dialog dismissed.
        binding.root.setOnClickListener { v: View? ->
            if (NClick.isFastClick(v)) return@setOnClickListener
            NavHelper.nav(activity, homeExitModel)
            track("return_intercept_guiding_making_now", "立即开抢")
            dismiss()
        }
        // The close icon is drawn half transparent and closes the dialog without sending a click
        // event.
        binding.ivClose.alpha = 0.5f
        binding.ivClose.setOnClickListener { v: View? -> dismiss() }
        show()
    }

    /**
     * Exposure is reported when the window attaches, so it follows the show call in showDialog.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        SensorsUtils.track(
            SensorPopWindowParam(
                window_name = "return_intercept_guiding_money_making_pop",
                window_title = "返回拦截引导赚钱弹窗"
            )
        )
    }

    private fun track(elementName: String, elementTitle: String) {
        SensorsUtils.trackElementClickEvent("return_intercept_guiding_money_making_pop", elementName, elementTitle)
    }

    /**
     * Always reports this dialog as an overlay.
     */
    override fun isOverlay(): Boolean {
        return true
    }
}
