package cn.callerio.news.model

/**
 * A feedback message.
 */
class FeedBackMessage
