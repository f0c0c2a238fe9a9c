/*
 * Binds a small-picture row: the shared fields through the base holder, the picture, and the video
 * mark.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.model.Article
import cn.callerio.news.view.adapter.OnArticleClickListener

/**
 * A row with the title beside one small picture (item_type 3, 22; 11 in the related list).
 */
class SmallImageViewHolder(
    val adapter: ArticleFeedAdapter,
    itemView: View,
    context: Context,
    clickListener: OnArticleClickListener?
) : ArticleBaseViewHolder(itemView, context, clickListener) {

    private val thumb by lazy { getViewOrNull<ImageView>(R.id.iv_article_thumb) }
    /**
     * Found on first use; null when the layout lacks it.
     */
    private val videoFlag by lazy { getViewOrNull<View>(R.id.videoFlag) }

    override fun bind(article: Article, position: Int, fontSize: Int, listType: Int) {
        super.bind(article, position, fontSize, listType)
        thumb?.let {
            ImageLoaderHelper.get().loadRoundCorner(it, article.thumb, IMAGE_RADIUS, true)
        }
        // The mark shows for a video, or when isShowVideoIcon asks for it, even on an article that
        // is not a video.
        videoFlag?.visibility = if (article.isVideo || article.isShowVideoIcon) View.VISIBLE else View.GONE
    }
}
