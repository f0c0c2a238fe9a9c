package cn.callerio.news.model.event

/**
 * An author was followed or unfollowed.
 */
class UserFollowEvent(val userId: String?, val isFollow: Boolean)
