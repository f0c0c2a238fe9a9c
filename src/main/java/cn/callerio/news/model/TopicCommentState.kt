package cn.callerio.news.model

/**
 * A change of the topic list: rows inserted at index, the row at index removed, or count rows
 * from startIndex changed.
 */
sealed class TopicCommentState {
    class Insert(val index: Int, val data: ArrayList<Article>) : TopicCommentState()
    class Remove(val index: Int) : TopicCommentState()
    class Change(val startIndex: Int, val count: Int) : TopicCommentState()
}
