package cn.callerio.news.model.home

/**
 * A hot search word.
 */
class HotSearchInfo
