package cn.callerio.news.ui.homearticle.helper

/**
 * Where the hot-rank page was opened from; passed to [cn.callerio.news.ui.homearticle.HotRankActivity]
 * and reported with its page view.
 */
object HotRankFromType {
    /** The hot-rank guide under a feed row. */
    const val FEED_ITEM_BOTTOM = "feed_item_bottom"

    /** "More" on the interactive card of the feed. */
    const val FEED_RECOMMEND_INTERACTIVE = "feed_recommend_interactive"

    /** The topic card, or the "to_hot_feed_page" action. */
    const val TOPIC = "topic"

    /** The complete-rank button of the search page. */
    const val SEARCH = "search"
}
