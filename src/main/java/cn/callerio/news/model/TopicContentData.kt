package cn.callerio.news.model

/**
 * A content row (event) of a topic module, and whether it is the first or last of its module.
 */
class TopicContentData : Article() {
    var isFirst: Boolean = false
    var isLast: Boolean = false
    var has_next: Int = 0

    fun hasNext(): Boolean = has_next == 1
}
