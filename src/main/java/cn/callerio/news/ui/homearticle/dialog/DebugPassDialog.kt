/*
 * A dialog that cannot be cancelled, with a text input and two buttons. OK dismisses first, then
 * compares the typed text with a fixed string. On a match it runs the Runnable stored by
 * showDialog, and on any other input it shows an error toast. NClick drops fast repeated taps on
 * both buttons.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.utils.NClick

class DebugPassDialog(context: Activity) : BaseDialog(context) {

    private var mOkClickListener: Runnable? = null

    init {
        // The layout is set in init so the findViewById calls below find their views.
        initDialog(R.layout.debug_pass_layout)
        // 设置点击外部不消失
        setCancelable(false)
        findViewById<View>(R.id.btn_comm_dialog_cancel).setOnClickListener {
            if (NClick.isNotFastClick()) {
                dismiss()
            }
        }
        findViewById<View>(R.id.btn_comm_dialog_ok).setOnClickListener {
            if (NClick.isNotFastClick()) {
                dismiss()
                val message: String = findViewById<EditText>(R.id.debug_pass_input).getText().toString()
                // An empty input or any text that is not an exact, case-sensitive match shows the
                // toast. A match with no stored Runnable does nothing.
                if (!TextUtils.isEmpty(message) && message == "zq1234!") {
                    mOkClickListener?.run()
                } else {
                    YouthToastUtils.showToast("密码错误！！！")
                }
            }
        }
    }

    /**
     * Replaces any earlier callback, and null is allowed. The callback must be set here, before
     * show(), for OK to see it.
     */
    fun showDialog(okRun: Runnable?) {
        mOkClickListener = okRun
        show()
    }

    override fun isOverlay(): Boolean {
        return true
    }

    companion object {

        fun showDialog(activity: Activity, okRun: Runnable?=null) {
            DebugPassDialog(activity).showDialog(okRun)
        }
    }
}
