/*
 * Builds and immediately shows a two-button confirm dialog with a message; the private constructor
 * leaves the companion factory as the only way to create one. On creation the lazily inflated
 * layout becomes the content, the three texts are filled in, and then the buttons are wired:
 * cancel only closes the dialog, while confirm closes it and then runs the optional callback.
 */
package cn.callerio.news.core.dialog

import android.content.Context
import android.os.Bundle
import cn.callerio.news.basic.ext.onClick
import cn.callerio.news.core.base.BaseDialog
import databinding.ConfirmDialogBinding

class CommonConfirmDialog private constructor(
    context: Context,
    private val message: CharSequence,
    private val okText: CharSequence,
    private val cancelText: CharSequence,
    private val function: (() -> Unit)?
) : BaseDialog(context) {

    /**
     * Inflated on first access, which happens in onCreate, so the dialog's layoutInflater is ready
     * by then.
     */
    private val binding: ConfirmDialogBinding by lazy {
        ConfirmDialogBinding.inflate(layoutInflater)
    }

    private fun bindTexts() {
        binding.message.text = message
        binding.confirm.text = okText
        binding.cancel.text = cancelText
    }

    private fun bindClieck() {
        binding.cancel.onClick {
            dismiss()
        }
        binding.confirm.onClick {
            // Dismisses before running the callback, so the callback runs with this dialog already
            // closing; with a null callback, confirm acts exactly like cancel.
            dismiss()
            function?.invoke()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentRoot(binding.root)
        bindTexts()
        bindClieck()
    }


    companion object {
        fun showConfirm(
            context: Context, message: CharSequence, okText: CharSequence = "确定",
            cancelText: CharSequence = "取消", function: (() -> Unit)? = null,
        ): CommonConfirmDialog {
            return CommonConfirmDialog(
                context,
                message,
                okText,
                cancelText,
                function
            ).apply {
                // Shows the dialog straight away, which leads Android to call onCreate, and
                // returns the instance so the caller can dismiss it later.
                show()
            }
        }
    }


}
