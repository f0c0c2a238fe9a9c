/*
 * Extends the article-detail list adapter with four topic row types and binds topic rows to their
 * own holders, leaving comment rows to the parent. getItemViewType picks a topic type only for
 * rows that have no comment and whose item_type lies in 1000 to 1003. newView and newConvert then
 * build and fill the matching holder. The header's extras (listener, tabs) are kept in fields and
 * applied on every header bind. So setTopBar and refreshHeaderObserverState only need to rebind or
 * update the header row.
 */
package cn.callerio.news.ui.homearticle.topic.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.callerio.news.databinding.ItemListTopicActionItemLayoutBinding
import cn.callerio.news.databinding.ItemListTopicBottomLayoutBinding
import cn.callerio.news.databinding.ItemListTopicHearderBinding
import cn.callerio.news.databinding.ItemListTopicTitleLayoutBinding
import cn.callerio.news.listener.CommentControl
import cn.callerio.news.model.Article
import cn.callerio.news.model.TopicBottomStateData
import cn.callerio.news.model.TopicDescData
import cn.callerio.news.model.TopicDetailData
import cn.callerio.news.model.TopicTitleData
import cn.callerio.news.ui.homearticle.articledetail.ArticleDetailConfigInfo
import cn.callerio.news.ui.homearticle.adapter.CommentMoreViewHolder
import cn.callerio.news.ui.homearticle.adapter.NewArticleDetailLocalRelateAdapter
import cn.callerio.news.ui.homearticle.adapter.listener.OnClickMoreCommentListener
import cn.callerio.news.view.adapter.QuickViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * The list of a topic page: its header (1000), then per module a title (1001), its contents (1002)
 * and a "more" row (1003); the comment rows are those of the article lists.
 */
class TopicDetailAdapter(context: Context) : NewArticleDetailLocalRelateAdapter(context, ArrayList()) {

    var headerListener: OnTopicHeaderListener? = null

    /**
     * The JVM setter name differs from the parent's setCommentControl. This setter calls that
     * method so the adapter and its parent hold the same control.
     */
    @set:JvmName("setTopicCommentControl")
    var commentControl: CommentControl? = null
        set(value) {
            field = value
            setCommentControl(value)
        }

    private var topicStateListener: OnTopicClickListener? = null
    private var tabs: ArrayList<TopicDetailData>? = null
    private var tabListener: TopicTabListener? = null

    init {
        isArticleDetail = false
        // The comment rows (the empty one too) read the article config, which a topic page has not.
        setArticleConfigInfo(ArticleDetailConfigInfo())
    }

    val count: Int
        get() = itemCount

    fun setOnClickMoreCommentListener(listener: () -> Unit) {
        // Wraps the lambda. The holder argument is dropped, so the caller only learns that more
        // comments were asked for.
        onClickMoreCommentListener = object : OnClickMoreCommentListener {
            override fun onClickMoreCommentListener(holder: CommentMoreViewHolder) {
                listener()
            }
        }
    }

    fun setOnCommentPraiseClickListener(listener: (BaseQuickAdapter<*, *>, View, Int) -> Unit) {
        onCommentPraiseClickListener = OnItemClickListener { adapter, view, position -> listener(adapter, view, position) }
    }

    fun setOnTopicStateListener(listener: OnTopicClickListener?) {
        topicStateListener = listener
    }

    /** The modules shown as tabs in the header. */
    fun setTopBar(content: ArrayList<TopicDetailData>?, listener: TopicTabListener?) {
        tabs = content
        tabListener = listener
        // The header is found by item_type rather than assumed at position 0. If no header row
        // exists yet, the tabs are only stored and appear on the next header bind.
        val header = data.indexOfFirst { it.item_type == TYPE_HEADER }
        if (header >= 0) notifyItemChanged(header)
    }

    /** Shows the subscribe state in the header. */
    fun refreshHeaderObserverState(isFavorite: Boolean) {
        val header = data.indexOfFirst { it.item_type == TYPE_HEADER }
        if (header < 0) return
        // A bound header holder is updated directly, with no rebind. When the header has no holder
        // of that class, notifyItemChanged asks for a rebind instead.
        val holder = recyclerView.findViewHolderForAdapterPosition(header)
        if (holder is TopicItemHeaderViewHolder) {
            holder.setObserverState(isFavorite)
        } else {
            notifyItemChanged(header)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // A comment row keeps the parent's type even if its item_type falls in 1000 to 1003. For
        // example, a row with item_type 1002 and articleComment set goes to super.
        if (item != null && item.articleComment == null && item.item_type in TYPE_HEADER..TYPE_MORE) {
            return item.item_type
        }
        return super.getItemViewType(position)
    }

    override fun getItemId(position: Int): Long {
        // Ids come from object identity, so the same Article instance keeps its id when rows
        // shift. A missing item falls back to its position.
        val item = getItem(position) ?: return position.toLong()
        return System.identityHashCode(item).toLong()
    }

    override fun newView(viewType: Int, parent: ViewGroup?): QuickViewHolder {
        // parent is asserted non-null, so a null parent throws here.
        val inflater = LayoutInflater.from(parent!!.context)
        return when (viewType) {
            TYPE_HEADER -> TopicItemHeaderViewHolder(ItemListTopicHearderBinding.inflate(inflater, parent, false))
            TYPE_TITLE -> TopicItemTitleHolder(ItemListTopicTitleLayoutBinding.inflate(inflater, parent, false))
            TYPE_CONTENT -> TopicItemEventActionHolder(ItemListTopicActionItemLayoutBinding.inflate(inflater, parent, false))
            TYPE_MORE -> TopicItemBottomMoreHolder(ItemListTopicBottomLayoutBinding.inflate(inflater, parent, false))
            else -> super.newView(viewType, parent)
        }
    }

    override fun newConvert(holder: QuickViewHolder, item: Article, position: Int) {
        when (holder) {
            is TopicItemHeaderViewHolder -> {
                holder.onTopicHeaderListener = headerListener
                // The safe casts pass null to setData when a row of this type is not of the
                // expected class.
                holder.setData(item as? TopicDescData, position, fontSize)
                tabs?.let { holder.setTabData(it, tabListener) }
            }
            is TopicItemTitleHolder -> holder.setData(item as? TopicTitleData, position)
            is TopicItemEventActionHolder -> {
                // Content rows share the parent's mListener for their actions.
                holder.mActionListener = mListener
                holder.setData(item, fontSize, position)
            }
            is TopicItemBottomMoreHolder -> {
                holder.onTopicListener = topicStateListener
                holder.setData(item as? TopicBottomStateData, position)
            }
            else -> super.newConvert(holder, item, position)
        }
    }

    companion object {
        const val TYPE_HEADER = 1000
        const val TYPE_TITLE = 1001
        const val TYPE_CONTENT = 1002
        const val TYPE_MORE = 1003
    }
}
