package cn.callerio.news.model.browse.bean

/**
 * Browse-earn data.
 */
class BrowseEarnData
