/*
 * Wraps the layout pass of a plain vertical LinearLayoutManager: an IndexOutOfBoundsException
 * thrown in onLayoutChildren is printed and not rethrown, so that pass simply ends instead of
 * crashing the app.
 */
package cn.callerio.news.view.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical LinearLayoutManager that survives the adapter's data changing under a layout pass
 * (the "Inconsistency detected" IndexOutOfBoundsException is dropped for that pass).
 */
class WrapContentLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }
}
