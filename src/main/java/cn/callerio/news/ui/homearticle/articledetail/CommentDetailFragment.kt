/*
 * Shows one top comment followed by its replies and keeps that list in step with a CommentHelper.
 * onViewCreated builds the adapter and the helper, shows the top comment alone, then asks for its
 * replies. The helper answers through the CommentLoadListener methods below, which rebuild or
 * patch the adapter's rows. The top comment object is shared state: every reply row points to it
 * as parent, and its reply_count is raised or lowered here before row 0 is redrawn. Each change is
 * also posted on RxStickyBus, so the screen that opened this one can mirror it.
 */
package cn.callerio.news.ui.homearticle.articledetail

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.helper.CommentHelper
import cn.callerio.news.helper.OnMoreCommentClickIntercept
import cn.callerio.news.listener.CommentControl
import cn.callerio.news.listener.CommentLoadListener
import cn.callerio.news.model.Article
import cn.callerio.news.model.ArticleComment
import cn.callerio.news.model.event.ArticleCommentDeleteEvent
import cn.callerio.news.model.event.ArticleCommentInsertEvent
import cn.callerio.news.model.event.ArticleCommentUpdateEvent
import cn.callerio.news.ui.base.MoreActivity
import cn.callerio.news.ui.base.MoreInnerFragment
import cn.callerio.news.ui.homearticle.adapter.NewArticleDetailLocalRelateAdapter
import cn.callerio.news.utils.JsonUtils
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * One comment with all its replies: reply to it or to a reply, like, delete or report. What
 * changes here is announced to the page underneath (the comment events).
 */
class CommentDetailFragment : MoreInnerFragment(), CommentLoadListener {

    private var article: Article? = null
    private var comment: ArticleComment? = null
    private var adapter: NewArticleDetailLocalRelateAdapter? = null
    private var commentHelper: CommentHelper? = null
    private var commentControl: CommentControl? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        article = arguments?.getParcelable(ARG_ARTICLE)
        // The comment arrives as JSON text under ARG_COMMENT, while the article is a parcel; if
        // either ends up null, onViewCreated closes the screen.
        comment = JsonUtils.fromJson(arguments?.getString(ARG_COMMENT), ArticleComment::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_comment_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.iv_back).setOnClickListener { activity?.finish() }
        val item = article
        val top = comment
        val host = activity
        // Without the article, the top comment or a host activity there is nothing to show, so the
        // screen closes at once.
        if (item == null || top == null || host == null) {
            activity?.finish()
            return
        }
        val list: RecyclerView = view.findViewById(R.id.rv_comment_detail)
        list.layoutManager = LinearLayoutManager(host)
        val listAdapter = NewArticleDetailLocalRelateAdapter(host, ArrayList())
        listAdapter.setArticle(item)
        listAdapter.mCompositeDisposable = getCompositeDisposable()
        // The fragment itself is the helper's load listener, so request results arrive in the
        // overrides below.
        val helper = CommentHelper(item, host, getCompositeDisposable(), this, false)
        val control = helper.generateCommentControl(object : OnMoreCommentClickIntercept {
            override fun onMoreCommentClickIntercept(article: Article, comment: ArticleComment) {
                // Already on the replies of this comment.
            }
        })
        listAdapter.setCommentControl(control)
        // A like on a reply is sent as reviewComment(top, reply), and a like on the top comment as
        // reviewComment(top, null). The parent link that decides this is set in
        // onLoadDetailSuccess and onPostChildCommentSuccess.
        listAdapter.onCommentPraiseClickListener = OnItemClickListener { _, _, position ->
            val row = listAdapter.getItem(position)?.articleComment ?: return@OnItemClickListener
            val parent = row.parent
            val target = if (parent == null) row else parent
            helper.reviewComment(target, if (parent == null) null else row) { changed ->
                val index = listAdapter.data.indexOfFirst { it.articleComment === changed }
                if (index >= 0) listAdapter.notifyItemChanged(index)
                RxStickyBus.getInstance().post(ArticleCommentUpdateEvent(changed))
            }
        }
        list.adapter = listAdapter
        adapter = listAdapter
        commentHelper = helper
        commentControl = control
        // The top comment shows on its own at once; onLoadDetailSuccess later replaces the whole
        // list.
        listAdapter.setNewInstance(arrayListOf(Article(0, top)))
        view.findViewById<View>(R.id.tv_comment_input).setOnClickListener {
            // The input box always replies to the top comment, with null as the second argument.
            helper.replyComment(top, null)
        }
        // Replies are requested by article id, source type and top comment id, and come back
        // through onLoadDetailSuccess.
        helper.requestCommentDetailList(item.id, item.source_type, top.id)
    }

    override fun onLoadSuccess(comments: ArrayList<ArticleComment>, isEmpty: Boolean) {
    }

    override fun onLoadDetailSuccess(comments: ArrayList<ArticleComment>) {
        val listAdapter = adapter ?: return
        val top = comment ?: return
        // The list is rebuilt from scratch: the top comment at index 0, then each reply in the
        // order received. Setting each reply's parent to the top comment is what makes the like
        // handler treat it as a reply.
        val rows = ArrayList<Article>()
        rows.add(Article(0, top))
        comments.forEach {
            it.parent = top
            rows.add(Article(0, it))
        }
        listAdapter.setNewInstance(rows)
    }

    override fun onLoadFail(throwable: Throwable) {
    }

    override fun onPostCommentSuccess(comment: ArticleComment) {
    }

    /**
     * Whatever parentId says, the new reply is attached to the top comment and inserted at index
     * 1, directly below it, so the newest reply comes first; row 0 is redrawn for the raised
     * reply_count.
     */
    override fun onPostChildCommentSuccess(parentId: String?, child: ArticleComment) {
        val listAdapter = adapter ?: return
        val top = comment ?: return
        child.parent = top
        top.reply_count = top.reply_count + 1
        listAdapter.addData(1, Article(0, child))
        listAdapter.notifyItemChanged(0)
        RxStickyBus.getInstance().post(ArticleCommentInsertEvent(top, child))
    }

    override fun onRemoveCommentSuccess(comment: ArticleComment?, replay: ArticleComment?) {
        val listAdapter = adapter ?: return
        val top = this.comment ?: return
        // A null replay means the top comment itself was deleted: the page underneath is told, and
        // this screen closes because nothing is left to show.
        if (replay == null) {
            RxStickyBus.getInstance().post(ArticleCommentDeleteEvent(top))
            activity?.finish()
            return
        }
        // The deleted reply is found by id; if it is no longer listed, only the count and the
        // event change.
        val index = listAdapter.data.indexOfFirst { it.articleComment != null && it.articleComment.id == replay.id }
        if (index >= 0) listAdapter.removeAt(index)
        // The count never drops below zero: with reply_count 0 the result is max(-1, 0) = 0.
        top.reply_count = (top.reply_count - 1).coerceAtLeast(0)
        listAdapter.notifyItemChanged(0)
        RxStickyBus.getInstance().post(ArticleCommentDeleteEvent(top, replay))
    }

    override fun onCommentUpdate(comment: ArticleComment) {
        val listAdapter = adapter ?: return
        // The row is matched by id and redrawn; the comment object it holds is kept as it is.
        val index = listAdapter.data.indexOfFirst { it.articleComment != null && it.articleComment.id == comment.id }
        if (index >= 0) listAdapter.notifyItemChanged(index)
    }

    override fun onReleaseResource() {
        super.onReleaseResource()
        adapter?.clearMemory()
    }

    companion object {
        private const val ARG_ARTICLE = "article"
        private const val ARG_COMMENT = "comment"

        /** Opens [comment] of [article] with all its replies. */
        @JvmStatic
        fun startActivity(activity: Activity?, article: Article?, comment: ArticleComment?) {
            // Any null argument makes this a no-op: nothing is started.
            activity ?: return
            article ?: return
            comment ?: return
            val bundle = Bundle()
            bundle.putParcelable(ARG_ARTICLE, article)
            bundle.putString(ARG_COMMENT, JsonUtils.toJson(comment))
            MoreActivity.toActivity(activity, CommentDetailFragment::class.java, bundle)
        }
    }
}
