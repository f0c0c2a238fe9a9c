/*
 * Binds the large video row: the shared article fields through the base holder, then the cover and
 * the duration.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.model.Article
import cn.callerio.news.view.adapter.OnArticleClickListener

/**
 * The large video at the top of the feed (item_type 11): cover, play mark and duration.
 */
class HomeVideoViewHolder(
    itemView: View,
    context: Context,
    clickListener: OnArticleClickListener?
) : ArticleBaseViewHolder(itemView, context, clickListener) {

    /**
     * Found on first use. A layout without the view gives null, and that part is then skipped.
     */
    private val thumb by lazy { getViewOrNull<ImageView>(R.id.thumb) }
    private val duration by lazy { getViewOrNull<TextView>(R.id.tv_video_duration) }

    override fun bind(article: Article, position: Int, fontSize: Int, listType: Int) {
        // The base holder binds the shared fields before the cover and duration are set.
        super.bind(article, position, fontSize, listType)
        thumb?.let {
            ImageLoaderHelper.get().loadRoundCorner(it, article.thumb, IMAGE_RADIUS, true)
        }
        duration?.text = article.video_time
        // An empty or missing duration hides the label instead of showing a blank.
        duration?.visibility = if (article.video_time.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
