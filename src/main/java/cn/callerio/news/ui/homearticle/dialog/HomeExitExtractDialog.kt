/*
 * Shows an exit popup that reports how close the user's score is to a withdrawal threshold, and
 * sends the main button to withdrawal or to another destination. The constructor builds the view
 * from the lazily inflated binding and wires the close button. showDialog must then be called with
 * a HomeExitModel: it fills the text, both Lottie animations and the images, attaches the button
 * handler, shows the dialog and sends an exposure event. Defaults are written back into the
 * model's desc, but and icon_url fields, so the model passed in is changed.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.content.Context
import android.text.TextUtils
import android.view.View
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DialogNewcomerExtractBinding
import cn.callerio.news.extensions.isNotNull
import cn.callerio.news.extensions.isNullOrZero
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.model.HomeExitModel
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.utils.StringUtils
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable

/**
 * 退出提现弹窗
 */
class HomeExitExtractDialog(context: Context) : HomeBaseDialog(context) {
    /**
     * Inflated on first access, which happens in init, so the binding exists before showDialog
     * runs.
     */
    private val binding by lazy { DialogNewcomerExtractBinding.inflate(layoutInflater) }

    init {
        initDialog(binding.root)
        // Closing sends a click event under the popup name before dismissing.
        binding.btnClose.setOnClickListener {
            track("withdrawal_return_close", "今日不再提示")
            dismiss()
        }
    }

    fun showDialog(homeExitModel: HomeExitModel) {
        val progress: Int
        // The ready branch needs action to equal withdraw and a score at or above withdraw_score;
        // progress is then pinned to 100 whatever the ratio.
        if (TextUtils.isEmpty(homeExitModel.action).not() && homeExitModel.action == "withdraw" && homeExitModel.score >= homeExitModel.withdraw_score) {
            binding.btnWithDraw.text = "立即提现"
            binding.homeExitDes.text = StringUtils.fromHtmlSafe("恭喜！可立即<font color=\"#FF3333\">发起提现</font>")
            progress = 100
        } else {
            // Truncated integer percentage: score 45 with withdraw_score 60 gives 4500 / 60 = 75.
            // A zero or null threshold gives 0, so no division runs. This branch also runs when
            // action is withdraw but the score falls short, and a score above the threshold under
            // another action gives a value over 100.
            progress = if (homeExitModel.withdraw_score.isNullOrZero()) {
                0
            } else {
                homeExitModel.score * 100 / homeExitModel.withdraw_score
            }
            // A missing desc is replaced with a sentence that embeds the computed percentage in
            // red, rendered as HTML.
            if (TextUtils.isEmpty(homeExitModel.desc)) {
                homeExitModel.desc = "恭喜！提现进度已达到<font color=\"#FF3333\">$progress%</font>"
            }
            binding.homeExitDes.text = StringUtils.fromHtmlSafe(homeExitModel.desc)
            if (TextUtils.isEmpty(homeExitModel.but)) {
                homeExitModel.but = "做任务立即提现"
            }
            binding.btnWithDraw.text = homeExitModel.but
        }
        // Converts the percentage to the 0..1 range that Lottie progress uses, so 75 becomes 0.75.
        val animValue = progress.toFloat() / 100
        YouthLogger.d("HomeExitExtractDialog", "progress is $animValue")
        LottieCompositionFactory.fromUrl(activity, "http://res.app.example/app-res/withdraw_progress.json")
        binding.lottieViewProgress.setAnimationFromUrl("http://res.app.example/app-res/withdraw_progress.json")
        // The progress view stays hidden until its composition loads. It is then set to animValue,
        // and only a value of 1 or more starts playback.
        binding.lottieViewProgress.addLottieOnCompositionLoadedListener {
            binding.lottieViewProgress.visibility = View.VISIBLE
            binding.lottieViewProgress.progress = animValue
            if (animValue >= 1) {
                binding.lottieViewProgress.playAnimation()
            }
        }

        // The click event carries the button's current text, so it matches whichever label the
        // branch above set.
        binding.btnWithDraw.setOnNotFastClickListener {
            track("withdrawal_return_button", binding.btnWithDraw.text.toString())
            if (homeExitModel.action == "withdraw") {
                // With a param, the withdraw flow opens a payment-wait dialog built from
                // withdraw_params, and opens nothing if those are null. Without a param it goes to
                // the withdrawal page.
                if (homeExitModel.param.isNotNull()) {
                    val navInfo = NavInfo()
                    val withdrawParams = homeExitModel.param?.withdraw_params
                    if (withdrawParams != null) {
                        // Any withdraw score other than 1000 makes isToday true, which adds a
                        // title to navInfo and is passed for two of the dialog's flags.
                        val isToday = withdrawParams.score != 1000
                        if (isToday) {
                            navInfo.title = "加速打款秒到账"
                        }
                        HomeNewUserPayWaitDialog(
                            activity,
                            withdrawParams,
                            navInfo,
                            true,
                            isToday,
                            isToday,
                            null,
                            homeExitModel.param?.mediaSceneConfig
                        ).show()
                    }
                } else {
                    NavHelper.toWithDrawPage(mActivity)
                }

            } else {
                // Any action other than withdraw navigates generically, using the model's jump
                // type, action and url.
                val home_exit_model = NavInfo()
                home_exit_model.jumpType = homeExitModel.jump_type
                home_exit_model.action = homeExitModel.action
                home_exit_model.url = homeExitModel.url
                NavHelper.nav(activity, home_exit_model)
            }
            // Dismiss runs after every branch, including when withdrawParams is null and nothing
            // opens.
            dismiss()
        }

        // A fallback icon is stored back into the model before the image loads.
        if (TextUtils.isEmpty(homeExitModel.icon_url)) {
            homeExitModel.icon_url = "http://res.app.example/app-res/1693276669966.webp"
        }
        ImageLoaderHelper.get().load(binding.homeExitIcon, homeExitModel.icon_url, true)
        ImageLoaderHelper.get()
            .load(binding.homeExitWithdrawLable, "http://res.app.example/app-res/1693276675522.png", true)
        ImageLoaderHelper.get().load(binding.homeExitTitle, "http://res.app.example/app-res/1693276679817.png", true)

        // The header animation becomes visible once loaded and plays through once.
        LottieCompositionFactory.fromUrl(activity, "http://res.app.example/app-res/1665460147435.zip")
        binding.lottieView.setAnimationFromUrl("http://res.app.example/app-res/1665460147435.zip")
        binding.lottieView.addLottieOnCompositionLoadedListener {
            binding.lottieView.visibility = View.VISIBLE
            binding.lottieView.playAnimation()
        }
        binding.lottieView.addAnimatorListener(object : AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // After the first full run, the view switches to an endless loop starting at frame 27,
            // and the listener removes itself so the switch is made only once.
            override fun onAnimationEnd(animation: Animator) {
                binding.lottieView.repeatCount = LottieDrawable.INFINITE
                binding.lottieView.removeAnimatorListener(this)
                binding.lottieView.setMinFrame(27)
                binding.lottieView.playAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        // The exposure event is sent after show; window_type is 2 for the withdraw action and 1
        // otherwise.
        show()
        SensorsUtils.track(
            SensorPopWindowParam(
                window_name = "withdrawal_return_intercept_pop",
                window_title = "提现返回拦截弹窗",
                content_id = homeExitModel.title,
                window_type = if (homeExitModel.action == "withdraw") {
                    "2"
                } else "1"
            )
        )
    }

    /**
     * Shared click reporter, so every click in this dialog is filed under the same popup name.
     */
    private fun track(elementName: String, elementTitle: String) {
        SensorsUtils.trackElementClickEvent("withdrawal_return_intercept_pop", elementName, elementTitle)
    }

    companion object {
        fun createDialog(context: Context): HomeExitExtractDialog {
            return HomeExitExtractDialog(context)
        }
    }
}
