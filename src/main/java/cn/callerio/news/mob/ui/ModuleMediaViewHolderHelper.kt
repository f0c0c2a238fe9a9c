/*
 * Routes list items to view holders by a numeric code. The extension functions write one of eight
 * codes into an Article's item_type or an ArticleComment's type. An adapter later passes that code
 * as viewType to createMobViewHolder, which inflates the matching binding and wraps it in a
 * holder, and then to bindMobViewHolder, which fills that holder from an Article. Both methods
 * switch on the same eight codes, so a code added to one must be added to the other. A null or
 * false result tells the caller the code is not one of these.
 */
package cn.callerio.news.mob.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.callerio.news.databinding.MobArticleBusinessFeedCardBinding
import cn.callerio.news.databinding.MobArticleDetailRecommendItemBinding
import cn.callerio.news.databinding.MobListFlowCommentItemBinding
import cn.callerio.news.databinding.MobListFlowLargeItemBinding
import cn.callerio.news.databinding.MobVideoDetailRecommendItemBinding
import cn.callerio.news.databinding.MobVideoFeedItemBinding
import cn.callerio.news.mob.ui.viewHolder.ArticleDetailRecommendHeaderHolder
import cn.callerio.news.mob.ui.viewHolder.ArticleDetailRecommendItemHolder
import cn.callerio.news.mob.ui.viewHolder.DetailCommentHeaderHolder
import cn.callerio.news.mob.ui.viewHolder.DetailCommentInsertHolder
import cn.callerio.news.mob.ui.viewHolder.HomeArticleBusinessCardHolder
import cn.callerio.news.mob.ui.viewHolder.HomeArticleFeedItemHolder
import cn.callerio.news.mob.ui.viewHolder.HomeVideoFeedItemHolder
import cn.callerio.news.mob.ui.viewHolder.VideoDetailRecommendItemHolder
import cn.callerio.news.model.Article
import cn.callerio.news.model.ArticleComment
import cn.callerio.news.view.adapter.OnArticleClickListener
import cn.callerio.news.view.adapter.QuickViewHolder

/**
 * 模块媒体 ViewHolder 工厂。
 * “类型常量 / 数据标记 / 创建 ViewHolder / 绑定 ViewHolder”的映射在这里收口。
 */
object ModuleMediaViewHolderHelper {
    /**
     * Each code must differ from the others and from any other view type the same adapter uses, or
     * items would reach the wrong holder. The four private codes can be set from outside only
     * through the marker functions below, while 2004, 2008, 2009 and 2010 are public and can be
     * compared directly.
     */
    private const val HOME_ARTICLE_FEED_ITEM = 2001
    private const val HOME_VIDEO_FEED_ITEM = 2002
    private const val ARTICLE_DETAIL_RECOMMEND_ITEM = 2003
    const val ARTICLE_DETAIL_RECOMMEND_HEADER = 2004
    private const val VIDEO_DETAIL_RECOMMEND_ITEM = 2006
    const val DETAIL_COMMENT_INSERT = 2008
    const val DETAIL_COMMENT_HEADER = 2009
    const val ARTICLE_BUSINESS_FEED_CARD = 2010

    /**
     * Each marker only overwrites the field, so calling two markers on the same Article leaves the
     * last code, for example homeArticleFeedItem after articleBusinessFeedCard leaves 2001.
     */
    fun Article.articleDetailRecommendItem() {
        item_type = ARTICLE_DETAIL_RECOMMEND_ITEM
    }

    fun Article.articleDetailRecommendHeader() {
        item_type = ARTICLE_DETAIL_RECOMMEND_HEADER
    }

    fun Article.articleBusinessFeedCard() {
        item_type = ARTICLE_BUSINESS_FEED_CARD
    }

    fun Article.homeArticleFeedItem() {
        item_type = HOME_ARTICLE_FEED_ITEM
    }

    fun Article.homeVideoFeedItem() {
        item_type = HOME_VIDEO_FEED_ITEM
    }

    fun Article.videoDetailRecommendItem() {
        item_type = VIDEO_DETAIL_RECOMMEND_ITEM
    }

    /**
     * Comment markers write the type field instead of item_type, using codes from the same range
     * as the Article markers.
     */
    fun ArticleComment.detailComment() {
        type = DETAIL_COMMENT_INSERT
    }

    fun ArticleComment.detailCommentHeader() {
        type = DETAIL_COMMENT_HEADER
    }

    /**
     * Each binding is inflated with attachToParent set to false, because the list attaches holder
     * views itself. The parent is still passed so the root gets layout params from it. Any code
     * not listed, such as 2005, returns null.
     */
    fun createMobViewHolder(
        viewType: Int,
        context: Context,
        parent: ViewGroup?
    ): QuickViewHolder? {
        return when (viewType) {
            HOME_ARTICLE_FEED_ITEM -> HomeArticleFeedItemHolder(
                MobListFlowLargeItemBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )

            HOME_VIDEO_FEED_ITEM -> HomeVideoFeedItemHolder(
                MobVideoFeedItemBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )

            ARTICLE_DETAIL_RECOMMEND_ITEM -> ArticleDetailRecommendItemHolder(
                MobArticleDetailRecommendItemBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )

            // This header, the comment header and the home article feed item all inflate the same
            // large list-flow layout, so a change to that layout affects all three holders.
            ARTICLE_DETAIL_RECOMMEND_HEADER -> ArticleDetailRecommendHeaderHolder(
                MobListFlowLargeItemBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )

            VIDEO_DETAIL_RECOMMEND_ITEM -> VideoDetailRecommendItemHolder(
                MobVideoDetailRecommendItemBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )

            DETAIL_COMMENT_INSERT -> DetailCommentInsertHolder(
                MobListFlowCommentItemBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )

            DETAIL_COMMENT_HEADER -> DetailCommentHeaderHolder(
                MobListFlowLargeItemBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )

            ARTICLE_BUSINESS_FEED_CARD -> HomeArticleBusinessCardHolder(
                MobArticleBusinessFeedCardBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )

            else -> null
        }
    }

    /**
     * Returns true for any of the eight known codes, even when the holder's class does not match
     * and nothing is bound. For example, viewType 2001 with a VideoDetailRecommendItemHolder
     * returns true without a bind. It returns false only for an unknown code.
     */
    fun bindMobViewHolder(
        context: Context,
        viewType: Int,
        viewHolder: QuickViewHolder,
        article: Article,
        position: Int,
        articleClickListener: OnArticleClickListener?
    ): Boolean {
        when (viewType) {
            HOME_ARTICLE_FEED_ITEM -> {
                // The is-check smart-casts the holder so that its own bind can be called with the
                // shared arguments.
                if (viewHolder is HomeArticleFeedItemHolder) viewHolder.bind(context, article, position, articleClickListener)
            }

            HOME_VIDEO_FEED_ITEM -> {
                // HomeVideoFeedItemHolder has nothing to bind; it shows its layout as is.
            }

            ARTICLE_DETAIL_RECOMMEND_ITEM -> {
                if (viewHolder is ArticleDetailRecommendItemHolder) viewHolder.bind(context, article, position, articleClickListener)
            }

            ARTICLE_DETAIL_RECOMMEND_HEADER -> {
                if (viewHolder is ArticleDetailRecommendHeaderHolder) viewHolder.bind(context, article, position, articleClickListener)
            }

            VIDEO_DETAIL_RECOMMEND_ITEM -> {
                if (viewHolder is VideoDetailRecommendItemHolder) viewHolder.bind(context, article, position, articleClickListener)
            }

            // The comment codes are bound from an Article as well, because this method takes only
            // an Article.
            DETAIL_COMMENT_INSERT -> {
                if (viewHolder is DetailCommentInsertHolder) viewHolder.bind(context, article, position, articleClickListener)
            }

            DETAIL_COMMENT_HEADER -> {
                if (viewHolder is DetailCommentHeaderHolder) viewHolder.bind(context, article, position, articleClickListener)
            }

            ARTICLE_BUSINESS_FEED_CARD -> {
                if (viewHolder is HomeArticleBusinessCardHolder) viewHolder.bind(context, article, position, articleClickListener)
            }

            else -> return false
        }
        // Reached by every listed branch, including the video feed item, which binds nothing.
        return true
    }
}
