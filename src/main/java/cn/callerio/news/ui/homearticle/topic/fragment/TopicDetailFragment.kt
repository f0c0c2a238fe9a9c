/*
 * Shows a topic detail page: a RecyclerView of topic modules, articles and comments, with a tabbed
 * top bar kept in step with the scroll position and a bottom bar for comment, collect and share
 * actions. onActivityCreated checks the topic id, then builds the views, wires the listeners and
 * asks TopicViewModel for data. The view model answers through LiveData: detailTask carries the
 * tab modules, detailLists the rows, favorite the subscribe result, commentState row edits and
 * commentCountChange the comment total; the fragment renders each one. Bus events from other
 * screens are passed back into the view model. configInfo is shared state between the observers
 * and the bottom bar.
 */
package cn.callerio.news.ui.homearticle.topic.fragment

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseFragment
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.YouthNetworkUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.FragmentTopicLayoutBinding
import cn.callerio.news.legacy.common.utils.setStatusBar
import cn.callerio.news.listener.CommentControl
import cn.callerio.news.model.Article
import cn.callerio.news.model.ArticleComment
import cn.callerio.news.model.TopicBottomStateData
import cn.callerio.news.model.TopicCommentState
import cn.callerio.news.model.TopicDescData
import cn.callerio.news.model.TopicDetailData
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.event.ArticleCommentDeleteEvent
import cn.callerio.news.model.event.ArticleCommentInsertEvent
import cn.callerio.news.model.event.ArticleCommentUpdateEvent
import cn.callerio.news.model.event.ArticleDetailCollectEvent
import cn.callerio.news.model.event.FavoriteEvent
import cn.callerio.news.model.event.FontSizeChangeEvent
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.model.share.ShareCallBack
import cn.callerio.news.service.point.sensors.ISourceTypeSensorsTrackerListener
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.share.ShareInfo
import cn.callerio.news.ui.base.MoreActivity
import cn.callerio.news.ui.homearticle.articledetail.ArticleDetailConfigInfo
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity
import cn.callerio.news.ui.homearticle.topic.adapter.OnTopicClickListener
import cn.callerio.news.ui.homearticle.topic.adapter.OnTopicHeaderListener
import cn.callerio.news.ui.homearticle.topic.adapter.TopicDetailAdapter
import cn.callerio.news.ui.homearticle.topic.adapter.TopicTabListener
import cn.callerio.news.ui.homearticle.topic.utils.TopicUtils
import cn.callerio.news.ui.homearticle.topic.viewmodel.TopicViewModel
import cn.callerio.news.ui.homearticle.view.OnArticleBottomShareListener
import cn.callerio.news.ui.shortvideo.ShortVideoShareUtil
import cn.callerio.news.utils.NClick
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.view.adapter.OnArticleClickListener
import cn.callerio.news.view.dialog.CommentDialog
import cn.callerio.news.view.menu.DislikeCommentPopupWindow
import cn.callerio.news.view.recyclerview.DividerItemDecoration
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.NavDialogInfo
import kotlin.math.abs

/**
 * Also supplies the page name, title, source type and content id used when tracking this page.
 */
class TopicDetailFragment : BaseFragment(), ISourceTypeSensorsTrackerListener {

    /**
     * Stays null until detailTask first delivers non-empty content, so earlier setData calls on
     * the bottom bar (initData, LoginEvent) receive null.
     */
    private var configInfo: ArticleDetailConfigInfo? = null

    /**
     * lastRcyScrollDy holds the running scroll offset at the last tab and load check; rcyScrollDy
     * is the running sum of every dy.
     */
    private var lastRcyScrollDy = 0
    private var rcyScrollDy = 0
    /**
     * Lazy, so every call to onCreateView returns the same inflated root.
     */
    private val binding by lazy {
        FragmentTopicLayoutBinding.inflate(layoutInflater)
    }
    private val adapter: TopicDetailAdapter by lazy {
        TopicDetailAdapter(requireContext())
    }
    private val linearLayoutManager by lazy {
        LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    }
    private val viewModel by viewModels<TopicViewModel>()

    /**
     * An empty id, including a missing argument, makes onActivityCreated close the page before any
     * view setup.
     */
    private val topicId: String by lazy {
        arguments?.getString(TOPIC_ID) ?: ""
    }
    private val senceId: String by lazy {
        arguments?.getString(SCENE_ID) ?: ""
    }
    private val reportPopupWindow by lazy {
        activity?.let {
            DislikeCommentPopupWindow(it as Activity?, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    /**
     * The order matters: initScrollListener (inside initListener) sets topBar.topicTabListener,
     * which the detailTask observer later hands to the adapter, and initData runs last so the
     * observers are already registered.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (TextUtils.isEmpty(topicId)) {
            finish()
            return
        }
        initView()
        initListener()
        initData()
    }


    private fun initView() {

        // With no item animator, rows inserted or removed through commentState appear at once,
        // without animation.
        binding.rcyView.itemAnimator = null
        binding.statusView.showLoading()
        setStatusBar(this, R.color.transparent)
        // Falls back to 20dp when no status bar height is reported. The title container and the
        // top bar are then pushed down by that height so they sit below the transparent status
        // bar.
        var statusHeight = YouthResUtils.getStatusHeight()
        if (statusHeight == 0) {
            statusHeight = 20f.dp2px
        }
        if (statusHeight != 0) {
            (binding.titleContainer.layoutParams as LinearLayout.LayoutParams).topMargin =
                statusHeight
            binding.topBar.fitBarView(statusHeight)
        }
        initAdapter()
    }

    private fun initListener() {
        initViewListener()
        initScrollListener()
        initModelListener()
    }

    /**
     * Each subscription is bound to the lifecycle. Comment delete, insert and update events from
     * other screens are applied to the view model's comment rows, a font size change redraws the
     * text, and a login refreshes the bottom bar.
     */
    override fun onRegisterEvent() {
        // 删除评论事件
        RxStickyBus.getInstance().toObservable(
            lifecycle,
            ArticleCommentDeleteEvent::class.java
        ) { event ->
            viewModel.removeCommentData(event.parentComment, event.childComment)
        }
        RxStickyBus.getInstance().toObservable(
            lifecycle,
            ArticleCommentInsertEvent::class.java
        ) { event ->
            viewModel.addChildCommentData(event.parentComment.id)
        }
        RxStickyBus.getInstance().toObservable(
            lifecycle,
            ArticleCommentUpdateEvent::class.java
        ) { event ->
            viewModel.updateComment(event.articleComment)
        }
        RxStickyBus.getInstance().toObservable(
            lifecycle,
            FontSizeChangeEvent::class.java
        ) { event: FontSizeChangeEvent? ->
            adapter.notifyTextSize()
        }
        RxStickyBus.getInstance().toObservable(
            lifecycle,
            LoginEvent::class.java
        ) { event: LoginEvent? ->
            binding.bottomShareView.setData(configInfo)
        }
        // Only a collect event whose id matches the topic shown here triggers a favorite request;
        // events for other content are ignored.
        RxStickyBus.getInstance().toObservable(
            lifecycle,
            ArticleDetailCollectEvent::class.java
        ) { event ->
            viewModel.topicArticle?.apply {
                if (this.id == event.id) {
                    viewModel.requestFavorite(this)
                }
            }
        }
    }

    /**
     * Created once and shared by every ShareInfo built in clickShare; a successful share asks the
     * view model for the share reward.
     */
    private val shareCallback by lazy {
        object : ShareCallBack() {
            override fun onShareOk(shareInfo: ShareInfo, response: BaseResponseModel<NavDialogInfo>) {
                viewModel.requestShareReward(shareInfo)
            }

            override fun onShareErr() {
                ToastUtils.showToast("分享失败")
            }
        }
    }

    private fun initViewListener() {
        // Retrying from the no-network view repeats the detail request; NClick filters rapid
        // repeated taps.
        binding.statusView.setOnNoNetworkClickListener {
            if (NClick.isNotFastClick()) {
                initData()
            }
        }
        binding.imgBack.setOnClickListener {
            finish()
        }

        // One listener object serves both the top bar and the adapter header, so closing, sharing
        // and subscribing behave the same from either place.
        val listener = object : OnTopicHeaderListener {
            override fun onCloseClick() {
                activity?.finish()
            }

            override fun onShare(isFromTitle: Boolean) {
                clickShare(isFromTitle)
            }

            override fun onObserver(article: Article) {
                // The subscribe action runs through ObserverLoginCallBack, which is given this
                // fragment and the article.
                ZqModel.getLoginModel().wxLogin(
                    ObserverLoginCallBack(this@TopicDetailFragment, article)
                )
            }
        }
        binding.topBar.apply {
            this.listener = listener
        }
        adapter.apply {
            headerListener = listener
        }
        binding.bottomShareView.listener = (object : OnArticleBottomShareListener {
            override fun onCommentDialogClick() {
                commentControl.onOpenCommentDialog()
            }

            // Collecting from the bottom bar reuses the header's onObserver with the current topic
            // article, and does nothing while topicArticle is null.
            override fun onCollectClick() {
                viewModel.topicArticle?.apply {
                    listener.run { if (NClick.isNotFastClick()) onObserver(this@apply) }
                }
            }

            override fun onShareClick() {
                // Passes false, so clickShare tags the share with channel "2" rather than the
                // title's "1".
                listener.run { if (NClick.isNotFastClick()) onShare(false) }
            }

            // Jumps to the comment module: its position in the tab list selects the tab. The
            // scroll is posted so the top bar has been made visible and measured first.
            override fun onCommentClick() {
                if (NClick.isNotFastClick()) {
                    viewModel.getCommentData()?.apply {
                        if (binding.topBar.visibility != View.VISIBLE) {
                            binding.topBar.visibility = View.VISIBLE
                        }
                        // Relies on the object returned by getCommentData being found in
                        // detailTask's content list; -1 means not found, and then nothing happens.
                        val findIndex = viewModel.detailTask.value?.content?.indexOf(this) ?: -1
                        if (findIndex >= 0) {
                            binding.topBar.onSelectPosition(findIndex)
                            binding.topBar.post {
                                // Scrolls the module's first row to just below the top bar. For
                                // example, startIndex 12 with a 120px bar places row 12 at y=120;
                                // a startIndex of 0 skips the scroll.
                                if (startIndex != 0) {
                                    linearLayoutManager.scrollToPositionWithOffset(
                                        startIndex,
                                        binding.topBar.measuredHeight
                                    )
                                }
                            }
                        }
                    }
                }
            }

        })
        adapter.apply {
            // The clicked article is tagged with the topic scene and the topic's compilation_id
            // before its detail page opens, and the topic article is passed along with it.
            setOnArticleClickListener(object : OnArticleClickListener {
                override fun onArticleClick(v: View?, article: Article?, position: Int) {
                    article?.apply {
                        scene_id = "topic_detail"
                        compilation_id = viewModel.topicArticle?.compilation_id

                        ContentCommonActivity.newInstanceForArticle(
                            activity, viewModel.topicArticle, this
                        )
                    }

                }

                override fun delete(
                    v: View?,
                    position: Int,
                    article: Article,
                    type: Int,
                    report: Int,
                    reason1: String?,
                    reason2: String?
                ) {

                }

            })
            setOnClickMoreCommentListener {
                viewModel.requestCommentList()
            }
            // A comment like is requested only from the login callback's onSuccess, using the
            // adapter position of the tapped comment.
            setOnCommentPraiseClickListener { _, _, position ->
                ZqModel.getLoginModel().wxLogin(object : AbLoginCallBack() {
                    override fun onSuccess() {
                        viewModel.requestCommentPraise(position)
                    }
                })
            }
            // Only TopicBottomStateData rows react; their moduleIndex selects which module's next
            // page the view model loads.
            setOnTopicStateListener(object : OnTopicClickListener {
                override fun onBottomStateListener(item: Article, index: Int) {
                    (item as? TopicBottomStateData)?.apply {
                        viewModel.requestTopicPageList(this.moduleIndex)
                    }
                }

            })
        }
    }

    /**
     * Assigned to the adapter in initAdapter. Every action is filtered by NClick and then handed
     * to a login callback that carries this fragment and the target comment.
     */
    private val commentControl by lazy {
        object : CommentControl {
            override fun onReply(v: View, position: Int, comment: ArticleComment) {
                if (NClick.isNotFastClick()) {
                    ZqModel.getLoginModel().wxLogin(ReplyLoginCallBack(this@TopicDetailFragment, comment))
                }
            }

            override fun onChildReply(v: View, position: Int, comment: ArticleComment) {
                if (NClick.isNotFastClick()) {
                    ZqModel.getLoginModel().wxLogin(ChildReplyLoginCallBack(this@TopicDetailFragment, comment))
                }
            }

            override fun postComment(v: View?, position: Int, comment: ArticleComment?) {

            }

            override fun onClick(v: View, position: Int, comment: ArticleComment) {
                if (NClick.isNotFastClick()) {
                    ZqModel.getLoginModel().wxLogin(ClickLoginCallBack(comment, this@TopicDetailFragment))
                }
            }

            override fun onClose(v: View, position: Int, comment: ArticleComment) {
                if (NClick.isNotFastClick()) {
                    ZqModel.getLoginModel().wxLogin(CloseLoginCallBack(this@TopicDetailFragment, v, comment))
                }
            }

            override fun onOpenCommentDialog() {
                if (NClick.isNotFastClick()) {
                    ZqModel.getLoginModel().wxLogin(OpenCommentDialogLoginCallBack(this@TopicDetailFragment))
                }
            }

        }
    }

    /**
     * Brings every place showing the subscribe state and comment count into line with the topic:
     * header button, top bar title, configInfo and bottom bar. If configInfo is still null, only
     * the first two change and the bottom bar gets null.
     */
    private fun setObserverViewState(item: TopicDescData) {
        adapter.refreshHeaderObserverState(item.isFavorite)
        binding.topBar.setTitleData(item)
        configInfo?.apply {
            is_collect = item.is_collect
            comment_num = item.commentNum
        }
        binding.bottomShareView.setData(configInfo)
    }

    private fun initModelListener() {
        viewModel.apply {
            // Empty or null content shows the error or no-network state. Otherwise a fresh
            // configInfo replaces any earlier one, the tabs are built, and the adapter gets the
            // same module list plus the tab listener set in initScrollListener.
            detailTask.observe(viewLifecycleOwner) { taskData ->
                if (taskData.content.isNullOrEmpty()) {
                    setStateView(false)
                } else {
                    configInfo = ArticleDetailConfigInfo()
                    setStateView(true)
                    binding.topBar.setTabData(taskData.content ?: arrayListOf())
                    adapter.setTopBar(taskData.content, binding.topBar.topicTabListener)
                }
            }
            // Replaces all adapter rows with a copy of the list. Exposure tracking waits 500ms so
            // the new rows are laid out, and is skipped if the activity is finishing.
            detailLists.observe(viewLifecycleOwner) {
                adapter.setNewInstance(it.toMutableList())
                RunUtils.runByMainThreadDelayed({
                    if (!isActFinish()) {
                        sensorShow()
                    }
                }, 500L)
                viewModel.topicArticle?.apply {
                    binding.topBar.setTitleData(this)
                    setObserverViewState(this)
                }
            }
            // The toast text depends on whether the topic is now subscribed. A FavoriteEvent is
            // posted so other screens can update the same content.
            favorite.observe(viewLifecycleOwner) { aboolean ->
                viewModel.topicArticle?.apply {
                    ToastUtils.toast(if (aboolean) "订阅成功，请前往收藏查看" else "取消成功")
                    setObserverViewState(this)
                    RxStickyBus.getInstance().post(
                        FavoriteEvent(this.id, aboolean)
                    )
                }
            }
            commentState.observe(viewLifecycleOwner) {
                YouthLogger.d("TopicDetailFragment", "commentState-> event: $it; itemCount: ${adapter.getItemCount()}")
                // Insert and Remove edit the adapter's list by index and then refresh it through
                // notifyData; Change only redraws count rows starting at startIndex. Only inserts
                // trigger a delayed exposure check, since they add rows that may be on screen.
                when (it) {
                    is TopicCommentState.Insert -> {
                        adapter.addData(it.index, it.data)
                        adapter.notifyData()
                        RunUtils.runByMainThreadDelayed({
                            if (!isActFinish()) {
                                sensorShow()
                            }
                        }, 500L)
                    }
                    is TopicCommentState.Remove -> {
                        adapter.removeAt(it.index)
                        adapter.notifyData()
                    }
                    is TopicCommentState.Change -> {
                        adapter.notifyItemRangeChanged(it.startIndex, it.count)
                    }
                }
            }
            commentCountChange.observe(viewLifecycleOwner) {
                configInfo?.apply {
                    this.comment_num = it
                    binding.bottomShareView.setData(this)
                }
            }
        }
    }

    /**
     * Sets the tab listener that the detailTask observer passes to the adapter, so it must run
     * before any detail data arrives.
     */
    private fun initScrollListener() {
        binding.topBar.apply {
            topicTabListener = (object : TopicTabListener {
                override fun onTabClick(position: Int, item: TopicDetailData) {
                    binding.topBar.visibility = View.VISIBLE
                    val detailAdapter = this@TopicDetailFragment.adapter
                    binding.topBar.onSelectPosition(position)
                    val startIndex = item.startIndex
                    viewModel.detailTask.value?.content?.apply {
                        YouthLogger.d("topic_tab_click", "$startIndex")
                        // Scrolls only when the module's first row exists in the adapter; the
                        // offset keeps that row below the top bar instead of under it.
                        if (startIndex >= 0 && detailAdapter.count > startIndex) {
                            linearLayoutManager.scrollToPositionWithOffset(
                                startIndex,
                                binding.topBar.measuredHeight
                            )

                        }
                    }
                }

            })
        }
        binding.rcyView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                // Checks run only after the total offset has moved more than 50px since the last
                // check. For example, dy values of 20, 20 and 20 reach 60 and trigger a check that
                // stores 60; the next check needs a total above 110 or below 10.
                rcyScrollDy += dy
                if (abs(rcyScrollDy - lastRcyScrollDy) > 50) {
                    if (layoutManager != null && layoutManager is LinearLayoutManager) {
                        lastRcyScrollDy = rcyScrollDy
                        val linearLayoutManager = layoutManager as LinearLayoutManager
                        val firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition()
                        val lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition()
                        checkIsChangeTab(firstVisiblePosition, lastVisiblePosition)
                        // Paging of comments is tried only while scrolling down (dy > 0); tab
                        // syncing runs in both directions.
                        if (dy > 0) {
                            checkIsLoadComment(firstVisiblePosition)
                        }
                    }
                }

            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Exposure tracking runs each time scrolling settles, so rows passed during a
                // fling are not reported.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    sensorShow()
                }
            }
        })
    }

    /**
     * 滑动检查TAB是否要切换
     */
    private fun checkIsChangeTab(firstVisiblePosition: Int, lastVisiblePosition: Int) {

        // isHideTopBar being true makes the top bar VISIBLE. At position 0 it is true once the
        // header's visible height is no more than the bar's height: a 600px header with top -500
        // leaves 100px, so a 120px bar gives true. Any other first position gives true.
        val isHideTopBar: Boolean = if (firstVisiblePosition == 0) {
            val viewByPosition = linearLayoutManager.findViewByPosition(0)
            viewByPosition != null && binding.topBar.measuredHeight >= viewByPosition.height - abs(viewByPosition.top)
        } else {
            true
        }
        // Visibility is written only when it differs from the wanted state, so repeated checks do
        // not relayout the bar.
        if ((binding.topBar.visibility == View.VISIBLE) != isHideTopBar) {
            binding.topBar.visibility = if (isHideTopBar) View.VISIBLE else View.GONE
        }
        if (isHideTopBar) {
            viewModel.detailTask.value?.apply {
                this.content?.apply {
                    run {
                        // Tabs are scanned in order, and the first one whose start row is on
                        // screen decides the selection: that tab if the row's screen y is at or
                        // above the bar's height, otherwise the tab before it. return@run ends the
                        // scan after that tab, and if no start row is visible, the selection is
                        // left unchanged.
                        this.forEachIndexed { index, topicDetailData ->
                            val startIndex = topicDetailData.startIndex
                            if (firstVisiblePosition <= startIndex && startIndex <= lastVisiblePosition) {
                                val findViewByPosition =
                                    linearLayoutManager.findViewByPosition(topicDetailData.startIndex)
                                findViewByPosition?.apply {
                                    val location = IntArray(2)
                                    getLocationOnScreen(location)
                                    if (location[1] <= binding.topBar.measuredHeight) {
                                        binding.topBar.onSelectPosition(index)
                                    } else {
                                        binding.topBar.onSelectPosition(index - 1)
                                    }
                                }
                                return@run
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * On the first call configInfo is still null, so the bottom bar is set up before any detail
     * has loaded.
     */
    private fun initData() {
        viewModel.requestTopicDetail(topicId, senceId)
        binding.bottomShareView.setData(configInfo)
    }

    /**
     * Content hides the title container and shows the list. No content shows the title container
     * and either the error layout when the network is available or the no-network view, whose tap
     * retries initData.
     */
    private fun setStateView(isNotEmpty: Boolean) {
        binding.titleContainer.visibility = if (isNotEmpty) {
            View.GONE
        } else {
            View.VISIBLE
        }
        if (isNotEmpty) {
            binding.statusView.showContent()
        } else {
            binding.statusView.visibility = View.VISIBLE
            if (YouthNetworkUtils.isAvailable()) {
                binding.statusView.showError(R.layout.article_detail_errow_loading)
            } else {
                binding.statusView.showNoNetwork()
            }
        }
    }

    /**
     * The channel is "1" when sharing starts from the title or header and "2" from the bottom bar;
     * the default is the title.
     */
    private fun clickShare(isFromTitle: Boolean = true) {
        viewModel.topicArticle?.apply {
            val channel = if (isFromTitle) {
                "1"
            } else {
                "2"
            }
            val shareInfo = ShareInfo(
                this, channel, 6, 12, "", shareCallback
            )
            ShortVideoShareUtil.openShareDialog(activity, shareInfo, this, 2)
        }

    }

    /**
     * The divider is inset 15dp on both sides and is given the set of view types listed here.
     * commentControl is set before the adapter is attached, so comment rows bind with it. Stable
     * ids let rows keep their views across the full refreshes from detailLists.
     */
    fun initAdapter() {
        val marginLeft = YouthResUtils.dp2px(15f)
        val itemDecoration = DividerItemDecoration(
            activity, LinearLayoutManager.VERTICAL, hashSetOf(
                45,
                39,
                43,
                TopicDetailAdapter.TYPE_TITLE,
                TopicDetailAdapter.TYPE_HEADER,
                TopicDetailAdapter.TYPE_CONTENT,
                TopicDetailAdapter.TYPE_MORE,
            )
        )
        itemDecoration.setDrawable(
            InsetDrawable(
                YouthResUtils.getDrawable(R.drawable.divider), marginLeft, 0, marginLeft, 0
            )
        )
        binding.rcyView.addItemDecoration(itemDecoration)
        binding.rcyView.layoutManager = linearLayoutManager
        adapter.setHasStableIds(true)
        adapter.commentControl = commentControl
        binding.rcyView.adapter = adapter
        binding.rcyView.itemAnimator?.changeDuration = 0
    }


    fun replyComment(
        parentComment: ArticleComment?, childComment: ArticleComment?
    ) {
        // All checks run in the login callback's onSuccess. Replies are refused when the topic has
        // comments disabled, and silently dropped when either comment passes
        // TopicUtils.checkIsAuditing.
        ZqModel.getLoginModel().wxLogin(object : AbLoginCallBack() {
            override fun onSuccess() {
                if (viewModel.topicArticle?.isCommentEnable != true) {
                    ToastUtils.showToast("当前内容禁止评论")
                    return
                }
                if (TopicUtils.checkIsAuditing(parentComment) || TopicUtils.checkIsAuditing(childComment)) {
                    return

                }
                val activity = activity as Activity?
                val dialog = CommentDialog(
                    activity
                ) { dialog, commmit, content ->
                    viewModel.requestPostComment(dialog, commmit, parentComment, childComment, content)
                }
                // The hint names the child comment's author when replying to a reply, otherwise
                // the parent's; with both null the dialog keeps its default hint.
                val comment = childComment ?: parentComment
                if (comment != null) {
                    dialog
                        .setHintText(YouthResUtils.getString(R.string.postcomment) + comment.nickname)
                }

                dialog.show()
            }
        })
    }

    /**
     * replay defaults to null. All work goes to ReportOrDeleteLoginCallBack, which receives the
     * view, both comments and the delete prompt text.
     */
    fun reportOrDeleteComment(
        targetView: View,
        comment: ArticleComment,
        replay: ArticleComment? = null,
        delMessage: String = "删除该评论？"
    ) {
        ZqModel.getLoginModel().wxLogin(
            ReportOrDeleteLoginCallBack(replay, comment, this, delMessage, targetView)
        )
    }

    /**
     * 检查是否加载评论
     */
    private fun checkIsLoadComment(firstVisibleItem: Int) {
        // Loads the next comment page only while the comment module reports more pages and the
        // network is available. It fires when the rows not attached as children are no more than
        // the first visible position: with 40 items and 8 children, from first visible position 32
        // on.
        viewModel.getCommentData()?.apply {
            if (this.isHasNext) {
                val childCount = binding.rcyView.childCount
                if (linearLayoutManager.itemCount - childCount <= firstVisibleItem
                    &&
                    YouthNetworkUtils.isAvailable()
                ) {
                    viewModel.requestCommentList()
                }
            }
        }
    }

    /**
     * Reports each completely visible row once per item: rows already flagged isSensor, comment
     * rows and the more, header and title types are skipped. Reported rows are tagged with the
     * topic scene and the topic id as compilation_id.
     */
    fun sensorShow() {
        val firstPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
        val lastPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition()
        for (i in firstPosition..lastPosition) {
            val rect = Rect()
            val childAt = linearLayoutManager.getChildAt(i)
            if (childAt != null && !childAt.getGlobalVisibleRect(rect)) {
                continue
            }
            val item = adapter.getItem(i)
            if (null != item
                && !item.isSensor
                && null == item.articleComment
                && item.item_type != TopicDetailAdapter.TYPE_MORE
                && item.item_type != TopicDetailAdapter.TYPE_HEADER
                && item.item_type != TopicDetailAdapter.TYPE_TITLE
            ) {
                item.scene_id = "topic_detail"
                item.compilation_id = viewModel.topicArticle?.id
                SensorsUtils.trackArticleShowEvent(item)
            }
        }
    }

    companion object {
        private const val TOPIC_ID = "topic_id"
        private const val SCENE_ID = "scene_id"

        @JvmOverloads
        @JvmStatic
        fun startActivity(context: Context, topicId: String, sceneId: String? = "") {
            val bundle = Bundle()
            bundle.putString(TOPIC_ID, topicId)
            bundle.putString(SCENE_ID, sceneId)

            MoreActivity.toActivity(
                context,
                TopicDetailFragment::class.java,
                bundle
            )
        }
    }

    //页面来源   弹窗2，其余1
    override fun getSourceType(): String {
        return if (senceId == "pop_window") "2" else "1"
    }

    /**
     * Tracking identifies the page by the topic id from the arguments, which may be empty before
     * the fragment closes itself.
     */
    override fun getContentId(): String {
        return topicId
    }

    override fun getSensorsPageName(): String {
        return "topic_list_page"
    }

    override fun getSensorsPageTitle(): String {
        return "专题列表页"
    }
}
