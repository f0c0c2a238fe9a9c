package cn.callerio.news.model.browse.bean

/**
 * A browse-earn task.
 */
class BrowseEarnTask
