/*
 * Binds the three-picture row: the shared fields through the base holder, then up to three
 * pictures, each falling back to thumb.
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
 * A row with the title over three pictures (item_type 4); the pictures are the first three of
 * extra, falling back to thumb for a missing one.
 */
class ThreeImageViewHolder(
    itemView: View,
    context: Context,
    clickListener: OnArticleClickListener?
) : ArticleBaseViewHolder(itemView, context, clickListener) {

    /**
     * Found together on first use. Any of the three is null if the layout lacks it.
     */
    private val thumbs by lazy {
        listOf(
            getViewOrNull<ImageView>(R.id.iv_article_thumb1),
            getViewOrNull<ImageView>(R.id.iv_article_thumb2),
            getViewOrNull<ImageView>(R.id.iv_article_thumb3)
        )
    }

    override fun bind(article: Article, position: Int, fontSize: Int, listType: Int) {
        super.bind(article, position, fontSize, listType)
        thumbs.forEachIndexed { index, imageView ->
            imageView ?: return@forEachIndexed
            // With two urls in extra, the third picture uses thumb. With extra null, all three use
            // thumb.
            val url = article.extra?.getOrNull(index) ?: article.thumb
            ImageLoaderHelper.get().loadRoundCorner(imageView, url, IMAGE_RADIUS, true)
        }
    }
}
