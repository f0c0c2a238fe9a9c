package cn.callerio.news.model

/**
 * The content of a topic.
 */
class TopicContentData
