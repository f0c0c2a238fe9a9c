package cn.callerio.news.model.event

/**
 * An article was collected or uncollected.
 */
class FavoriteEvent(val id: String?, val isFavorite: Boolean)
