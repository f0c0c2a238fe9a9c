package cn.callerio.news.model

/**
 * The video of a feed item.
 */
class VideoDetailInfo
