package cn.callerio.news.model

/**
 * A module (tab) of a topic: its title and type ("comment" for the comment module), its contents
 * page by page, and where its rows start in the topic list.
 */
class TopicDetailData(
    var id: String? = null,
    var title: String? = null,
    var type: String? = null,
    var list: List<TopicContentData>? = null,
    var has_next: Int = 0,
    var page: Int = 1
) {
    /** The index of the module's title row in the topic list. */
    var startIndex: Int = 0

    var isHasNext: Boolean
        get() = has_next == 1
        set(value) {
            has_next = if (value) 1 else 0
        }

    fun isComment(): Boolean = type == "comment"
}
