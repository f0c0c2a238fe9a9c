package cn.callerio.news.model

/**
 * The returning user data of the sign-in user.
 */
class UserReturnData
