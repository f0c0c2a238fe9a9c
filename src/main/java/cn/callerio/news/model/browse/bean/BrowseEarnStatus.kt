package cn.callerio.news.model.browse.bean

/**
 * The browse-earn status.
 */
class BrowseEarnStatus
