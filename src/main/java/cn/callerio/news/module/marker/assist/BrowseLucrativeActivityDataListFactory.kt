/*
 * Supplies a new, empty ArrayList of AssistTask on every call, with no shared instance.
 */
package cn.callerio.news.module.marker.assist

import assist.AssistTask

internal object BrowseLucrativeActivityDataListFactory : Function0<ArrayList<AssistTask>> {
    override fun invoke(): ArrayList<AssistTask> {
        return ArrayList<AssistTask>()
    }
}
