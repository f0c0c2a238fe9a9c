package cn.callerio.news.model.event

/**
 * The user data was loaded.
 */
class InitUserDataEvent
