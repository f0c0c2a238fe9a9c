package cn.callerio.news.model.event

import cn.callerio.news.model.ChannelItem

/**
 * The channel list of the home (0) or video (1) tab changed.
 */
class NotifyChannelEvent(val channelType: Int, @JvmField val mItems: List<ChannelItem>?) {

    /** Whether the home tab's channels changed (channel type 0). */
    fun isHomeChange(): Boolean = channelType == 0
}
