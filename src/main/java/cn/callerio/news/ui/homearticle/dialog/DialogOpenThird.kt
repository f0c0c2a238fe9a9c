/*
 * Builds a confirmation dialog whose text and OK label are set through setters that each return
 * the same dialog, so calls can be chained before show(). Views are inflated and listeners wired
 * in init, so the setters work right after construction. Cancel only dismisses. OK dismisses and
 * then calls the registered listener, if there is one. Each change of the checkbox stores the
 * inverse of its checked state through NormalUtil.setRemindOpenThird.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.content.Context
import android.view.Gravity
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.databinding.DialogOpenThridBinding
import cn.callerio.news.utils.NormalUtil
import cn.callerio.news.utils.StringUtils

/**
 * 打开第三方前的确认弹窗，可勾选不再提醒
 */
class DialogOpenThird(context: Context) : BaseDialog(context) {
    /**
     * 获取控件
     */
    private val binding by lazy { DialogOpenThridBinding.inflate(layoutInflater) }

    /**
     * Stays null until setCommDialogOkListener is called. OK still dismisses without it.
     */
    private var mCommDialogOkListener: CommDialogOkListener? = null

    init {
        initDialog(binding.root)
        initListener()
    }

    fun setOkText(text: String): DialogOpenThird {
        binding.btnCommDialogOk.text = text
        return this
    }

    fun setDescText(text: String): DialogOpenThird {
        // A String argument is parsed as HTML through StringUtils.fromHtmlSafe. Kotlin picks this
        // overload over the CharSequence one for String arguments because String is the more
        // specific type.
        binding.tvCommDialogDesc.text = StringUtils.fromHtmlSafe(text)
        return this
    }

    fun setDescTextCenter(): DialogOpenThird {
        binding.tvCommDialogDesc.gravity = Gravity.CENTER
        return this
    }

    fun setDescText(resId: Int): DialogOpenThird {
        binding.tvCommDialogDesc.setText(resId)
        return this
    }

    /**
     * Other CharSequences, such as already styled text, are set as given with no HTML parsing.
     */
    fun setDescText(text: CharSequence): DialogOpenThird {
        binding.tvCommDialogDesc.text = text
        return this
    }

    /**
     * 初始化监听
     */
    private fun initListener() {
        //取消按钮
        binding.btnCommDialogCancel.setOnClickListener { dismiss() }
        //确定按钮
        binding.btnCommDialogOk.setOnClickListener {
            // Dismisses before the callback, so the callback runs with the dialog already closing.
            dismiss()
            mCommDialogOkListener?.ok()
        }
        //不再提醒
        binding.tvCommDialogCheck.setOnCheckedChangeListener { _, isChecked ->
            NormalUtil.setRemindOpenThird(!isChecked)
        }
    }

    /**
     * 设置 ok 回调
     *
     * @param listener ok 回调
     */
    fun setCommDialogOkListener(listener: CommDialogOkListener): DialogOpenThird {
        // Only one listener is kept, and a later call replaces the earlier one.
        mCommDialogOkListener = listener
        return this
    }

    /**
     * ok 回调
     *
     */
    interface CommDialogOkListener {
        fun ok()
    }

    companion object {
        fun instance(context: Context): DialogOpenThird {
            return DialogOpenThird(context)
        }
    }
}
