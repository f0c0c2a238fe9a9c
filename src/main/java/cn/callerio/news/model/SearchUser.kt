package cn.callerio.news.model

/**
 * A user found by search.
 */
class SearchUser
