package cn.callerio.news.model

/**
 * The user type.
 */
class UserType
