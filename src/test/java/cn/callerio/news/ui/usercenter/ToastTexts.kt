/*
 * Reads the latest Robolectric toast: from the texts of its own view when it has one, otherwise
 * from the shadow's plain text.
 */
package cn.callerio.news.ui.usercenter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.shadows.ShadowToast

/** The texts the latest toast shows (the app's toasts carry their own views). */
internal fun latestToastText(): String? {
    val toast = ShadowToast.getLatestToast() ?: return null
    @Suppress("DEPRECATION")
    val view = toast.view ?: return ShadowToast.getTextOfLatestToast()
    // The non-empty texts are joined with spaces; a view with no text yields null, just as no
    // toast does.
    return texts(view).joinToString(" ").ifEmpty { null }
}

private fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
