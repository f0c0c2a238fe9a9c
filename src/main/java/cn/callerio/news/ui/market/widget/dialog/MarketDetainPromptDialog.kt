/*
 * Shows a prompt that cannot be cancelled, with the remaining trial time and the award amount
 * highlighted, and reports the user's choice through actionClickListener. Callers create it, set
 * the listener, then call showDialog. That call binds the text and click handlers before show()
 * triggers onCreate, and because binding is lazy, both paths use the same inflated view.
 */
package cn.callerio.news.ui.market.widget.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater

import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.databinding.DialogMarketDetainPromptBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.legacy.blankj.util.SpanUtils

class MarketDetainPromptDialog(context: Context) : BaseDialog(context) {

    companion object {
        @JvmStatic
        fun create(context: Context): MarketDetainPromptDialog {
            return MarketDetainPromptDialog(context)
        }
    }

    private val binding: DialogMarketDetainPromptBinding by lazy {
        DialogMarketDetainPromptBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Only the action button passes true; the close and cancel buttons both pass false. The
     * listener is read at click time, so it may be set before or after showDialog.
     */
    var actionClickListener: ((Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        // Neither back nor an outside touch can close it, so only the three buttons end the
        // dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

    }

    fun showDialog(trialTime: String, awardAmount :String) {
        binding.marketDetainClose.setOnClickListener {
            dismiss()
            actionClickListener?.invoke(false)
        }
        // trialTime and awardAmount each get the same color, an 18dp size and bold; the fixed text
        // around them stays plain.
        SpanUtils.with(binding.marketDetainPrompt)
            .append("任务未完成，还需体验")
            .append(trialTime)
            .setForegroundColor(Color.parseColor("#FFFB4D55"))
            .setFontSize(18f.dp2px())
            .setBold()
            .append("，即可领取")
            .append(awardAmount)
            .setForegroundColor(Color.parseColor("#FFFB4D55"))
            .setFontSize(18f.dp2px())
            .setBold()
            .append(", 是否继续领取奖励")
            .create()

        binding.marketDetainAction.setOnClickListener {
            dismiss()
            actionClickListener?.invoke(true)
        }
        binding.marketDetainCancel.setOnClickListener {
            dismiss()
            actionClickListener?.invoke(false)
        }
        this.show()
    }

}
