package cn.callerio.news.model

/**
 * A topic page: its head and its modules.
 */
class TopicDetailTaskData(
    var desc: TopicDescData? = null,
    var content: ArrayList<TopicDetailData>? = null
)
