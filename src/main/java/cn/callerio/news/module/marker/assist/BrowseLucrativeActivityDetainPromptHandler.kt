/*
 * Receives a Boolean and returns at once for either value, changing no state.
 */
package cn.callerio.news.module.marker.assist

internal class BrowseLucrativeActivityDetainPromptHandler(private val activity: MediaAssistActivity?) : Function1<Boolean, Unit> {
    override fun invoke(b: Boolean) {
        if (b) return
    }
}
