package cn.callerio.news.model

/**
 * The title row of a topic list.
 */
data class TopicTitleData(
    var title: String? = null,
    var is_margin: Int = 0,
    var is_show_coin: Int = 0
)
