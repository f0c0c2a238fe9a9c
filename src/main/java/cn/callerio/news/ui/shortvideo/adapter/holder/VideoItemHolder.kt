/*
 * Binds one article to a row of the short-video feed and plays that row's video inline as a
 * ToroPlayer. setData fills the text, images and counters. The scrolling container then calls
 * initialize, play, pause and release, which create, start, pause and drop the
 * VideoFeedPlayerHelper kept in helper. playVideo hides the cover and play button and attaches the
 * shared listener, and resetView shows them again whenever playback stops or the user leaves the
 * row. The flags isPlay, isResume, isRelease and the isPause pair keep state across these calls
 * and across onLifeStateChange, so a video that was playing when the page paused can restart on
 * resume.
 */
package cn.callerio.news.ui.shortvideo.adapter.holder

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation

import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.YouthNetworkUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.runMainThreadDelayed
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.ItemVideoFeedBinding
import cn.callerio.news.extensions.screenWidth
import cn.callerio.news.helper.FontHelper
import cn.callerio.news.model.Article
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.shortvideo.ShortVideoListKit
import cn.callerio.news.ui.shortvideo.fragment.VideoFeedFragment
import cn.callerio.news.ui.shortvideo.helper.VideoFeedPlayerHelper
import cn.callerio.news.ui.shortvideo.listener.OnVideoFeedItemListener
import cn.callerio.news.ui.shortvideo.listener.VideoFeedListener
import cn.callerio.news.ui.shortvideo.scorll.ToroPlayer
import cn.callerio.news.ui.shortvideo.scorll.ToroUtil
import cn.callerio.news.ui.shortvideo.scorll.media.PlaybackInfo
import cn.callerio.news.ui.shortvideo.scorll.widget.Container
import cn.callerio.news.ui.shortvideo.utils.VideoFeedUtils
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.usercenter.activity.UserHomeActivity
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.view.adapter.QuickViewHolder

/**
 * Taps on the row and its buttons are handed to onVideoFeedItemListener with the bound article and
 * position, and playback is delegated to helper.
 */
class VideoItemHolder(binding: ItemVideoFeedBinding) :
    QuickViewHolder(binding.root), ToroPlayer {

    val binding: ItemVideoFeedBinding = binding
    var article: Article? = null
    var position: Int? = null
    var onVideoFeedItemListener: OnVideoFeedItemListener? = null
    /**
     * Height in pixels used for the mark container and handed to the helper when it is built; it
     * starts at 200dp and setData replaces it with a height scaled to the screen width.
     */
    var videoHeight = YouthResUtils.dp2px(200f)
    /**
     * Starts true so that the first play() after binding or release shows the helper's progress
     * hint; play and playVideo clear it, and release sets it again.
     */
    var isRelease = true
    /**
     * Follows the page lifecycle through onLifeStateChange; onAutoNext and onPrepared read it to
     * avoid advancing or playing while the page is paused.
     */
    private var isResume = true
    private var helper: VideoFeedPlayerHelper? = null
    private var shareAnim: Animation? = null
    /**
     * 0 shows the normal share icon and count, 1 shows the animated textWx; setShareBtnState does
     * nothing when asked for the state already shown.
     */
    private var shareCurrentState: Int = 0

    /**
     * Set by playVideo and copied into the tapped view's tag on a row click.
     */
    private var isAuto: Boolean = false
    private var isPlay: Boolean = false
    /**
     * Both flags are recorded when the page pauses and read on resume to decide whether to restart
     * playback, with or without the share prompt; release clears them.
     */
    private var isPauseVideoPlay: Boolean = false
    private var isPauseShowShare: Boolean = false

    /**
     * One instance per holder, attached to the helper by playVideo and by onLifeStateChange, so a
     * new helper only reports back once one of those runs.
     */
    val listener = object : VideoFeedListener {
        override fun onProgress(position: Long, total: Long) {
            // The config value is a percentage. With 80 the ratio is 0.8, so at position 48000 of
            // total 60000 the button switches to state 1; later calls return early because the
            // state is already 1.
            val ratio: Float = AppConfigHelper.getNewsContentConfig().video_share_change_progress.toFloat() / 100
            if (total >= 0 && position.toDouble() / total >= ratio) {
                setShareBtnState(1)
            }
        }

        // Advances only while the page is resumed, and uses the position set by setData.
        override fun onAutoNext(isFromClick: Boolean) {
            if (isResume) {
                onVideoFeedItemListener?.run {
                    onVideoAutoNext(position!!, false, isFromClick)
                }
            }
        }

        override fun onPrepared() {
            YouthLogger.d(
                "video_feed_prepared",
                position.toString() + "--" + isResume
            )
            // A player that finishes preparing while the page is paused is paused again through
            // ShortVideoListKit.
            if (!isResume) {
                ShortVideoListKit.onPause()
            }
        }

        override fun onCompletion(auto: Boolean) {

        }

        override fun getNextPlayVideo(): Article? {
            return null
        }
    }


    /**
     * Each listener is set once per holder and reads article and position at tap time, so after
     * setData rebinds the holder they act on the new article.
     */
    init {
        this.isRelease = true
        isResume = true
        itemView.setOnClickListener(View.OnClickListener {
            // Taps that NClick.isNotFastClick rejects are ignored.
            if (!NClick.isNotFastClick()) return@OnClickListener
            article?:return@OnClickListener
            position?:return@OnClickListener
            helper?.dismissShareCountDown()
            // The tapped view's tag carries isAuto to onArticleClick, telling it whether the
            // current playback started automatically.
            it.tag = isAuto
            onVideoFeedItemListener?.onArticleClick(it, article!!, position!!)
            // After the click is handed off, the cover, bottom bar and play button are shown
            // again.
            resetView()
        })
        binding.textFavorite.setOnClickListener(View.OnClickListener { v: View? ->
            if (!YouthNetworkUtils.isAvailable()) {
                ToastUtils.toast("网络不可用")
                return@OnClickListener
            }
            // Following needs a network connection and a bound article; otherwise the tap only
            // shows a toast or does nothing.
            if (article === null || position === null) return@OnClickListener
            helper?.dismissShareCountDown()
            onVideoFeedItemListener?.onFollowClick(article!!, position!!)
        })
        // The followed label forwards to textFavorite, so both labels go through the same checks
        // and the same onFollowClick.
        binding.textFavoriteAlready.setOnClickListener{
            binding.textFavorite.performClick()
        }
        binding.imgHeader.setOnClickListener(View.OnClickListener {
            if (!NClick.isNotFastClick()) return@OnClickListener
            if (article === null) return@OnClickListener
            UserHomeActivity.start(binding.root.context, article!!.account_id, article!!.source_type, article!!.scene_id)
        })
        // Tapping the name acts like tapping the avatar and opens the author's home page.
        binding.textName.setOnClickListener {
            binding.imgHeader.performClick()
        }
        binding.imgMore.setOnClickListener(View.OnClickListener {
            article?: return@OnClickListener
            position?: return@OnClickListener
            helper?.dismissShareCountDown()
            // The more menu is anchored on the tapped icon and the row, and the share countdown is
            // dismissed first.
            showDeletePopupWindow(
                    it.context,
                    itemView,
                    it,
                    position!!,
                    article!!,
                    false,
                    DeleteClickListener(this)
            )
        })

        binding.llayoutOne.setOnClickListener(View.OnClickListener {
            if (!YouthNetworkUtils.isAvailable()) {
                ToastUtils.toast("网络不可用")
                return@OnClickListener
            }
            if (article === null || position === null) return@OnClickListener
            helper?.dismissShareCountDown()
            // The like toggle runs in the block given to UserUtil.checkIsLoginNoFast and changes
            // the local article at once.
            UserUtil.checkIsLoginNoFast() {
                // A like of 1 becomes 0 and the animation goes back to frame 0; a 0 becomes 1 and
                // the animation plays. The text color, toast and count then follow the new value.
                val like = article!!.is_thumbs_up == 1
                if (like) {
                    article!!.is_thumbs_up = 0
                    binding.lottieFavorite!!.cancelAnimation()
                    binding.lottieFavorite!!.progress = 0f
                } else {
                    article!!.is_thumbs_up = 1
                    binding.lottieFavorite!!.playAnimation()
                }
                binding.textLike!!.setTextColor(Color.parseColor(if (article!!.is_thumbs_up == 1) "#F04142" else "#222222"))
                if (article!!.is_thumbs_up == 1) {
                    ToastUtils.showToast(YouthResUtils.getString(R.string.add_praise_success))
                } else {
                    ToastUtils.showToast(YouthResUtils.getString(R.string.remove_praise_success))
                }
                // changeArticleLike runs before digg_num is formatted, so the label shows the
                // count as that call leaves it.
                VideoFeedUtils.changeArticleLike(article!!, article!!.is_thumbs_up == 1)
                binding.textLike!!.text = VideoFeedUtils.formatCount(article!!.digg_num.toString())
                onVideoFeedItemListener?.onLikeClick(article!!, position!!)
            }

        })
        binding.llayoutTwo.setOnClickListener(View.OnClickListener { v: View? ->
            if (!YouthNetworkUtils.isAvailable()) {
                ToastUtils.toast("网络不可用")
                return@OnClickListener
            }
            if (article === null || position === null) return@OnClickListener
            helper?.dismissShareCountDown()
            UserUtil.checkIsLoginNoFast() {
                // Same pattern as the like toggle: flip is_collect, move the animation, recolor,
                // update the count, show a toast and notify the listener.
                val collect = article!!.is_collect == 1
                if (collect) {
                    article!!.is_collect = 0
                    binding.lottieCollect!!.progress = 0f
                    binding.lottieCollect!!.cancelAnimation()
                } else {
                    article!!.is_collect = 1
                    binding.lottieCollect!!.playAnimation()
                }
                binding.textCollect!!.setTextColor(Color.parseColor(if (article!!.is_collect == 1) "#F04142" else "#222222"))
                VideoFeedUtils.changeArticleCollect(article!!, article!=null && article!!.is_collect == 1)
                binding.textCollect!!.text = article!!.collect_num
                if (article!!.is_collect == 1) {
                    ToastUtils.showToast(YouthResUtils.getString(R.string.collect_success))
                } else {
                    ToastUtils.showToast(YouthResUtils.getString(R.string.collect_success_cancel))
                }
                onVideoFeedItemListener?.onCollectClick(article!!, position!!)
            }
        })
        // The comment tap shows the cover again after handing off, like the row tap does.
        binding.llayoutThree.setOnClickListener {
            if (!NClick.isNotFastClick()) return@setOnClickListener
            if (article == null || position == null) return@setOnClickListener
            helper?.dismissShareCountDown()
            onVideoFeedItemListener?.onCommentClick(article!!, position!!)
            resetView()
        }

        // Share goes only to onShareClick; the share button's look is handled separately by
        // setShareBtnState.
        binding.llayoutFour.setOnClickListener{
            if (!NClick.isNotFastClick()) return@setOnClickListener
            if (article === null || position === null) return@setOnClickListener
            helper?.dismissShareCountDown()
            onVideoFeedItemListener?.onShareClick(article!!, position!!)
        }

        // If feed playback is turned off, the play button acts like a row tap. Otherwise this row
        // plays when its order matches enablePlayOrder. If it does not, the row before it is
        // requested: at position 3 this calls onVideoAutoNext(2, true, false), and at position 0
        // nothing happens.
        binding.imgVideoBtn.setOnClickListener(View.OnClickListener { v: View? ->
            if (!VideoFeedUtils.isVideoFeedPlay()) {
                itemView.performClick()
                return@OnClickListener
            }
            if (!NClick.isNotFastClick()) return@OnClickListener
            if (onVideoFeedItemListener != null && onVideoFeedItemListener!!.enablePlayOrder == playerOrder) {
                playVideo(false, false)
            } else {
                if (position!! > 0) {
                    if (onVideoFeedItemListener != null) {
                        onVideoFeedItemListener!!.onVideoAutoNext(position!! - 1, true, false)
                    }
                }
            }
        })
    }

    /**
     * Binds an article to a reused holder: view state left by the previous article is reset, then
     * text, images, counters and the share button are filled in.
     */
    fun setData(item: Article, position: Int) {
        this.article = item
        this.position = position

        if (article!!.video_height != 0 && article!!.video_width != 0) {
            // Integer math: screen width 1080 with a video 1280 wide and 720 high gives 1080 * 720
            // / 1280 = 607. If either size is 0, the height the holder already had is kept.
            videoHeight = screenWidth * article!!.video_height / article!!.video_width
        }
        resetView()
        setMarkHeight()
        binding.textName!!.text = article!!.account_name
        binding.textTitle!!.text = article!!.title
        // The image loads from thumb and falls back to small_thumb only when thumb is null.
        if (!TextUtils.isEmpty(article!!.thumb) || !TextUtils.isEmpty(article!!.small_thumb)) {
            ImageLoaderHelper.get().load(binding.imgContent!!, article!!.thumb ?: article!!.small_thumb)
        }
        if (!TextUtils.isEmpty(article!!.account_avatar)) {
            ImageLoaderHelper.get().loadCircle(binding.imgHeader!!, article!!.account_avatar,false)
        }
        // An empty read count is written back to the article as "0" before it is formatted.
        if (TextUtils.isEmpty(article!!.read_num)) {
            article!!.read_num = "0"
        }
        val text: String = VideoFeedUtils.formatCount(article!!.read_num)
        // the divider only shows when both play count and duration are present
        var setLine = true
        if (!TextUtils.isEmpty(text)) {
            binding.textPlayTimes!!.text = "$text次播放"
            binding.textPlayTimes!!.visibility = View.VISIBLE
            binding.viewLine!!.visibility = View.VISIBLE
        } else {
            binding.textPlayTimes!!.visibility = View.GONE
            setLine = false
        }
        if (!TextUtils.isEmpty(article!!.video_time)) {
            binding.textTime!!.text = article!!.video_time
            binding.textTime!!.visibility = View.VISIBLE
        } else {
            binding.textTime!!.visibility = View.GONE
            setLine = false
        }
        binding.viewLine!!.visibility = if (setLine) View.VISIBLE else View.GONE
        notifyTextSize()
        // Rebinding always goes back to the normal share icon, so the prompt from the previous
        // article does not carry over.
        setShareBtnState(0)
        refreshData()
    }

    /**
     * The mark container is resized only when it already has layout params; otherwise nothing
     * changes.
     */
    private fun setMarkHeight() {
        val params = binding.videoMarkContainer!!.layoutParams
        if (params != null) {
            val defaultHeight = videoHeight
            params.height = defaultHeight
            binding.videoMarkContainer!!.layoutParams = params
        }
    }


    override fun getPlayerView(): View {
        return itemView
    }

    override fun getCurrentPlaybackInfo(): PlaybackInfo {
        // Without a helper, a new PlaybackInfo is returned.
        val playbackInfo: PlaybackInfo = helper?.getLatestPlaybackInfo() ?: PlaybackInfo()
        return playbackInfo
    }

    /**
     * Nothing happens until an article is bound. The helper is built lazily with the article and
     * videoHeight current at that moment and kept until release sets it to null.
     */
    override fun initialize(container: Container, playbackInfo: PlaybackInfo) {
        YouthLogger.d("video_feed_initialize", if (position == null) "initialize" else position.toString())
        if (article == null) return
        if (helper == null) {
            helper = VideoFeedPlayerHelper(this, itemView!!.context, article!!, binding.frameContainer!!, videoHeight)
        }
        helper?.initialize(container, playbackInfo)
    }

    /**
     * Marks the row as playing and resumed. The progress hint is shown only on the first play
     * after a release, and the mark height is set again while the frame container has no player
     * view.
     */
    override fun play() {
        YouthLogger.d("video_feed_play", if (position == null) "play" else position.toString())
        isPlay = true
        isResume = true
        if (isRelease) {
            helper?.showProgressHint()
        }
        isRelease = false
        if (binding.frameContainer!!.childCount == 0) {
            setMarkHeight()
        }
        if (VideoFeedUtils.isCanAutoPlay()) {
            // The fragment's click flag is read and then cleared, so a tap-started play counts as
            // non-auto once and the next scroll-started play counts as auto.
            playVideo(!VideoFeedFragment.isClickVideoPlay(), false)
            VideoFeedFragment.setClickVideoPlay(false)
        } else {
            resetView()
        }
    }

    /**
     * Shared by scroll plays, play-button taps and lifecycle resumes. It builds the helper if
     * needed, starts it, reports the player, attaches the listener, switches the views to playback
     * mode and logs a click event.
     */
    fun playVideo(isAuto: Boolean, isShowShare: Boolean = false) {
        this.isAuto = isAuto
        isResume = true
        isPlay = true
        isRelease = false
        YouthLogger.d("video_feed_click", if (position == null) "play" else position.toString())

        if (article != null) {
            if (helper == null) {
                helper = VideoFeedPlayerHelper(this, itemView!!.context, article!!, binding.frameContainer!!, videoHeight)
            }
        }
        helper?.playWithState(isShowShare, isAuto)
        if (onVideoFeedItemListener != null) {
            // The listener gets the helper's player, which is null when no helper exists.
            onVideoFeedItemListener!!.onVideoChangePlay(article!!, helper?.videoPlayer)
        }
        helper?.listener = listener
        binding.imgVideoBtn!!.visibility = View.GONE
        binding.bottomContainer!!.visibility = View.GONE
        // The play button and bottom bar hide at once, and the cover and spinner hide 200 ms later
        // on the main thread.
        runMainThreadDelayed(200){
            binding.imgContent!!.visibility = View.GONE
            binding.progress!!.visibility = View.GONE
        }
        article?.run {
            // auto_play is kept on the article as the string "true" or "false".
            auto_play = if (isAuto) "true" else "false"
        }
        SensorsUtils.trackArticleClickEvent(article)
    }

    /**
     * State 1 replaces the share icon and count with textWx running a scale-cycle animation, after
     * canceling any earlier one. Any other value stops the animation and shows the share icon and
     * count again.
     */
    private fun setShareBtnState(shareState: Int) {
        if (shareCurrentState == shareState) {
            return
        }
        if (shareState == 1) {
            binding.textWx!!.visibility = View.VISIBLE
            if (shareAnim != null) {
                shareAnim!!.cancel()
            }
            shareAnim = AnimUtils.scaleCycleAnimated(binding.textWx!!)

            binding.textShare!!.visibility = View.GONE
            binding.imgShare!!.visibility = View.GONE
        } else {
            if (shareAnim != null) shareAnim!!.cancel()
            binding.textWx!!.clearAnimation()
            binding.textWx!!.visibility = View.GONE
            binding.textShare!!.visibility = View.VISIBLE
            binding.imgShare!!.visibility = View.VISIBLE
        }
        shareCurrentState = shareState
    }

    override fun pause() {
        pauseVideo()
    }

    /**
     * Clears isPlay, dismisses the share countdown, pauses the helper and shows the cover and play
     * button again.
     */
    fun pauseVideo() {
        isPlay = false
        helper?.dismissShareCountDown()
        YouthLogger.d("video_feed_pause", if (position == null) "pause" else position.toString())
        helper?.pause()
        resetView()
    }

    private fun resetView() {
        binding.imgContent!!.visibility = View.VISIBLE
        binding.bottomContainer!!.visibility = View.VISIBLE
        binding.imgVideoBtn!!.visibility = View.VISIBLE
        binding.progress!!.visibility = View.GONE
    }

    /**
     * This returns the holder's flag, not the player's state; isVideoPlaying below also asks the
     * helper.
     */
    override fun isPlaying(): Boolean {
        return isPlay
    }

    val isVideoPlaying: Boolean
        get() {
            return  isPlay&&helper != null && helper!!.isPlaying()
        }

    /**
     * If the video was playing when the page paused, the article is marked auto_play "true". The
     * flags are reset, the share button returns to normal, and the helper is dropped so the next
     * initialize or play builds a fresh one.
     */
    override fun release() {
        if (isPauseVideoPlay && article != null) {
            article!!.auto_play = "true"
        }
        isResume = true
        isPauseVideoPlay = false
        isPauseShowShare = false
        YouthLogger.d("video_feed_release", if (position == null) "release" else position.toString())
        isRelease = true
        setShareBtnState(0)
        helper?.release()
        helper = null
    }

    /**
     * The row asks to play only when at least half of it is visible: an offset of 0.5 passes and
     * 0.49 does not.
     */
    override fun wantsToPlay(): Boolean {
        return ToroUtil.visibleAreaOffset(this, itemView.parent) >= 0.5f
    }

    /**
     * The order is the bound position, and 0 when unbound, so an unbound holder has the same order
     * as row 0.
     */
    override fun getPlayerOrder(): Int {
        return if (position != null) position!! else 0
    }

    /**
     * Acts only on a real change. isShow means the list is not full screen and the frame container
     * has no player view.
     */
    override fun onLifeStateChange(isResume: Boolean) {
        if (this.isResume != isResume) {
            YouthLogger.d("video_feed_resume", "$isResume--$position")
            this.isResume = isResume
            val isShow = !ShortVideoListKit.isFull && binding.frameContainer!!.childCount == 0
            if (isResume) {
                // On resume, a video that was playing restarts here if isShow, otherwise through
                // ShortVideoListKit. A video that was not playing is restarted with the share
                // prompt only if that prompt was showing, and the cover is kept unless the helper
                // is still showing the share prompt.
                if (isPauseVideoPlay) {
                    if (isShow) {
                        resetView()
                        playVideo(true, false)
                    } else {
                        ShortVideoListKit.onResume()
                    }
                } else if (isShow) {
                    resetView()
                    if (isPauseShowShare) {
                        playVideo(true, true)
                    }
                } else {
                    if (helper?.isShowShare() != true) {
                        resetView()
                    }
                }
                helper?.listener = listener
            } else {
                // The listener stays attached while paused, so onPrepared can pause a player that
                // finishes preparing in the background. On resume it stays attached.
                helper?.listener = listener
                // Both flags are captured before ShortVideoListKit.onPause runs, so they describe
                // the state just before the pause.
                isPauseShowShare = helper?.isShowShare() == true
                isPauseVideoPlay = helper?.isPlaying() == true
                ShortVideoListKit.onPause()
            }
        }
    }

    /**
     * Redraws counters and toggle states from the article without animation: the collect and like
     * animations jump to their last frame (1f) or their first (0f). Exactly one of the two follow
     * labels is visible.
     */
    fun refreshData() {
        if (article == null) return
        binding.textLike!!.text = VideoFeedUtils.formatCount(article!!.digg_num.toString())
        binding.textCollect!!.text = VideoFeedUtils.formatCount(article!!.collect_num)
        binding.textComment!!.text = VideoFeedUtils.formatCount(article!!.getCommentNum().toString())
        binding.textShare!!.text = VideoFeedUtils.formatCount(article!!.share_num)
        binding.textFavorite.visibility = if (article!!.isFollow()) View.GONE else View.VISIBLE
        binding.textFavoriteAlready.visibility = if (article!!.isFollow()) View.VISIBLE else View.GONE
        binding.lottieCollect!!.progress = if (article!!.is_collect == 1) 1f else 0f
        binding.textCollect!!.setTextColor(Color.parseColor(if ((article!!.is_collect == 1)) "#F04142" else "#222222"))
        binding.lottieFavorite!!.progress = if ((article!!.is_thumbs_up == 1)) 1f else 0f
        binding.textLike!!.setTextColor(Color.parseColor(if ((article!!.is_thumbs_up == 1)) "#F04142" else "#222222"))
    }


    /**
     * Sizes the title and name in pixels from FontHelper; setData calls it, and it is public so
     * the sizes can be applied again without rebinding.
     */
    fun notifyTextSize() {
        binding.textTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, FontHelper.getInstance().getFontSize(binding.textTitle))
        binding.textName.setTextSize(TypedValue.COMPLEX_UNIT_PX, FontHelper.getInstance().getFontSize(binding.textName))
    }

}
