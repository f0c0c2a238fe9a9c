/*
 * Creates a linear layout manager bound to the activity for its task list.
 */
package cn.callerio.news.module.marker

import androidx.recyclerview.widget.LinearLayoutManager

private class LinearLayoutManagerInitializer(private val activity: AssistMarketActivity) : () -> LinearLayoutManager {
    override fun invoke(): LinearLayoutManager {
        return LinearLayoutManager(activity)
    }

}
