package cn.callerio.news.model

/**
 * A system notice.
 */
class SystemNotice
