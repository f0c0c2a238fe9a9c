/*
 * RecyclerView adapter for the local article detail list that extends the related-article adapter
 * with four extra view types: share, error, loading and channel read. Every other type falls
 * through to the parent. Config and listeners are stored through setters and read when rows bind,
 * so they must be set before the matching rows are bound. The last bound share holder is kept so
 * clearMemory can release it. Divider display follows each item's isShowLine flag.
 */
package cn.callerio.news.ui.homearticle.articledetail.local.adapter

import android.content.Context
import android.view.ViewGroup
import cn.callerio.news.R
import cn.callerio.news.mob.ui.viewHolder.ArticleDetailRecommendHeaderHolder
import cn.callerio.news.mob.ui.viewHolder.ArticleDetailRecommendItemHolder
import cn.callerio.news.model.Article
import cn.callerio.news.ui.homearticle.adapter.NewArticleDetailLocalRelateAdapter
import cn.callerio.news.ui.homearticle.articledetail.ArticleDetailConfigInfo
import cn.callerio.news.ui.homearticle.articledetail.Interface.ArticleDetailLocalRelateShareListener
import cn.callerio.news.ui.homearticle.articledetail.holder.ArticleDetailChannelReadHolder
import cn.callerio.news.ui.homearticle.articledetail.holder.ArticleDetailLocalRelateErrorHolder
import cn.callerio.news.ui.homearticle.articledetail.holder.ArticleDetailLocalRelateLoadingHolder
import cn.callerio.news.ui.homearticle.articledetail.holder.ArticleDetailsShareHolder
import cn.callerio.news.view.adapter.QuickViewHolder
import cn.callerio.news.view.recyclerview.DividerItemInterface

/**
 * 文章详情界面本地化相关适配器
 */
class ArticleDetailLocalAdapter(context: Context, articleList: ArrayList<Article>) :
        NewArticleDetailLocalRelateAdapter(context, articleList), DividerItemInterface {

    /**
     * Shared config: set by setRelateShareListener and setArticleDetailInfoAndNotify, mutated in
     * place by setIsThumbsUp, and passed to the share holder on bind.
     */
    private var mConfigInfo: ArticleDetailConfigInfo? = null
    private var mRelateShareListener: ArticleDetailLocalRelateShareListener? = null
    private var mRelateRetryListener: OnRelateRetryListener? = null
    /**
     * Called with the bound item through the lambda handed to the channel-read holder.
     */
    var mChannelReadListener: ((item: Article) -> Unit)? = null
    var detailBindMediaStatus = true

    //点击打赏的 item
    private var materialClickItemViewHolder: ArticleDetailRecommendItemHolder? = null
    private var materialClickHeaderViewHolder: ArticleDetailRecommendHeaderHolder? = null
    private var materialClickArticle: Article? = null
    var articleShareHolder: ArticleDetailsShareHolder? = null
        private set

    override fun newView(viewType: Int, parent: ViewGroup?): QuickViewHolder {
        return when (viewType) {
            98 -> ArticleDetailChannelReadHolder(getInflate(R.layout.article_detail_local_channel_read, parent))
            91 -> {
                ArticleDetailsShareHolder(getInflate(R.layout.article_detail_relate_share, parent))
            }
            92 -> ArticleDetailLocalRelateErrorHolder(getInflate(R.layout.article_detail_local_relate_error, parent))
            93 -> ArticleDetailLocalRelateLoadingHolder(getInflate(R.layout.article_detail_local_relate_loading, parent))
            else -> super.newView(viewType, parent)
        }
    }

    /**
     * The casts rely on getItemViewType returning the same type that newView used to build this
     * holder.
     */
    override fun newConvert(holder: QuickViewHolder, item: Article, position: Int) {
        when (getItemViewType(position)) {
            91 -> {
                // Overwritten on every share-row bind, so it holds the most recently bound share
                // holder.
                articleShareHolder = (holder as ArticleDetailsShareHolder).apply {
                    bindData(mConfigInfo, mRelateShareListener)
                }
            }
            92 -> (holder as ArticleDetailLocalRelateErrorHolder).bindData(mRelateRetryListener)
            93 -> (holder as ArticleDetailLocalRelateLoadingHolder).bindData()
            // The lambda reads mChannelReadListener when it runs, so a listener set after binding
            // still receives the call.
            98 -> (holder as ArticleDetailChannelReadHolder).bindData(item) { mChannelReadListener?.invoke(it) }
            else -> super.newConvert(holder, item, position)
        }
    }

    fun setRelateRetryListener(listener: OnRelateRetryListener) {
        mRelateRetryListener = listener
    }

    fun setRelateShareListener(articleDetailInfo: ArticleDetailConfigInfo?, listener: ArticleDetailLocalRelateShareListener?) {
        mConfigInfo = articleDetailInfo
        mRelateShareListener = listener
    }

    /**
     * 更新点赞状态
     */
    fun setIsThumbsUp(isThumbsUp:Int){
        // No notify is sent here. The new value reaches the share row only on its next bind.
        mConfigInfo?.is_thumbs_up = isThumbsUp
    }

    /**
     * setArticleDetailInfo
     */
    fun setArticleDetailInfoAndNotify(articleDetailInfo: ArticleDetailConfigInfo, isNotify: Boolean) {
        mConfigInfo = articleDetailInfo
        if (isNotify) {
            // Only the row at index 0 is rebound. Other rows that read mConfigInfo pick it up on
            // their next bind.
            notifyItemChanged(0)
        }
    }

    /**
     * add
     */
    override fun add(elem: Article) {
        val lastSize = data.size
        data.add(elem)
        // The appended element sits at the old size. With 5 items, index 5 is notified as inserted.
        notifyItemInserted(lastSize)
    }

    /**
     * clearMemory
     */
    override fun clearMemory() {
        // After the parent's cleanup, the retry and share listeners are dropped, the kept share
        // holder releases its resources, and the material-click fields are cleared. mConfigInfo
        // and mChannelReadListener are left as they are.
        super.clearMemory()
        mRelateRetryListener = null
        mRelateShareListener = null
        articleShareHolder?.releaseResource()
        clearMaterialClickRewardData()
    }

    /**
     * A position outside the list, such as -1 or one equal to data.size, returns true, so a
     * divider is drawn there.
     */
    override fun isShowDecoration(position: Int): Boolean {
        if (data.size > position && position >= 0) {
            return data[position].isShowLine
        }
        return true
    }

    /**
     * 清理素材打赏点击中的数据信息
     */
    private fun clearMaterialClickRewardData() {
        materialClickArticle = null
        materialClickItemViewHolder = null
        materialClickHeaderViewHolder = null
    }

    /**
     * 文章失败时重新
     */
    interface OnRelateRetryListener {

        /**
         * The listener is handed to the error holder each time an error row binds.
         */
        fun onClick()
    }
}
