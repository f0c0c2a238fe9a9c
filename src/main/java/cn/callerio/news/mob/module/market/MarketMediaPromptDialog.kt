/*
 * Shows a non-cancelable prompt saying how many more seconds to watch and what reward follows, and
 * reports the user's choice through one callback. showDialog builds the highlighted message, binds
 * both buttons and then shows the dialog; onCreate, which runs on that first show, installs the
 * same lazily inflated view. The continue button passes false and the exit button passes true,
 * each invoking the callback before dismissing.
 */
package cn.callerio.news.mob.module.market

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.databinding.DialogMarketMediaPromptBinding

/**
 * 积分墙包装 -- 视频阻断弹窗
 */
class MarketMediaPromptDialog(context: Context) : BaseDialog(context) {

    companion object {
        @JvmStatic
        fun create(context: Context): MarketMediaPromptDialog {
            return MarketMediaPromptDialog(context)
        }
    }

    /**
     * Lazy, so the view filled in by showDialog is the same instance onCreate installs, whichever
     * touches it first.
     */
    private val binding by lazy { DialogMarketMediaPromptBinding.inflate(LayoutInflater.from(context)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        // Back press and outside taps cannot dismiss it, so the user closes it only through the
        // two buttons, each of which runs the callback.
        setCancelable(false)
    }

    fun showDialog(stayTime: Int, extraAmount: Int, dismissCallback: (exit: Boolean) -> Unit) {
        val finalTime = stayTime.toString()
        val finalAmount = extraAmount.toString()
        val prompt = "再看" + finalTime + "秒\n即可获得" + finalAmount + "青豆奖励"
        SpannableString(prompt).apply {
            // 倒计时秒数高亮（从第2个字符开始计算）
            val startIndex = 2
            // With stayTime 5 and extraAmount 100 the spans cover [2,3) for the seconds and [9,12)
            // for the amount, since six fixed characters sit between the seconds and the amount.
            setSpan(ForegroundColorSpan(Color.parseColor("#FFFE4232")), startIndex, startIndex + finalTime.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            // 奖励额度高亮（从第8个字符开始计算）
            val startInsideIndex = 8 + finalTime.length
            setSpan(ForegroundColorSpan(Color.parseColor("#FFFE4232")), startInsideIndex, startInsideIndex + finalAmount.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }.also { binding.marketPromptMessage.text = it }
        // 按钮
        binding.marketPromptAction.text = "我知道了"
        binding.marketPromptAction.setOnClickListener {
            // The callback runs before dismiss; false tells the caller to resume the video rather
            // than finish.
            dismissCallback.invoke(false)
            dismiss()
        }
        binding.marketPromptExit.setOnClickListener {
            dismissCallback.invoke(true)
            dismiss()
        }
        show()
    }
}
