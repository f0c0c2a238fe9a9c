/*
 * Binds the shared parts of a feed article card: the title, a bottom row with source, read count,
 * time, hot label and delete controls, an optional share strip, and a shaking reward hint. bind is
 * the entry point: it styles the title, runs the three-argument bindBottom, which hands the
 * holder's own views to the full bindBottom, and then restBottomShare, which may hide both bottom
 * rows and show the share strip instead. Delete taps go through showDeletePopup to the
 * OnArticleClickListener, and share taps go through openShareDialog, whose callback picks a reward
 * dialog after a share succeeds. The shake animation started while binding is kept in
 * redRewardAnim until a later bind without the hint or releaseResource cancels it.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible

import cn.callerio.news.R
import cn.callerio.news.basic.ext.castFragmentActivityOrNull
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.legacy.blankj.util.ActivityUtils
import cn.callerio.news.model.Article
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.HotShareDialog
import cn.callerio.news.model.NavDialogInfo
import cn.callerio.news.model.share.ShareCallBack
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorElementShowParam
import cn.callerio.news.service.share.ShareInfo
import cn.callerio.news.third.glide.ArticleHotLabelTarget
import cn.callerio.news.ui.homearticle.HotRankActivity
import cn.callerio.news.ui.homearticle.dialog.ArticleDetailsShareToastPopupWindow
import cn.callerio.news.ui.homearticle.dialog.ShareSuccessDialog
import cn.callerio.news.ui.homearticle.helper.HotRankFromType
import cn.callerio.news.ui.homearticle.helper.HotRankHelper
import cn.callerio.news.ui.shortvideo.ShortVideoShareUtil
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.taskcenter.dialog.ShareRewardDialog
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.FeedCons
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.view.adapter.OnArticleClickListener
import cn.callerio.news.view.adapter.QuickViewHolder
import cn.callerio.news.view.menu.DislikePopupWindow

open class ArticleBaseViewHolder(
    itemView: View,
    val mContext: Context,
    var mListener: OnArticleClickListener?
) : QuickViewHolder(itemView) {

    /**
     * List-type sets checked with `in` by the full bindBottom: which types get the delete icon,
     * which may show the hot comment label, and which may show the publish time.
     */
    companion object {
        val showDeleteButtonType = arrayOf(0, 6, 8, 97, 96)
        val showHotCommentShare = arrayOf(0, 97)
        val showTimeType = arrayOf(0, 9, 3, 7, 97)
    }

    var mArticle: Article? = null

    /**
     * Holds only the most recent shake animation, so that a later bind without the hint or
     * releaseResource can cancel it.
     */
    private var redRewardAnim: ObjectAnimator? = null
    private val TAG = "ArticleBaseViewHolder"
    @JvmField
    val title = getViewOrNull<TextView>(R.id.tv_article_title)
    @JvmField
    val accountName = getViewOrNull<TextView>(R.id.tv_account_name)
    val bottom: ViewGroup? by lazy { itemView.findViewById<ViewGroup>(R.id.article_bottom) }
    val bottom2: ViewGroup? by lazy { itemView.findViewById<ViewGroup>(R.id.relative_laout) }
    private val catName by lazy { getViewOrNull<TextView>(R.id.tv_catname) }
    private val readCount by lazy { getViewOrNull<TextView>(R.id.tv_read_count) }
    private val inviteTime by lazy { getViewOrNull<TextView>(R.id.tv_invite_time) }
    private val ivDelete by lazy { getViewOrNull<ImageView>(R.id.iv_delete_item) }
    private val ivDeleteNew by lazy mark@{
        getViewOrNull<ImageView>(R.id.iv_delete_item_new)
    }
    private val tvDelete by lazy { getViewOrNull<TextView>(R.id.tv_delete_item) }

    /**
     * Resolved lazily and cached on first access, so it is only read after bottom3 has been made
     * visible in restBottomShare; a lookup made before that would cache null.
     */
    private val tipsView: TextView? by lazy {
        itemView.findViewById<View?>(R.id.share_bottom)?.findViewById<TextView>(R.id.share_tips)
    }

    private val shareButton: FrameLayout? by lazy {
        itemView.findViewById<View?>(R.id.share_bottom)?.findViewById<FrameLayout>(R.id.share_button)
    }

    /**
     * Shared by bindHotLabel and the full bindBottom. Hiding it only sets visibility, while making
     * it visible brings in the guide layout that holds R.id.hot_rank_guide.
     */
    private val hotRankGuideStub by lazy mark@{
        val stub = getViewOrNull<ViewStub>(R.id.hot_rand_guide_stub)
        return@mark stub
    }

    private val tvHotComment by lazy mark@{
        getViewOrNull<TextView>(R.id.tv_hot_comment)
    }

    /**
     * Making this ViewStub visible inflates the share layout the first time; after that,
     * visibility calls apply to the inflated view.
     */
    private val bottom3: ViewStub? by lazy {
        itemView.findViewById<ViewStub>(R.id.share_stub)
    }

    /**
     * bottomGuide is the reward hint row, and bottomGuideIcon is the view that the shake animation
     * moves.
     */
    private val bottomGuide by lazy {
        getViewOrNull<View>(R.id.bottom_read_reward)
    }
    private val bottomGuideIcon by lazy {
        getViewOrNull<View>(R.id.bottom_read_reward_icon)
    }

    /**
     * Four dp converted to pixels once for each holder.
     */
    @JvmField
    val IMAGE_RADIUS: Int = YouthResUtils.dp2px(4f)

    /**
     * Order matters here: restBottomShare runs after bindBottom, so a non-empty tip overrides the
     * visibility that bindBottom gave the two bottom rows.
     */
    open fun bind(
        article: Article,
        position: Int,
        fontSize: Int,
        @ArticleFeedAdapter.ListType listType: Int
    ) {
        title?.apply {
            text = article.title
            isSelected = article.is_read
            textSize = fontSize.toFloat()
            setLineSpacing(0f, 1.1f)
        }
        bindBottom(article, position, listType)
        restBottomShare(article)
        // The second delete icon only gets a listener when a tip is shown; it always passes false
        // as isLessTowline.
        if (!TextUtils.isEmpty(article.tip) && ivDeleteNew != null) {
            ivDeleteNew?.setOnClickListener {
                showDeletePopup(
                    itemView,
                    ivDeleteNew!!,
                    position,
                    article,
                    false,
                    mListener
                )
            }
        }
    }

    /**
     * Returns without doing anything if the article is null or the context cannot be cast to a
     * FragmentActivity. Opens the short-video share dialog, and the callback decides which reward
     * UI follows a successful share.
     */
    protected fun openShareDialog(context: Context, article: Article?) {
        article ?: return
        val activity = context.castFragmentActivityOrNull ?: return
        val shareInfo = ShareInfo(
            article,
            "",
            0,
            4,
            "wx",
            object : ShareCallBack() {
                override fun onShareOk(
                    shareInfo: ShareInfo,
                    response: BaseResponseModel<NavDialogInfo>
                ) {
                    // Hot items ask the content-share-reward API and show its items as a
                    // HotShareDialog; a failure is only logged. The return keeps hot items away
                    // from the generic reward path.
                    if (article.isHotItem) {
                        ApiService.getInstance().contentShareReward().youthSubscribe(
                            onSuccess = {
                                ShareRewardDialog.showDialog(context, it.items as HotShareDialog)
                            },
                            onFail = {
                                YouthLogger.d("", "${it.message}")
                            }
                        )
                        return
                    }
                    getReward(shareInfo)
                }

                // Tries to claim the share reward; the response decides between the share-guide
                // dialog and a toast-style popup.
                private fun getReward(shareInfo: ShareInfo) {
                    val ac = activity
                    shareInfo.tryReceiveReward { response: BaseResponseModel<NavDialogInfo?> ->
                        val share_guide = response.items?.share_guide
                        // The guide dialog only appears when share_guide exists and its flag
                        // returns exactly 1; any other value falls through to the popup.
                        if (share_guide != null && share_guide.is_show_share_conf() == 1) {
                            ShareSuccessDialog.showDialog(ac, article, shareInfo, share_guide)
                        } else {
                            val score = response.score
                            val time = AppConfigHelper.getNewsContentConfig().guide_popup_time
                            val window = ArticleDetailsShareToastPopupWindow(ac)
                                .setTime(time)
                                .setMsg(response.banners)
                            // The popup shows the score state only when the score is positive, so
                            // a score of 0 shows the plain message. It is anchored to this card's
                            // itemView.
                            window.isScore(score > 0)
                            window.show(itemView)
                        }
                    }
                }
            }
        )
        // The share dialog opens right away; the callback above runs later, only when the share is
        // reported as successful.
        ShortVideoShareUtil.openShareDialog(activity, shareInfo, article, 2)
    }

    /**
     * A non-empty tip swaps the account/time rows for the share strip, unless the app is in clean
     * version, in which case both bottom rows are shown again and the strip is hidden.
     */
    fun restBottomShare(article: Article) {
        if (!TextUtils.isEmpty(article.tip) && !AppConfigHelper.isCleanVersion) {
            YouthLogger.d(TAG, "show article bottom share view")
            bottom?.isVisible = false
            bottom2?.isVisible = false
            bottom3?.isVisible = true
            tipsView?.text = StringUtils.fromHtmlSafe(article.tip)
            // isBottomShareShow is stored on the article, so the exposure event fires once per
            // article even when the card is bound again while scrolling.
            if (!article.isBottomShareShow) {
                SensorElementShowParam(
                    page_name = "article_detail_page",
                    element_name = "article_detail_relevant_items_share",
                    element_title = "文详页相关推荐分享按钮",
                    element_type = article.image_type.toString(),
                    content_id = article.id
                ).track()
            }
            article.isBottomShareShow = true
            // Each click tracks the same element as a click event and then opens the share dialog
            // with the view's own context.
            shareButton?.setOnClickListener {
                SensorElementClickParam(
                    page_name = "article_detail_page",
                    element_name = "article_detail_relevant_items_share",
                    element_title = "文详页相关推荐分享按钮",
                    element_type = article.image_type.toString(),
                    content_id = article.id
                ).track()
                openShareDialog(it.context, article)
            }
        } else {
            bottom?.isVisible = true
            bottom2?.isVisible = true
            bottom3?.isVisible = false
        }
    }

    /**
     * Adds one step after the shared binding: for the six top-item view types the bottom row gets
     * a 3 dp top margin, and the changed params are assigned back so the layout updates.
     */
    open fun bindBottom(
        article: Article,
        position: Int,
        listType: Int
    ) {
        bindBottom(
            article,
            this.itemView,
            accountName,
            inviteTime,
            readCount,
            catName,
            ivDelete,
            tvDelete,
            tvHotComment,
            false,
            position,
            listType,
            mListener
        )
        if (itemViewType in arrayOf(
                FeedCons.ARTICLE_TOP_ITEM_STYLE_1_1,
                FeedCons.ARTICLE_TOP_ITEM_STYLE_2_1,
                FeedCons.ARTICLE_TOP_ITEM_STYLE_2_2,
                FeedCons.ARTICLE_TOP_ITEM_STYLE_3_1,
                FeedCons.ARTICLE_TOP_ITEM_STYLE_3_2,
                FeedCons.ARTICLE_TOP_ITEM_STYLE_3_3
            )
        ) {
            bottom?.apply {
                (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = 3.dp2px
                }.also { params ->
                    layoutParams = params
                }
            }
        }
    }

    /**
     * hit is the category label passed in by bindBottom. The list type decides how the hot-rank
     * mark is shown: as HTML text, as the one-time rank guide, or as an image loaded for the
     * title.
     */
    private fun bindHotLabel(article: Article, hit: TextView?, @ArticleFeedAdapter.ListType listType: Int) {
        when (listType) {
            0 -> {
                // The guide shows once across the whole feed: the first hot-rank article sets both
                // flags, so later articles get the text label instead, while that same article
                // keeps its guide when bound again because its own flag stays true.
                if (!HotRankHelper.showFeedGuide && !article.showHotRankGuide) {
                    hotRankGuideStub?.isVisible = false
                    if (!article.isHotItem) {
                        hit?.isVisible = true
                        hit?.text = HtmlCompat.fromHtml(article.hot_list_mark, 0)
                    }
                } else {
                    // Sets the shared HotRankHelper flag here, so guide state is shared across all
                    // holders and not limited to this one.
                    article.showHotRankGuide = true
                    HotRankHelper.showFeedGuide = true
                    hit?.isVisible = false
                    hotRankGuideStub?.isVisible = true
                    hotRankGuideStub?.apply {
                        isVisible = true
                        itemView.findViewById<View>(R.id.hot_rank_guide)?.setOnClickListener {
                            ActivityUtils.getTopActivity()?.run {
                                HotRankActivity.start(this, HotRankFromType.FEED_ITEM_BOTTOM)
                            }
                        }
                    }
                }
            }
            // In list type 6 the category label is hidden, and hot_list_mark is handed to the
            // image loader with ArticleHotLabelTarget, which gets the article and the title view.
            6 -> {
                hit?.isVisible = false
                ImageLoaderHelper.get().load(
                    mContext,
                    article.hot_list_mark,
                    0,
                    ArticleHotLabelTarget(
                        article,
                        title
                    )
                )
            }
            else -> hotRankGuideStub?.isVisible = false
        }
    }

    /**
     * Ignores rapid repeated taps on v and does nothing unless mContext is an Activity, since the
     * popup needs one.
     */
    open fun showDeletePopup(
        convertView: View,
        v: View,
        position: Int,
        article: Article,
        isLessTowline: Boolean,
        listener: OnArticleClickListener?
    ) {
        if (NClick.isFastClick(v)) {
            return
        }
        val activity = if (mContext is Activity) {
            mContext
        } else {
            return
        }
        val window = DislikePopupWindow(activity, isLessTowline)
        window.setOnReportListener(
            object : DislikePopupWindow.OnReportListener { override fun onReport(position_id: Int, reason: Int, msg: String?, reason2: String?) {
                // A report with no listener is dropped. Otherwise the chosen reason goes to
                // delete, along with a source label: the topic-page text for topics, or the card
                // text followed by the article title.
                listener
                    ?: return
                listener.delete(
                    convertView,
                    position,
                    article,
                    position_id,
                    reason,
                    msg,
                    if (article.isTopic) "话题页面" else "非视频推荐卡片点击-${article.title}"
                )
            } }
        )
        window.showPopup(v)
    }

    /**
     * Takes its views as parameters, so the same rules can drive any holder's layout. canDelete
     * marks list types that own a delete action without the icon; for those types the source label
     * is cleared further down.
     */
    open fun bindBottom(
        article: Article,
        itemView: View,
        accountName: TextView?,
        inviteTime: TextView?,
        readCount: TextView?,
        catName: TextView?,
        ivDelete: ImageView?,
        tvDelete: TextView?,
        tvHotComment: TextView?,
        isLessTow: Boolean,
        position: Int,
        listType: Int,
        listener: OnArticleClickListener?
    ) {
        accountName?.text = article.account_name
        // The account name is hidden whenever it is null or empty.
        accountName?.isVisible = isNotNullOrEmpty(accountName?.text)

        //默认不能删除
        var canDelete = false
        // A true article.showDelete() wins over every list-type rule below, even for top-fixed
        // articles.
        if (article.showDelete()) {
            //显示删除按钮
            ivDelete?.isVisible = true
            ivDelete?.setOnClickListener {
                showDeletePopup(itemView, ivDelete, position, article, isLessTow, listener)
            }
        } else if (!article.isTopFixed) {
            // Type 8 is also in showDeleteButtonType, but this branch catches it first, so types 8
            // and 9 never show the icon and still set canDelete.
            if (listType == 8
                || listType == 9
            ) {
                ivDelete?.isVisible = false
                canDelete = true
            } else if (listType in showDeleteButtonType) {
                // What is left of showDeleteButtonType here is 0, 6, 97 and 96. Any list type not
                // matched by these branches leaves the icon's visibility as it was.
                ivDelete?.isVisible = true
                ivDelete?.setOnClickListener {
                    showDeletePopup(itemView, ivDelete, position, article, isLessTow, listener)
                }
            } else if (listType == 3) {
                //设置删除状态
                tvDelete?.let {
                    // List type 3 uses a text button that calls delete directly with zero ids and
                    // empty strings, skipping the dislike popup.
                    it.isVisible = true
                    it.setOnClickListener {
                        listener?.delete(itemView, position, article, 0, 0, "", "")
                    }
                }
                canDelete = true
            }

        } else {
            //固定的不能删除
            ivDelete?.isVisible = false
        }
        //如果不能删除时显示来源
        if (!canDelete
            && !TextUtils.isEmpty(
                article.top_text
            )
        ) {
            // top_text is parsed as HTML. The label is visible only when that result is non-empty.
            catName?.text = Html.fromHtml(article.top_text)
        } else {
            catName?.text = null
        }
        catName?.isVisible = isNotNullOrEmpty(catName?.text)
        // Even though showHotCommentShare includes 97, type 97 is excluded here first, so in
        // practice only type 0 can show hot_label_display, and only for articles that are neither
        // top-fixed nor ByteDance.
        if (!article.isTopFixed && !article.isByteDanceArticle && listType != 97) {
            if (listType in showHotCommentShare) {
                if (isNotNullOrEmpty(article.hot_label_display)) {
                    tvHotComment?.text = article.hot_label_display
                } else {
                    tvHotComment?.text = null
                }
            } else {
                tvHotComment?.text = null
            }
        } else {
            tvHotComment?.text = null
        }
        tvHotComment?.isVisible = isNotNullOrEmpty(tvHotComment?.text)

        // The hot label and the read count take turns: a visible hot label clears the count.
        // Otherwise the count is "<read_num>阅读", which is never empty and so is shown.
        if (tvHotComment?.isVisible == true) {
            readCount?.text = null
        } else {
            readCount?.text = "${article.read_num}阅读"
        }
        //没有阅读量
        readCount?.isVisible = isNotNullOrEmpty(readCount?.text)
        // If tvHotComment is missing, `!= false` is true and the time is hidden too. The time is
        // shown only when the hot label exists but is hidden and the list type is in showTimeType.
        if (tvHotComment?.isVisible != false || listType !in showTimeType) {
            inviteTime?.isVisible = false
        } else {
            inviteTime?.isVisible = true
            inviteTime?.text = article.publishTime
        }
        //处理热榜数据
        if (listType in arrayOf(0, 6)
            && article.isHotRank
        ) {
            // catName becomes the hot label target and may be overwritten or hidden there. For
            // every other case the guide stub is hidden.
            bindHotLabel(article, catName, listType)
        } else {
            hotRankGuideStub?.isVisible = false
        }

        //处理话题显示数据
        if (listType in arrayOf(0, 3) && article.isTopic
        ) {
            // Topic cards replace the read count with focus, and in list type 3 they hide the
            // category even when top_text is present, overriding the earlier settings.
            readCount?.isVisible = true
            readCount?.text = article.focus
            catName?.isVisible = listType != 3 && !TextUtils.isEmpty(article.top_text)
            catName?.text = article.top_text?.let { HtmlCompat.fromHtml(it, 0) }
        }

        // Clean version always hides the reward hint, whatever the article flag says.
        var show = article.show_reward_guide
        if (AppConfigHelper.isCleanVersion) {
            show = false
        }

        bottomGuide?.isVisible = show
        // Starts a new shake only when the icon view exists. When the hint is hidden, the previous
        // animation is cancelled so it does not keep running on a recycled card.
        if (show && bottomGuideIcon != null) {
            redRewardAnim = AnimUtils.shakeAnimation(bottomGuideIcon!!, 15, 1500)
        } else {
            redRewardAnim?.cancel()
        }
    }

    /**
     * Cancels the reward shake. It is open, so subclasses can release more resources.
     */
    open fun releaseResource() {
        redRewardAnim?.cancel()
    }
}
