package cn.callerio.news.model.event

/**
 * A feed list finished loading.
 */
class ListLoadCompleteEvent
