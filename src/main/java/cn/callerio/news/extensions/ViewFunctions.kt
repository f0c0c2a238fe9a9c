/*
 * Non-extension inflate and visibility helpers; isVisible with a null view does nothing, and false
 * means GONE.
 */
package cn.callerio.news.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** Non-extension forms of the view helpers, for callers that pass the view as an argument. */
fun inflateView(parent: ViewGroup, layoutId: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(parent.context).inflate(layoutId, parent, attachToRoot)

fun isVisible(view: View?, visible: Boolean) {
    view?.visibility = if (visible) View.VISIBLE else View.GONE
}
