/*
 * A no-argument callback built for one task whose invoke returns Unit at once.
 */
package cn.callerio.news.module.marker.assist

import assist.AssistTask

internal class BrowseLucrativeActivityTaskDownloadAction(activity: MediaAssistActivity?, private val mediaAssistData: AssistTask) : Function0<Unit> {
    override fun invoke() {
        return Unit
    }
}
