package cn.callerio.news.model

/**
 * The video went full screen.
 */
class VideoIsFullEvent
