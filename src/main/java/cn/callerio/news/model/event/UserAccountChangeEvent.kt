package cn.callerio.news.model.event

/**
 * The user score changed.
 */
class UserAccountChangeEvent(val totalScore: Int = 0)
