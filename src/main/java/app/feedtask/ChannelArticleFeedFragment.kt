/*
 * Swaps in a different tab strip for the article feed, so its channel tabs use the
 * gradient-underline adapter instead of the inherited one.
 */
package app.feedtask

import cn.callerio.news.module.article.adapter.ChannelTabAdapter
import cn.callerio.news.module.article.fragment.ArticleFeedFragment
import indicator.TabAdapterBase

class ChannelArticleFeedFragment : ArticleFeedFragment() {
    override fun createTabAdapter(
        channelItems: List<Any>,
        feedTabListener: ChannelTabAdapter.ChannelTabListener
    ): TabAdapterBase {
        return ChannelGradientTabAdapter(channelItems, feedTabListener)
    }
}
