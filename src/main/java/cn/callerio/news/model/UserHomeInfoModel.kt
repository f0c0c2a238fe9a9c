package cn.callerio.news.model

/**
 * A user home page.
 */
class UserHomeInfoModel
