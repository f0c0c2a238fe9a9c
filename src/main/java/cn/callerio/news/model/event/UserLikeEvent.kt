package cn.callerio.news.model.event

/**
 * An article was liked or unliked.
 */
class UserLikeEvent(val id: String?, val isLike: Boolean)
