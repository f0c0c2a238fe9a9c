/*
 * Builds and keeps the rows of the list under an article's body, wiring one
 * ArticleDetailLocalAdapter to a RecyclerView and to a CommentHelper that answers through the
 * CommentLoadListener methods here. Construction forwards adapter callbacks to listeners read at
 * call time, so those setters may come in any order. init() lays out the share card, the related
 * title and a loading placeholder; the related request later swaps that placeholder for articles
 * or an error row. Comment callbacks add, remove and redraw comment rows by finding them in
 * adapter.data, and onDestroy cancels the red-packet countdown and detaches the adapter.
 */
package cn.callerio.news.ui.homearticle.articledetail.local.helper

import android.app.Activity
import android.graphics.Rect
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.helper.CommentHelper
import cn.callerio.news.listener.CommentLoadListener
import cn.callerio.news.mob.insert.ModuleMediaInsertHelper
import cn.callerio.news.model.Article
import cn.callerio.news.model.ArticleComment
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.Feed
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.ZQNetUtils
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.homearticle.adapter.CommentMoreViewHolder
import cn.callerio.news.ui.homearticle.adapter.listener.OnClickMoreCommentListener
import cn.callerio.news.ui.homearticle.articledetail.ArticleDetailConfigInfo
import cn.callerio.news.ui.homearticle.articledetail.Interface.ArticleDetailHelperActionListener
import cn.callerio.news.ui.homearticle.articledetail.Interface.ArticleDetailLocalRelateShareListener
import cn.callerio.news.ui.homearticle.articledetail.holder.ArticleDetailsRedPackageHolder
import cn.callerio.news.ui.homearticle.articledetail.local.adapter.ArticleDetailLocalAdapter
import cn.callerio.news.ui.homearticle.view.ArticleBottomCommentLayout
import cn.callerio.news.utils.ArticleUtils
import cn.callerio.news.utils.JsonUtils
import cn.callerio.news.utils.SP2Util
import cn.callerio.news.utils.old.YouthDateUtils
import cn.callerio.news.view.adapter.OnArticleClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import io.reactivex.disposables.CompositeDisposable

/**
 * The list under an article's body: the share card, the related articles of the article, and its
 * comments (read, posted, replied to, liked, deleted through [CommentHelper]).
 *
 * Rows: the share card (91), the "related" title (37), the related articles (a loading row 93 or
 * an error row 92 while they are not there), then the comments: their title (39), the comments, and
 * the empty (43), "more" (54) or "all shown" (55) row.
 */
open class ArticleByteDanceDetailRelateHelper(
    activity: Activity?,
    container: ViewGroup,
    private val bottomCommentLayout: ArticleBottomCommentLayout?,
    protected val compositeDisposable: CompositeDisposable,
    protected var article: Article
) : CommentLoadListener {

    protected val activity: Activity? = activity
    /**
     * The container must hold a RecyclerView with this id; the non-null type makes construction
     * throw if it is missing.
     */
    protected val recyclerView: RecyclerView = container.findViewById(R.id.lv_home_list)
    protected val layoutManager = LinearLayoutManager(container.context)
    private val adapter = ArticleDetailLocalAdapter(container.context, ArrayList())
    /**
     * Stays null when no activity was given, and every comment action then does nothing.
     */
    private var commentHelper: CommentHelper? = null

    private var articleClickListener: OnArticleClickListener? = null
    private var shareListener: ArticleDetailLocalRelateShareListener? = null
    private var actionListener: ArticleDetailHelperActionListener? = null
    protected var configInfo: ArticleDetailConfigInfo? = null

    /**
     * These fixed row objects are found again later by indexOf and contains, so the same instances
     * must stay in the list.
     */
    private val relateTitle = Article(37).apply { title = "相关推荐" }
    private val shareItem = Article(91).apply { title = "91"; id = "91" }
    /**
     * The related-articles placeholder now in the list: the loading row, or the error row after a
     * failure. It is null once real articles replaced it, which turns later replacements into
     * no-ops.
     */
    private var relateState: Article? = null
    /**
     * Set by init(); addShareData does nothing before it.
     */
    private var isInit = false
    /**
     * The red-packet row taken from the related feed, if any; the countdown writes its remaining
     * seconds here.
     */
    private var redPackageItem: Article? = null
    private var redPackageTimer: CountDownTimer? = null
    /**
     * Reused by isRowVisible so no Rect is allocated on each check.
     */
    private val rect = Rect()

    init {
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        adapter.setArticle(article)
        adapter.mCompositeDisposable = compositeDisposable
        adapter.insertLayoutManager(layoutManager)
        // Clicks and deletes are forwarded to whatever listener is set when they happen, so
        // setArticleClickListener may come after construction.
        adapter.setOnArticleClickListener(object : OnArticleClickListener {
            override fun onArticleClick(view: View?, item: Article?, position: Int) {
                articleClickListener?.onArticleClick(view, item, position)
            }

            override fun delete(view: View?, position: Int, item: Article?, type: Int, report: Int, reason1: String?, reason2: String?) {
                articleClickListener?.delete(view, position, item, type, report, reason1, reason2)
            }
        })
        adapter.setRelateRetryListener(object : ArticleDetailLocalAdapter.OnRelateRetryListener {
            override fun onClick() {
                actionListener?.onRetryClick()
            }
        })
        // Adapter and bottom comment bar share one comment control from the same CommentHelper;
        // without an activity neither gets one.
        activity?.let {
            val helper = CommentHelper(article, it, compositeDisposable, this)
            commentHelper = helper
            val control = helper.generateCommentControl()
            adapter.setCommentControl(control)
            bottomCommentLayout?.setCommentControl(control)
        }
        adapter.onClickMoreCommentListener = object : OnClickMoreCommentListener {
            override fun onClickMoreCommentListener(holder: CommentMoreViewHolder) {
                // The paging cursor is the id of the last top-level comment (no parent, non-empty
                // id) in the list. With no such comment it is null, the same cursor init() sends.
                val lastId = adapter.data.lastOrNull { it.articleComment != null && it.articleComment.parent == null && !it.articleComment.id.isNullOrEmpty() }
                    ?.articleComment?.id
                commentHelper?.requestArticleComment(article.id, article.source_type, lastId)
            }
        }
        // Rows without a comment are ignored. The review callback finds the changed comment by
        // identity and redraws only its row.
        adapter.onCommentPraiseClickListener = OnItemClickListener { _, _, position ->
            val comment = adapter.getItem(position)?.articleComment ?: return@OnItemClickListener
            commentHelper?.reviewComment(comment, null) { changed ->
                val index = adapter.data.indexOfFirst { it.articleComment === changed }
                if (index >= 0) adapter.notifyItemChanged(index)
            }
        }
    }

    fun setArticleClickListener(listener: OnArticleClickListener?) {
        articleClickListener = listener
    }

    fun setRelateShareListener(listener: ArticleDetailLocalRelateShareListener?) {
        shareListener = listener
        // Passes the current configInfo, which may still be null; setConfiglInfoAndNotify sends
        // the listener again with the new config.
        adapter.setRelateShareListener(configInfo, listener)
    }

    fun setActionListener(listener: ArticleDetailHelperActionListener?) {
        actionListener = listener
    }

    fun getAdapter(): ArticleDetailLocalAdapter = adapter

    /**
     * Hands over the article's detail config (share card, AI comments, counts).
     */
    fun setConfiglInfoAndNotify(info: ArticleDetailConfigInfo?, isNotify: Boolean) {
        configInfo = info
        adapter.setArticleConfigInfo(info)
        adapter.setRelateShareListener(info, shareListener)
        // A null config is still handed to the adapter, but the detail rows are left untouched.
        if (info != null) {
            adapter.setArticleDetailInfoAndNotify(info, isNotify)
        }
    }

    /**
     * Fills the list: the share card, the related articles and the first page of comments. A
     * second call starts over.
     */
    fun init() {
        isInit = true
        // setNewInstance replaces every row, so a second call drops earlier related articles and
        // comments, and the fresh loading row becomes relateState.
        val rows = ArrayList<Article>()
        rows.add(shareItem)
        rows.add(relateTitle)
        val loading = Article(93)
        relateState = loading
        rows.add(loading)
        adapter.setNewInstance(rows)
        // Both requests run at once. Related rows are inserted at the placeholder's index rather
        // than appended, so comments that arrive first still end up below them.
        loadRelate()
        commentHelper?.requestArticleComment(article.id, article.source_type, null, true)
    }

    private fun loadRelate() {
        val url = ZQNetUtils.getServerV16Url() + "/v16/api/content/article/relate"
        // mergeFeed runs inside the chain, before the result reaches the main-thread subscriber,
        // so red-packet selection and type setup are done before any row is added.
        val disposable = ApiService.getInstance()
            .articleRelated(url, article.id, article.source_type, 1, 8)
            .map { mergeFeed(it) }
            .compose(RxSchedulers.io_main())
            .subscribe({ articles ->
                replaceRelateState(articles)
            }, { e ->
                YouthLogger.e(TAG, e)
                // A failure turns the placeholder into a single error row, which
                // replaceRelateState then keeps as relateState so a later replacement can still
                // find it.
                replaceRelateState(arrayListOf(Article(92)))
            })
        // Kept in the shared CompositeDisposable so clearing it drops the result of a page that is
        // gone.
        compositeDisposable.add(disposable)
    }

    private fun replaceRelateState(rows: ArrayList<Article>) {
        // Works only while the placeholder is still in the list; if init() or a removal took it
        // out, the result is dropped.
        val state = relateState ?: return
        val index = adapter.data.indexOf(state)
        if (index < 0) return
        adapter.removeAt(index)
        // Only a lone error row stays as placeholder; real articles clear relateState. Example: an
        // empty article list also clears it, and the loading row simply disappears.
        relateState = if (rows.size == 1 && rows[0].item_type == 92) rows[0] else null
        adapter.addData(index, rows)
        // Starts or restarts the countdown only after the rows are in the adapter, so a tick can
        // find the row's holder.
        if (redPackageItem != null) startRedPackageTimer()
    }

    private fun mergeFeed(response: BaseResponseModel<ArrayList<Feed>>): ArrayList<Article> {
        val articles = ArrayList<Article>()
        // Feeds with a red packet become a row only when isLoadRelateEgg allows it for this
        // article; other feeds need a non-empty id. Feeds failing both are dropped, and
        // redPackageItem keeps the last red-packet row found.
        response.items?.forEach { feed ->
            val item = feed.convertToArticle()
            if (feed.redPackage != null) {
                if (isLoadRelateEgg(article.id)) {
                    item.title = "44"
                    item.id = item.title
                    redPackageItem = item
                    articles.add(item)
                }
            } else if (!TextUtils.isEmpty(feed.id)) {
                item.scene_id = "article_relevant_items"
                articles.add(item)
            }
        }
        // Both helpers see the list only after filtering, so dropped feeds never reach them.
        ArticleUtils.initArticleType(articles)
        ModuleMediaInsertHelper.insertArticleDetailPositionConfig(articles)
        return articles
    }

    private fun startRedPackageTimer() {
        // A running countdown is cancelled first, so repeated loads never leave two timers
        // updating the same row.
        redPackageTimer?.cancel()
        // 30 seconds with a tick each second; millisUntilFinished / 1000 gives whole seconds, e.g.
        // 29999 ms shows 29, and onFinish forces 0.
        redPackageTimer = object : CountDownTimer(30_000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                updateRedPackage(millisUntilFinished / 1000)
            }

            override fun onFinish() {
                updateRedPackage(0)
            }
        }.start()
    }

    private fun updateRedPackage(seconds: Long) {
        val item = redPackageItem ?: return
        // Stored on the item as well as pushed to the holder; when the row is off screen the
        // lookup gives null and only the item changes.
        item.redpackCountDown = seconds
        val holder = recyclerView.findViewHolderForAdapterPosition(adapter.data.indexOf(item))
        if (holder is ArticleDetailsRedPackageHolder) {
            holder.updateCountTime(seconds)
        }
    }

    /** Puts the share card back on top when it is missing (after the body was opened in full). */
    fun addShareData() {
        if (!isInit) return
        // Checked by instance, so the card is never added twice.
        if (!adapter.data.contains(shareItem)) {
            adapter.addData(0, shareItem)
        }
    }

    fun deleteItem(view: View?, position: Int, item: Article?) {
        // Out-of-range positions are ignored.
        if (position >= 0 && position < adapter.data.size) {
            adapter.removeAt(position)
        }
    }

    /** The position of the first comment row (the comment title), or -1. */
    fun firstCommentPosition(): Int = adapter.data.indexOfFirst { it.articleComment != null }

    fun scrollToComment() {
        val position = firstCommentPosition()
        if (position >= 0) {
            // Puts the first comment row at the top of the visible area.
            layoutManager.scrollToPositionWithOffset(position, 0)
        }
    }

    /** Opens the input for a new comment. */
    fun postComment() {
        adapter.postComment()
    }

    fun setIsThumbsUp(isThumbsUp: Int) {
        adapter.setIsThumbsUp(isThumbsUp)
    }

    fun notifyTextSize() {
        adapter.notifyTextSize()
    }

    fun handleHostActivityResume() {
        adapter.handleHostActivityResume()
    }

    fun handleHostActivityPause() {
        adapter.handleHostActivityPause()
    }

    /** Whether the "related" title is on screen (the body has been read to its end). */
    fun getRelateTitleItemState(): Boolean = isRowVisible(relateTitle)

    /** Whether the share card is on screen. */
    fun getArticleShareItemVisible(): Boolean = isRowVisible(shareItem)

    private fun isRowVisible(item: Article): Boolean {
        val index = adapter.data.indexOf(item)
        if (index < 0) return false
        // A row that is not laid out has no view and counts as hidden; getGlobalVisibleRect is
        // true when any part of the view is on screen.
        val view = layoutManager.findViewByPosition(index) ?: return false
        return view.getGlobalVisibleRect(rect)
    }

    open fun onDestroy() {
        // Cancelling stops ticks from reaching a detached list; setting the adapter to null
        // unbinds its holders.
        redPackageTimer?.cancel()
        adapter.clearMemory()
        recyclerView.adapter = null
        // Listeners are dropped so the page's callbacks are not held after destroy.
        articleClickListener = null
        shareListener = null
        actionListener = null
    }

    // ---- comments

    override fun onLoadSuccess(comments: ArrayList<ArticleComment>, isEmpty: Boolean) {
        val data = adapter.data
        // Removes the last "more" or "all shown" row before appending, so a new page does not
        // leave the old closing row in the middle of the comments.
        val end = data.indexOfLast { it.articleComment?.type == 54 || it.articleComment?.type == 55 }
        if (end >= 0) adapter.removeAt(end)
        // Each comment is wrapped in an Article of type 0 so it lives in the same list as the
        // other rows.
        adapter.addData(comments.map { Article(0, it) })
    }

    override fun onLoadDetailSuccess(comments: ArrayList<ArticleComment>) {
    }

    override fun onLoadFail(throwable: Throwable) {
        YouthLogger.e(TAG, throwable)
        // Comment rows stay as they were; only the last "more" row is rebound.
        val index = adapter.data.indexOfLast { it.articleComment?.type == 54 }
        if (index >= 0) adapter.notifyItemChanged(index)
    }

    override fun onPostCommentSuccess(comment: ArticleComment) {
        val data = adapter.data
        // A first comment replaces the empty row; when no comment title exists, one is appended at
        // the end and the new comment goes right after it.
        val empty = data.indexOfFirst { it.articleComment?.type == 43 }
        if (empty >= 0) adapter.removeAt(empty)
        var title = data.indexOfFirst { it.articleComment?.type == 39 }
        if (title < 0) {
            adapter.addData(Article(0, ArticleComment(activity?.getString(R.string.new_comment) ?: "", 39)))
            title = adapter.data.size - 1
        }
        // New comments go directly under the title, newest first. Example: a title at 1 puts the
        // comment at 2 and pushes older comments down.
        adapter.addData(title + 1, Article(0, comment))
        // The count is changed in place on the shared config, so later readers of configInfo see
        // it.
        configInfo?.let { it.comment_num = it.comment_num + 1 }
        actionListener?.onPostComment()
    }

    override fun onPostChildCommentSuccess(parentId: String?, comment: ArticleComment) {
        // Replies get no row of their own: only the parent's reply_count grows and its row is
        // redrawn. A parent no longer in the list is ignored.
        val index = adapter.data.indexOfFirst { it.articleComment != null && it.articleComment.id == parentId }
        if (index < 0) return
        val parent = adapter.data[index].articleComment
        parent.reply_count = parent.reply_count + 1
        adapter.notifyItemChanged(index)
    }

    override fun onRemoveCommentSuccess(parentComment: ArticleComment?, childComment: ArticleComment?) {
        parentComment ?: return
        val index = adapter.data.indexOfFirst { it.articleComment != null && it.articleComment.id == parentComment.id }
        // A null child means the parent itself was deleted: its row goes, the count drops but
        // never below 0, and the action listener is told even when the row was not in the list.
        // Otherwise only the parent's reply_count drops, floored at 0.
        if (childComment == null) {
            if (index >= 0) adapter.removeAt(index)
            configInfo?.let { it.comment_num = (it.comment_num - 1).coerceAtLeast(0) }
            actionListener?.onRemoveComment()
        } else if (index >= 0) {
            val parent = adapter.data[index].articleComment
            parent.reply_count = (parent.reply_count - 1).coerceAtLeast(0)
            adapter.notifyItemChanged(index)
        }
    }

    override fun onCommentUpdate(comment: ArticleComment) {
        // Matches by id rather than identity and swaps the new object into the row before
        // redrawing it.
        val index = adapter.data.indexOfFirst { it.articleComment != null && it.articleComment.id == comment.id }
        if (index >= 0) {
            adapter.data[index].articleComment = comment
            adapter.notifyItemChanged(index)
        }
    }

    companion object {
        private const val TAG = "ArticleRelateHelper"

        /**
         * Whether the egg red packet may be shown under article [articleId]: not when it was
         * already taken there today (see NewArticleDetailLocalRelateAdapter).
         */
        @JvmStatic
        fun isLoadRelateEgg(articleId: String?): Boolean {
            // Today's date is the storage key and its value is a JSON list of article ids. No list
            // for today allows the packet; otherwise it is shown only when this article's id is
            // not in the list.
            val taken = JsonUtils.fromJsonList(SP2Util.getString(YouthDateUtils.getTodayDate()), String::class.java)
            return taken == null || !taken.contains(articleId)
        }
    }
}
