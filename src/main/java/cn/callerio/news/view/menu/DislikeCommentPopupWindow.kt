/*
 * Builds the report menu for a comment from the comment reasons in the app's news content config,
 * as a list of rows in a white rounded card. The menu is shown in a FitPopupWindow next to the
 * tapped view. Choosing a row reports it with the comment type and closes the menu. Only one
 * window is kept: showing again dismisses the previous one, and the window's dismiss listener
 * drops the reference.
 */
package cn.callerio.news.view.menu

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.model.config.ReportItem
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.view.menu.utils.DislikeAdapter
import cn.callerio.news.view.menu.utils.FitPopupWindow

/** The report menu of a comment: the config's comment report reasons next to the tapped comment. */
class DislikeCommentPopupWindow(private val activity: Activity?, private val isMiddle: Boolean) {

    /** A reason was chosen: the report type, the reason id and its text. */
    interface OnReportListener {
        fun onReport(type: Int, id: Int, reason: String)
    }

    private var listener: OnReportListener? = null
    private var popupWindow: FitPopupWindow? = null

    fun setOnReportListener(listener: OnReportListener?) {
        this.listener = listener
    }

    fun showPopup(anchorView: View) {
        val context = activity ?: return
        if (context.isFinishing) return
        val density = context.resources.displayMetrics.density
        val reasons: List<ReportItem> = AppConfigHelper.getNewsContentConfig().comment_report_data
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = DislikeAdapter(reasons, false) { item ->
                listener?.onReport(REPORT_TYPE_COMMENT, item.id, item.title ?: "")
                dismissPopup()
            }
        }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = 8 * density
            }
            addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }
        // Leaves 30 dp of screen margin: a 1080 px screen at density 3 gives 990 px.
        val width = context.resources.displayMetrics.widthPixels - (30 * density).toInt()
        // Uses 44 dp per row, the row height DislikeAdapter uses, plus 10 dp. Five reasons at
        // density 3 give (5 x 44 + 10) x 3 = 690 px, and with no reasons the window is 10 dp tall.
        val height = ((reasons.size * 44 + 10) * density).toInt()
        popupWindow?.dismiss()
        popupWindow = FitPopupWindow(context, isMiddle, width, height).also { window ->
            window.setView(content, anchorView, null)
            window.setOnDismissListener {
                window.onDismiss()
                popupWindow = null
            }
            window.show()
        }
    }

    fun dismissPopup() {
        popupWindow?.dismiss()
    }

    companion object {
        /** Reports of comments are type 1. */
        private const val REPORT_TYPE_COMMENT = 1
    }
}
