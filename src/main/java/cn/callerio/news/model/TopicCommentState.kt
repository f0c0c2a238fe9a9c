package cn.callerio.news.model

/**
 * The comment state of a topic.
 */
class TopicCommentState
