/*
 * Loads and shows the related-articles list under a short video, and keeps the ad slots in that
 * list up to date. The host builds the helper, calls initAdapter, then httpLoadData; the response
 * goes through mergeFeed, which filters the items and inserts ad placeholder items before the
 * adapter gets them. While the host is resumed, a cache callback is registered so that a finished
 * ad request refreshes the matching visible row. A 30-second countdown updates the red-package row
 * each second, and a scroll listener reports exposure whenever scrolling stops.
 */
package cn.callerio.news.ui.shortvideo.helper

import android.app.Activity
import android.graphics.Rect
import android.graphics.drawable.InsetDrawable
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.cache.callback.ModuleMediaRequestCallback
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.insert.ModuleMediaInsertHelper
import cn.callerio.news.mob.insert.manager.BusinessFeedCardManager
import cn.callerio.news.mob.ui.ModuleMediaViewHolderHelper
import cn.callerio.news.model.Article
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.Feed
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.ZQNetUtils
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.homearticle.adapter.NewArticleDetailLocalRelateAdapter
import cn.callerio.news.ui.homearticle.articledetail.ArticleDetailConfigInfo
import cn.callerio.news.ui.homearticle.articledetail.holder.ArticleDetailsRedPackageHolder
import cn.callerio.news.ui.homearticle.articledetail.local.helper.ArticleByteDanceDetailRelateHelper
import cn.callerio.news.ui.shortvideo.ArticleByteDanceReportManager
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.ArticleUtils
import cn.callerio.news.utils.ListUtils
import cn.callerio.news.view.DismissListView
import cn.callerio.news.view.adapter.OnArticleClickListener
import cn.callerio.news.view.adapter.WrapContentLinearLayoutManager
import cn.callerio.news.view.recyclerview.DividerItemDecoration

import io.reactivex.disposables.CompositeDisposable

import java.lang.ref.SoftReference
import java.lang.ref.WeakReference

class VideoRelateArticleHelper constructor(
        activity: Activity,
        private val relateRecyclerView: RecyclerView,//相关阅读recyclerView
        private val compositeDisposable: CompositeDisposable,
        private var article: Article) {

    /**
     * Created lazily on first use by deleteItem or onDestroy; its dismiss listener removes the row
     * at the dismissed adapter position.
     */
    private val dismissListView by lazy {
        DismissListView(relateRecyclerView).apply {
            setOnDismissListener { position ->
                relateAdapter.removeAt(position)
            }
        }
    }

    // 相关阅读的条目标题位置信息
    private var relateTitleHolder: RecyclerView.ViewHolder? = null
    /**
     * Only read in the articleDetailConfigInfo setter, where it runs at most once before being
     * cleared.
     */
    private var commentPendingRunnable: Runnable? = null

    var onArticleClickListener: OnArticleClickListener? = null
    /**
     * The countdown timer gets this soft reference rather than the helper itself, so it does not
     * hold the helper strongly.
     */
    var helper: SoftReference<VideoRelateArticleHelper> = SoftReference(this)
    var articles: List<Article>? = null

    /** 详情页红包操作 */
    private var readPackageTimer: CountDownTimer? = null
    private var redPackageItem: Article? = null
    /**
     * Set on every httpLoadData call; when true, that call returns before any request is made.
     */
    private var mIsCache: Boolean = false // 为true时不加载相关阅读
    private val mActRef: WeakReference<Activity>

    private val relateTitleRect by lazy {
        Rect()
    }

    /**
     * Holds the special and regular detail ad position ids filled in by the init block; empty ids
     * are never added. The ad callback ignores any position id not in this set.
     */
    private val videoDetailsPositionIds = HashSet<String>()

    fun setArticle(article: Article) {
        this.article = article
    }

    /**
     * Assigning a value runs any pending runnable and then clears it, so the runnable fires once
     * per pending request, not once per assignment.
     */
    var articleDetailConfigInfo: ArticleDetailConfigInfo? = null
        set(value) {
            field = value
            commentPendingRunnable?.run()
            commentPendingRunnable = null
        }

    /**
     * The lambda runs on an IO thread once an ad request succeeds. It refreshes only the first
     * visible row whose item accepts the notification for that position id, then stops.
     */
    private val mobMediaRequestCallback = CustomModuleMediaRequestCallback(SoftReference { mobId, positionId ->
        if (videoDetailsPositionIds.contains(positionId) && mobId.isNotEmpty() && positionId.isNotEmpty()){
            val firstVisibleItemPosition = wrapContentLinearLayoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = wrapContentLinearLayoutManager.findLastVisibleItemPosition()
            for (index in firstVisibleItemPosition..lastVisibleItemPosition){
                val article = relateAdapter.getItem(index)
                val isSpecial = TextUtils.isEmpty(article.positionId)
                val checkMobId =  article.checkMobListFlowMediaNotify(positionId)
                if (article != null && !isSpecial && checkMobId){
                    notifyMobMediaDataChanged(index)
                    break
                }
            }
        }
    })

    /**
     * The lambda is reachable only through the soft reference, so the collector may clear it under
     * memory pressure. In that case only the base class handling runs.
     */
    class CustomModuleMediaRequestCallback constructor(private val softReference: SoftReference<(String, String) -> Unit>) : ModuleMediaRequestCallback("ListFlow") {
        override fun mobMediaRequestSuccess(mobId: String, positionId: String) {
            super.mobMediaRequestSuccess(mobId, positionId)
            val function = softReference.get()
            function ?: return

            YouthThreadUtils.executeByIo {
                function.invoke(mobId, positionId)
            }
        }
    }

    /**
     * Registration goes through the shared cache manager and removal uses the callback's id, so
     * the pause and resume calls must stay paired to avoid duplicate or stale registrations.
     */
    private fun insertMobListFlowRequestCallback() {
        ModuleMediaCacheManager.insertMobMediaRequestCallback(mobMediaRequestCallback)
    }

    private fun removeMobListFlowRequestCallback() {
        ModuleMediaCacheManager.removeMobMediaRequestCallback(mobMediaRequestCallback.id)
    }

    fun handleHostActivityPause(){
        removeMobListFlowRequestCallback()
    }

    fun handleHostActivityResume(){
        insertMobListFlowRequestCallback()
    }

    /**
     * Walks the visible rows and refreshes each ad row for which both media checks return true.
     * Rows without a position id are skipped, and an exception on one row is printed while the
     * loop moves on.
     */
    fun checkRefreshMobMediaPosition(){
        val firstVisibleItemPosition = wrapContentLinearLayoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = wrapContentLinearLayoutManager.findLastVisibleItemPosition()
        for (index in firstVisibleItemPosition..lastVisibleItemPosition){
            val article = relateAdapter.getItem(index)
            if (article != null){
                if (TextUtils.isEmpty(article.positionId)){
                    continue
                }
                try {
                    //判断广告是否支持配置化广告和模块化广告
                    val checkMobFlow = article.checkMobListFlowMediaNull()
                    if (checkMobFlow) {
                        val checkRandomAd = article.checkMobListFlowMediaInitial()
                        if (checkRandomAd) {
                            notifyMobMediaDataChanged(index)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The refresh is skipped entirely if the list is computing its layout at the time of the
     * check; otherwise notifyItemChanged is posted to the UI thread, because callers may be on an
     * IO thread.
     */
    private fun notifyMobMediaDataChanged(index: Int){
        try {
            if (!relateRecyclerView.isComputingLayout){
                YouthLogger.e("MobListFlowCache","刷新视频详情页相关推荐广告: Position=$index")
                YouthThreadUtils.runOnUiThread {
                    relateAdapter.notifyItemChanged(index)
                }
            }
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    fun notifyTextSize() {
        relateAdapter.notifyTextSize()
    }

    /**
     * 页面曝光上报
     */
    fun reportExposure() {
        val layoutManager = relateRecyclerView.layoutManager
        // Exposure is only measured with a linear layout manager; any other manager makes the call
        // return without reporting.
        if (layoutManager !is LinearLayoutManager) {
            return
        }
        // Only completely visible rows count, so a row that is half off screen is not reported
        // until it is fully shown.
        val first = layoutManager.findFirstCompletelyVisibleItemPosition()
        val end = layoutManager.findLastCompletelyVisibleItemPosition()
        for (index in first..end) {
            val article = relateAdapter.getItem(index) ?: continue
            val checkMobFlow = article.positionId
            // Show events go only to plain article rows: no ad position id, no comment, not
            // already marked as sensor, no red package, and not item type 37 or 39.
            if (checkMobFlow.isNullOrEmpty()
                    && article.articleComment == null
                    && !article.isSensor && article.redPackage == null && article.item_type != 39
                    && article.item_type != 37) {
                // 神策显示上报
                article.scene_id = "video_relevant_items"
                SensorsUtils.trackArticleShowEvent(article)
            }
        }
        //头条曝光上报
        val arrayListOf = ArrayList<Article>()
        // The second report includes every non-null visible row, with no type filter, and passes
        // the id of the article being watched.
        for (index in first..end) {
            val item = relateAdapter.getItemOrNull(index)
            if (item != null) {
                arrayListOf.add(item)
            }
        }
        ArticleByteDanceReportManager.reportArticleItemShow(arrayListOf, article.id)
    }

    fun initAdapter() {
        relateAdapter.setArticle(article)
        // Forwards clicks and deletes to whatever listener the host sets later, so the host may
        // assign onArticleClickListener after initAdapter.
        relateAdapter.setOnArticleClickListener(object:OnArticleClickListener{
            override fun onArticleClick(v: View, article: Article, position: Int) {
                onArticleClickListener?.onArticleClick(v, article, position)
            }

            override fun delete(view: View?, position: Int, article: Article, id: Int, type: Int, reason: String?, prize_info_id: String?) {
                onArticleClickListener?.delete(view, position, article, id, type, reason, prize_info_id)
            }
        })
        // The divider is inset 15dp on both the left and the right. The item types in exitViews
        // are passed to the decoration together with it.
        val dp2px = YouthResUtils.dp2px(15f)
        val exitViews = HashSet(listOf(9, 31, 45, 42, 37, 39, 40, 38, 44, 41, 43, 2008))
        val decoration = DividerItemDecoration(mActRef.get(), 1, exitViews)
        val divider = YouthResUtils.getDrawable(R.drawable.divider)
        decoration.setDrawable(InsetDrawable(divider, dp2px, 0, dp2px, 0))
        relateRecyclerView.addItemDecoration(decoration)
        relateRecyclerView.layoutManager = wrapContentLinearLayoutManager
        relateRecyclerView.adapter = relateAdapter
        // The adapter receives the same layout manager instance the list uses, the one the
        // visible-range lookups in this class also query.
        relateAdapter.insertLayoutManager(wrapContentLinearLayoutManager)
        relateRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportExposure()
                }
            }
        })
    }

    val wrapContentLinearLayoutManager by lazy {
        WrapContentLinearLayoutManager(mActRef.get())
    }

    val relateAdapter by lazy {
        NewArticleDetailLocalRelateAdapter(mActRef.get(), arrayListOf()).apply {
            isArticleDetail = false
        }
    }

    /**
     * 加载数据
     */
    fun httpLoadData(loading: FrameLayout, titleLayout: LinearLayout, isCache: Boolean) {
        mIsCache = isCache
        if (mIsCache) {
            YouthLogger.d(TAG, "无需加载相关阅读 --> ")
            return
        }
        val activity = mActRef.get()
        // A null activity also stops the load, because a null isFinishing is not equal to false.
        if (activity?.isFinishing != false) {
            return
        }
        loading.visibility = View.VISIBLE
        YouthLogger.d(TAG, "开始加载相关阅读 --> ")
        relateAdapter.setShowLoadingMore(true, false)
        val apiServerUrl = ZQNetUtils.getServerV16Url() + "/v16/api/content/video/relate"
        val disposable = ApiService
                .getInstance()
                .articleRelated(apiServerUrl, article.id, article.source_type, 1, 8)
                .retry(1)
                .map { articleResponse ->
                    mergeFeed(articleResponse)
                }
                .compose(RxSchedulers.io_main())
                .subscribe({ feeds ->
                    loading.visibility = View.GONE
                    titleLayout.visibility = View.VISIBLE
                    // The loading footer is cleared and items are added only when the merged list
                    // is not empty; an empty result just shows the title.
                    if (!ListUtils.isEmpty(feeds)) {
                        relateAdapter.setShowLoadingMoreNotNotify(false)
                        relateAdapter.addAll(feeds)
                        reportExposure()
                    }
                    YouthLogger.d(TAG, "相关阅读加载成功 --> ")
                }, { throwable ->
                    loading.visibility = View.GONE
                    titleLayout.visibility = View.VISIBLE
                    relateAdapter.setShowLoadingMoreNotNotify(false)

                    // On failure, the special header item is still added whenever its position id
                    // is not null. The success path also requires the id to be non-empty and
                    // global media requests to be open.
                    var positionId = ModuleMediaConfigHelper.loadArticleDetailSpecialPositionId()
                    if (positionId != null){
                        val article = Article()
                        article.positionId = positionId
                        with(ModuleMediaViewHolderHelper) { article.articleDetailRecommendHeader() }
                        relateAdapter.add(article)
                    }
                    YouthLogger.d(TAG, "相关阅读加载失败 --> ")
                })
        compositeDisposable.add(disposable)
    }

    private fun mergeFeed(articleResponse: BaseResponseModel<ArrayList<Feed>>): ArrayList<Article> {
        val feeds = ArrayList<Article>()
        // Example: with eight feeds, one of them a red package that is not allowed, seven remain;
        // after the header and business card are inserted, the list holds nine items.
        if (articleResponse.items != null && articleResponse.items.size > 0) {
            val articles = ArrayList<Article>()
            articleResponse.items.forEach { it ->
                val item = it.convertToArticle()
                // A red-package feed is kept only when the check for this article allows it. Its
                // title and id are set to the same fixed value, it becomes the item the timer
                // updates, and the timer start is posted to the UI thread because a CountDownTimer
                // needs a looper thread.
                if (it.redPackage != null) {
                    //红包
                    if (ArticleByteDanceDetailRelateHelper.isLoadRelateEgg(article.id)) {
                        item.title = "44"
                        item.id = item.title
                        redPackageItem = item
                        YouthThreadUtils.runOnUiThread { initRedPackageTimer() }
                        articles.add(item)
                    }
                } else {
                    // Ordinary feeds with an empty id are dropped.
                    if (!TextUtils.isEmpty(it.id)) {
                        articles.add(item)
                    }
                }
            }
            if(articles.isNotEmpty()){
                // Keeps the first non-empty batch only; later loads do not replace it.
                if (this.articles == null) this.articles = articles
                ArticleUtils.initArticleType(articles)
                ModuleMediaInsertHelper.insertVideoDetailPositionConfig(articles)
                insertVideoDetailSpecialMedia(articles)
                feeds.addAll(articles)
            }
        }
        return feeds
    }

    private fun insertVideoDetailSpecialMedia(articleList: ArrayList<Article>) {
        var positionId = ModuleMediaConfigHelper.loadArticleDetailSpecialPositionId()
        //positionId不为空并且广告开关开启时插入,否则跳出不执行
        if (!TextUtils.isEmpty(positionId) && !AppConfigHelper.getConfig().checkCloseGlobalMediaRequest()){
            val article = Article()
            article.positionId = positionId
            with(ModuleMediaViewHolderHelper) { article.articleDetailRecommendHeader() }
            article.checkMobListFlowMediaInitial()
            // The header goes to index 0 first, so the business card added next at index 1 sits
            // directly below it.
            articleList.add(0, article)

            if (MyApp.isLogin() && BusinessFeedCardManager.checkBusinessFeedCardState()){
                val article = Article()
                with(ModuleMediaViewHolderHelper) { article.articleBusinessFeedCard() }
                articleList.add(1, article)
            }
        }
    }

    fun deleteItem(view: View?, position: Int, article: Article) {
        // The dismiss view's listener removes the row from the adapter at this position.
        ArticleUtils.deleteArticle(dismissListView, view, position, article.id)
    }

    /**
     * Accessing dismissListView here creates it if no delete ever happened.
     */
    fun onDestroy() {
        relateAdapter.clearMemory()
        relateRecyclerView.adapter = null
        dismissListView.setOnDismissListener(null)
        onArticleClickListener = null
    }

    companion object {
        const private val TAG = "VideoRelateArticleHelper"
    }

    init {
        // The init block runs after the property initializers above it, so videoDetailsPositionIds
        // already exists when it is filled here.
        mActRef = WeakReference(activity)
        relateRecyclerView.isNestedScrollingEnabled = false //禁止嵌套滑动
        val videoDetailsSpecialPositionId = ModuleMediaConfigHelper.loadArticleDetailSpecialPositionId()
        if (!videoDetailsSpecialPositionId.isNullOrEmpty()){
            videoDetailsPositionIds.add(videoDetailsSpecialPositionId)
        }

        val videoDetailsPositionId = ModuleMediaConfigHelper.loadArticleDetailPositionId()
        if (!videoDetailsPositionId.isNullOrEmpty()){
            videoDetailsPositionIds.add(videoDetailsPositionId)
        }
    }

    /**
     * Counts down 30000 ms in 1000 ms steps; the tick and finish calls do nothing once the helper
     * behind the soft reference is gone.
     */
    class VideoRelateArticleTimer(reference: SoftReference<VideoRelateArticleHelper>) : CountDownTimer(30000, 1000) {
        var helper: SoftReference<VideoRelateArticleHelper> = reference

        override fun onTick(millisUntilFinished: Long) {
            helper.get()?.onTimeTick(millisUntilFinished)
        }

        override fun onFinish() {
            helper.get()?.onTimeFinish()
        }
    }

    private fun initRedPackageTimer() {
        // Any running timer is cancelled before a new one starts, so a second red-package item
        // restarts the countdown instead of running two timers.
        if (readPackageTimer != null) {
            readPackageTimer!!.cancel()
        }
        readPackageTimer = VideoRelateArticleTimer(helper)
        readPackageTimer!!.start()
    }

    private fun onTimeFinish() {
        if (redPackageItem != null) {
            redPackageItem!!.redpackCountDown = 0
        }
        updateRedPackageItem(redPackageItem)
    }

    private fun onTimeTick(millisUntilFinished: Long) {
        if (redPackageItem != null) {
            // Whole seconds left, rounded down: 29400 ms gives 29.
            redPackageItem!!.redpackCountDown = millisUntilFinished / 1000
        }
        updateRedPackageItem(redPackageItem)
    }

    /**
     * Only a holder that is currently bound and is a red-package holder gets updated; an offscreen
     * item just keeps the stored countdown value.
     */
    private fun updateRedPackageItem(item: Article?) {
        if (item == null) return
        val index = relateAdapter.getItemPosition(item)
        val holder = relateRecyclerView.findViewHolderForAdapterPosition(index)
        if (holder is ArticleDetailsRedPackageHolder) {
            holder.updateCountTime(item.redpackCountDown)
        }
    }

    //获取相关阅读视图条目的显隐位置
    fun getRelateTitleItemState(): Boolean {
        // The holder at adapter position 1 is looked up once and then cached, and later calls
        // reuse it.
        if (relateTitleHolder == null) {
            relateTitleHolder = relateRecyclerView.findViewHolderForAdapterPosition(1)
        }
        if (relateTitleHolder != null) {
            // The rect is seeded with the item's bounds, but getGlobalVisibleRect overwrites it.
            // The result is true when any part of the item is visible on screen.
            relateTitleRect.left = relateTitleHolder!!.itemView.left
            relateTitleRect.top = relateTitleHolder!!.itemView.top
            relateTitleRect.bottom = relateTitleHolder!!.itemView.bottom
            relateTitleRect.right = relateTitleHolder!!.itemView.right
            return relateTitleHolder!!.itemView.getGlobalVisibleRect(relateTitleRect)
        }
        return false
    }
}
