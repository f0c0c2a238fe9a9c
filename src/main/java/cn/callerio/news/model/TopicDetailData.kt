package cn.callerio.news.model

/**
 * A topic.
 */
class TopicDetailData
