package cn.callerio.news.model.home

/**
 * The hot searches.
 */
class HotSearchResponse
