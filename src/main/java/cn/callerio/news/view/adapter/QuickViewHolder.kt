/*
 * Adds to BaseViewHolder the report menu that a row opens. It walks the given context up to its
 * Activity, builds a DislikePopupWindow there, and connects the menu's report callback to the
 * article listener's full delete. If no Activity is found in the context chain, no menu is shown.
 */
package cn.callerio.news.view.adapter

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import cn.callerio.news.model.Article
import cn.callerio.news.view.menu.DislikePopupWindow
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The app's list row holder (BaseRecyclerViewAdapterHelper's BaseViewHolder) with the
 * "not interested" menu that feed rows open from their delete button.
 */
open class QuickViewHolder(view: View) : BaseViewHolder(view) {

    /** The row's root view (the holder's itemView). */
    val view: View get() = itemView

    /** The bound row's position in the adapter, or -1 when the holder is not bound. */
    open fun getBindPosition(): Int = adapterPosition

    /**
     * Opens the report menu at [anchor] (the middle menu of the screen when [deleteClickable],
     * as article rows ask; ad rows pass false); the chosen reasons go to [articleListener]'s
     * delete with this row's [position] and [article].
     */
    fun showDeletePopupWindow(
        context: Context?,
        itemView: View,
        anchor: View,
        position: Int,
        article: Article,
        deleteClickable: Boolean,
        articleListener: OnArticleClickListener?
    ) {
        // A null context, or one that wraps no Activity, returns without opening the menu.
        val activity = context.findActivity() ?: return
        val window = DislikePopupWindow(activity, deleteClickable)
        window.setOnReportListener(object : DislikePopupWindow.OnReportListener {
            override fun onReport(type: Int, id: Int, reason: String?, reason2: String?) {
                // The reported id becomes delete's report argument. position and article are the
                // values captured when the menu opened; they are not read again from the holder.
                articleListener?.delete(itemView, position, article, type, id, reason, reason2)
            }
        })
        if (deleteClickable) window.showCenterPopup(anchor) else window.showPopup(anchor)
    }

    private fun Context?.findActivity(): Activity? {
        var ctx = this
        while (ctx != null) {
            if (ctx is Activity) return ctx
            // Unwraps ContextWrapper layers until an Activity turns up; a context that is not a
            // wrapper ends the search with null.
            ctx = (ctx as? ContextWrapper)?.baseContext
        }
        return null
    }
}
