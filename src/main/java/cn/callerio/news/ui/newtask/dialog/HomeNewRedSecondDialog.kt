/*
 * Shows the second new-user red packet popup. It plays a music clip, displays the configured
 * amount, runs a 60-second countdown that updates the bottom text and a persisted value, and shows
 * a pointing-hand animation after 500 ms. Closing it by a tap or by the countdown ending goes
 * through the overridden dismiss. That dismiss stops the timer and the hand animation, starts the
 * reward float window's count animation with the same amount and opens NewTaskToast1Dialog. Being
 * shown through tryShowDialog also marks the first popup as done.
 */
package cn.callerio.news.ui.newtask.dialog

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import cn.callerio.news.MyApp
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.databinding.DialogHomeRedSecondBinding
import cn.callerio.news.musci.CustomMusicManager
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.ui.reward.RewardFloatWindowManager
import cn.callerio.news.ui.reward.dialog.NewTaskToast1Dialog
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.sputils.YouthSpUtils

class HomeNewRedSecondDialog(context: Context) : BaseDialog(context) {
    private val binding: DialogHomeRedSecondBinding by lazy {
        DialogHomeRedSecondBinding.inflate(layoutInflater)
    }

    lateinit var countdownTimer: CountDownTimer

    var handAnimation: ValueAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = binding.root
        initDialog(view)
        val musicUrl = "http://res.app.example/app-res/1721013694928.mp3"
        // Any music already playing is stopped first; the dismiss listener later stops only this
        // URL.
        CustomMusicManager.instance().stop()
        CustomMusicManager.instance().prepare(musicUrl, emptyMap(), false, 1f, true, null)
        //对话框关闭
        setOnDismissListener {
            //停止本弹窗音乐
            CustomMusicManager.instance().tryStop(musicUrl)
        }
        binding.root.setOnClickListener {
            SensorElementClickParam(
                "seven_sign_in_pop",
                "seven_sign_in_get_button", "立即领取"
            ).track()
            sensorClick()
            dismiss()
        }
        binding.homeDialogHand.postDelayed(showHandRunnable, 500)

        //设置显示的钱
        binding.homeRedNumText.text = AppConfigHelper.getConfig().new_user_red_popup

        if (!MyApp.isLogin()) {
            binding.homeRedDesc.text = "登录后新用户可提现"
        }

        // Ticks every 100 ms over 60,000 ms; with 12,340 ms left the text starts with 12.3.
        countdownTimer = object : CountDownTimer(1000 * 60, 100) {
            override fun onTick(millisUntilFinished: Long) {
                //设置倒计时
                YouthSpUtils.withdrawCountDownTimer.value = millisUntilFinished.toFloat()
                val s = String.format("%.1f", (millisUntilFinished / 1000.0))
                binding.homeRedBottomText.text = "${s}秒后可部分提现到微信"
            }

            // Dismiss is reached here without a tap, so the same cleanup and follow-up dialog run
            // either way.
            override fun onFinish() {
                //倒计时结束 消失弹窗
                dismiss()
            }
        }
        countdownTimer.start()
    }


    override fun dismiss() {
        super.dismiss()
        //销毁计时器
        countdownTimer.cancel()
        //开始累计倒计时
        // 开始播放累计动画
        RewardFloatWindowManager.tryPlayCountTimerAnimation(
            AppConfigHelper.getConfig().new_user_red_popup
        )

        NewTaskToast1Dialog.showDialogFromCustom(this)
        handAnimation?.let {
            it.cancel()
            handAnimation = null
        }


        // Removing the runnable keeps the hand from appearing if the dialog closes within the
        // first 500 ms.
        binding.homeDialogHand.removeCallbacks(showHandRunnable)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        sensorPopShow()
    }


    private fun sensorPopShow() {
        SensorsUtils.trackShowEventByPop("new_user_88_red_packet_entry_pop", "新手8.8元红包入账弹窗", "1")
    }

    private fun sensorClick() {
        SensorsUtils.trackElementClickEventByPop(
            "new_user_88_red_packet_entry_pop",
            "new_user_88_rp_continue_read", "继续阅读文章领20元"
        )
    }

    companion object {
        fun tryShowDialog(activity: Activity, dialog: BaseDialog) {
            HomeNewRedSecondDialog(activity).show(dialog)
            // The flag is written right after show(dialog) returns, whether or not the user later
            // taps.
            YouthSpUtils.NEW_TASK_HOME_RED_DIALOG.value = true
        }
    }

    var showHandRunnable: Runnable = Runnable {
        // Skips the hand animation when the host activity is already finishing.
        if (activity?.isFinishing == true) {
            return@Runnable
        }
        binding?.homeDialogHand?.visibility = View.VISIBLE
        handAnimation = AnimUtils.showGuideHeadAnim(binding.homeDialogHand, 15, true)
    }
}
