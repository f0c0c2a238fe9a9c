/*
 * Shows a return-intercept dialog built from a HomeExitModel: three score amounts converted to
 * money, remote images, a Lottie animation, and close, leave and withdraw buttons. showDialog
 * fills the bound views, attaches the click handlers and then calls show(), so it must be called
 * for each display. The binding is inflated lazily but is forced in init, where its root becomes
 * the dialog content. Clicks and the window attach each send a Sensors event, and track() uses the
 * pop's name as the page title.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.view.View
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.databinding.DialogRedPacketExitBinding
import cn.callerio.news.model.HomeExitModel
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.StringUtils
import com.airbnb.lottie.LottieCompositionFactory

class HomeExitTomorrowSignDialog(context: Activity) : BaseDialog(context) {

    private val binding by lazy {
        DialogRedPacketExitBinding.inflate(layoutInflater)
    }

    init {
        initDialog(binding.root)
    }

    //  积分换算为金额，不足 1000 的部分舍去
    fun scoreToMoney(score: Int): Float {
        return (score / 1000 / 10F)
    }

    fun showDialog(homeExitModel: HomeExitModel) {

        // Each amount is formatted to one decimal place using the default locale.
        binding.textMoneyOne.text = String.format("%.1f", scoreToMoney(homeExitModel.today_withdraw_score))
        binding.textMoneyTwo.text = String.format("%.1f", scoreToMoney(homeExitModel.next_1day_score))
        binding.textMoneyThird.text = String.format("%.1f", scoreToMoney(homeExitModel.next_2day_score))

        ImageLoaderHelper.get().load(
            binding.homeExitTitle,
            "http://res.app.example/app-res/home_exit_withdraw_tomorrow.png",
            true
        )
        ImageLoaderHelper.get().load(
            binding.imgRight,
            "http://res.app.example/app-res/home_exit_withdraw_box_middle_bg.webp",
            true
        )
        ImageLoaderHelper.get().load(
            binding.imgHeaderLeftLabel,
            "http://res.app.example/app-res/home_exit_withdraw_box_lable.png",
            true
        )

        // The composition is requested from the URL while the view loads the same URL; the view is
        // made visible and played only after its composition has loaded.
        LottieCompositionFactory.fromUrl(activity, "http://res.app.example/app-res/1665460147435.zip")
        binding.lottieView.setAnimationFromUrl("http://res.app.example/app-res/1665460147435.zip")
        binding.lottieView.addLottieOnCompositionLoadedListener {
            binding.lottieView.visibility = View.VISIBLE
            binding.lottieView.playAnimation()
        }

        binding.btnClose.setOnClickListener {
            track("withdrawal_return_close", "关闭弹窗")
            dismiss()
        }
        binding.btnWithDrawClose.text = StringUtils.fromHtmlSafe("<u>暂时离开</u>")
        binding.btnWithDrawClose.setOnClickListener {
            track("withdrawal_return_button", binding.btnWithDrawClose.text.toString())
            // Leaving is delegated to HomeActivity.exitHome(); with any other host the click is
            // only tracked.
            if (activity is HomeActivity) {
                (activity as HomeActivity).exitHome()
            }
        }
        binding.btnWithDraw.setOnClickListener {
            // Repeated fast clicks are dropped before navigating, so one tap opens the task center
            // once.
            if (NClick.isFastClick(it)) {
                return@setOnClickListener
            }
            NavHelper.gotoTaskCenter(activity)
            track("withdrawal_return_close", binding.btnWithDraw.text.toString())
            dismiss()
        }

        show()

    }

    /**
     * The exposure event is sent whenever the dialog window is attached, which happens on every
     * show.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        SensorsUtils
            .track(
                SensorPopWindowParam(
                    window_name = "withdrawal_return_intercept_pop",
                    window_title = "提现返回拦截弹窗",
                    window_type = "3"
                )
            )
    }

    private fun track(elementName: String, elementTitle: String) {
        SensorsUtils.trackElementClickEvent(
            pageTitle = "withdrawal_return_intercept_pop",
            elementName = elementName,
            elementTitle = elementTitle
        )
    }

    override fun isIgnoreDialogManger(): Boolean {
        return true
    }
}
