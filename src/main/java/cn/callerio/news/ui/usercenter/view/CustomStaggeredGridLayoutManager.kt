/*
 * Wraps StaggeredGridLayoutManager's layout pass in a catch for IndexOutOfBoundsException only.
 * The stack trace is printed and the pass ends without the new layout, while any other exception
 * still propagates.
 */
package cn.callerio.news.ui.usercenter.view

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * The staggered grid of the withdraw amounts: a layout pass that finds the adapter changed under
 * it is dropped instead of crashing the page.
 */
class CustomStaggeredGridLayoutManager(spanCount: Int, orientation: Int) :
    StaggeredGridLayoutManager(spanCount, orientation) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }
}
