/*
 * Shows a full-screen, non-cancelable prompt telling the user to choose the highlighted
 * continue-install option, and closes on either button tap or after five seconds. onViewCreated
 * starts the timer, which rewrites the action button label on each tick. Every close goes through
 * dismissAllowingStateLoss, which stops the timer and calls dismissListener. onDestroy cancels the
 * timer again and clears the listener, so it only fires while the dialog is alive.
 */
package com.youth.mob.basic.zhiTou.dialog

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.youth.mob.basic.R
import com.youth.mob.basic.databinding.YouthDialogInstallPromptBinding

class ZTInstallPromptDialog : DialogFragment() {

    private lateinit var binding: YouthDialogInstallPromptBinding

    private var countDownTimer: CountDownTimer? = null

    private var countDownValue = 5

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back and outside taps are ignored, so only the two buttons or the timer close the
        // dialog.
        isCancelable = false
        setStyle(STYLE_NORMAL, R.style.CustomDialogFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = YouthDialogInstallPromptBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.marketInstallClose.setOnClickListener { dismissAllowingStateLoss() }
        binding.marketInstallPrompt.text = SpannableString("安装时请选择【继续安装】").also {
            it.setSpan(ForegroundColorSpan(Color.parseColor("#FFFB4D55")), 5, 11, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        binding.marketInstallAction.setOnClickListener { dismissAllowingStateLoss() }
        initialTimerTaskCountDown()
    }

    /**
     * 界面显示时
     */
    override fun onResume() {
        super.onResume()
        dialog?.window?.run {
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    /**
     * 初始化倒计时任务
     */
    private fun initialTimerTaskCountDown() {
        // Stops any earlier timer first, so two timers never write the same label.
        cancelRewardCountDown()
        countDownTimer = object : CountDownTimer(1000L * countDownValue, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 4,300 ms left shows 4 seconds; a restarted timer
                // would begin from this remaining count.
                countDownValue = (millisUntilFinished / 1000).toInt()
                binding.marketInstallAction.text = "好的，知道了(${countDownValue}秒)"
            }

            override fun onFinish() {
                dismissAllowingStateLoss()
            }
        }.also { it.start() }
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        // Cancelled here so onFinish cannot dismiss a second time after a button tap.
        cancelRewardCountDown()
        // Invoked on every button or timer close; onDestroy clears it without invoking it.
        dismissListener?.invoke()
    }

    private fun cancelRewardCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /* 监听界面关闭 */
    var dismissListener: (() -> Unit)? = null

    /**
     * 界面销毁时
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelRewardCountDown()
        dismissListener = null
    }

}
