/*
 * Process-wide short-video holder: an intent flow replaying its latest value, a state object
 * fetched on first access, and a replaceable item cache.
 */
package app.video.state

import cn.callerio.news.module.video.ui.ShortVideoFragment
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object ShortVideoStateHolder {
    val eventFlow = MutableSharedFlow<ShortVideoFragment.VideoUiIntent>(replay = 1)
    val sharedEvents = eventFlow.asSharedFlow()
    val videoState = ShortVideoFragment.getVideoState()
    var cachedItems: Collection<ChannelList> = emptyList()
}
