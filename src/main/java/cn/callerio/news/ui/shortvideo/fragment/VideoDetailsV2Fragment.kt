/*
 * Shows a single video's detail page: the current article's video plays inside a player shared
 * through ShortVideoListKit, a server detail config drives the like, collect, comment, share and
 * follow controls, and a related list sits below. onActivityCreated runs initData (reads the
 * article from the arguments), initView (builds the related helper), initListener, and then
 * fetchArticleDetailData, which fills mConfigInfo. onResume attaches the shared player if needed,
 * starts playback and loads the related list. onPause records the play state, adds up stay time
 * and releases resources when the activity is finishing. Until the detail request succeeds
 * mConfigInfo is null, and the like, comment, collect and follow handlers return early; sticky bus
 * events keep counts and follow status in sync.
 */
package cn.callerio.news.ui.shortvideo.fragment

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthNetworkUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.config.AppCons
import cn.callerio.news.config.ContentLookFrom
import cn.callerio.news.databinding.FragmentNewVideoDetailsV2Binding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.screenWidth
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.helper.CtHelper
import cn.callerio.news.legacy.blankj.util.FragmentUtils
import cn.callerio.news.legacy.common.utils.YouthStatusBarUtils
import cn.callerio.news.model.Article
import cn.callerio.news.model.ArticleFromPosition
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.NavDialogInfo
import cn.callerio.news.model.ShareFeedSystemEvent
import cn.callerio.news.model.VideoIsFullEvent
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.event.ArticleCommentDeleteEvent
import cn.callerio.news.model.event.ArticleCommentInsertEvent
import cn.callerio.news.model.event.ArticleDetailCollectEvent
import cn.callerio.news.model.event.FavoriteEvent
import cn.callerio.news.model.event.FontSizeChangeEvent
import cn.callerio.news.model.event.SampleEvent
import cn.callerio.news.model.event.UserFollowEvent
import cn.callerio.news.model.event.UserLikeEvent
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.model.share.ShareCallBack
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.content.SensorAwesomeVideoParam
import cn.callerio.news.service.point.sensors.bean.content.SensorFavoriteParam
import cn.callerio.news.service.point.sensors.bean.content.SensorNotInterestedParam
import cn.callerio.news.service.point.sensors.bean.content.SensorUserFollowParam
import cn.callerio.news.service.share.ShareEnum
import cn.callerio.news.service.share.ShareInfo
import cn.callerio.news.service.webview.WebViewAdFragment
import cn.callerio.news.ui.base.MoreActivity
import cn.callerio.news.ui.homearticle.articledetail.ArticleDetailConfigInfo
import cn.callerio.news.ui.homearticle.articledetail.BaseDetailFragment
import cn.callerio.news.ui.homearticle.articledetail.CommentListFragment
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity
import cn.callerio.news.ui.homearticle.view.OnArticleBottomShareListener
import cn.callerio.news.ui.shortvideo.ArticleByteDanceReportManager
import cn.callerio.news.ui.shortvideo.ShortVideoListKit
import cn.callerio.news.ui.shortvideo.ShortVideoPlayer
import cn.callerio.news.ui.shortvideo.ShortVideoShareUtil
import cn.callerio.news.ui.shortvideo.helper.VideoRelateArticleHelper
import cn.callerio.news.ui.shortvideo.listener.VideoFeedListener
import cn.callerio.news.ui.shortvideo.utils.VideoFeedUtils
import cn.callerio.news.utils.ArticleUtils
import cn.callerio.news.utils.NClick
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.utils.ShareManager
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.utils.WebViewActManager
import cn.callerio.news.view.adapter.OnArticleClickListener
import com.airbnb.lottie.LottieAnimationView
import com.yuanbao.news.wxapi.WxApiManager
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.observers.BlockingBaseObserver
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import pl.droidsonroids.gif.GifImageView

/**
 * Implements onBackClick, which returns true when this fragment consumed the back press (full
 * screen exit, comment list pop or animated finish) and false otherwise.
 */
class VideoDetailsV2Fragment : BaseDetailFragment(), FragmentUtils.OnBackClickListener {

    /**
     * Assigned in onCreateView; any access before that throws because the property is lateinit.
     */
    private lateinit var binding: FragmentNewVideoDetailsV2Binding

    companion object {
        const val TAG = "VideoDetailsFragment"
        /**
         * Kept in the companion, so every fragment instance and every MyHandler share this one
         * last-seen scroll position.
         */
        private var lastY: Int = 0
        /**
         * The message what used to tag scroll-stop polling messages; MyHandler compares against
         * the literal 0-9983761, which is the same value.
         */
        private const val touchEventId = -9983761
    }

    /**
     * Only created in scrollListener when the host is a ContentCommonActivity; while null, a
     * finger lift schedules no scroll-stop check.
     */
    private var mHandler: Handler? = null

    private var videoPlayer: ShortVideoPlayer? = null
    private var relateArticleHelper: VideoRelateArticleHelper? = null
    private var mConfigInfo: ArticleDetailConfigInfo? = null
    /**
     * Filled by recordVideoState on pause and read by onResume to decide whether the player's
     * share layout is shown again.
     */
    private var isPauseShowShare: Boolean = false
    /**
     * Latches true once the bottom share animation has played, so checkShowBottomShareView does
     * not replay it on every scroll; onResume clears it and checks again.
     */
    private var isAlreadyLoad = false
    private var misAnimUpdate = false
    private var isComment = false
    private var shareAnimState = 0
    /**
     * Running scroll delta in pixels, positive when scrolling up and negative when scrolling down;
     * reset to 0 each time its size passes 30.
     */
    private var changeDy = 0
    private var isShareWebChat = false
    private var resumeShareAnimstate = 0
    /**
     * Pending delayed WeChat retry from wxCircleFail; any earlier one is disposed before a new one
     * is scheduled.
     */
    private var shareFailSubscribe: Disposable? = null
    /**
     * Passed into ShareInfo; openShareActivity sets it to 10 when the share follows a collect and
     * to 4 otherwise, and videoShare reuses whatever value was set last.
     */
    private var shareFrom = 4
    private var time = System.currentTimeMillis()
    /**
     * Timestamp of the last onResume; 0 means the page has never been resumed, and stay time is
     * then neither added nor reported.
     */
    private var mResumeTime: Long = 0

    //页面总停留时间
    private var mPageStayTime: Long = 0


    /**
     * When true, onBackClick finishes the page itself, using the shared element exit transition on
     * newer API levels.
     */
    private val isExitAnim by lazy { arguments?.getBoolean("is_exit_anim") ?: false }
    /**
     * Nullable Int read once from the arguments; when it equals 1, the article's own like and
     * collect counters override the server values in fetchArticleDetailData.
     */
    private val fromType by lazy { arguments?.getInt("video_from_type", 0) }
    private var mLastId: String = ""
    /**
     * Checked by releaseVideo: true destroys the shared player and releases the kit, false only
     * detaches this page's listener so another screen can keep using the player.
     */
    private val mReleaseAllowed by lazy { arguments?.getBoolean("release_allowed") ?: false } //是否允许释放播放资源

    private var isDetailAutoPlay = false
    private var mIsOnResume: Boolean = false  //是否在前台
    /**
     * Defaults to true so the first onResume starts playback; later values come from
     * recordVideoState.
     */
    private var isPauseVideoPlay = true
    /**
     * Guards recordVideoState so the play state is captured only once per resume; startVideoDetail
     * records it before releasing the player, and the later onPause call then leaves that snapshot
     * untouched.
     */
    private var isResume = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNewVideoDetailsV2Binding.inflate(
            layoutInflater,
            container,
            false,
        )
        time = System.currentTimeMillis()

        return binding.root
    }

    /**
     * The title bar buttons are wired before the isActFinish check, so back and more still work on
     * a page that is already finishing.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        YouthStatusBarUtils.setStatusBar(this, R.color.white_color, true)
        binding.articleTopTitle.run {
            findViewById<View>(R.id.iv_cover).visibility = View.GONE
            findViewById<View>(R.id.tv_follow_user).visibility = View.GONE
            findViewById<View>(R.id.iv_back).setOnNotFastClickListener { finish() }
            // Opens the share panel with dialog type 0 and no explicit share position, so the
            // default panel position is used.
            findViewById<View>(R.id.iv_more).setOnNotFastClickListener { openShareActivity(false, "", 0) }
        }

        time = System.currentTimeMillis()
        if (isActFinish) return
        // initData must run before initView, because initView and initRelateArticle read mArticle;
        // if initData finishes the page, initView skips its block since mArticle is null or
        // unusable.
        initData()
        initView()
        initListener()
        // Called after the listeners are set so the config result can update views that are
        // already wired; with a null article it returns at once.
        fetchArticleDetailData(mArticle) //获取文章或视频详情
    }

    /**
     * Rejects the page when there are no arguments or the parcelled article has no id, showing a
     * toast and finishing; the article's video_play_url is cleared before use.
     */
    private fun initData() {
        time = System.currentTimeMillis()
        val bundle = arguments
        if (bundle == null) {
            ToastUtils.toast("视频链接错误~")
            finish()
            return
        }
        mArticle = bundle.getParcelable("item")
        mArticle?.video_play_url = null
        if (mArticle?.id.isNullOrEmpty()) {
            ToastUtils.toast("视频链接错误~")
            finish()
            return
        }
        time = System.currentTimeMillis()
        // Marks the shared player as being in detail mode; onPause sets this back to false only
        // when the activity is finishing.
        ShortVideoListKit.setToDetail(true)
    }

    private fun setTitleLayout() {
        binding.titleLayout.notifyTextSize()
    }

    private fun initListener() {

        // Retry tap on the error layout: when the network is back, it fetches the detail again and
        // loads the related list at once instead of after the 300 ms delay.
        binding.flContentError.setOnClickListener { v ->
            if (NClick.isNotFastClick()) {
                if (YouthNetworkUtils.isAvailable()) {
                    fetchArticleDetailData(mArticle)
                    startLoadData(false)
                } else {
                    ToastUtils.toast(getString(R.string.network_error_msg))
                }
            }
        }

        // Example: scrolling down from scrollY 100 to 140 adds -40, which is past 30 in size and
        // below -30, so both checks run; scrolling up by 40 adds +40 and only runs
        // checkShowBottomView.
        binding.nestScrollView.addOnVerticalScrollChangeListener { v, scrollY, oldScrollY, _ ->
            changeDy += oldScrollY - scrollY
            if (Math.abs(changeDy) > 30) {
                checkShowBottomView()
                if (changeDy < -30) {
                    checkShowBottomShareView()

                }
                changeDy = 0
            }
        }

        // A like tap is ignored until the detail config has loaded, since likeArticle toggles
        // state on mConfigInfo.
        binding.operateZanGroup.setOnClickListener {
            if (mConfigInfo == null) {
                return@setOnClickListener
            }
            checkClickNoFast(Runnable { likeArticle() }, mArticle?.scene_id
                ?: "", "视频详情页其余位置")

        }
        binding.bottomOperate.listener = (object : OnArticleBottomShareListener {
            override fun onCommentDialogClick() {
                toPostComment()
            }

            override fun onCommentClick() {
                toPostComment()
            }

            override fun onCollectClick() {
                checkClickNoFast(Runnable { collectArticle() }, mArticle?.scene_id
                    ?: "", "视频下方button")
            }

            override fun onShareClick() {
                checkClick(Runnable { openShareActivity(false, "", 2) }, mArticle?.scene_id
                    ?: "", "视频下方button")
            }
        })
        // Both bottom buttons share with isH5 true, which tags the ShareInfo position as the
        // bottom bar rather than the share panel.
        binding.llMain3.setOnClickListener { videoShare(ShareEnum.WEIXIN, true) }
        binding.llMain4.setOnClickListener { videoShare(ShareEnum.WEIXIN_CIRCLE, true) }
        // Follow taps go through the login check first and are ignored until the detail config,
        // which carries media_id, has loaded.
        binding.titleLayout.setOnFollowClickListener {
            mConfigInfo?.let { configInfo ->
                val runnable = Runnable { requestFollowUser(configInfo) }
                UserUtil.checkIsLogin(runnable, if (mArticle == null) "" else mArticle?.scene_id,
                    "视频详情页其余位置")
            }
        }
    }

    /**
     * Stay time is counted from here; the listener registered here is cleared again in every
     * onPause.
     */
    override fun onResume() {
        super.onResume()
        isResume = true
        mResumeTime = System.currentTimeMillis()
        relateArticleHelper?.handleHostActivityResume()
        // Clearing the latch lets the share animation check run again on return; the check sets it
        // back only if the related title item is in the required state.
        if (isAlreadyLoad) {
            isAlreadyLoad = false
            checkShowBottomShareView()
        }


        mIsOnResume = true
        ShortVideoListKit.onActivityResume(activity)
        // Passing true delays the related list load by 300 ms and re-checks that the fragment is
        // still attached and in the foreground before loading.
        startLoadData(true)

        ShortVideoListKit.setPlayerListener(videoListener)

        YouthLogger.d(TAG, "onResume--$isPauseVideoPlay--$isPauseShowShare--${hashCode()}")
        //当前视频播放和全屏适配
        mArticle?.let { article ->
            if (!ShortVideoListKit.isFull() && binding.videoContainer.childCount == 0) {
                prepareVideoPlayer { startVideoPlay(article, isPauseVideoPlay, isPauseShowShare) }
            } else {
                startVideoPlay(article, isPauseVideoPlay, isPauseShowShare)
            }
        }
        if (!MyApp.isLogin()) {
            startCircleProgress()
        }
    }

    /**
     * Both callbacks pick the first video in the related list, so the item the player offers as
     * next is the same one onAutoNext opens.
     */
    private val videoListener = object : VideoFeedListener {
        override fun onProgress(currentPosition: Long, duration: Long) {}
        override fun onCompletion(auto: Boolean) {}
        override fun onAutoNext(isClick: Boolean) {
            val articles = relateArticleHelper?.articles
            val article = articles?.firstOrNull { it.isVideo() }// 只获取列表中的第一个视频

            // Auto-advance only happens while the page is resumed; isAuto is the inverse of
            // isClick, so a click-triggered advance opens the next page without auto-play.
            if (isOnResume && article != null) {
                startVideoDetail(article, !isClick)
            }
        }

        override fun onPrepared() { }

        override fun getNextPlayVideo(): Article? {
            // 联想内容视频
            val articles = relateArticleHelper?.articles
            // 只获取列表中的第一个视频
            return articles?.firstOrNull { it.isVideo() }
        }
    }

    /**
     * In full screen only a resume is done, and only if the video was playing; otherwise playback
     * restarts in detail mode. Example: the user paused before leaving, so isPlay is false, the
     * video loads but its UI is switched to the play-invalid state.
     */
    private fun startVideoPlay(article: Article, isPlay: Boolean, isShowShare: Boolean) {
        ShortVideoListKit.setToDetail(true)
        ShortVideoListKit.setPlayerVisibility(true)

        if (ShortVideoListKit.isFull()) {
            if (isPlay) {
                ShortVideoListKit.onResume()
            }
        } else {
            if (isShowShare) {
                videoPlayer?.showShareLayout(false)
            }

            ShortVideoListKit.startPlayVideo(requireActivity(), article, isPlay, ArticleFromPosition.DETAIL,
                isAutoPlay = isDetailAutoPlay)

            if (!isPlay) ShortVideoListKit.instance().changeUiToPlayInvalid()
        }
    }

    /**
     * Ignores events with no article or empty share info and events that arrive while the page is
     * not in the foreground; isShowAll selects dialog type 0, otherwise 2.
     */
    private fun shareFeedSystemEvent(event: ShareFeedSystemEvent?) {
        if (event != null && event.article != null && !TextUtils.isEmpty(
                event.shareInfo)) {
            if (mIsOnResume) {
                val clickType = if (event.isShowAll) 0 else 2
                openShareActivity(false, event.shareInfo ?: "", clickType)
            }
        }
    }

    /**
     * Full screen switches close any open video share UI, but only for the page in the foreground.
     */
    private fun videoIsFullEvent(event: VideoIsFullEvent?) {
        if (event != null && mIsOnResume) {
            ShortVideoShareUtil.dismissVideoShare()
        }
    }

    override fun onPause() {
        super.onPause()
        // Must run before ShortVideoListKit.onPause so that isPlaying still reflects the state
        // from before the pause.
        recordVideoState()
        val s = "onPause--$isPauseVideoPlay--$isPauseShowShare--${hashCode()}"
        YouthLogger.d(TAG, s)

        relateArticleHelper?.handleHostActivityPause()
        // When the page is finishing, the resume time is moved to now so that the report in
        // onDestroy adds only the time since this pause, not the span already counted here.
        if (mResumeTime > 0) {
            mPageStayTime += System.currentTimeMillis() - mResumeTime
            if (isActFinish) {
                mResumeTime = System.currentTimeMillis()
            }
        }

        mIsOnResume = false
        ShortVideoListKit.onPause()

        SensorsUtils.sensorEndPlayVideoParam(mArticle)

        // The following teardown runs only when the host activity is really closing, not on a
        // plain pause.
        if (getActivity()?.isFinishing == true) { //关闭此页面
            ShortVideoListKit.getGsyVideoHelper()?.setDetail(false)
            ShortVideoListKit.setToDetail(false)
            WxApiManager.getInstance().release()

            videoPlayer?.backButton?.setOnClickListener(null)

            // Only when this is the last web view activity does the list kit get a fresh resume
            // timestamp.
            if (WebViewActManager.getWebViewAcSize() == 1) {
                ShortVideoListKit.setMResumeTime(System.currentTimeMillis())
            }

            dispatchReleaseResource()
        }


        // Cleared on every pause so the shared player does not call back into a page that is in
        // the background; onResume sets the player listener again.
        ShortVideoListKit.setOnPrepareListener(null)
        ShortVideoListKit.getGsyVideoHelper()?.setOnBackListener(null)
        ShortVideoListKit.setPlayerListener(null)

        resumeShareAnimstate = shareAnimState
        ShortVideoListKit.onActivityPause(activity)
    }

    /**
     * A player that is playing, prepared or buffering all count as playing, so any of these
     * resumes playback on return.
     */
    private fun recordVideoState() {
        if (isResume) {
            isResume = false
            isPauseShowShare = videoPlayer?.isShowShare == true
            isPauseVideoPlay = videoPlayer?.isPlaying == true
                || videoPlayer?.isPrepared == true
                || videoPlayer?.isBuffering() == true
        }
    }

    /**
     * Adds the time since the last resume, reports the total with the source id and then restarts
     * the count. Example: 3000 ms banked, resumed at 10000 and reported at 12000 gives 5000 ms
     * reported, then the total resets to 0.
     */
    private fun reportDetailStay(article: Article?) {
        if (article == null) return
        if (mResumeTime > 0) {
            mPageStayTime += System.currentTimeMillis() - mResumeTime
            ArticleByteDanceReportManager.reportArticleDetailStay(article, stayTime = mPageStayTime,
                fromGid = article.fromGid)
            mPageStayTime = 0
            mResumeTime = System.currentTimeMillis()
        }
    }

    private fun flState(view: View?, visibility: Int) {
        view?.visibility = visibility
    }

    /**
     * Loads only when the related adapter is still empty and checkNetWorkUI allows it; with no
     * helper nothing happens.
     */
    private fun startLoadData(isDelay: Boolean) {
        relateArticleHelper?.run {
            val relateAdapterTmp = relateAdapter
            YouthLogger.d(TAG, "startLoadData: ${relateAdapterTmp.data.size}")
            if (checkNetWorkUI()) {
                if (relateAdapterTmp.data.isEmpty()) {
                    val flShowLoading = binding.flShowLoading
                    if (isDelay) {
                        // The posted load re-checks isAdded and the foreground flag, because the
                        // fragment may have been paused or detached during the 300 ms.
                        flShowLoading.postDelayed({
                            if (isAdded() && mIsOnResume) {
                                httpLoadData(flShowLoading, binding.llHeadLayout, false)
                            }
                        }, 300)
                    } else {
                        httpLoadData(flShowLoading, binding.llHeadLayout, false)
                    }
                }
            }
        }
    }

    /**
     * Teardown order: stop pending scroll checks, release or detach the player, destroy the
     * related helper and its ads, then take the player view out of its parent before detaching
     * from the GSY helper.
     */
    override fun onReleaseResource() {
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
        releaseVideo()
        removeHandler()

        relateArticleHelper?.onDestroy()
        relateArticleHelper?.relateAdapter?.destroyAd()
        relateArticleHelper = null

        val parent: ViewGroup? = videoPlayer?.parent as? ViewGroup
        parent?.removeAllViews()
        ShortVideoListKit.getGsyVideoHelper()?.detachDetailActivity()

        super.onReleaseResource()
    }

    /**
     * The shared player is destroyed only when the arguments allow it; otherwise only this page's
     * listener is removed.
     */
    private fun releaseVideo() {
        if (mReleaseAllowed) {
            videoPlayer?.onDestroy()
            ShortVideoListKit.release()
        } else {
            videoPlayer?.releaseListener()
        }
    }
    private fun removeHandler() {
        // Guarded by the view check, since the scroll view only exists while the fragment has a
        // view.
        getView()?.let {
            binding.nestScrollView.handler?.removeCallbacksAndMessages(null)
        }
    }

    /**
     * return true 标策此事件已经被处理
     */
    override fun onBackClick(): Boolean {

        // Priority: leave full screen first, then close an open comment list, then finish with the
        // exit animation; returning false lets the caller handle the back press.
        if (ShortVideoListKit.isOnFullVideo()) { //视频全屏状态 ， 点返回
            ShortVideoListKit.exitFullVideo()
            return true
        } else {
            if (childFragmentManager.backStackEntryCount > 0) {
                FragmentUtils.pop(childFragmentManager) //评论列表关闭
                return true
            } else {
                if (isExitAnim) {

                    // finishAfterTransition runs the return transition; on N and lower a plain
                    // finish is used.
                    if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.N) {
                        activity?.finishAfterTransition()
                    } else {
                        finish()
                    }
                    return true
                }

            }
        }
        return false
    }

    override fun onDestroy() {
        // Reports stay time before the base class tears down.
        reportDetailStay(mArticle)
        mHandler?.removeCallbacksAndMessages(null)
        removeHandler()
        super.onDestroy()
    }

    private fun initView() {
        mArticle?.let {
            setTitleLayout()
            // Falls back to the current isComment value when there are no arguments.
            isComment = arguments?.getBoolean("is_comment", false) ?: isComment
            isDetailAutoPlay = arguments?.getBoolean("is_auto_play", false) ?: false
            // On M and lower, the animated loading image is replaced with a static drawable.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                val ivItemLoading = binding.root.findViewById<View>(R.id.iv_item_Loading) as GifImageView
                ivItemLoading.setImageResource(R.drawable.article_detail_loading_png)
            }
            allowReturnTransitionOverlap = false
            allowEnterTransitionOverlap = false

            time = System.currentTimeMillis()
            // Runs inside mArticle?.let because initRelateArticle dereferences mArticle with !!.
            initRelateArticle()

        }
    }

    /**
     * Takes the shared player instance and sets it up for this article; sizing, attaching and the
     * passed runnable all run only inside the initCircleProgress2 callback. With no article
     * nothing happens and the runnable never runs.
     */
    private fun prepareVideoPlayer(runnable: Runnable) {
        val article = mArticle ?: return
        videoPlayer = ShortVideoListKit.instance()
        ShortVideoListKit.initPlayerDetail(requireActivity(), article, ArticleFromPosition.DETAIL_V2)
        initCircleProgress2(article, 2) {
            setVideoHeight()
            ShortVideoListKit.initListen(getRewardViewHelper())
            addVideoView()
            ShortVideoListKit.setOnPrepareListener { }

            if (videoPlayer?.isPlaying==true) {
                startCircleProgress()
            }
            runnable.run()
        }
    }

    /**
     * The player view is shared, so it is removed from its previous parent first; Android throws
     * IllegalStateException when a view that already has a parent is added again.
     */
    private fun addVideoView() {
        ShortVideoListKit.setMVideoPlayIsRemove(true)
        val parent: ViewGroup? = videoPlayer?.parent as? ViewGroup
        parent?.removeAllViews()

        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER)
        activity?.let {
            ShortVideoListKit.getGsyVideoHelper()?.setVideoContext(it)
        }
        binding.videoContainer.removeAllViews()
        binding.videoContainer.addView(videoPlayer!!, layoutParams)
        videoPlayer?.setDetail(false)
        // The player's back button goes through the activity's back handling, which reaches
        // onBackClick.
        videoPlayer?.backButton?.run { setOnClickListener { exit() } }

        if (!ShortVideoListKit.isFinish()) videoPlayer?.hideBottomControll()
    }

    /**
     * Throttled by NClick; plays the bottom share animation once, and only when the related helper
     * reports its title item state as true.
     */
    private fun checkShowBottomShareView() {
        if (!NClick.isNotFastClick()) return
        if (!isAlreadyLoad) {
            isAlreadyLoad = if (relateArticleHelper?.getRelateTitleItemState() == true) {
                binding.bottomOperate.startShareAnim()
                true
            } else {
                false
            }
        }
    }

    private fun checkShowBottomView() {

    }

    /**
     * The error layout appears only when there is no network and no related data. Example: offline
     * with a loaded list hides the error and returns true, so the cached list stays visible.
     */
    private fun checkNetWorkUI(): Boolean {
        val articles: List<Article>? = relateArticleHelper?.relateAdapter?.data
        val hasData = articles != null && articles.isNotEmpty()
        val hasNetWork: Boolean = YouthNetworkUtils.isAvailable()

        return if (!hasNetWork && !hasData) {
            flState(binding.flContentError, View.VISIBLE)
            false
        } else {
            flState(binding.flContentError, View.GONE)
            true
        }
    }


    private fun fetchArticleDetailData(article: Article?) {
        if (article == null) return
        // The last argument is 1 when the article's scene id marks a push origin, otherwise 0.
        ApiService.instance.fetchVideoDetail(article.id, article.catid, article.source_type, if (ContentLookFrom.isFromPush(article.scene_id)) 1 else 0)
            .doOnSubscribe { getCompositeDisposable().add(it) }
            .subscribe(object : BlockingBaseObserver<ArticleDetailConfigInfo>() {

                override fun onNext(detailBean: ArticleDetailConfigInfo) {
                    mConfigInfo = detailBean
                    // A share_guide_status of 0 hides the share guide; any other value shows it
                    // with the server's HTML description.
                    if (detailBean.share_guide_status == 0) {
                        binding.bottomShareTitleLl.visibility = View.GONE
                    } else {
                        binding.bottomShareTitleLl.visibility = View.VISIBLE
                        binding.bottomShareTitleTv.text = StringUtils.fromHtmlSafe(detailBean.share_guide_desc)
                    }

                    mArticle?.is_collect = detailBean.is_collect
                    YouthLogger.d("video_detail_fromType", fromType.toString())
                    // For fromType 1 the article's own like and collect values replace the server
                    // values before any view is drawn from the config.
                    if (fromType == 1) {
                        mArticle?.run {
                            detailBean.is_thumbs_up = is_thumbs_up
                            detailBean.is_collect = is_collect
                            detailBean.collect_num = CtHelper.parseInt(collect_num)
                            detailBean.digg_num = digg_num
                        }
                    }
                    binding.bottomOperate.setData(detailBean)
                    setLikeViewState(false)
                    binding.titleLayout.convertData(detailBean)
                    initCircleInfo(detailBean.circle_config)
                    // Writes onto the article passed in, which is mArticle at the call sites, so
                    // later shares have a URL.
                    article.share_url = detailBean.share_url
                    relateArticleHelper?.articleDetailConfigInfo = detailBean
                    isShareWebChat = (detailBean.is_share_wx == 1)
                }

                // On failure the error layout is shown only if the device is also offline with no
                // related data.
                override fun onError(e: Throwable) {
                    checkNetWorkUI()
                }
            })
    }


    /**
     * The like button is clickable again on both success and failure; the like event carries the
     * state the server returned, not the local toggle.
     */
    private fun requestLikeArticle(article: Article, isLiked: Boolean) {
        val disposable = ApiService.instance.diggPut(article.id, if (isLiked) 1 else 0).subscribe(
            { data ->
                binding.operateZanGroup.isClickable = true
                RxStickyBus.instance.post(UserLikeEvent(article.id, data.is_thumbs_up == 1))
            },
            {
                binding.operateZanGroup.isClickable = true
            })
        getCompositeDisposable().add(disposable)
    }


    /**
     * A finger lift schedules a check 5 ms later; MyHandler keeps polling until scrollY stops
     * changing. The listener returns false, so the scroll view still handles the touch itself.
     */
    private fun scrollListener(helper: VideoRelateArticleHelper) {
        try {
            val activity = activity ?: return
            if (activity is ContentCommonActivity) {
                mHandler = MyHandler(activity, helper)
            }
            binding.nestScrollView.setOnTouchListener(View.OnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    mHandler?.let {
                        it.sendMessageDelayed(it.obtainMessage(touchEventId, v), 5)
                    }
                }
                false
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Holds the activity and helper weakly so queued messages do not keep them alive; the
     * no-argument Handler binds to the looper of the thread that creates it.
     */
    private class MyHandler(activity: ContentCommonActivity,
                        articleHelper: VideoRelateArticleHelper) : Handler() {
        private val mOuter: WeakReference<ContentCommonActivity> = WeakReference(activity)
        private val relateArticleHelper: WeakReference<VideoRelateArticleHelper?> = WeakReference(
            articleHelper)

        override fun handleMessage(msg: Message) {
            getMessageListener(msg)
        }

        private fun getMessageListener(msg: Message) {
            try {
                // Stops polling once the activity has been collected.
                if (mOuter.get() != null) {
                    val view = msg.obj as View
                    if (msg.what == 0-9983761) {
                        // Two reads with the same scrollY mean scrolling has stopped. Example: a
                        // fling reads 500, 620, 700 and 700, so after the fourth read exposure is
                        // reported and media positions are refreshed on an IO thread.
                        if (lastY == view.scrollY) { //停止滑动
                            relateArticleHelper.get()?.reportExposure() //上报联想item曝光数据
                            YouthThreadUtils.executeByIo {
                                relateArticleHelper.get()?.checkRefreshMobMediaPosition()
                            }
                        } else {
                            val message = obtainMessage(touchEventId, view)
                            sendMessageDelayed(message, 1)
                            lastY = view.scrollY
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Requires mArticle to be non-null, which initView ensures; the helper shares this fragment's
     * composite disposable so its requests end with the page.
     */
    private fun initRelateArticle() {
        relateArticleHelper =
            VideoRelateArticleHelper(requireActivity(), binding.lvHomeList, getCompositeDisposable(), mArticle!!)
        scrollListener(relateArticleHelper!!)
        //点击监听
        relateArticleHelper?.onArticleClickListener = (object : OnArticleClickListener {
            override fun onArticleClick(v: View, article: Article, position: Int) {
                startVideoDetail(article, false)
            }

            // A not-interested tap removes the item locally and tracks it right away; the server
            // report runs on the IO scheduler and its result and errors are ignored.
            override fun delete(v: View?, position: Int, article: Article, type: Int, report: Int, reason1: String?,
                                reason2: String?) {
                article.scene_id = "video_relevant_items"
                relateArticleHelper?.deleteItem(getView(), position, article)
                ToastUtils.toast(R.string.dismiss_info)
                SensorsUtils.track(SensorNotInterestedParam(article, reason1, reason2))

                getCompositeDisposable().add(ApiService.instance
                    .report(article.id, type, report, article.source_type)
                    .subscribeOn(Schedulers.io())
                    .subscribe({}, {}))
            }
        })

        relateArticleHelper?.initAdapter()
    }

    /**
     * Item type 11 opens another video detail page and any other type goes to toRecommendArticle;
     * a video whose id matches mLastId, ignoring case, is skipped.
     */
    private fun startVideoDetail(article: Article, isAuto: Boolean) {
        if (mArticle == null || activity?.isFinishing == true)
            return

        if (!YouthNetworkUtils.isAvailable()) {
            ToastUtils.showToast("无网络，请检查网络~")
            return
        }
        article.scene_id = "video_relevant_items"
        if (article.item_type == 11) {
            if (mLastId.equals(article.id, true)) {
                misAnimUpdate = false
                return
            }
            misAnimUpdate = true

            // Before switching pages it reports the click and this page's stay time, links the new
            // article to this one through fromGid, snapshots the play state and releases the
            // shared player; the new page opens without a transition animation.
            ApiService.instance.relatedClick(article.id, article.source_type, article.id).subscribe({}, {})
            reportDetailStay(mArticle)
            article.fromGid = mArticle?.id
            recordVideoState()
            ShortVideoListKit.instance().release()
            ContentCommonActivity.newInstanceForVideo(context, article, false, null, isAuto, 0)
            activity?.overridePendingTransition(0, 0)
        } else {
            toRecommendArticle(article)
        }
    }

    /**
     * Width is the screen minus two 15dp margins, and height keeps the video's aspect ratio.
     * Example: 1080 px screen at 3x density gives 990 px, and a 1280x720 video gets about 556 px;
     * without size data a 200dp height is used.
     */
    private fun setVideoHeight() {
        val article = mArticle ?: return
        if (article.video_height > 0 && article.video_width > 0) {
            var maxWidth = screenWidth - 15.dp2px - 15.dp2px
            val vh = article.video_height * maxWidth / article.video_width
            videoPlayer?.setVideoHeight(vh)
        } else {
            videoPlayer?.setVideoHeight(dp2px(200F))
        }
    }

    /**
     * Throttled; an article with an ad label opens in the web ad page with its title and url,
     * otherwise it opens as a normal article page.
     */
    private fun toRecommendArticle(article: Article?) {
        if (article == null || activity == null || !NClick.isNotFastClick()) {
            return
        }
        if (!TextUtils.isEmpty(article.ad_label)) {
            val bundle = Bundle()
            bundle.putString(AppCons.WEBVIEW_TITLE, article.title)
            bundle.putString("url", article.url)
            MoreActivity.toActivity(activity, WebViewAdFragment::class.java, bundle)
        } else {
            article.scene_id = "article_relevant_items"
            ContentCommonActivity.newInstanceForArticle(activity, article)
        }
    }

    private fun exit() {
        requireActivity().onBackPressed()
    }

    /**
     * Needs the detail config; a ban_comment of "1" blocks commenting. The comment list is added
     * to the back stack, which is what lets onBackClick pop it.
     */
    private fun toPostComment() {
        if (mConfigInfo == null) {
            return
        }
        if ("1" == mConfigInfo!!.ban_comment) {
            ToastUtils.showToast("当前内容禁止评论")
            return
        }
        if (isAdded && !isActFinish) {
            val fragment = CommentListFragment.newInstance(mArticle!!, this.mConfigInfo!!)
            FragmentUtils.add(childFragmentManager,
                fragment,
                binding.flCommentGroup.id,
                true,
                R.anim.youth_anim_dialog_fragment_enter,
                R.anim.youth_anim_dialog_fragment_exit,
                R.anim.youth_anim_dialog_fragment_enter,
                R.anim.youth_anim_dialog_fragment_exit,
            )
        }
    }

    /**
     * The request asks for the opposite of the current status, 1 to follow and 2 to unfollow. The
     * config is not changed here; the UserFollowEvent posted on success comes back through
     * onUserFollowChangeEvent, which updates it and the title.
     */
    private fun requestFollowUser(configInfo: ArticleDetailConfigInfo) {
        val userID: String = configInfo.media_id ?: return
        val status = !configInfo.isFollow
        ApiService.instance.followUser(userID, if (!status) 2 else 1, configInfo.source_type).youthSubscribe(
            onStart = {
                getCompositeDisposable().add(it)
                showLoading()
            },
            onSuccess = {
                RxStickyBus.instance.post(UserFollowEvent(userID, status))
                sensorsFollowTrack(userID, status)
            },
            onFail = { ToastUtils.showToast(it.message) },
            onComplete = { hideLoading() }
        )
    }

    private fun sensorsFollowTrack(userId: String, isFollow: Boolean) {
        val param = SensorUserFollowParam(userId, mArticle!!.account_name, if (isFollow) "关注" else "取消关注",
            ContentLookFrom.getSensorName(mArticle!!.scene_id), mArticle!!.catname)
        SensorsUtils.track(param)
    }

    /**
     * The view is updated before the request, and the button stays disabled until
     * requestLikeArticle gets a reply. The tracked label and the request flag both read
     * is_thumbs_up after the toggle.
     */
    private fun likeArticle() {
        val configInfo = mConfigInfo ?: return
        binding.operateZanGroup.isClickable = false
        configInfo.isLiked = !configInfo.isLiked
        if (configInfo.isLiked) {
            ToastUtils.showToast(YouthResUtils.getString(R.string.add_praise_success))
        } else {
            ToastUtils.showToast(YouthResUtils.getString(R.string.remove_praise_success))
        }
        setLikeViewState(true)

        mArticle?.let {
            SensorsUtils.track(SensorAwesomeVideoParam(it, if (configInfo.is_thumbs_up == 1) "点赞" else "取消点赞"))
            requestLikeArticle(it, configInfo.is_thumbs_up == 1)
        }
    }

    /**
     * Does nothing until the config has loaded; the count text, the animation and the bottom bar
     * all come from the same config values.
     */
    private fun setLikeViewState(isAnim: Boolean) {
        val configInfo = mConfigInfo ?: return
        setTextViewState(binding.ivText1, configInfo.is_thumbs_up == 1)
        binding.ivText1.text = VideoFeedUtils.formatCount(configInfo.digg_num.toString())

        setLottieState(binding.operateZan, configInfo.is_thumbs_up == 1, isAnim)
        binding.bottomOperate.setData(configInfo)

    }

    private fun setTextViewState(textView: TextView, isSelect: Boolean) {
        textView.setTextColor(if (isSelect) YouthResUtils.getColor(R.color.color_FA5151) else YouthResUtils.getColor(
            R.color.color_333333))
    }

    /**
     * Checked with animation plays it; checked without animation jumps to the last frame;
     * unchecked resets to the first frame.
     */
    private fun setLottieState(lottieAnimationView: LottieAnimationView, isCheck: Boolean, isAnim: Boolean) {
        if (isCheck) {
            if (isAnim) {
                lottieAnimationView.playAnimation()
            } else {
                lottieAnimationView.cancelAnimation()
                lottieAnimationView.progress = 1.0f
            }
        } else {
            lottieAnimationView.cancelAnimation()
            lottieAnimationView.progress = 0.0f
        }

    }

    /**
     * The collect state is toggled before the request. isShare is false when another screen's
     * ArticleDetailCollectEvent triggers this, so no share panel opens in that case.
     */
    private fun collectArticle(isShare: Boolean = true) {
        val configInfo = mConfigInfo ?: return
        configInfo.isCollect(!configInfo.isCollect())
        binding.bottomOperate.setData(configInfo, false)
        if (configInfo.isCollect()) {
            ToastUtils.showSuccessToast(YouthResUtils.getString(R.string.collect_success))
            RxStickyBus.instance.post(SampleEvent(3))
            if (isShare) {
                openShareActivity(true, "") //收藏成功 分享
            }

        } else {
            ToastUtils.showSuccessToast(YouthResUtils.getString(R.string.collect_success_cancel))
        }
        mArticle?.let { article ->
            val disposable = ArticleUtils.collectArticle(article) {
                RxStickyBus.instance.post(FavoriteEvent(article.id, configInfo.isCollect()))
                val state = if (configInfo.isCollect()) "收藏" else "取消收藏"
                SensorsUtils.track(SensorFavoriteParam(article, state))
            }
            getCompositeDisposable().add(disposable)
        }
    }

    /**
     * Every subscription is tied to the lifecycle, so the handlers stop with the fragment.
     */
    override fun onRegisterEvent() {
        val stickyBus = RxStickyBus.instance
        stickyBus.toObservable(lifecycle, ShareFeedSystemEvent::class.java) { t: ShareFeedSystemEvent? -> shareFeedSystemEvent(t) }
        stickyBus.toObservable(lifecycle, VideoIsFullEvent::class.java) {
            SensorElementClickParam("video_details_page", "switch_full_screen", "切换全屏", if (it?.isFull() == true) "1" else "2").track()
            videoIsFullEvent(it)
        }
        stickyBus.toObservable(lifecycle, FontSizeChangeEvent::class.java) { onTextChange() }
        stickyBus.toObservable(lifecycle, UserFollowEvent::class.java) { t ->
            onUserFollowChangeEvent(t)
        }
        stickyBus.toObservable(lifecycle, ArticleCommentDeleteEvent::class.java) { event ->
            mConfigInfo?.let {
                // Deleting a reply removes 1; deleting a top-level comment removes it and its
                // replies. Example: a parent with 4 replies lowers the count by 5, never below 0.
                val count = event.childComment?.let { 1 } ?: (event.parentComment.reply_count + 1)
                it.comment_num = (it.comment_num - count).coerceAtLeast(0)
            }
        }
        stickyBus.toObservable(lifecycle, ArticleCommentInsertEvent::class.java) {
            mConfigInfo?.let { it.comment_num += 1 }
        }
        stickyBus.toObservable(lifecycle, ArticleDetailCollectEvent::class.java) { event ->
            if (mArticle?.id == event.id) {
                collectArticle(false)
            }
        }
    }

    /**
     * When logged out it runs the WeChat login and retries the same share on success; when logged
     * in it falls back to the config's share URL and gives up if there is still none.
     */
    private fun videoShare(shareEnum: ShareEnum, isH5: Boolean) {
        if (!MyApp.isLogin()) {
            ZqModel.getLoginModel().wxLogin(object : AbLoginCallBack() {
                override fun onSuccess() {
                    videoShare(shareEnum, isH5)
                }
            }, mArticle?.scene_id ?: "", "视频详情页其余位置")
        } else {
            if (mArticle == null) return
            if (TextUtils.isEmpty(mArticle!!.share_url) && mConfigInfo != null && !TextUtils.isEmpty(
                    mConfigInfo!!.share_url)) {
                mArticle!!.share_url = mConfigInfo!!.share_url
            }
            if (TextUtils.isEmpty(mArticle!!.share_url)) {
                return
            }
            val shareInfo = ShareInfo(mArticle, if (isH5) "video_detail_bottom" else "video_detail_share_panel",
                0, shareFrom, shareEnum.getSensorName(),
                object : ShareCallBack() {
                    override fun onShareOk(currenShareInfo: ShareInfo, data: BaseResponseModel<NavDialogInfo>) {
                        onShareOk2(mConfigInfo, mArticle, currenShareInfo, data)
                    }
                })
            shareInfo.source_type = mArticle!!.source_type
            // Articles opened from another detail page have fromGid set and are reported under the
            // related category.
            shareInfo.category = if (mArticle!!.fromGid == null) mArticle!!.catid else "related"
            shareInfo.is_video = true
            shareAction(shareEnum, shareInfo)
        }
    }

    /**
     * A successful share goes to onShareOk2, and a failure schedules a WeChat retry through
     * wxCircleFail.
     */
    private fun shareAction(shareEnum: ShareEnum, shareInfo: ShareInfo) {
        ShareManager.shareAction(activity, mArticle, shareEnum, shareInfo,
            { currenShareInfo, data -> onShareOk2(mConfigInfo, mArticle, currenShareInfo, data) },
            { item -> wxCircleFail(item) })
    }

    private fun wxCircleFail(item: ShareInfo) {
        if (shareFailSubscribe != null && !shareFailSubscribe!!.isDisposed) {
            shareFailSubscribe?.dispose()
            shareFailSubscribe = null
        }
        // Retries the WeChat share once after 2 seconds; the subscription is also added to the
        // composite so it ends with the page.
        shareFailSubscribe = Observable.timer(2, TimeUnit.SECONDS).compose(RxSchedulers.io_main())
            .subscribe({ ShareManager.shareWx(
                activity, item) }) { obj: Throwable -> obj.printStackTrace() }
        shareFailSubscribe?.let { getCompositeDisposable().add(it) }
    }
    private fun openShareActivity(isFromCollect: Boolean, sharePo: String, dialogType: Int = 0) {
        if (mArticle == null) return
        // Dialog type 2 becomes 1 when the config enables the share config panel; without a
        // config, the panel is opened with no money or share settings.
        shareFrom = if (isFromCollect) 10 else 4
        val shareInfo = ShareInfo(mArticle, if (TextUtils.isEmpty(sharePo)) "video_detail_share_panel" else sharePo, 0,
            shareFrom, "",
            object : ShareCallBack() {
                override fun onShareOk(currenShareInfo: ShareInfo, data: BaseResponseModel<NavDialogInfo>) {
                    onShareOk2(mConfigInfo, mArticle, currenShareInfo, data)
                }
            })
        var clickParam = dialogType
        if (mConfigInfo != null) {
            if (clickParam == 2) {
                if (mConfigInfo!!.is_show_share_conf == 1) {
                    clickParam = 1
                }
            }
            mArticle!!.money = mConfigInfo!!.money
            shareInfo.shareConfig = mConfigInfo!!.share_conf
            shareInfo.share_dialog_title = mConfigInfo!!.share_guide_bottom_title
            shareInfo.miniProgram = mConfigInfo!!.share_mini_program
        }
        shareInfo.is_video = true
        shareInfo.source_type = mArticle!!.source_type
        shareInfo.category = if (mArticle!!.fromGid == null) mArticle!!.catid else "related"
        // Landscape video uses the overlay share view; otherwise the dialog is shown with the
        // adjusted click type.
        if (ShortVideoListKit.isVideoLandscape()) {
            ShortVideoShareUtil.openVideoShare(activity, shareInfo, mArticle)
        } else {
            ShortVideoShareUtil.openShareDialog(activity, shareInfo, mArticle, clickParam)
        }
    }

    private fun onUserFollowChangeEvent(event: UserFollowEvent?) {
        if (event != null) {
            val userId = event.userId
            // Only a follow change for this video's author updates the stored flag and the title's
            // follow button.
            if (mConfigInfo != null && userId == mConfigInfo!!.media_id) {
                mConfigInfo!!.isFollow = event.isFollow
                binding.titleLayout.setFollowStatus(mConfigInfo!!)
            }
        }
    }

    /**
     * Runs on font size change events, refreshing text size in both the related list and the
     * title.
     */
    private fun onTextChange() {
        relateArticleHelper?.notifyTextSize()
        binding.titleLayout.notifyTextSize()
    }
}
