package cn.callerio.news.model

/**
 * An item of the share panel.
 */
class ShareViewItem
