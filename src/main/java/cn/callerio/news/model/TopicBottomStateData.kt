package cn.callerio.news.model

/**
 * The bottom row state of a topic list.
 */
data class TopicBottomStateData(
    var isLoading: Boolean = false,
    var isShowTopLine: Boolean = false
)
