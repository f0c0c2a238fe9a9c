package cn.callerio.news.model.home

import cn.callerio.news.model.Article

/**
 * A row of the hot list: title, heat, the article it opens, and its place in the list.
 */
class HotFeedBean(
    var title: String? = null,
    var hot_value: String? = null,
    var article: Article? = null,
    var ranking: Int = 0,
    var statisticsPosition: Int = 0,
    /** Set once the row's show event is tracked; cleared when a cached list is served again. */
    var isSensor: Boolean = false
)
