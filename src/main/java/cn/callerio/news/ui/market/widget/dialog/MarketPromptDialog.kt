/*
 * Shows a fixed timeout message and reports through actionClickListener whether the user chose
 * refresh (true) or cancel (false), dismissing first in both cases.
 */
package cn.callerio.news.ui.market.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.databinding.DialogMarketPromptBinding

class MarketPromptDialog(context: Context) : BaseDialog(context) {

    companion object {
        @JvmStatic
        fun create(context: Context): MarketPromptDialog {
            return MarketPromptDialog(context)
        }
    }

    private val binding: DialogMarketPromptBinding by lazy {
        DialogMarketPromptBinding.inflate(LayoutInflater.from(context))
    }

    var actionClickListener: ((Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        // Back cannot close it; closing on an outside touch is left unchanged here, unlike the
        // detain dialog.
        setCancelable(false)

    }

    fun showDialog() {
        // Text and listeners are set on every call, and the lazy binding inflates here first if
        // onCreate has not yet run.
        binding.marketPromptMessage.setText("任务已经超时，请重新刷新任务!")
        binding.marketPromptRefresh.setOnClickListener {
            dismiss()
            actionClickListener?.invoke(true)
        }
        binding.marketPromptCancel.setOnClickListener {
            dismiss()
            actionClickListener?.invoke(false)
        }
        this.show()
    }

}
