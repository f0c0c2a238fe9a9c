/*
 * Lists a video's comments page by page inside a panel and mirrors comment actions both in that
 * list and in the count header. onViewCreated wires the adapter to a CommentHelper whose
 * CommentLoadListener callbacks land here. The first page is requested at once, and each further
 * page when the more row is tapped, keyed by the last top-level comment's id. The count comes from
 * configInfo.comment_num, which posts and deletes adjust before showCount redraws it.
 */
package cn.callerio.news.ui.homearticle.articledetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseFragment
import cn.callerio.news.helper.CommentHelper
import cn.callerio.news.listener.CommentLoadListener
import cn.callerio.news.model.Article
import cn.callerio.news.model.ArticleComment
import cn.callerio.news.ui.homearticle.adapter.CommentMoreViewHolder
import cn.callerio.news.ui.homearticle.adapter.NewArticleDetailLocalRelateAdapter
import cn.callerio.news.ui.homearticle.adapter.listener.OnClickMoreCommentListener
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * The comment panel of a video: its comments page by page, the input for a new one, and the
 * comment actions. It closes by leaving its host's back stack.
 */
class CommentListFragment : BaseFragment(), CommentLoadListener {

    private var article: Article? = null
    private var configInfo: ArticleDetailConfigInfo? = null
    private var adapter: NewArticleDetailLocalRelateAdapter? = null
    private var commentHelper: CommentHelper? = null
    private var countView: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_comment_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taps on the panel stay in the panel.
        view.setOnClickListener { }
        view.findViewById<View>(R.id.iv_comment_list_close).setOnClickListener { close() }
        countView = view.findViewById(R.id.tv_comment_list_count)
        val item = article
        val host = activity
        // With no article or host there is nothing to load, so the panel leaves the back stack at
        // once.
        if (item == null || host == null) {
            close()
            return
        }
        val list: RecyclerView = view.findViewById(R.id.rv_comment_list)
        list.layoutManager = LinearLayoutManager(host)
        val listAdapter = NewArticleDetailLocalRelateAdapter(host, ArrayList())
        listAdapter.isArticleDetail = false
        listAdapter.setArticle(item)
        listAdapter.setArticleConfigInfo(configInfo)
        listAdapter.mCompositeDisposable = getCompositeDisposable()
        val helper = CommentHelper(item, host, getCompositeDisposable(), this, false)
        val control = helper.generateCommentControl()
        listAdapter.setCommentControl(control)
        listAdapter.onClickMoreCommentListener = object : OnClickMoreCommentListener {
            override fun onClickMoreCommentListener(holder: CommentMoreViewHolder) {
                // The cursor for the next page is the id of the last listed top-level comment with
                // a non-empty id. For example, rows A, B and a reply of B give B's id. The opening
                // request sends null instead.
                val lastId = listAdapter.data.lastOrNull { it.articleComment != null && it.articleComment.parent == null && !it.articleComment.id.isNullOrEmpty() }
                    ?.articleComment?.id
                helper.requestArticleComment(item.id, item.source_type, lastId)
            }
        }
        // Every row is liked as a top comment, with null as the reply; the callback redraws the
        // row that holds the very same object.
        listAdapter.onCommentPraiseClickListener = OnItemClickListener { _, _, position ->
            val comment = listAdapter.getItem(position)?.articleComment ?: return@OnItemClickListener
            helper.reviewComment(comment, null) { changed ->
                val index = listAdapter.data.indexOfFirst { it.articleComment === changed }
                if (index >= 0) listAdapter.notifyItemChanged(index)
            }
        }
        list.adapter = listAdapter
        adapter = listAdapter
        commentHelper = helper
        view.findViewById<View>(R.id.tv_comment_input).setOnClickListener { control.onOpenCommentDialog() }
        // The count shows before any page loads, taken from configInfo.
        showCount()
        helper.requestArticleComment(item.id, item.source_type, null)
    }

    private fun showCount() {
        val count = configInfo?.comment_num ?: 0
        // A positive count shows as the number plus the suffix, so 12 gives "12条评论". Zero, or no
        // configInfo, shows the home_comment_count string.
        countView?.text = if (count > 0) "${count}条评论" else getString(R.string.home_comment_count)
    }

    private fun close() {
        // parentFragmentManager throws IllegalStateException when the fragment is not attached, so
        // close does nothing then.
        if (isAdded) {
            parentFragmentManager.popBackStack()
        }
    }

    override fun onLoadSuccess(comments: ArrayList<ArticleComment>, isEmpty: Boolean) {
        val listAdapter = adapter ?: return
        // Only the last row whose comment type is 54 or 55 is removed before the new page is
        // appended at the end; all other rows stay.
        val end = listAdapter.data.indexOfLast { it.articleComment?.type == 54 || it.articleComment?.type == 55 }
        if (end >= 0) listAdapter.removeAt(end)
        listAdapter.addData(comments.map { Article(0, it) })
    }

    override fun onLoadDetailSuccess(comments: ArrayList<ArticleComment>) {
    }

    override fun onLoadFail(throwable: Throwable) {
    }

    override fun onPostCommentSuccess(comment: ArticleComment) {
        val listAdapter = adapter ?: return
        // The first row of type 43, if any, is dropped before the new comment goes in at index 0,
        // and the count rises by one.
        val empty = listAdapter.data.indexOfFirst { it.articleComment?.type == 43 }
        if (empty >= 0) listAdapter.removeAt(empty)
        listAdapter.addData(0, Article(0, comment))
        configInfo?.let { it.comment_num = it.comment_num + 1 }
        showCount()
    }

    override fun onPostChildCommentSuccess(parentId: String?, child: ArticleComment) {
        val listAdapter = adapter ?: return
        // The parent is matched by id among the listed rows; a parent that is not listed is left
        // alone and nothing is redrawn.
        val index = listAdapter.data.indexOfFirst { it.articleComment != null && it.articleComment.id == parentId }
        if (index < 0) return
        val parent = listAdapter.data[index].articleComment
        parent.reply_count = parent.reply_count + 1
        listAdapter.notifyItemChanged(index)
    }

    override fun onRemoveCommentSuccess(comment: ArticleComment?, replay: ArticleComment?) {
        val listAdapter = adapter ?: return
        // A null comment, or one that is not listed, changes nothing.
        comment ?: return
        val index = listAdapter.data.indexOfFirst { it.articleComment != null && it.articleComment.id == comment.id }
        if (index < 0) return
        // A null replay means a top-level comment was deleted: its row leaves and the count falls,
        // never below zero. Otherwise a reply was deleted, and only its parent's reply_count
        // falls, so 3 becomes 2 and 0 stays 0.
        if (replay == null) {
            listAdapter.removeAt(index)
            configInfo?.let { it.comment_num = (it.comment_num - 1).coerceAtLeast(0) }
            showCount()
        } else {
            val parent = listAdapter.data[index].articleComment
            parent.reply_count = (parent.reply_count - 1).coerceAtLeast(0)
            listAdapter.notifyItemChanged(index)
        }
    }

    override fun onCommentUpdate(comment: ArticleComment) {
        val listAdapter = adapter ?: return
        val index = listAdapter.data.indexOfFirst { it.articleComment != null && it.articleComment.id == comment.id }
        if (index >= 0) {
            // The row takes the given object in place of its old one before it is redrawn.
            listAdapter.data[index].articleComment = comment
            listAdapter.notifyItemChanged(index)
        }
    }

    override fun onReleaseResource() {
        super.onReleaseResource()
        adapter?.clearMemory()
    }

    companion object {
        /** The comment panel of video [article], with its detail config [configInfo]. */
        @JvmStatic
        fun newInstance(article: Article, configInfo: ArticleDetailConfigInfo): CommentListFragment {
            val fragment = CommentListFragment()
            // The fields are set directly; only the article is also put in the arguments, where
            // onCreate looks when the field is empty.
            fragment.article = article
            fragment.configInfo = configInfo
            fragment.arguments = Bundle().apply { putParcelable("item", article) }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment recreated by the system has null fields, so the article is read back from the
        // "item" argument; configInfo has no such copy and stays null.
        if (article == null) {
            article = arguments?.getParcelable("item")
        }
    }
}
