/*
 * Provides a general confirm/cancel dialog whose button labels and description are set through
 * chained setters before it is shown. Construction inflates the layout and wires both buttons, so
 * the setters can be called right away. Cancel only closes the dialog. OK closes it and then calls
 * the registered listener, if one is set.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.content.Context
import android.view.Gravity

import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.databinding.DialogCenterCommBinding

class CommDialog(context: Context) : BaseDialog(context) {


    private val binding by lazy {
        DialogCenterCommBinding.inflate(layoutInflater)
    }

    /**
     * 对话框点击确定回调事件
     */
    interface CommDialogOkListener {
        fun ok()
    }

    /**
     * Stays null until setCommDialogOkListener is called; pressing OK with no listener just
     * dismisses.
     */
    private var mCommDialogOkListener: CommDialogOkListener? = null


    /**
     * Inflating and wiring in init makes the binding ready before show, which the chained setters
     * depend on.
     */
    init {
        initDialog(binding.root)
        initListener()
    }

    fun setOkText(text: String): CommDialog {
        binding.btnCommDialogOk.text = text
        return this
    }

    fun setCancelText(text: String): CommDialog {
        binding.btnCommDialogCancel.text = text
        return this
    }

    fun setDescText(text: String): CommDialog {
        binding.tvCommDialogDesc.text = text
        return this
    }

    fun setDescTextCenter(): CommDialog {
        binding.tvCommDialogDesc.gravity = Gravity.CENTER
        return this
    }

    fun setDescText(resId: Int): CommDialog {
        binding.tvCommDialogDesc.setText(resId)
        return this
    }

    /**
     * A String argument resolves to the String overload, so this one is reached only with other
     * CharSequence values such as styled text.
     */
    fun setDescText(text: CharSequence): CommDialog {
        binding.tvCommDialogDesc.text = text
        return this
    }

    private fun initListener() {
        binding.btnCommDialogCancel.setOnClickListener {
            dismiss()
        }

        binding.btnCommDialogOk.setOnClickListener {
            // The dialog is dismissed before the callback runs, so the callback can open another
            // dialog without this one still on screen.
            dismiss()
            mCommDialogOkListener?.ok()
        }
    }

    /**
     * 对话框点击确定按钮的回调
     */
    fun setCommDialogOkListener(listener: CommDialogOkListener): CommDialog {
        mCommDialogOkListener = listener
        return this
    }

    companion object {
        /**
         * Equivalent to calling the constructor; returns a fresh dialog for chaining.
         */
        fun instance(context: Context) = CommDialog(context)
    }
}
