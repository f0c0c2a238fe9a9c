package cn.callerio.news.model.browse.bean

/**
 * Whether to show the browse-earn dialog.
 */
class BrowseEarnState
