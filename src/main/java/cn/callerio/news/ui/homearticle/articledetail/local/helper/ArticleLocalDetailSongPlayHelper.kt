/*
 * Ties a tap target to the shared CustomMusicManager player for one audio URL. Whether this page
 * is current is judged by comparing audioUrl with the player's playUrl, so two pages with the same
 * URL share that state. Each tap picks pause, resume or a fresh prepare, then refresh() redraws
 * the icon and label. An ON_DESTROY observer stops the player only if it still holds this page's
 * audio.
 */
package cn.callerio.news.ui.homearticle.articledetail.local.helper

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import cn.callerio.news.R
import cn.callerio.news.model.Article
import cn.callerio.news.musci.CustomMusicManager

/**
 * The "listen to the article" button of an article page: plays or pauses the article's audio
 * ([audioUrl]) and stops it when the page goes.
 */
class ArticleLocalDetailSongPlayHelper(
    lifecycle: Lifecycle,
    private val audioUrl: String?,
    private val article: Article?,
    private val group: ViewGroup
) {
    private val playIcon: ImageView? = group.findViewById(R.id.iv_read_article_play)
    private val label: TextView? = group.findViewById(R.id.tv_read_article)

    init {
        group.setOnClickListener { toggle() }
        refresh()
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && isCurrent()) {
                CustomMusicManager.instance().stop()
            }
        })
    }

    /**
     * Shows only the play button once the page is scrolled under the title bar ([isTitle]), the
     * button with its text otherwise.
     */
    fun switchTitleState(isTitle: Boolean) {
        label?.visibility = if (isTitle) View.GONE else View.VISIBLE
    }

    private fun toggle() {
        // Without audio a tap does nothing and the button keeps its play look.
        if (audioUrl.isNullOrEmpty()) return
        val manager = CustomMusicManager.instance()
        if (isCurrent() && manager.isPlaying) {
            manager.pause()
        } else if (isCurrent()) {
            // Resuming this page's audio falls back to a new prepare when start throws.
            try {
                manager.start()
            } catch (e: Exception) {
                manager.prepare(audioUrl, HashMap<String, String>(), false, 1f, true, null)
            }
        } else {
            // The player holds another URL or none, so prepare loads this page's audio in its
            // place.
            manager.prepare(audioUrl, HashMap<String, String>(), false, 1f, true, null)
        }
        refresh()
    }

    private fun refresh() {
        val playing = isCurrent() && CustomMusicManager.instance().isPlaying
        // A selected icon means this page's audio is playing.
        playIcon?.isSelected = playing
        label?.setText(if (playing) R.string.home_read_article_pause else R.string.home_read_article_play)
    }

    private fun isCurrent(): Boolean {
        if (audioUrl.isNullOrEmpty()) return false
        return audioUrl == CustomMusicManager.instance().playUrl
    }
}
