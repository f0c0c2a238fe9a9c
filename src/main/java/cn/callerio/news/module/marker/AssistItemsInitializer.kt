/*
 * Returns a new, empty, mutable list of assist items on each call.
 */
package cn.callerio.news.module.marker

import assist.AssistItem

private object AssistItemsInitializer : () -> MutableList<AssistItem> {
    override fun invoke(): MutableList<AssistItem> {
        return arrayListOf()
    }

}
