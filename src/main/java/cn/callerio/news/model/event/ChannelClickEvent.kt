package cn.callerio.news.model.event

import cn.callerio.news.model.ChannelItem

/**
 * A channel was picked on the channel edit page.
 */
class ChannelClickEvent(@JvmField val item: ChannelItem?)
