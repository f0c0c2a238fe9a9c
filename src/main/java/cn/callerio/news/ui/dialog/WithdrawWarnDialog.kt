/*
 * Shows a warning dialog with a caller-supplied title, an HTML-formatted description and a confirm
 * button whose label and action also come from the caller. Confirm runs the action and then
 * dismisses. Cancel only dismisses.
 */
package cn.callerio.news.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import cn.callerio.news.basic.ext.toHtml
import cn.callerio.news.core.base.BaseDialog
import databinding.DialogWithdrawWarnBinding

class WithdrawWarnDialog(
    context: Context,
    private val title: String,
    private val desc: String,
    private val button: String,
    private val buttonRunnable: Runnable
) :  BaseDialog(context) {

    private val binding by lazy {
        DialogWithdrawWarnBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.run {
            bindRoot(root)
            cancelButton.setOnClickListener {
                dismiss()
            }
            tvTitle.text = title
            tvDesc.text = desc.toHtml()
            confirmButton.text = button
            // The go-to-task-center text is hidden every time this dialog is built.
            textGoTaskCenter.visibility = View.GONE
            confirmButton.setOnClickListener {
                buttonRunnable.run()
                dismiss()
            }
        }
    }

}
