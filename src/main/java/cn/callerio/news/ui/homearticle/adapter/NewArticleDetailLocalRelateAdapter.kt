/*
 * Drives the article-detail list below an article: each Article row is mapped to a view type,
 * given a holder, and bound. Those rows include ad or media cards, image article layouts, comment
 * headers, top-level comments, child replies, "more comments" rows, a red package card and a
 * footer. getItemViewType picks the type, newView builds the holder and newConvert binds it, and
 * ModuleMediaViewHolderHelper gets the first chance in both of those steps. A red package tap
 * needs a successful login, then calls goldenEggs and shows one of two reward dialogs; closing the
 * dialog removes the row and records the article id under today's date. footType adds one footer
 * row after the data, and every network subscription is handed to mCompositeDisposable when it is
 * set.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.TextView

import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.ext.getCastActivityOrNull
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.YouthAnimationUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.helper.FontHelper
import cn.callerio.news.listener.CommentControl
import cn.callerio.news.mob.ui.ModuleMediaViewHolderHelper
import cn.callerio.news.mob.ui.viewHolder.DetailCommentHeaderHolder
import cn.callerio.news.mob.ui.viewHolder.DetailCommentInsertHolder
import cn.callerio.news.model.Article
import cn.callerio.news.model.ArticleComment
import cn.callerio.news.model.FeedRedPackageResponse
import cn.callerio.news.model.FeedRedPackageResult
import cn.callerio.news.model.SpanBean
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.model.mob.bean.MediaSceneConfig
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.ui.base.MoreActivity
import cn.callerio.news.ui.homearticle.adapter.annotations.ArticleFeedFootType
import cn.callerio.news.ui.homearticle.adapter.listener.OnClickMoreCommentListener
import cn.callerio.news.ui.homearticle.articledetail.ArticleDetailConfigInfo
import cn.callerio.news.ui.homearticle.articledetail.holder.ArticleDetailsRedPackageHolder
import cn.callerio.news.ui.homearticle.dialog.ArticleRelateBreakEggRedDialog
import cn.callerio.news.ui.homearticle.dialog.ArticleRelateRedDialog
import cn.callerio.news.ui.homearticle.fragment.ShowWebImageFragment
import cn.callerio.news.utils.JsonUtils
import cn.callerio.news.utils.SP2Util
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.utils.TextFontUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.old.YouthDateUtils
import cn.callerio.news.view.adapter.QuickViewHolder
import cn.callerio.news.view.dialog.CustomDialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Article rows come from the base adapter's data list, and mArticle is the article whose detail
 * page this list belongs to.
 */
open class NewArticleDetailLocalRelateAdapter(context: Context?, ts: ArrayList<Article>) : ArticleFeedAdapter(context, ts) {

    /**
     * Gets the comment actions: reply, child reply, click, close, open the comment dialog, and the
     * empty-comment bindings; while it is null those actions do nothing.
     */
    private var commentControl: CommentControl? = null
    /**
     * Collects the subscriptions made by the red package and reply requests; if it is null,
     * addDisposable drops them.
     */
    var mCompositeDisposable: CompositeDisposable? = null
    /**
     * Called when a type 54 "more comments" row is clicked, and also right away each time such a
     * row is bound while this is set.
     */
    var onClickMoreCommentListener: OnClickMoreCommentListener? = null
    /**
     * Gets praise taps with this adapter cast to BaseQuickAdapter and the holder's
     * adapterPosition.
     */
    var onCommentPraiseClickListener: OnItemClickListener? = null
    /**
     * 默认当前是文章详情
     */
    var isArticleDetail = true
    /**
     * Passed to each red package holder when it is bound; clearMemory sets it to null.
     */
    private var mRedPackageListener: OnRedPackageListener? = null

    init {
        mContext = context
        fontSize = FontHelper.getInstance().fontSize
        mInflater = LayoutInflater.from(context)
        mListType = 6
        // Only the login success callback is overridden, so the reward request starts only after a
        // successful wxLogin.
        mRedPackageListener = object : OnRedPackageListener {
            override fun onClick(position: Int) {
                ZqModel
                    .getLoginModel()
                    .wxLogin(object : AbLoginCallBack() {
                        override fun onSuccess() {
                            rewardRedPackageClick(position)
                        }
                    })
            }
        }
    }

     interface OnRedPackageListener {
         fun onClick(position: Int)
     }


    /**
     * Needs mContext to be an Activity, otherwise it does nothing. It shows a loading dialog and
     * requests goldenEggs for mArticle.id, and the last callback closes that dialog. A response
     * with dialog_type 0 goes on to rewardRedPackage; any other response opens the break-egg
     * dialog, whose close callback removes the row.
     */
    internal fun rewardRedPackageClick(position: Int) {
        if (mContext is Activity) {
            val mContext = mContext as Activity
            val customDialog = CustomDialog.getLoadingInstance(mContext).loadingPrompt()
            ApiService
                .getInstance()
                .goldenEggs(mArticle.id)
                .youthSubscribe({ addDisposable(it) }, {
                    // True only for a FeedRedPackageResponse whose dialog_type is non-null and
                    // equal to 0; a null dialog_type or any other value takes the else branch.
                    if ((it.items as? FeedRedPackageResponse)?.dialog_type?.let { it == 0 } == true) {
                        rewardRedPackage(
                            position, (it.items as FeedRedPackageResponse).getMediaSceneConfig(), customDialog
                        )
                    } else {
                        ArticleRelateBreakEggRedDialog(
                            mContext.getCastActivityOrNull()!!,
                            mArticle,
                            it.items as FeedRedPackageResponse
                        ).show {
                            removeRedPackage(position)
                        }
                    }
                }, {
                    ToastUtils.showToast(it.message)
                }, {
                    customDialog.dismiss()
                })
        }

    }


    /**
     * Makes a second request, red_packet_188. The reward dialog opens only when the result is a
     * FeedRedPackageResult with both score and alert non-null; otherwise it returns without
     * showing anything. The loading dialog from rewardRedPackageClick is closed by this request's
     * last callback.
     */
    private fun rewardRedPackage(position: Int, mediaSceneConfig: MediaSceneConfig?, dialog: CustomDialog) {
        val curActivity = mContext.getCastActivityOrNull() ?: return
        ApiService
            .getInstance()
            .red_packet_188()
            .youthSubscribe({ addDisposable(it) }, {
                val items = it.items as? FeedRedPackageResult ?: return@youthSubscribe
                val score = items.score ?: return@youthSubscribe
                val alert = items.alert ?: return@youthSubscribe
                ArticleRelateRedDialog(curActivity).showDialog(
                    score,
                    alert,
                    mediaSceneConfig
                ) {
                    removeRedPackage(position)
                }
            }, {
                ToastUtils.showToast(it.message)
            }, {
                dialog.dismiss()
            })
    }


    /**
     * Removes the row at once, then appends mArticle.id to a JSON list of strings stored under
     * today's date key, on the db thread. The id is appended without a duplicate check. Exceptions
     * thrown by removeItem or while scheduling the work are caught and printed.
     */
    private fun removeRedPackage(position: Int) {
        try {
            removeItem(position)
            // 按日期记录已移除红包的文章 id
            RunUtils.runByDbThread {
                val key = YouthDateUtils.getTodayDate()
                val articleIds = JsonUtils.fromJsonList(SP2Util.getString(key), String::class.java)
                articleIds.add(mArticle.id)
                SP2Util.putString(key, JsonUtils.toJson(articleIds))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The red package and reply requests use mArticle, and so does setArticleConfigInfo, so set it
     * before those run.
     */
    fun setArticle(article: Article?) {
        mArticle = article
    }

    fun setArticleConfigInfo(articleConfigInfo: ArticleDetailConfigInfo?) {
        mArticleConfigInfo = articleConfigInfo
        // Copies the id once, so call setArticle first; a later setArticle does not update
        // local_content_id.
        mArticleConfigInfo?.local_content_id = mArticle?.id
    }


    fun setCommentControl(commentControl: CommentControl?) {
        this.commentControl = commentControl
    }

    /**
     * The footer row at data.size is notified as inserted when footType turns non-zero and as
     * removed when it turns 0. Otherwise itemCount - 1 is notified as changed: the footer, or the
     * last data row when there is none.
     */
    fun setFootType(@ArticleFeedFootType type: Int, isNotify: Boolean) {
        // Read before footType is overwritten, because itemCount depends on footType. With 10 data
        // rows and a footer, setFootType(0, true) notifies removal at 10, and itemCount becomes
        // 10.
        val hadFoot = footType != 0
        footType = type
        if (isNotify) {
            when {
                hadFoot && type == 0 -> notifyItemRemoved(data.size)
                !hadFoot && type != 0 -> notifyItemInserted(data.size)
                else -> notifyItemChanged(itemCount - 1)
            }
        }
    }

    /**
     * 设置是否显示更多,
     *
     * @param isShowMore    true 显示刷新
     */
    fun setShowLoadingMore(isShowMore: Boolean, isHidden: Boolean) {
        // The loading footer shows only when both flags are true; every other combination clears
        // the footer.
        if (isShowMore && isHidden) {
            setFootType(1, true)
        } else {
            setFootType(0, true)
        }
    }


    /**
     * Changes footType without notifying, and itemCount already reflects the new value, so the
     * caller has to refresh the list itself.
     */
    fun setShowLoadingMoreNotNotify(isShowMore: Boolean) {
        if (isShowMore) {
            setFootType(1, false)
        } else {
            setFootType(0, false)
        }
    }

    /**
     * Frees media per row: a row's own media when its positionId is non-empty, otherwise its
     * comment's media when the comment has a non-empty positionId; other rows are skipped.
     */
    fun destroyAd() {
        for (article in data) {
            if (!TextUtils.isEmpty(article.positionId)) {
                article.recycleMobListFlowMedia()
            } else if (article.articleComment != null && !TextUtils.isEmpty(article.articleComment.positionId)) {
                article.articleComment.recycleMobListFlowMedia()
            }

        }
    }

    /**
     * A holder from the media helper wins for any view type. Otherwise the switch below picks the
     * holder, and unknown types fall back to the plain article layout.
     */
    override fun newView(viewType: Int, parent: ViewGroup?): QuickViewHolder {
        var holder = ModuleMediaViewHolderHelper.createMobViewHolder(viewType, mContext, parent)
        if (holder != null) {
            return holder
        }
        when (viewType) {
            // Types 3 and 11 share SmallImageViewHolder; its layout depends on isArticleDetail
            // (article list vs video list).
            3, 11 -> return SmallImageViewHolder(
                this,
                getInflate(if (isArticleDetail) R.layout.item_articlelist else R.layout.item_videolist, parent!!),
                mContext,
                mListener
            )
            4 -> return ThreeImageViewHolder(
                getInflate(R.layout.item_articlelist_moreimage, parent!!),
                mContext,
                mListener
            )
            5 -> return BigImageViewHolder(
                getInflate(R.layout.item_articlelist_big, parent!!), mContext, mListener
            )
            31 -> return LoadingMoreHolder(
                getInflate(
                    R.layout.feed_item_loading,
                    parent!!
                )
            )
            // The empty-comment holder class is chosen by whether the config's
            // ai_long_comment_list is non-empty, and newConvert binds it according to that class.
            43 ->
                return if (mArticleConfigInfo.ai_long_comment_list.isNotNullOrEmpty()) {
                    CommentEmpty2(parent!!)
                } else {
                    CommentEmpty(parent!!)
                }
            39 -> return NameViewHolder(
                getInflate(
                    R.layout.comment_header_item,
                    parent!!
                )
            )
            37 -> return NameViewHolder(
                getInflate(
                    R.layout.recomment_header_item,
                    parent!!
                )
            )
            42 -> return ChildHolder(
                getInflate(
                    R.layout.article_child_comment_item,
                    parent!!
                )
            )
            45 -> return CommentChildItem(
                getInflate(
                    R.layout.article_comment_item,
                    parent!!
                )
            )
            // Types 54 and 55 share one layout; only type 54 gets click and auto-load behaviour in
            // initMoreComment.
            54, 55 -> return CommentMoreViewHolder(
                getInflate(R.layout.comment_more_item, parent!!)
            )

            44 -> return ArticleDetailsRedPackageHolder(
                getInflate(
                    R.layout.article_detail_relate_redpackage,
                    parent!!
                )
            )
        }
        return ArticleBaseViewHolder(
            getInflate(R.layout.item_article_other, parent!!), mContext, mListener
        )
    }

    /**
     * The type is computed again for this position. If the media helper reports it has bound the
     * row, nothing more is done.
     */
    override fun newConvert(holder: QuickViewHolder, item: Article, position: Int) {
        val itemViewType = getItemViewType(position)
        if (ModuleMediaViewHolderHelper.bindMobViewHolder(
                mContext,
                itemViewType,
                holder,
                item,
                position,
                mListener
            )
        ) {
            return
        }

        when (itemViewType) {
            5 -> {
                initBigImageData(item, holder as BigImageViewHolder?, position)
            }
            11 -> {
                setHolderData(item, position, holder.itemView, holder as SmallImageViewHolder)
            }
            4 -> {
                setMoreImageHolderData(item, position, holder.itemView, holder as ThreeImageViewHolder)
            }
            3 -> {
                setHolderData(
                    item, position, holder.itemView, holder as SmallImageViewHolder?
                )
            }
            42 -> {
                initChildData(holder as ChildHolder, position)
            }
            45 -> {
                initCommentData(holder as CommentChildItem, position)
            }
            31 -> {
                val loadingMoreHolder = holder as LoadingMoreHolder
                // Position 0 means there are no data rows. For example, with empty data and
                // footType 1, itemCount is 1 and this lone footer stays hidden.
                if (position == 0 || footType == 0) {
                    loadingMoreHolder.itemView.visibility = View.GONE
                    return
                }
                loadingMoreHolder.itemView.visibility = View.VISIBLE
                // 1 shows the spinner, 2 shows the end tip, and 3 and 4 show tips whose taps go to
                // onClickReloadListener; any value above 4 throws.
                when (footType) {
                    0 -> throw RuntimeException("上方已经处理了")
                    1 -> loadingMoreHolder.showLoadingLayout()
                    2 -> loadingMoreHolder.showTipsLayout(
                        "没有更多数据了~", null
                    )
                    3 -> loadingMoreHolder.showTipsLayout(
                        "当前网络不可用，请点击重新加载"
                    ) {
                        onClickReloadListener?.onClick(it)
                    }
                    4 -> loadingMoreHolder.showTipsLayout(
                        "获取网络数据失败，请点击重新加载"
                    ) {
                        onClickReloadListener?.onClick(it)
                    }
                    else -> throw RuntimeException("不支持的 type 类型(" + footType + ")")
                }
            }
            43 -> {
                if (holder is CommentEmpty) {
                    holder.bindData(commentControl)
                } else if (holder is CommentEmpty2) {
                    holder.bindData(commentControl, mArticleConfigInfo)
                }
            }
            39, 37 -> {
                initCommentName(holder as NameViewHolder, position)
            }
            55, 54 -> {
                initMoreComment(holder as CommentMoreViewHolder, position)
            }
            44 -> {
                if (holder is ArticleDetailsRedPackageHolder) {
                    holder.bindData(position, item, mRedPackageListener)
                }
            }
            else -> {
                // 兜底, 剩下自定义的类型都是该类型
                if (holder is ArticleBaseViewHolder) {
                    initOtherNoImageItem(item, holder, position)
                }
            }
        }
    }

    override fun getInflate(resId: Int, parent: ViewGroup?): View {
        return mInflater.inflate(resId, parent, false)
    }

    /**
     * Casts the base data list, so callers get that same list, not a copy.
     */
    override fun getItems(): ArrayList<Article> = data as ArrayList<Article>


    /**
     * Counts the footer, so an adapter with no data but a visible footer is not empty.
     */
    override fun isEmpty(): Boolean {
        return itemCount == 0
    }

    private fun addDisposable(disposable: Disposable) {
        mCompositeDisposable?.add(disposable)
    }

    /**
     * One extra row when footType is non-zero: with 8 articles and footType 2 the count is 9.
     */
    override fun getItemCount(): Int {
        return data.size + (if (footType != 0) 1 else 0)
    }

    /**
     * Uses the article title first, then the comment title. If both are empty the text is left as
     * it was, which on a recycled holder is the previous row's title.
     */
    private fun initCommentName(viewHolder: NameViewHolder, i: Int) {
        val item = getItem(i)
        if (!TextUtils.isEmpty(item.title)) {
            viewHolder.tvName.text = item.title
        } else if (item.articleComment != null && !TextUtils.isEmpty(item.articleComment.title)) {
            viewHolder.tvName.text = item.articleComment.title
        }
    }

    /**
     * 展示更多评论
     */
    private fun initMoreComment(viewHolder: CommentMoreViewHolder, i: Int) {
        // Only type 54 rows become clickable. The click shows a loading text and calls
        // onClickMoreCommentListener, and that click is also fired at once during bind, so each
        // bind of a 54 row starts loading again.
        val item = getItem(i)

        if (item != null) {
            if (!TextUtils.isEmpty(item.articleComment.title)) {
                viewHolder.titleTv!!.text = item.articleComment.title
            }
        }
        if (item != null && item.articleComment.type == 54) {
            viewHolder.setOnClickListener {
                if (onClickMoreCommentListener != null) {
                    viewHolder.titleTv?.text = "正在努力加载..."
                    if (onClickMoreCommentListener != null) {
                        onClickMoreCommentListener!!.onClickMoreCommentListener(viewHolder)
                    }
                }
            }

            if (onClickMoreCommentListener != null) {
                viewHolder.view.callOnClick()
            }
        }
    }

    /**
     * Shows the nickname cut by handleText to 12 plus the content in one span, then the floor and
     * the content. It also shows the arrow, the load row with its spinner, and sets the reply and
     * content click handlers.
     */
    private fun initChildData(childHolder: ChildHolder, position: Int) {
        val info = getItem(position).articleComment

        TextFontUtils.setSpan(
            childHolder.name,
            SpanBean.create(StringUtils.handleText(info.nickname, 12), 15).setColor(R.color.blue5),
            SpanBean.create(":" + info.content, 15).setColor(R.color.main_font_color)
        )
        childHolder.floor.text = info.floor.toString()
        childHolder.info.text = info.content
        val temp = if (position == 0) null else getItem(position - 1)
        val nextInfo = temp?.articleComment
        // The arrow hides when the row above has the same parent. For example, replies at rows 5
        // and 6 of one parent: row 5 shows the arrow and row 6 hides it; row 0 always shows it.
        childHolder.ivArrow.visibility =
            if (if (nextInfo == null) false else nextInfo.parent == info.parent) View.GONE else View.VISIBLE
        //显示加载
        childHolder.load.visibility = if (info.isLoad) View.VISIBLE else View.GONE
        //点击回复
        childHolder.itemView.setOnClickListener { v ->
            if (info.uid == MyApp.getUser().userId) {
                ToastUtils.toast("不能对自己评论")
                return@setOnClickListener
            }
            // Overwrites uid on the shared comment object before the reply callback, so the
            // listener and any later reads see ruid.
            info.uid = info.ruid

            commentControl?.onChildReply(v, position, info)
        }
        if (info.isLoad) {
            if (info.isLoading) {
                YouthAnimationUtils.startRotateAnimation(
                    childHolder.loadImage, 0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f, 3000
                )
            } else {
                childHolder.loadImage.clearAnimation()
            }
        }
        // Starts loading the full reply list for this child's parent comment.
        childHolder.load.setOnClickListener { loadChildComment(childHolder.loadImage, info, position) }
        //点击评论内容
        childHolder.info.setOnClickListener {
            commentControl?.onClick(it, position, info)
        }
    }


    /**
     * Marks the comment as loading so a rebind keeps the spinner turning. It asks for the parent's
     * replies with a last argument of 0, and only subscription and success callbacks are given.
     */
    private fun loadChildComment(loadView: View, child: ArticleComment, position: Int) {
        child.isLoading = true
        YouthAnimationUtils.startRotateAnimation(
            loadView, 0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f, 3000
        )
        ApiService.getInstance()
            .getReplyComment(mArticle.id, mArticle.source_type, child.parent.id, 0)
            .youthSubscribe(
                { addDisposable(it) },
                {
                    val items = it.items as ArrayList<ArticleComment>
                    insertChildren(child, position, items)
                })

    }

    /**
     * Replaces the shown replies with the loaded ones. Removal starts at position - 1 and, since
     * each removal shifts the list, keeps deleting at that same index while the row's comment
     * parent is == the parent. The loaded replies are then inserted at that index.
     */
    private fun insertChildren(
        childComment: ArticleComment, position: Int,
        items: ArrayList<ArticleComment>
    ) {
        val parent = childComment.parent
        val i = position - 1
        while (getItem(i).articleComment != null && getItem(i).articleComment.parent == parent) {
            removeAt(i)
        }
        // Inserts the wrapped replies where the removed run began, then rebinds the whole list
        // because positions have shifted.
        addDatas(i, initChildComments(parent, items))
        notifyDataSetChanged()
    }


    /**
     * Wraps each reply in a new Article and links it to the parent, so getItemViewType classes it
     * as 42. A null or empty list gives an empty result.
     */
    private fun initChildComments(
        parentComment: ArticleComment,
        comments: ArrayList<ArticleComment>?
    ): ArrayList<Article> {
        val articles = ArrayList<Article>()
        if (comments != null && !comments.isEmpty()) {
            for (i in comments.indices) {
                val child = comments[i]
                child.parent = parentComment
                val article = Article()
                article.articleComment = child
                articles.add(article)
            }
        }
        return articles
    }

    /**
     * Binds a top-level comment: avatar, first image, name, content and time label, the reply
     * count link, praise, reply and close. Close shows only when oper == 1 and the hot icon only
     * when is_hot == 1.
     */
    private fun initCommentData(holder: CommentChildItem, position: Int) {
        val comment = getItem(position).articleComment
        holder.header.visibility = View.GONE
        holder.info.visibility = View.GONE
        holder.commentClose.visibility = if (comment.oper == 1) View.VISIBLE else View.GONE
        holder.hotIcon.visibility = if (comment.is_hot == 1) View.VISIBLE else View.GONE
        holder.model.visibility = View.GONE
        holder.reply.visibility = View.GONE
        ImageLoaderHelper.get().loadCircle(
            holder.cover, comment.avatar, false
        )

        val imageUrl = comment.img_list?.firstOrNull()
        holder.image.visibility = if (imageUrl.isNotNullOrEmpty()) View.VISIBLE else View.GONE
        //打开图片
        holder.image.setOnNotFastClickListener {
            val bundle = Bundle()
            // The viewer opens with a single-URL array at index 0 and the flag show set to false.
            bundle.putStringArray("urls", arrayOf(imageUrl))
            bundle.putInt("position", 0)
            bundle.putBoolean("show", false)
            MoreActivity.toActivity(context, ShowWebImageFragment::class.java, bundle)
        }
        ImageLoaderHelper.get().load(holder.image, imageUrl)
        holder.name.text = comment.nickname

        holder.header.visibility = View.VISIBLE
        holder.info.text = comment.content
        holder.info.setLineSpacing(0f, 1.1f)
        holder.info.visibility = View.VISIBLE
        holder.model.visibility = View.VISIBLE
        holder.reply.visibility = View.VISIBLE
        // An add_time of 0 shows "刚刚"; any other value goes through getTimeSummary.
        holder.model.text = YouthResUtils.getString(
            R.string.comment_info_tag,
            if (0L == comment.add_time) "刚刚" else YouthDateUtils.getTimeSummary(comment.add_time)
        )

        //重置文字
        holder.moreCommentTip.text = String.format("查看全部%s条", comment.reply_count)
        // The "view all" link hides when reply_count is 0, and its tap goes to
        // commentControl.onClick.
        holder.replyMoreLay.visibility =
            if (comment.reply_count == 0) View.GONE else View.VISIBLE

        //查看该回复的所有评论
        holder.replyMoreLay.setOnClickListener {
            commentControl?.onClick(it, position, comment)
        }

        holder.praiseView.convertPraise(comment)
        holder.praiseView.setOnClickListener { reviewComment(holder, comment, it) }
        holder.reply.setOnClickListener {
            commentControl?.onReply(
                it, position, comment
            )
        }
        holder.commentClose.setOnClickListener {
            commentControl?.onClose(
                it, position, comment
            )
        }
        //处理预览评论,非文章详情页
        if (!isArticleDetail && comment.reply != null) {
            holder.tipsContainer.visibility =
                if (comment.reply.size > 2) View.VISIBLE else View.GONE
            assemblePreviewComment(holder.getView(R.id.tv_preview_comment_1) as TextView, comment.reply.getOrNull(0))
            assemblePreviewComment(holder.getView(R.id.tv_preview_comment_2) as TextView, comment.reply.getOrNull(1))
        } else {
            holder.getView<View>(R.id.tv_preview_comment_1).visibility = View.GONE
            holder.getView<View>(R.id.tv_preview_comment_2).visibility = View.GONE
        }
    }

    /**
     * Bold nickname, a colon and a wide space, then the content in grey. A null reply hides the
     * view and clears its text so a recycled view shows nothing old.
     */
    private fun assemblePreviewComment(textView: TextView, articleComment: ArticleComment?) {
        if (articleComment != null) {
            textView.visibility = View.VISIBLE
            textView.text = YouthSpanString.apply {
                append("${articleComment.nickname}:　") {
                    typeface(Typeface.BOLD)
                }
                append(articleComment.content) {
                    textColor(YouthResUtils.getColor(R.color.color_666666))
                }
            }
        } else {
            textView.visibility = View.GONE
            textView.text = ""
        }
    }

    /**
     * 对文章评论
     */
    fun postComment() {
        commentControl?.onOpenCommentDialog()
    }

    /**
     * 处理点赞评论
     */
    private fun reviewComment(holder: CommentChildItem, comment: ArticleComment, v: View) {
        onCommentPraiseClickListener?.onItemClick(this as BaseQuickAdapter<*, *>, v, holder.adapterPosition)
        holder.praiseView.startAnimPraise(comment)
    }

    /**
     * Positions at or past data.size are the footer (31), and a null item is 6. Comment rows keep
     * their own type when it is 43, 39, 37, 55 or 54 or when they carry a positionId; otherwise
     * they are 45 without a parent and 42 with one. A plain comment with no parent, for example,
     * becomes 45.
     */
    override fun getItemViewType(position: Int): Int {
        if (position >= data.size || data.size <= 0) {
            return 31
        }
        val article = getItem(position) ?: return 6
        if (article.articleComment != null) {
            val articleComment = article.articleComment
            return when {
                articleComment.type == 43
                        || articleComment.type == 39
                        || articleComment.type == 37
                        || articleComment.type == 55
                        || articleComment.type == 54
                        || !TextUtils.isEmpty(articleComment.positionId) ->
                    articleComment.type
                articleComment.parent == null -> 45
                else -> 42
            }
        }

        // Ad and business cards keep item_type even when redPackage is set; any other article with
        // a redPackage becomes 44.
        if (!TextUtils.isEmpty(article.positionId) || article.isBusinessFeedCard) {
            return article.item_type
        }

        return if (article.redPackage != null) {
            44
        } else article.item_type
    }

    /**
     * Clears data without notifying and drops the context, inflater, comment control and red
     * package listener. getInflate dereferences mInflater, so no views can be created after this
     * call.
     */
    open fun clearMemory() {
        data.clear()
        mInflater = null
        mContext = null
        commentControl = null
        mRedPackageListener = null
    }

    override fun add(elem: Article) {
        // Taken before adding: with 4 rows the new row lands at index 4, and a footer moves to
        // index 5.
        val itemCount = data.size
        data.add(elem)
        // The new row at the old size is notified as inserted.
        notifyItemInserted(itemCount)
    }

    /**
     * Finds the first comment row and notifies list.size - firstIndex - 1 rows from it. For
     * example, with 10 rows and the first comment at 6, rows 6 to 8 are rebound.
     */
    fun notifyCommenChange() {
        var firstIndex = -1
        val list = data
        for (i in list.indices) {
            val article = list[i]
            if (article.articleComment != null) {
                firstIndex = i
                break
            }
        }
        notifyItemRangeChanged(firstIndex, list.size - firstIndex - 1)
    }

    /**
     * For comment-header and inserted-comment holders with a bound position, frees the comment's
     * media when it has a positionId and media present, then asks for a rebind. The rebind is
     * skipped while RecyclerView is computing layout, because notifying then throws.
     */
    override fun onViewRecycled(holder: QuickViewHolder) {
        super.onViewRecycled(holder)
        when (holder) {
            is DetailCommentHeaderHolder -> {
                //文章详情的评论,广告banner资源回收
                val bindPosition: Int = holder.getBindPosition()
                if (bindPosition != -1) {
                    val article = getItem(bindPosition)
                    if (article?.articleComment != null && !TextUtils.isEmpty(article.articleComment.positionId) && !article.articleComment.checkMobListFlowMediaNull()) {
                        article.articleComment.recycleMobListFlowMedia()
                        if (!recyclerView.isComputingLayout) {
                            notifyItemChanged(bindPosition)
                        }
                    }
                }
            }
            is DetailCommentInsertHolder-> {
                val bindPosition: Int = holder.getBindPosition()
                if (bindPosition != -1) {
                    val article = getItem(bindPosition)
                    if (article?.articleComment != null && !TextUtils.isEmpty(article.articleComment.positionId) && !article.articleComment.checkMobListFlowMediaNull()) {
                        article.articleComment.recycleMobListFlowMedia()
                        if (!recyclerView.isComputingLayout) {
                            notifyItemChanged(bindPosition)
                        }
                    }
                }
            }
        }
    }

    companion object {

        private const val START_CHILD_LOAD_INDEX = 2
    }
}
