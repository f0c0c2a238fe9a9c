package cn.callerio.news.model

/**
 * A product commented on.
 */
class LittleProductModel
