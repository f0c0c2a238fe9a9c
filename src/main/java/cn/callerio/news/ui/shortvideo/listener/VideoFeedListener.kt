/*
 * Callbacks from the shared short-video player to the page showing it: play progress, the end of
 * play, the move to the next video and which video that should be.
 */
package cn.callerio.news.ui.shortvideo.listener

import cn.callerio.news.model.Article

/**
 * What the page that shows the shared short-video player hears from it.
 */
interface VideoFeedListener {
    fun onProgress(currentPosition: Long, duration: Long)

    /** auto: the video played to its end (false: a seek or a stop ended it). */
    fun onCompletion(auto: Boolean)

    /** isClick: the user asked for the next video; false: the end countdown ran out. */
    fun onAutoNext(isClick: Boolean)

    fun onPrepared()

    fun getNextPlayVideo(): Article?
}
