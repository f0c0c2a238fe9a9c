/*
 * Renders one feed row for an interactive article: a title at the caller's font size, either one
 * thumbnail or a strip of three photos, up to three avatars, an interaction count and a publish
 * time. The view binding is created lazily on the first bindData call. At that moment, if the home
 * style config's thumb adapter value is 0, it also sizes the three strip images. bindData builds a
 * local listener that marks the article read and opens the detail page. The same listener forwards
 * deletes from the popup to the holder's outer listener.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.databinding.ItemArticleInteractiveBinding
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.model.Article
import cn.callerio.news.ui.homearticle.HotRankActivity
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity
import cn.callerio.news.ui.homearticle.helper.HotRankFromType
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.ArticleThumbUtils
import cn.callerio.news.view.adapter.OnArticleClickListener

class ArticleInteractiveHolder(context: Context, parent: ViewGroup, listener: OnArticleClickListener?) :
    ArticleBaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_article_interactive, parent, false)
        , context, listener) {
    /**
     * Built once per holder, so the thumb size config is read only on the first bind; a later
     * config change does not resize rows already created.
     */
    private val binding by lazy {
        ItemArticleInteractiveBinding.bind(view).apply {
            when (AppConfigHelper.getHomeStyleConfig().android_thumb_adapter) {
                0 -> {
                    ArticleThumbUtils.setImageItemSize(ivArticleThumb1, 226f, 154f, false)
                    ArticleThumbUtils.setImageItemSize(ivArticleThumb2, 226f, 154f, false)
                    ArticleThumbUtils.setImageItemSize(ivArticleThumb3, 226f, 154f, false)
                }
                else -> {
                }// do nothing
            }
        }
    }

    fun bindData(article: Article, fontSize: Int) {
        with(binding) {
            articleItemTop.visibility = if (article.isHideItem) View.GONE else View.VISIBLE
            interactiveMore.setOnClickListener {
                HotRankActivity.start(it.context, HotRankFromType.FEED_RECOMMEND_INTERACTIVE, 2)
            }
            tvArticleTitle.text = article.title
            tvArticleTitle.isSelected = article.is_read
            tvArticleTitle.setTextSize(fontSize.toFloat())
            tvArticleTitle.setLineSpacing(0f, 1.1f)
            val photos  = article.extra
            // The strip needs three photos; with a null list or fewer photos, for example two, the
            // single thumbnail is shown instead. Both branches call the loader for all four image
            // views, passing an empty url to the ones left unused.
            if (photos == null || photos.size < 3) {
                articleThumbGroup.visibility = View.GONE
                ivArticleThumb.visibility = if (article.thumbUrl.isNotNullOrEmpty()) View.VISIBLE else View.GONE
                ImageLoaderHelper.get().load(ivArticleThumb, article.thumbUrl)
                ImageLoaderHelper.get().loadLeftRoundCorner(ivArticleThumb1, "", IMAGE_RADIUS, false)
                ImageLoaderHelper.get().load(ivArticleThumb2, "")
                ImageLoaderHelper.get().loadRightRoundCorner(ivArticleThumb3, "", IMAGE_RADIUS, false)
            } else {
                articleThumbGroup.visibility = View.VISIBLE
                ivArticleThumb.visibility = View.GONE
                ImageLoaderHelper.get().load(ivArticleThumb, "")
                ImageLoaderHelper.get().loadLeftRoundCorner(ivArticleThumb1, photos[0], IMAGE_RADIUS, false)
                ImageLoaderHelper.get().load(ivArticleThumb2, photos[1])
                ImageLoaderHelper.get().loadRightRoundCorner(ivArticleThumb3, photos[2], IMAGE_RADIUS, false)
            }
            // getOrNull keeps a null avatar list, or one shorter than three, from throwing; each
            // missing slot is loaded with a null url.
            ImageLoaderHelper.get().load(avatar1, article.avatar?.getOrNull(0))
            ImageLoaderHelper.get().load(avatar2, article.avatar?.getOrNull(1))
            ImageLoaderHelper.get().load(avatar3, article.avatar?.getOrNull(2))

            val helper = object : OnArticleClickListener {
                override fun onArticleClick(v: View, data: Article?, position: Int) {
                    data ?: return
                    data.is_read = true
                    binding.tvArticleTitle.isSelected = data.is_read
                    ContentCommonActivity.newInstanceForArticle(mContext, data, data)
                }

                override fun delete(
                    v: View,
                    adapterPosition: Int,
                    article: Article,
                    type: Int,
                    report: Int,
                    reason: String?,
                    articleIds: String?
                ) {
                    mListener?.delete(
                        view,
                        adapterPosition,
                        article,
                        type,
                        report,
                        reason,
                        articleIds
                    )
                }
            }

            root.setOnClickListener {
                // Position 0 is passed because onArticleClick above never reads its position
                // argument.
                helper.onArticleClick(root, article, 0)
            }

            tvHotComment.text = article.interactive_num
            // Hidden when interactive_num is null or empty, judged from the text the view now
            // holds.
            tvHotComment.visibility = if (tvHotComment.text.isNotNullOrEmpty()) View.VISIBLE else View.GONE
            tvInviteTime1.text = article.publishTime
            ivDeleteItem1.visibility = View.VISIBLE
            ivDeleteItem1.setOnClickListener {
                // position is read when the delete icon is tapped, not when the row is bound.
                showDeletePopup(itemView, ivDeleteItem1, position, article, false, helper)
            }
        }
    }


}
