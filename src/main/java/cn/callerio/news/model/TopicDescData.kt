package cn.callerio.news.model

/**
 * The head of a topic page: the topic (an Article row: title, thumb, description, and its focus
 * text in Article's focus), whether the user subscribes to it, its comment count and the header's
 * display states.
 */
class TopicDescData : Article() {
    @get:JvmName("isCollectedValue")
    var isCollected: Boolean = false

    fun isCollected(): Boolean = isCollected
    @get:JvmName("getTopicCommentNum") @set:JvmName("setTopicCommentNum")
    var commentNum: Int = 0
    /** 1: the topic can be commented on. */
    var comment_enable: Int = 1
    var isShowAllText: Boolean = false
    var isShowTopicSort: Boolean = false

    /** Whether the user subscribes to the topic. */
    val isFavorite: Boolean
        get() = isCollected

    val isCommentEnable: Boolean
        get() = comment_enable == 1
}
