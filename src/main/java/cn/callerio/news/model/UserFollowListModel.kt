package cn.callerio.news.model

/**
 * The users one follows.
 */
class UserFollowListModel
