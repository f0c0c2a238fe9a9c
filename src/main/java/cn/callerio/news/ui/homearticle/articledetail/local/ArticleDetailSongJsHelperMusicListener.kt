/*
 * Forwards audio play-state changes to an article page's script helper without keeping that helper
 * alive.
 */
package cn.callerio.news.ui.homearticle.articledetail.local

import cn.callerio.news.musci.CustomMusicManager
import java.lang.ref.WeakReference

/**
 * Passes the audio player's state to an article page's script, through its
 * [ArticleDetailSongJsHelper], for as long as that helper lives.
 */
class ArticleDetailSongJsHelperMusicListener(helper: ArticleDetailSongJsHelper) :
    CustomMusicManager.OnMusicStateListener {

    /**
     * A weak reference, so being registered with the global music manager does not hold the helper
     * or its page in memory.
     */
    private val helperRef = WeakReference(helper)

    override fun onPlayStateChanged(isPlaying: Boolean, url: String?) {
        val helper = helperRef.get()
        if (helper == null) {
            // Once the helper is gone, the next state change unregisters this listener.
            CustomMusicManager.instance().removeListener(this)
            return
        }
        helper.invokeAudioCallBack(isPlaying)
    }
}
