/*
 * Gives a TextView a label's look: the number typeface for amounts, or the label text with
 * matching visibility for button badges.
 */
package cn.callerio.news.utils

import android.view.View
import android.widget.TextView

/** Styles of the small score labels (e.g. "+20%") on amounts and buttons. */
object ScoreLabelUtils {

    /** An amount's label: drawn in the number font. */
    @JvmStatic
    fun convertStyle(view: TextView?, label: String?) {
        view ?: return
        // Without a label, the view keeps its current typeface.
        if (label.isNullOrEmpty()) return
        view.typeface = FontsUtils.getJDTypeface(view.context)
    }

    /** A button's corner label: shows [label], or hides when there is none. */
    @JvmStatic
    fun convertButtonStyle(view: TextView?, label: String?) {
        view ?: return
        if (label.isNullOrEmpty()) {
            view.visibility = View.GONE
        } else {
            view.text = StringUtils.fromHtmlSafe(label)
            view.visibility = View.VISIBLE
        }
    }
}
