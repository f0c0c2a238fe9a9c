package cn.callerio.news.model

/**
 * The task of a topic.
 */
class TopicDetailTaskData
