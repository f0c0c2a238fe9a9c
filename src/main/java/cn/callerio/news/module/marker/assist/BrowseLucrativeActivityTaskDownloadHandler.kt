/*
 * Receives a status and a percent for one task's download and returns Unit at once.
 */
package cn.callerio.news.module.marker.assist

import assist.AssistTask

internal class BrowseLucrativeActivityTaskDownloadHandler(activity: MediaAssistActivity?, private val mediaAssistData: AssistTask) : Function2<Int, Int, Unit> {
    override fun invoke(status: Int, percent: Int) {
        return Unit
    }
}
