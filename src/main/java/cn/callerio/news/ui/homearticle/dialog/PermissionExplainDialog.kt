package cn.callerio.news.ui.homearticle.dialog

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cn.callerio.news.R
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.a_2
import razerdp.util.animation.c
import razerdp.util.animation.h

class PermissionExplainDialog(context: Context, titleStr: String, messageStr: String) :
    BasePopupWindow(context) {

    /**
     * Title and message are set once at construction. Nothing in this class changes them
     * afterwards.
     */
    init {
        setOverlayStatusbarMode(268435456)
        val title = findViewById<TextView>(R.id.title)
        val message = findViewById<TextView>(R.id.message)
        title.text = titleStr
        message.text = messageStr
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.dialog_permission_explain)
    }

    /**
     * The show and dismiss animations each run for 200 ms.
     */
    override fun onCreateShowAnimation(): Animation {
        return c.a()
            .a(a_2.d)
            .a(h.w)
            .a()
            .apply { duration = 200 }
    }

    override fun onCreateDismissAnimation(): Animation {
        return c.a()
            .a(a_2.e)
            .a(h.A)
            .b()
            .apply { duration = 200 }
    }


    companion object {
        /**
         * Shows the popup immediately and returns the instance so the caller can keep or dismiss
         * it.
         */
        @JvmStatic
        fun showDialog(activity: FragmentActivity, title: String, message: String): PermissionExplainDialog {
            val dialog = PermissionExplainDialog(activity, title, message)
            dialog.showPopupWindow()
            return dialog
        }
    }


}
