package cn.callerio.news.model

/**
 * The device part of a partner video play event.
 */
open class ArticleByteDanceDeviceEvent
