package cn.callerio.news.model

/**
 * A styled text piece.
 */
class SpanBean
