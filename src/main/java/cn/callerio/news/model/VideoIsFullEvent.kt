package cn.callerio.news.model

/**
 * The video went full screen (full = true) or left it.
 */
class VideoIsFullEvent(private val full: Boolean = true) {
    fun isFull(): Boolean = full
}
