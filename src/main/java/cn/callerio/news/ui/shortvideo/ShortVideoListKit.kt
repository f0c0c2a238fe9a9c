/*
 * A process-wide singleton, built lazily by instance(), owns one ShortVideoPlayer and its
 * GSYVideoHelper. It routes the player's callbacks to whichever feed listener, prepare listener
 * and reward helper a page registered last. A page takes over the player by calling the setters
 * and initListen; the reward helper is held weakly, so the helper of a page that is gone can be
 * collected. startPlayVideo and initPlayerDetail share a URL cache keyed by article id, so a later
 * article object without a URL can still play. release frees the media but keeps the player object
 * for reuse.
 */
package cn.callerio.news.ui.shortvideo

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import cn.callerio.news.MyApp
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.model.Article
import cn.callerio.news.model.ArticleFromPosition
import cn.callerio.news.model.ShareFeedSystemEvent
import cn.callerio.news.ui.reward.RewardViewHelper
import cn.callerio.news.ui.shortvideo.listener.VideoFeedListener
import cn.callerio.news.video.GSYVideoManager
import cn.callerio.news.video.utils.GSYVideoHelper
import java.lang.ref.WeakReference

/**
 * Holds the one short-video player that the feed and the video detail share, and what it is
 * playing: the page listener, the reward circle that follows playback, the detail and visibility
 * flags, the full-screen helper and the last played URL and progress.
 */
class ShortVideoListKit {

    companion object {
        private const val TAG = "ShortVideoListKit"

        /**
         * Created with the application context, so it outlives activities; the current activity
         * reaches it through videoHelper.setVideoContext.
         */
        private var player: ShortVideoPlayer? = null
        private var videoHelper: GSYVideoHelper? = null
        private var feedListener: VideoFeedListener? = null
        private var prepareListener: (() -> Unit)? = null
        private var rewardHelper: WeakReference<RewardViewHelper>? = null
        private var toDetail = false
        private var playerVisible = false
        private var videoPlayIsRemove = false
        private var resumeTime = 0L
        private var playIndex = 0

        /** Play URLs seen per article id, for a page whose article came without one. */
        private val playUrls = HashMap<String, String>()

        /** 1: share button, 2: WeChat friends, 3: moments; set before the share is opened. */
        var mVideoShareType = 0

        /** URL of the video that was started last. */
        var lastPlayUrl: String? = null

        /** Position (ms) of the last progress tick. */
        var lastPlayProgress = 0L

        /** Duration (ms) of the video that is playing. */
        var totalProgress = 0L

        @JvmStatic
        fun instance(): ShortVideoPlayer {
            // The first call creates the player and the helper and wires both listener objects;
            // later calls return the same player. Since these listeners stay fixed, per-page
            // behaviour changes by swapping feedListener, prepareListener and rewardHelper.
            return player ?: ShortVideoPlayer(MyApp.getAppContext()).also {
                player = it
                videoHelper = GSYVideoHelper(MyApp.getAppContext(), it)
                it.setListener(playerListener)
                it.setPlayerActionListener(actionListener)
            }
        }

        @JvmStatic
        fun getGsyVideoHelper(): GSYVideoHelper? = videoHelper

        private val playerListener = object : ShortVideoPlayer.PlayerListener {
            override fun onProgress(progress: Long, secProgress: Long, currentPosition: Long, duration: Long) {
                // Only the position and duration reach the feed; the secondary progress is
                // dropped.
                feedListener?.onProgress(currentPosition, duration)
            }

            override fun onCompletion() {
                // get() returns null once the page's helper has been collected, and any later
                // playback event for it is then ignored.
                rewardHelper?.get()?.onVideoPlayCompleted()
            }

            override fun onSeekTo() {}

            override fun onVideoPause(mProgress: Int) {
                rewardHelper?.get()?.onPause()
            }

            override fun onVideoResume() {
                rewardHelper?.get()?.startProgress()
            }

            override fun onBuffering() {}

            // The prepare listener runs before the feed listener, and the reward circle starts
            // counting only once the video is prepared.
            override fun onPrepared() {
                prepareListener?.invoke()
                feedListener?.onPrepared()
                rewardHelper?.get()?.startProgress()
            }

            override fun onDoubleTap(event: MotionEvent?) {}
        }

        private val actionListener = object : ShortVideoPlayer.ShortPlayerActionListener {
            override fun onShare(from: String?) {
                // Without an article set on the player, a share tap is dropped.
                val article = player?.article ?: return
                RxStickyBus.getInstance().post(ShareFeedSystemEvent(article, from))
            }

            override fun onPlayReplayClick(v: View?) {
                player?.startPlayLogic()
            }

            override fun onCompletion(byEnd: Boolean) {
                feedListener?.onCompletion(byEnd)
            }

            // Null when no feed listener is registered, which leaves the player without a next
            // video.
            override fun getNextPlayVideo(): Article? = feedListener?.getNextPlayVideo()

            override fun onAutoNextVideo(isUser: Boolean) {
                feedListener?.onAutoNext(isUser)
            }
        }

        fun setPlayerListener(listener: VideoFeedListener?) {
            feedListener = listener
        }

        fun setOnPrepareListener(listener: (() -> Unit)?) {
            prepareListener = listener
        }

        /** The reward circle of the page now follows play, pause and completion. */
        fun initListen(helper: RewardViewHelper?) {
            // Passing null clears the link, so the old helper stops receiving playback events.
            rewardHelper = helper?.let { WeakReference(it) }
        }

        fun setToDetail(detail: Boolean) {
            toDetail = detail
        }

        fun isToDetail(): Boolean = toDetail

        fun setPlayerVisibility(visible: Boolean) {
            playerVisible = visible
        }

        @JvmStatic
        fun isPlayerVisibility(): Boolean = playerVisible

        fun setMVideoPlayIsRemove(remove: Boolean) {
            videoPlayIsRemove = remove
        }

        fun setMResumeTime(time: Long) {
            resumeTime = time
        }

        @JvmStatic
        fun incPlayIndex(url: String?) {
            playIndex++
            lastPlayUrl = url
        }

        fun isFull(): Boolean = videoHelper?.isFull == true

        fun isOnFullVideo(): Boolean = isFull()

        fun exitFullVideo() {
            videoHelper?.backFromFull()
        }

        /** The video in the player has played to its end. */
        fun isFinish(): Boolean = player?.isComplete == true

        /**
         * Prefers the decoded video size. While that is still 0, it uses the article's declared
         * size; with no article it assumes landscape. A square counts as landscape, so 720x720
         * returns true.
         */
        fun isVideoLandscape(): Boolean {
            val manager = GSYVideoManager.instance()
            if (manager.videoWidth > 0 && manager.videoHeight > 0) {
                return manager.videoWidth >= manager.videoHeight
            }
            val article = player?.article ?: return true
            return article.video_width >= article.video_height
        }

        /** Sets the player up for the detail page of the article, in that page. */
        fun initPlayerDetail(activity: Activity, article: Article, fromPosition: ArticleFromPosition) {
            val videoPlayer = instance()
            rememberUrl(article)
            videoPlayer.article = article
            videoHelper?.setVideoContext(activity)
            // Only the LIST entry point is treated as not a detail page.
            videoHelper?.setDetail(fromPosition != ArticleFromPosition.LIST)
            // Uses small_thumb when thumb is null.
            videoPlayer.loadThumb(activity, article.thumb ?: article.small_thumb)
            YouthLogger.d(TAG, "initPlayerDetail ${article.id} ${fromPosition.value}")
        }

        /**
         * Plays the article's video in the shared player; with isPlay false (and no auto play) it is
         * only set up. Without a play URL the player shows its invalid state.
         */
        fun startPlayVideo(activity: Activity, article: Article, isPlay: Boolean, fromPosition: ArticleFromPosition,
                           isAutoPlay: Boolean = false) {
            val videoPlayer = instance()
            rememberUrl(article)
            // An empty or null URL on the article falls back to the one cached for its id. An
            // article first seen with URL A and passed again with no URL plays A.
            val url = article.video_play_url?.takeIf { it.isNotEmpty() } ?: playUrls[article.id]
            videoPlayer.article = article
            if (url.isNullOrEmpty()) {
                // The article is assigned before this check, so share and orientation checks see
                // it even in the invalid state.
                videoPlayer.changeUiToPlayInvalid()
                return
            }
            // If the same URL is already playing or prepared, it keeps running instead of
            // restarting from the beginning.
            if (url == videoPlayer.url && (videoPlayer.isPlaying || videoPlayer.isPrepared)) {
                return
            }
            videoHelper?.setVideoContext(activity)
            videoPlayer.setUp(url, false, article.title)
            YouthLogger.d(TAG, "startPlayVideo ${article.id} ${fromPosition.value} play=$isPlay auto=$isAutoPlay")
            // With isPlay false and no auto play, the player is only set up and waits to be
            // started.
            if (isPlay || isAutoPlay) {
                videoPlayer.startPlay()
            }
        }

        private fun rememberUrl(article: Article) {
            val url = article.video_play_url
            val id = article.id
            // Only a non-empty URL with a non-empty id is cached, so an article without a URL
            // never erases a cached one.
            if (!url.isNullOrEmpty() && !id.isNullOrEmpty()) {
                playUrls[id] = url
            }
        }

        fun onResume() {
            val videoPlayer = player ?: return
            // Only a paused player is resumed; a player in any other state is left as it is.
            if (videoPlayer.isPaused) {
                videoPlayer.onVideoResume(false)
            }
        }

        fun onPause() {
            val videoPlayer = player ?: return
            // Prepared and buffering states are paused as well, not only playing, so a video that
            // is still loading also stops.
            if (videoPlayer.isPlaying || videoPlayer.isPrepared || videoPlayer.isBuffering) {
                videoPlayer.onVideoPause()
            }
        }

        fun onActivityResume(activity: Activity?) {
            resumeTime = System.currentTimeMillis()
            // Attaches the resumed activity only when the helper has no context yet; an existing
            // context is kept.
            if (activity != null && videoHelper?.videoContext == null) {
                videoHelper?.setVideoContext(activity)
            }
        }

        fun onActivityPause(activity: Activity?) {
            // Detaches only when the finishing activity is the very one the helper holds (an
            // identity check), so another page pausing leaves the helper attached.
            if (activity != null && videoHelper?.videoContext === activity && activity.isFinishing) {
                videoHelper?.detachDetailActivity()
            }
        }

        /** Stops the video and frees the media player; the player view stays for the next page. */
        fun release() {
            // player stays non-null, so instance() returns the same object afterwards. The URL
            // cache and the registered listeners survive release.
            player?.release()
            GSYVideoManager.instance().releaseMediaPlayer()
            lastPlayUrl = null
            lastPlayProgress = 0
            totalProgress = 0
        }
    }
}
