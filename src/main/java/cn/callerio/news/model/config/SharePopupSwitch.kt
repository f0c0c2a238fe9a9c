package cn.callerio.news.model.config

/**
 * The share popup of the video feed.
 */
class SharePopupSwitch
