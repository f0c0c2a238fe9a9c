/*
 * Binds an article row that has one large thumbnail. After the base bind, it sizes the thumbnail
 * to the screen width minus 60dp, with a height of width times image_ratio. It then loads the
 * image with rounded corners, shows the video flag when needed, and for active articles with a
 * description puts that text in the account name.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.model.Article
import cn.callerio.news.utils.ArticleThumbUtils
import cn.callerio.news.view.adapter.OnArticleClickListener

class BigImageViewHolder(
        itemView: View,
        context: Context,
        clickListener: OnArticleClickListener?
) : ArticleBaseViewHolder(itemView, context, clickListener) {

    private val videoFlag by lazy { itemView.findViewById<ImageView>(R.id.videoFlag) }
    val thumb by lazy { itemView.findViewById<ImageView>(R.id.thumb) }

    override fun bind(article: Article, position: Int, fontSize: Int, listType: Int) {
        super.bind(article, position, fontSize, listType)
        // For example, at 1080px and 3x density the width is 1080 - 180 = 900, and an image_ratio
        // of 0.5 gives a height of 450.
        val bigImageWidthLp =
                YouthResUtils.getScreenWidth() - YouthResUtils.dp2px(30 * 2f)
        ArticleThumbUtils.setImageItemSize(
                thumb,
                bigImageWidthLp.toFloat(), bigImageWidthLp * article.image_ratio, true
        )
        ImageLoaderHelper.get()
                .loadRoundCorner(thumb, article.thumb, IMAGE_RADIUS, true)

        // The flag ends up visible when either isShowVideoIcon or isVideo is true, and gone only
        // when both are false.
        videoFlag.visibility = if (article.isShowVideoIcon) View.VISIBLE else View.GONE
        if (article.isVideo) {
            videoFlag.visibility = View.VISIBLE
        }
        // accountName is nullable, so the description is written only when that view exists.
        if (article.isActive && !article.description.isNullOrEmpty()) {
            accountName?.text = article.description
        }
    }
}
