package cn.callerio.news.model.home

/**
 * The hot feed.
 */
class HotFeedBean
