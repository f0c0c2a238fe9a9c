/*
 * A FrameLayout that inflates the reward layout and wraps one RewardViewAnimator, whose current
 * and duration (ms) are the round's state. Every change is redrawn as a whole percent on
 * progressReward, and the animator's end calls onComplete. Callers set the round with initArticle,
 * initVideo or updateProgress, then start and pause it. The tip, plus-score, gold-egg and login
 * methods only touch child views and timers.
 */
package cn.callerio.news.ui.reward

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import cn.callerio.news.basic.ext.castActivityOrNull
import cn.callerio.news.databinding.LayoutRewardV2Binding
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.model.RewardGoldEgg
import cn.callerio.news.ui.reward.dialog.RewardGoldEggAcquireCallback

/**
 * The read-reward ring of the article and video detail pages. It fills over one round
 * (RewardViewAnimator) while the page is read; a full round calls [RewardCallback.onComplete].
 * The plus-score, login and withdraw tips slide out of it ([LayoutRewardV2Binding.viewTips]).
 * [RewardViewHelper] drives it.
 */
open class RewardScoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RewardGoldEggAcquireCallback {

    interface RewardCallback {
        /** A tap on the ring. */
        fun onClick()

        /** One round is full. */
        fun onComplete()

        /** The reward of a full round has been shown. */
        fun onEnd()

        /** A tap on the top tip. */
        fun onTopTipsClick()
    }

    val binding: LayoutRewardV2Binding = LayoutRewardV2Binding.inflate(LayoutInflater.from(context), this, true)

    var mListener: RewardCallback? = null

    /** Videos and articles share the ring; only the default round differs. */
    var isVideo = false

    /**
     * Starts at the article length; the same animator serves videos after initVideo changes its
     * duration.
     */
    private val animator = RewardViewAnimator(0L, ARTICLE_DURATION).apply {
        onUpdateListener = RewardViewAnimator.OnUpdateListener { current, duration, _ -> drawProgress(current, duration) }
        onEndListener = RewardViewAnimator.OnEndListener { mListener?.onComplete() }
    }

    /** The round is full. */
    val isFull: Boolean
        get() = animator.current >= animator.duration

    /** The round has not started. */
    val isZero: Boolean
        get() = animator.current == 0L

    init {
        binding.viewTips.visibility = View.GONE
        binding.tvTopTips.visibility = View.GONE
        binding.tvBottomTips.visibility = View.GONE
        binding.ivNotLoginGetReward.visibility = View.GONE
        binding.root.setOnNotFastClickListener { mListener?.onClick() }
        binding.tvTopTips.setOnNotFastClickListener { mListener?.onTopTipsClick() }
        val doOnAttach = binding.rootView
        // The attach listener receives the root binding view, then this view twice: once as a view
        // and once as the RewardGoldEggAcquireCallback.
        doOnAttach.addOnAttachStateChangeListener(RewardScoreViewAttachListener(doOnAttach, this, this))
    }

    fun initArticle() {
        isVideo = false
        setDuration(ARTICLE_DURATION)
    }

    fun initVideo() {
        isVideo = true
        setDuration(VIDEO_DURATION)
    }

    /** Back to an empty ring. */
    fun initProgress() {
        // Only current is reset; the duration stays, e.g. a 30-second round goes back to 0% of 30
        // seconds.
        animator.current = 0L
        drawProgress(animator.current, animator.duration)
    }

    fun start() {
        animator.start()
    }

    fun pause() {
        animator.cancel()
    }

    /** Redraws the ring from the current round. */
    fun updateProgress() {
        drawProgress(animator.current, animator.duration)
    }

    /**
     * Sets the round: progress is the filled fraction (0..1), duration the length of a round in
     * milliseconds (a duration of 0 or less keeps the current one).
     */
    fun updateProgress(progress: Float, duration: Int) {
        // A duration of zero or less keeps the length and applies only the fraction, e.g. progress
        // 0.5 with duration 0 on a 30-second round sets current to 15000.
        if (duration > 0) {
            setDuration(duration.toLong())
        }
        // The fraction is clamped first, so 1.4 fills the ring and -0.2 empties it; the product is
        // truncated to whole ms.
        animator.current = (animator.duration * progress.coerceIn(0f, 1f)).toLong()
        drawProgress(animator.current, animator.duration)
    }

    private fun setDuration(duration: Long) {
        animator.duration = duration
        // A shorter round clamps current into it, e.g. current 20000 with a new duration of 10000
        // becomes 10000, a full ring; a longer round keeps current, so the percent drops.
        animator.current = animator.current.coerceAtMost(duration)
        drawProgress(animator.current, animator.duration)
    }

    private fun drawProgress(current: Long, duration: Long) {
        // Integer maths truncates, e.g. 14999 of 30000 gives 49; a non-positive duration draws 0
        // and never divides.
        val percent = if (duration > 0) (current * 100 / duration).toInt() else 0
        binding.progressReward.setProgress(percent)
    }

    /**
     * Shows "+score" on the ring; with score info, the tip beside the ring tells the title, the
     * amount and its unit. The round's reward is then done ([RewardCallback.onEnd]).
     */
    @JvmOverloads
    fun playRewardPlusAnimation(
        score: String?,
        scoreTitle: String = "",
        scoreStr: String = "",
        scoreUnit: String = "",
        isDouble: Boolean = false,
        isNeedScoreInfo: Boolean = false
    ) {
        binding.tvRewardGold.text = "+${score ?: ""}"
        binding.tvRewardGold.visibility = View.VISIBLE
        binding.tvDoubleText.visibility = if (isDouble) View.VISIBLE else View.GONE
        if (isNeedScoreInfo) {
            binding.viewTips.convertData(circleInLeftWindow(), scoreTitle, scoreStr, scoreUnit)
            binding.viewTips.startAnimShow(circleInLeftWindow())
        }
        // onEnd fires PLUS_SHOW_MILLIS after this call, whether or not the tip showed; a second
        // call within 3 s posts a second hide and a second onEnd.
        postDelayed({
            binding.tvRewardGold.visibility = View.GONE
            binding.tvDoubleText.visibility = View.GONE
            mListener?.onEnd()
        }, PLUS_SHOW_MILLIS)
    }

    /** The line above the ring; a long tip stays until replaced, a short one hides after 3 s. */
    @JvmOverloads
    fun showTopTips(text: String?, isLong: Boolean = false) {
        // Null or empty text hides the line at once, even a long tip.
        if (text.isNullOrEmpty()) {
            binding.tvTopTips.visibility = View.GONE
            return
        }
        binding.tvTopTips.text = text
        binding.tvTopTips.visibility = View.VISIBLE
        if (!isLong) {
            binding.tvTopTips.postDelayed({ binding.tvTopTips.visibility = View.GONE }, PLUS_SHOW_MILLIS)
        }
    }

    /** The line under the ring (config circle_bottom_text); as [showTopTips]. */
    @JvmOverloads
    fun showBottomTips(text: String?, isLong: Boolean = false) {
        if (text.isNullOrEmpty()) {
            binding.tvBottomTips.visibility = View.GONE
            return
        }
        binding.tvBottomTips.text = text
        binding.tvBottomTips.visibility = View.VISIBLE
        if (!isLong) {
            binding.tvBottomTips.postDelayed({ binding.tvBottomTips.visibility = View.GONE }, PLUS_SHOW_MILLIS)
        }
    }

    fun showLoginTips() {
        binding.viewTips.convertLoginTipsData(circleInLeftWindow())
        binding.viewTips.startAnimShow(circleInLeftWindow())
    }

    fun showWithdrawTips() {
        binding.viewTips.convertData(circleInLeftWindow(), "阅读文章转满一圈领青豆\n青豆可提现到微信")
        binding.viewTips.startAnimShow(circleInLeftWindow())
    }

    /** A guest's full ring: the "log in to get it" mark over the ring. */
    fun showNotLoginFullState(isShow: Boolean) {
        binding.ivNotLoginGetReward.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /** The gold egg this ring counts towards. */
    protected open val currentGoldEgg: RewardGoldEgg?
        get() = RewardViewHelper.goldEggInfo

    /**
     * Shows the gold-egg state: the egg count of the current series, or the waiting egg.
     */
    fun checkChangeRewardUi() {
        // currentGoldEgg is open, so a subclass can count towards another egg; null hides the
        // count.
        val egg = currentGoldEgg
        if (egg == null) {
            binding.tvRewardCount.visibility = View.GONE
            return
        }
        binding.tvRewardCount.visibility = View.VISIBLE
        // A waiting egg shows fixed text instead of the count; otherwise, e.g. 3 of 5 done reads
        // 3/5.
        binding.tvRewardCount.text = if (egg.isWaitReceive) "砸金蛋" else "${egg.completeCount}/${egg.completeTotal}"
    }

    fun pauseLottieAnim() {
        binding.lotRewardCenter.pauseAnimation()
    }

    fun show(isShow: Boolean) {
        visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun circleInLeftWindow(): Boolean {
        // Without an activity to measure against, the ring counts as on the right.
        val activity: Activity = context.castActivityOrNull ?: return false
        val area = activity.validArea()
        val location = IntArray(2)
        getLocationOnScreen(location)
        // Compares the ring's centre on screen with the valid area's centre, e.g. a ring at x 900
        // and 100 wide has centre 950, so in an area centred at 540 the result is false.
        return location[0] + width / 2 < area.centerX()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelled on detach; nothing restarts it on reattach, so start must be called again.
        animator.cancel()
    }

    companion object {
        /** A round while reading an article (ms), until the reward answer sets its own. */
        private const val ARTICLE_DURATION = 30_000L

        /** A round while watching a video (ms). */
        private const val VIDEO_DURATION = 30_000L

        /**
         * How long the plus-score and short tips stay before they hide, in ms.
         */
        private const val PLUS_SHOW_MILLIS = 3_000L
    }
}
