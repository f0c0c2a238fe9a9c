/*
 * Connects a web page's audio to the app-wide music manager, reporting play state back to the
 * page's audioCallBack script function with "1" or "0". Start, pause and stop act on the manager
 * only when its current play URL matches this helper's audioUrl, so they leave any other track
 * alone. The manager is fetched lazily, and a listener holding this helper is registered on first
 * access. On construction, a page whose audio is already playing is told so at once.
 */
package cn.callerio.news.ui.homearticle.articledetail.local

import android.app.Activity
import android.content.Context
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.StringUtils
import cn.callerio.news.model.Article
import cn.callerio.news.musci.CustomMusicManager
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity
import cn.callerio.news.ui.music.view.SongPlayStateViewManager
import cn.callerio.news.view.webview.game.IWebView
import java.util.HashMap

class ArticleDetailSongJsHelper(
    private val webView: IWebView?,
    private val audioUrl: String?,
    private var article: Article?
) {

    /**
     * The listener is added once per helper, on first access. Because isPlayCurrentAudio returns
     * early on an empty audioUrl, a helper without audio only touches the manager through
     * startPlayAudio.
     */
    private val musicManager: CustomMusicManager by lazy {
        val manager = CustomMusicManager.instance()
        manager.addListener(ArticleDetailSongJsHelperMusicListener(this))
        manager
    }

    init {
        if (isPlayCurrentAudio() && musicManager.isPlaying) {
            invokeAudioCallBack(true)
        }
    }

    fun startPlayAudio() {
        // Obtaining the manager first registers the listener even when there is no audio
        val manager = musicManager
        if (audioUrl.isNullOrEmpty()) return
        // Returns false when there is no target activity or when it already shows this article's
        // id; otherwise it opens a detail page for the article and returns true.
        val onDetailClickCallback = fun(): Boolean {
            val targetActivity =
                SongPlayStateViewManager.getTargetActivity() ?: return false
            if (targetActivity is ContentCommonActivity) {
                if (targetActivity.currentArticleId == article?.id) {
                    return false
                }
            }
            ContentCommonActivity.newInstanceForArticle(targetActivity, article)
            return true
        }
        SongPlayStateViewManager.changeToWebSongPlay(
            manager,
            article?.thumb,
            onDetailClickCallback
        )

        // Same URL but paused resumes, falling back to a fresh prepare if start throws. A
        // different URL prepares this audio. Same URL already playing does nothing.
        if (isPlayCurrentAudio() && !manager.isPlaying) {
            try {
                manager.start()
            } catch (e: Exception) {
                manager.prepare(audioUrl, HashMap<String, String>(), false, 1f, true, null)
            }
        } else if (!isPlayCurrentAudio()) {
            manager.prepare(audioUrl, HashMap<String, String>(), false, 1f, true, null)
        }
    }

    fun pausePlayAudio() {
        if (isPlayCurrentAudio() && musicManager.isPlaying) {
            musicManager.pause()
        }
    }

    fun stopPlayAudio() {
        if (isPlayCurrentAudio() && musicManager.isPlaying) {
            musicManager.stop()
        }
    }

    fun invokeAudioCallBack(isPlay: Boolean) {
        RunUtils.runByMainThread {
            webView ?: return@runByMainThread
            val context = webView.context ?: return@runByMainThread
            // Skips script evaluation when the hosting activity is finishing or destroyed.
            if (context is Activity && (context.isFinishing || context.isDestroyed)) {
                return@runByMainThread
            }
            // Reports "1" only if the caller says playing and the manager still holds this page's
            // URL, so events from other tracks report "0".
            val status = if (isPlay && isPlayCurrentAudio()) {
                "1"
            } else {
                "0"
            }
            webView.evaluateJavascript(String.format("javascript:audioCallBack(%s)", status), null)
        }
    }

    private fun isPlayCurrentAudio(): Boolean {
        if (audioUrl.isNullOrEmpty()) return false
        return StringUtils.equals(audioUrl, musicManager.playUrl)
    }

}
