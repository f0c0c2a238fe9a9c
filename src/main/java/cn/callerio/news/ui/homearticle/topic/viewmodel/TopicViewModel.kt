/*
 * Loads a topic, flattens it into the adapter's rows, and keeps those rows in step with later
 * pages, comments and likes. requestTopicDetail builds the private rows list, publishes a copy
 * through detailLists, and then loads comments if a comment module exists. Later calls edit rows
 * in place and report each edit through commentState as an Insert, Remove or Change at a row
 * index. The observer must therefore apply them in order to the list it got from detailLists.
 * Module startIndex values are row indexes and are shifted as rows move. All requests are held in
 * disposables and cleared in onCleared.
 */
package cn.callerio.news.ui.homearticle.topic.viewmodel

import android.app.Dialog
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.model.Article
import cn.callerio.news.model.ArticleComment
import cn.callerio.news.model.TopicBottomStateData
import cn.callerio.news.model.TopicCommentState
import cn.callerio.news.model.TopicContentData
import cn.callerio.news.model.TopicDescData
import cn.callerio.news.model.TopicDetailData
import cn.callerio.news.model.TopicDetailTaskData
import cn.callerio.news.model.TopicTitleData
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.share.ShareInfo
import cn.callerio.news.ui.homearticle.topic.adapter.TopicDetailAdapter
import cn.callerio.news.utils.ArticleUtils
import cn.callerio.news.utils.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The data of a topic page: the topic and its modules (each a title, contents and a "more" row),
 * then its comments; subscribing, sharing and the comment actions.
 */
class TopicViewModel : ViewModel() {

    val detailTask = MutableLiveData<TopicDetailTaskData>()
    val detailLists = MutableLiveData<List<Article>>()
    val favorite = MutableLiveData<Boolean>()
    val commentState = MutableLiveData<TopicCommentState>()
    val commentCountChange = MutableLiveData<Int>()

    /** The topic itself (its header row). */
    var topicArticle: TopicDescData? = null
        private set

    private val disposables = CompositeDisposable()
    /**
     * Set by requestTopicDetail and used by every later request, so those requests must follow
     * that call.
     */
    private var topicId = ""
    /**
     * The row list the adapter mirrors; the indexes in commentState events and in startIndex all
     * refer to it.
     */
    private val rows = ArrayList<Article>()
    /**
     * Prevents overlapping comment page requests; it is reset on both success and error.
     */
    private var isLoadingComment = false

    fun requestTopicDetail(topicId: String, sceneId: String?) {
        this.topicId = topicId
        disposables.add(
            ApiService.getInstance().loadTopicDetail(topicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val task = response.items ?: TopicDetailTaskData()
                    buildRows(task)
                    detailTask.value = task
                    // A copy, so the adapter's list and rows are separate objects that the
                    // commentState events keep in step.
                    detailLists.value = ArrayList(rows)
                    // getCommentData reads detailTask, so it only works after the line above has
                    // set it.
                    if (getCommentData() != null) requestCommentList()
                }, {
                    // On error an empty task is posted, and detailLists is left unchanged.
                    detailTask.value = TopicDetailTaskData()
                })
        )
    }

    /**
     * Example: a header plus one module with two contents and more pages gives the rows header,
     * title, content (isFirst), content (isLast), more, with startIndex 1 for that module.
     */
    private fun buildRows(task: TopicDetailTaskData) {
        rows.clear()
        val desc = task.desc
        topicArticle = desc
        if (desc != null) {
            desc.item_type = TopicDetailAdapter.TYPE_HEADER
            rows.add(desc)
        }
        task.content?.forEachIndexed { index, module ->
            module.startIndex = rows.size
            rows.add(TopicTitleData().apply {
                title = module.title
                item_type = TopicDetailAdapter.TYPE_TITLE
            })
            // A comment module gets only its title row; its comments are appended later by
            // requestCommentList.
            if (module.isComment()) {
                return@forEachIndexed
            }
            val list = module.list.orEmpty()
            list.forEachIndexed { i, content ->
                content.item_type = TopicDetailAdapter.TYPE_CONTENT
                content.isFirst = i == 0
                content.isLast = i == list.size - 1
                rows.add(content)
            }
            if (module.isHasNext) {
                rows.add(TopicBottomStateData().apply {
                    // moduleIndex is the module's position in task.content, and is used to find
                    // this row again.
                    moduleIndex = index
                    item_type = TopicDetailAdapter.TYPE_MORE
                })
            }
        }
    }

    /** The comment module of the topic, if it has one. */
    fun getCommentData(): TopicDetailData? = detailTask.value?.content?.firstOrNull { it.isComment() }

    /** The next page of a module's contents, put before its "more" row. */
    fun requestTopicPageList(moduleIndex: Int) {
        val module = detailTask.value?.content?.getOrNull(moduleIndex) ?: return
        // page only advances when the request succeeds.
        val nextPage = module.page + 1
        disposables.add(
            ApiService.getInstance().topicContentPage(topicId, module.id ?: "", nextPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    module.page = nextPage
                    // The "more" row is found again by moduleIndex, because earlier edits may have
                    // moved it.
                    val more = rows.indexOfFirst { it is TopicBottomStateData && it.moduleIndex == moduleIndex }
                    if (more < 0) return@subscribe
                    val items = response.items.orEmpty()
                    items.forEach {
                        it.item_type = TopicDetailAdapter.TYPE_CONTENT
                        it.isFirst = false
                        it.isLast = false
                    }
                    items.lastOrNull()?.isLast = true
                    (rows[more] as TopicBottomStateData).loadingState = 0
                    // The modules after this one move by the rows added (or the "more" row removed).
                    val shift = if (items.isEmpty()) -1 else items.size
                    // Example: with the "more" row at 8, adding 3 items moves a module that
                    // started at 9 to 12, while an empty page removes the row and moves that
                    // module to 8. Modules at or before 8 keep their index.
                    detailTask.value?.content?.forEach { if (it.startIndex > more) it.startIndex += shift }
                    if (items.isEmpty()) {
                        module.isHasNext = false
                        rows.removeAt(more)
                        // An empty page ends the module, and its "more" row is removed.
                        commentState.value = TopicCommentState.Remove(more)
                    } else {
                        // The items are inserted at the "more" row's index, which pushes that row
                        // down below them.
                        rows.addAll(more, items)
                        commentState.value = TopicCommentState.Insert(more, ArrayList<Article>(items))
                    }
                }, {
                    ToastUtils.showToast(it.message)
                })
        )
    }

    /** The next page of comments, at the end of the list. */
    fun requestCommentList() {
        val module = getCommentData() ?: return
        if (isLoadingComment) return
        isLoadingComment = true
        // The last top-level comment id is the paging cursor; null means this is the first page.
        val lastId = rows.lastOrNull { it.articleComment != null && it.articleComment.parent == null && !it.articleComment.id.isNullOrEmpty() }
            ?.articleComment?.id
        disposables.add(
            ApiService.getInstance().getComment(topicId, 0, "", lastId ?: "", 1, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    isLoadingComment = false
                    val comments = response.new_comment.orEmpty()
                    module.isHasNext = response.hasnext == 1
                    val added = ArrayList<Article>()
                    // A first page with no comments gets a single placeholder comment of type 43.
                    // requestPostComment removes it before inserting the first real comment.
                    if (lastId == null && comments.isEmpty()) {
                        added.add(Article(0, ArticleComment(43)))
                    }
                    comments.forEach { added.add(Article(0, it)) }
                    if (added.isNotEmpty()) {
                        // Comments always go at the end of rows, after every module.
                        val index = rows.size
                        rows.addAll(added)
                        commentState.value = TopicCommentState.Insert(index, added)
                    }
                }, {
                    isLoadingComment = false
                })
        )
    }

    /** Likes (or unlikes) the comment at [position]. */
    fun requestCommentPraise(position: Int) {
        val comment = rows.getOrNull(position)?.articleComment ?: return
        // The request carries the state from before the tap. The local flip and count change
        // happen only after success, and the count never goes below 0.
        val wasSupport = comment.isSupport
        disposables.add(
            ApiService.getInstance().commentPrise(topicId, 0, comment.id, "", if (wasSupport) 1 else 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ body ->
                    body.close()
                    comment.isSupport = !wasSupport
                    comment.support = (comment.support + if (comment.isSupport) 1 else -1).coerceAtLeast(0)
                    commentState.value = TopicCommentState.Change(position, 1)
                }, { })
        )
    }

    /** Posts a comment on the topic, or a reply to [parent] (and its reply [child]). */
    fun requestPostComment(dialog: Dialog?, commit: View?, parent: ArticleComment?, child: ArticleComment?, content: String) {
        disposables.add(
            ApiService.getInstance().postComment(topicId, 0, parent?.id ?: "", child?.id ?: "", child?.uid ?: "", content, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    dialog?.dismiss()
                    // The dialog closes on any success. If the response has no item, nothing else
                    // changes.
                    val item = response.items ?: return@subscribe
                    item.oper = 1
                    if (parent == null) {
                        val empty = rows.indexOfFirst { it.articleComment?.type == 43 }
                        if (empty >= 0) {
                            rows.removeAt(empty)
                            commentState.value = TopicCommentState.Remove(empty)
                        }
                        // A new top-level comment goes right after the comment module's title row;
                        // for example, startIndex 6 puts it at 7. Without a comment module it goes
                        // at the end, and coerceAtMost keeps the index within rows.
                        val start = (getCommentData()?.startIndex ?: (rows.size - 1)) + 1
                        val index = start.coerceAtMost(rows.size)
                        val row = Article(0, item)
                        rows.add(index, row)
                        commentState.value = TopicCommentState.Insert(index, arrayListOf(row))
                        val count = (topicArticle?.commentNum ?: 0) + 1
                        topicArticle?.commentNum = count
                        commentCountChange.value = count
                    } else {
                        // A reply only raises the parent's reply_count; the reply itself is not
                        // added as a row.
                        addChildCommentData(parent.id)
                    }
                    ToastUtils.showToast(item.comment_msg ?: YouthResUtils.getString(R.string.comment_fail))
                }, {
                    ToastUtils.showToast(it.message ?: YouthResUtils.getString(R.string.comment_fail))
                })
        )
    }

    /** A reply was added to the comment [parentId]. */
    fun addChildCommentData(parentId: String?) {
        // The first row whose comment has this id is the one changed.
        val index = rows.indexOfFirst { it.articleComment != null && it.articleComment.id == parentId }
        if (index < 0) return
        val comment = rows[index].articleComment
        comment.reply_count = comment.reply_count + 1
        commentState.value = TopicCommentState.Change(index, 1)
    }

    /** A comment, or ([child] given) one of its replies, was removed. */
    fun removeCommentData(parent: ArticleComment?, child: ArticleComment?) {
        parent ?: return
        val index = rows.indexOfFirst { it.articleComment != null && it.articleComment.id == parent.id }
        if (index < 0) return
        if (child == null) {
            rows.removeAt(index)
            commentState.value = TopicCommentState.Remove(index)
            // A missing count is treated as 1, so the result is 0, and the count never goes below
            // 0.
            val count = ((topicArticle?.commentNum ?: 1) - 1).coerceAtLeast(0)
            topicArticle?.commentNum = count
            commentCountChange.value = count
        } else {
            val comment = rows[index].articleComment
            comment.reply_count = (comment.reply_count - 1).coerceAtLeast(0)
            commentState.value = TopicCommentState.Change(index, 1)
        }
    }

    fun updateComment(comment: ArticleComment) {
        val index = rows.indexOfFirst { it.articleComment != null && it.articleComment.id == comment.id }
        if (index < 0) return
        // The row keeps its place and takes on the given comment object.
        rows[index].articleComment = comment
        commentState.value = TopicCommentState.Change(index, 1)
    }

    /** Subscribes to the topic, or ends the subscription. */
    fun requestFavorite(article: Article) {
        disposables.add(ArticleUtils.collectArticle(article) { state ->
            val collected = state as? Boolean ?: return@collectArticle
            topicArticle?.isCollected = collected
            favorite.value = collected
        })
    }

    /** Asks the reward of a share of the topic. */
    fun requestShareReward(shareInfo: ShareInfo) {
        shareInfo.tryReceiveReward { response ->
            if (response.score > 0) {
                ToastUtils.showToast("分享成功，奖励${response.score}青豆")
            }
        }
    }

    override fun onCleared() {
        // Disposes pending requests, so none of them posts to the LiveData after the ViewModel is
        // cleared.
        disposables.clear()
    }
}
