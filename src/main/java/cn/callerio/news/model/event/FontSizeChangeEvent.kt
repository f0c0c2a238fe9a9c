package cn.callerio.news.model.event

/**
 * The article font size changed.
 */
class FontSizeChangeEvent(val curPos: Int, val lastPos: Int)
