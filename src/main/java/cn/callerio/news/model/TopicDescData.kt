package cn.callerio.news.model

/**
 * The description row of a topic.
 */
class TopicDescData
