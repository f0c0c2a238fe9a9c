/*
 * Shows a floating reward icon whose text, colors and tap action follow bonus data fetched by
 * refreshData, with a message banner that slides out beside it. refreshData requests iconBonus and
 * stores the response in icon. It sets visibility from max, then hands the model to refreshUi,
 * which fills the title, description, count prompt and tap handling for type "1" or "2". The
 * banner is backgroundAnimator widening the content group: playMessageBanner opens it, and its
 * listener closes it 5 s after it fully opens. The global layout listener works out which screen
 * side the icon is on and mirrors the banner toward the other side. That listener, attach and
 * detach all close the banner.
 */
package cn.callerio.news.ui.reward.impl

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams

import cn.callerio.news.R
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.ext.toFloatOrZero
import cn.callerio.news.basic.utils.YouthAppUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.getDp2px
import cn.callerio.news.databinding.LayoutWechatWithdrawWindowBinding
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.extensions.isNotNullOrZero
import cn.callerio.news.extensions.isNullOrZero
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.legacy.blankj.util.TimeUtils
import cn.callerio.news.model.IconBonusModel
import cn.callerio.news.model.event.UserWithdrawAccountChangeEvent
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.YouthObserverSuccess
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorElementShowParam
import cn.callerio.news.ui.reward.RewardFloatWindowManager
import cn.callerio.news.ui.reward.dialog.NewTaskToast3Dialog
import cn.callerio.news.ui.reward.dialog.NewTaskWithdrawTipsDialog
import cn.callerio.news.ui.reward.dialog.ScoreAnimationDialog
import cn.callerio.news.ui.splash.helper.UserCenterHelper
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.window.impl.FloatWindowContainer

/**
 * 根据后台返回数据 更新icon
 *
 * type 1（微信） 2（分享）
 */
class WechatWithdrawView @JvmOverloads constructor(context: Context,
                                                   attributeSet: AttributeSet? = null,
                                                   defAttrStyle: Int = 0)
    : FrameLayout(context, attributeSet, defAttrStyle) {

    /**
     * Inflated with attachToParent true, so the layout root becomes a child of this view; hiding
     * binding.root hides the icon while this view stays in the float container.
     */
    private val binding = LayoutWechatWithdrawWindowBinding.inflate(LayoutInflater.from(context), this, true, )

    /**
     * True while a request is pending, or for 4 s after a non-"1" request succeeds; refreshData
     * sends nothing while it is set.
     */
    private var receiving = false
    /**
     * Counts refreshData calls made after max was reached; used only for the share banner
     * interval.
     */
    private var interceptRequestCount = 0
    /**
     * Time the last max "1" or "2" arrived; while it falls on today refreshData skips the network,
     * and setting it to -1 allows a new request.
     */
    private var interceptRequestTime: Long = 0
    /**
     * Last response items, overwritten on every success, null included; also read by the layout
     * listener and the banner texts.
     */
    private var icon: IconBonusModel? = null

    /**
     * Set when the close runnable calls reverse() and cleared by playMessageBanner, so a second
     * close during a reverse does not call reverse() again and turn the animation forward.
     */
    internal var reversing = false
    private val backgroundAnimator: ValueAnimator by lazy {

        val totalDp = getDp2px(300)
        ValueAnimator.ofInt(0, totalDp).apply {
            duration = 500

            addUpdateListener {
                // The animated value is a width in pixels, not an alpha: at 0 the group is GONE,
                // otherwise it is visible with its max width capped, so the banner grows out from
                // the icon.
                val alpha = it.animatedValue as Int
                binding.toastContentGroup.apply {
                    visibility = if (alpha == 0) GONE else VISIBLE
                    layoutParams = (layoutParams as ConstraintLayout.LayoutParams).also { constraintLayout ->
                        constraintLayout.matchConstraintMaxWidth = alpha
                    }
                }
            }

            addListener(object : Animator.AnimatorListener {
                // Main-looper handler that carries only the delayed close runnable.
                private val handle = Handler(Looper.getMainLooper())

                // Closes the banner by reversing it: while running it reverses only if not already
                // reversing; when stopped it reverses only from a non-zero fraction, so a closed
                // banner stays closed.
                private val closeOptionAreaRunnable = Runnable {
                    // 消除所有延时事件
                    handle.removeCallbacksAndMessages(null)

                    val isRunning = backgroundAnimator.isRunning
                    if (isRunning || backgroundAnimator.animatedFraction != 0f) {
                        if (backgroundAnimator.isRunning) {
                            if (!reversing) {
                                reversing = true
                                backgroundAnimator.reverse()
                            }  // 正在播放
                        } else {
                            if (backgroundAnimator.animatedFraction != 0f) {
                                reversing = true
                                backgroundAnimator.reverse()
                            }  // 停止播放
                        }
                    }
                }


                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // The animator's own fraction: 1 means an open just finished, 0 means a
                    // reverse finished closing.
                    val animatedFraction = animatedFraction
                    if (animatedFraction == 1f) {
                        handle.removeCallbacks(closeOptionAreaRunnable)
                        // Restarts the 5 s timer, so each full open keeps the banner up 5 s before
                        // it closes.
                        handle.postDelayed(closeOptionAreaRunnable, 5000)
                    } else if (animatedFraction == 0f) {
                        // A finished close needs no pending timer, so it shares the cancel
                        // cleanup.
                        onAnimationCancel(animation)
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    handle.removeCallbacks(closeOptionAreaRunnable)
                }
            })
        }

    }

    init {
        // Lets the banner draw outside this view's bounds.
        clipChildren = false
        clipToPadding = false

        // Hidden until a response with a max other than "1" makes it visible.
        binding.root.visibility = View.GONE
        // Width wraps content and height is 83 dp; the position lambda places it at x 0, 160 dp
        // below the safe area top, without snapping.
        layoutParams = FloatWindowContainer.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                getDp2px(83)

        ) { _, _, safeArea ->
            FloatWindowContainer.Position(
                    0,
                    safeArea.top + getDp2px(160),
                    snap = false
            )
        }

        // After a login the day flag is cleared and an init request is sent for the new account.
        RxStickyBus.getInstance().toGlobalObservable(LoginEvent::class.java) {
            interceptRequestTime = -1
            refreshData("1")
        }

        refreshData("1")
        interceptRequestTime = -1
    }

    /**
     * With init "1" a success sets up the icon and a hint banner; any other value takes the result
     * path, which shows reward dialogs and keeps receiving set for 4 s.
     */
    fun refreshData(init: String) {
        // After max "1" or "2" has been seen today, no request is sent. Each call instead counts
        // toward a share banner, shown on every share_icon_interval-th call and at most 3 times by
        // the stored counter. A share_icon_interval of zero shows no banner.
        if (TimeUtils.isToday(interceptRequestTime)) {
            // Example: with share_icon_interval 3 and the stored counter at 2, the third call
            // shows the banner and raises the counter to 3, after which none are shown.
            interceptRequestCount += 1
            icon?.apply {
                val interval: Int = share_icon_interval
                if (this?.type == "2"
                    && interval != 0 && interceptRequestCount % interval == 0
                    && YouthSpUtils.floatShareIconWindowCount.value < 3) {
                    YouthSpUtils.floatShareIconWindowCount.value = YouthSpUtils.floatShareIconWindowCount.value + 1
                    post {
                        playMessageBanner("分享被好友阅读\n+${icon?.score}青豆/位")
                    }
                }
            }
            return
        }
        // Drops overlapping calls while a request is pending or held.
        if (receiving) {
            return
        }
        // Kept so the error callback can restore the texts after the pending text below replaces
        // them.
        val cache1: CharSequence = binding.iconTitle.text
        val cache2: CharSequence = binding.iconDesc.text

        ApiService.getInstance()
            .iconBonus(init).youthSubscribe(
            {
                // Uses the icon from the previous response: for type "1" it shows pending text,
                // cash wording when red passes isNotNullOrZero, bean wording otherwise.
                receiving = true
                icon?.apply {
                    if (type == "1") {
                        val hasRed = isNotNullOrZero(red)

                        val title = if (hasRed) "现金\n奖励" else "青豆\n奖励"
                        val desc = if (hasRed) "打款中" else "发放中"

                        binding.iconTitle.text = title
                        binding.iconDesc.text = desc
                    }
                }
            },
            YouthObserverSuccess {
                icon = it.items
                // A response without items stops here, after icon has already been set to null.
                val items = icon ?: return@YouthObserverSuccess
                // toIntOrNull passes null when total_score is not a number.
                UserCenterHelper.updateUserTotalScore(items.total_score.toIntOrNull())
                if (init == "1") {
                    receiving = false
                    // max "1" marks today and hides the icon at once; "2" marks today but keeps it
                    // shown; any other value only shows it, so the next call requests again.
                    when (icon?.max) {
                        "1" -> {
                            interceptRequestTime = System.currentTimeMillis()
                            binding.root.visibility = GONE
                            return@YouthObserverSuccess
                        }
                        "2" -> {
                            interceptRequestTime = System.currentTimeMillis()
                            binding.root.visibility = VISIBLE
                        }
                        else -> {
                            binding.root.visibility = VISIBLE
                        }
                    }

                    when (icon?.type) {
                        "1" -> {
                            // toFloatOrZero gives 0 for an unreadable total_red; e.g. "12.5" is
                            // broadcast as 12.5 and, being under 20, plays the withdraw tips
                            // animation if this view is visible.
                            val red: Float = items.total_red.toFloatOrZero()
                            RxStickyBus.getInstance().post(UserWithdrawAccountChangeEvent(red))
                            SensorElementShowParam("home_page", "new_user_wechat_icon_task_window", "微信icon任务悬浮窗").track()
                            if (red < 20f && visibility == VISIBLE) {
                                RewardFloatWindowManager.tryPlayWithdrawTipsAnimation("$red")
                            }
                            // Posted to this view's queue, so it starts after the callback
                            // returns; the hint says read one article inside an article page and
                            // scroll once elsewhere, with the count in yellow.
                            post {
                                playMessageBanner(
                                    YouthSpanString.apply {
                                        if (RewardFloatWindowManager.currentInArticlePage) {
                                            append("阅读")
                                            append("1篇") {
                                                textColor(Color.parseColor("#FFFEE138"))
                                            }
                                            append("文章\n")
                                        } else {
                                            append("下滑")
                                            append("1次\n") {
                                                textColor(Color.parseColor("#FFFEE138"))
                                            }
                                        }
                                        append("立得微信打款")
                                    }
                                )
                            }
                        }
                        "2" -> {
                            SensorElementShowParam("home_page", "new_user_share_icon_task_window", "分享icon任务悬浮窗").track()
                            post {
                                playMessageBanner("分享被好友阅读\n+${icon?.score}青豆/位")
                            }
                        }
                        else -> {
                        }
                    }

                    refreshUi(it.items!!)
                } else {
                        // receiving is cleared only after 4 s, so refreshData calls in that window
                        // are dropped while the result is on screen.
                        YouthThreadUtils.runOnUiThreadDelayed({ receiving = false }, 4000)

                    when (icon?.max) {
                        "1" -> {
                            interceptRequestTime = System.currentTimeMillis()
                            // With max "1" the icon stays 3 s to show the result before it hides.
                            binding.root.postDelayed({ binding.root.visibility = GONE }, 3000)
                        }
                        "2" -> {
                            interceptRequestTime = System.currentTimeMillis()
                            binding.root.visibility = VISIBLE
                        }
                        else -> {
                            binding.root.visibility = VISIBLE
                        }
                    }

                    if (icon?.type == "1") {
                        SensorElementShowParam("home_page", "new_user_wechat_icon_task_window", "微信icon任务悬浮窗").track()
                        // Shown on the top resumed activity, skipped if there is none: a score
                        // passing isNotNullOrZero gets the score animation, otherwise the toast
                        // dialog with the items.
                        YouthAppUtils.getTopResumedActivity()?.let { activity ->
                            if (isNotNullOrZero(icon?.score)) {
                                ScoreAnimationDialog.showDialog(activity)
                            } else {
                                NewTaskToast3Dialog.showDialog(activity, items)
                            }
                        }
                        // Title shows what arrived: red plus 元 first, else the bean icon and
                        // score; with neither, the pending text set at request start stays.
                        if (isNotNullOrZero(icon?.red)) {
                            binding.iconTitle.text = icon?.red + "元"
                            binding.iconDesc.text = "已到账"
                        } else if (isNotNullOrZero(icon?.score)) {
                            binding.iconTitle.text = YouthSpanString.apply {
                                append(
                                    YouthResUtils.getDrawable(R.drawable.icon_beans, getDp2px(16), getDp2px(16)),
                                    1)
                                appendSpace(getDp2px(1))
                                append(icon?.score.toString())
                            }
                            binding.iconDesc.text = "已发放"
                        }
                        // After 1 s the result text gives way to the normal task text.
                        binding.root.postDelayed({ refreshUi(it.items!!) }, 1000)
                    } else if (icon?.type == "2") {
                        SensorElementShowParam("home_page", "new_user_share_icon_task_window", "分享icon任务悬浮窗").track()
                        refreshUi(it.items!!)
                        post {
                            playMessageBanner("分享被好友阅读\n+${icon?.score}青豆/位")
                        }
                    }

                }
            },
            {
                // On failure the hold is released and the pending text is replaced by the cached
                // texts.
                receiving = false
                binding.iconTitle.text = cache1
                binding.iconDesc.text = cache2

            })

    }

    /**
     * Fills the icon from one response; types other than "1" and "2" get an empty title list, the
     * default description and the type "1" colors.
     */
    private fun refreshUi(icon: IconBonusModel) {
        // Example: left_num "2" gives "2笔" and a visible prompt; a value isNotNullOrZero rejects
        // gives an empty, hidden prompt.
        val lottieContent = if (isNotNullOrZero(icon.left_num)) icon.left_num + "笔" else ""
        // region 设置文本 1
        val titleText: List<CharSequence> = when {
            icon.type == "2" -> {
                val span = YouthSpanString.apply {
                    append("+${icon.score}\n")
                    append(YouthResUtils.getDrawable(R.drawable.icon_beans, getDp2px(12), getDp2px(12)),  1)
                    append("/位")
                }
                listOf("分享\n好友", span)
            }
            icon.type == "1" && isNullOrZero(icon.left_num) -> {
                listOf("明日\n继续")
            }
            icon.type == "1" && RewardFloatWindowManager.currentInArticlePage -> {
                listOf("阅读\n1篇")
            }
            icon.type == "1" && RewardFloatWindowManager.currentInArticlePage.not() -> {
                listOf("上滑\n1次")
            }
            else -> emptyList()
        }
        // endregion

        // region 设置文本 2
        val descText: CharSequence = when {
            icon.type == "2" -> {
                "好友阅读"
            }
            icon.type == "1" && isNullOrZero(icon.left_num) -> {
                "微信打款"
            }
            icon.type == "1" && isNotNullOrZero(icon.next_red) -> {
                "微信打款"
            }
            icon.type == "1" && isNotNullOrZero(icon.next_score) -> {
                YouthSpanString.apply {
                    append(YouthResUtils.getDrawable(R.drawable.icon_beans, getDp2px(12), getDp2px(12)), 1)
                    appendSpace(getDp2px(1))
                    append("得青豆")
                }
            }
            else -> {
                "微信打款"
            }
        }
        // endregion

        // region view适配
        if (icon.type == "2") {
            // Orange title and the second icon for share; green and the default icon for all other
            // types.
            binding.iconTitle.setTextColor(Color.parseColor("#FF6D11"))
            binding.lottie.setImageResource(R.drawable.ic_weixin2)
        } else {
            binding.iconTitle.setTextColor(Color.parseColor("#05A453"))
            binding.lottie.setImageResource(R.drawable.ic_weixin)
        }
        // endregion

        // region view赋值
        binding.iconTitle.mutableText(titleText)
        binding.iconDesc.text = descText
        binding.lottiePrompt.text = lottieContent
        binding.lottiePrompt.visibility = if (lottieContent.isNotNullOrEmpty()) VISIBLE else GONE
        // endregion

        // region view监听
        binding.lottie.setOnNotFastClickListener {
            if (icon.type == "2") {
                SensorElementClickParam("home_page", "new_user_share_icon_task_window", "分享icon任务悬浮窗").track()
                NavHelper.nav(YouthAppUtils.getTopResumedActivity(), icon.share_nav_info)
            } else if (icon.type == "1" && isNullOrZero(icon.left_num)) {
                SensorElementClickParam("home_page", "new_user_wechat_icon_task_window", "微信icon任务悬浮窗").track()
                YouthAppUtils.getTopResumedActivity()?.apply {
                    NewTaskWithdrawTipsDialog(this, icon).show()
                }
            }
        }
        // endregion
    }

    /**
     * Reused buffer holding the icon's screen position from the previous layout pass until this
     * pass overwrites it.
     */
    private val screenLocation = intArrayOf(0, 0)

    /** The side the banner's constraints were last set for (null before the first layout). */
    private var laidOutLeft: Boolean? = null

    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // Read before the buffer is refilled, so a move can be detected at the end.
        val x = screenLocation[0]
        val y = screenLocation[1]

        binding.lottie.getLocationOnScreen(screenLocation)

        // Compares this view's center with the parent's half width, e.g. parent 1080 px, left 900,
        // width 160: center 980 is not below 540, so the right side.
        val isLeft = (left + width / 2) < (parent as ViewGroup).width / 2

        // Flipped on the left so the background shape mirrors with the banner.
        binding.toastBackground.rotation = if (isLeft) 180f else 0f

        // Constraints change only when the side does: setting them requests another layout pass,
        // which would run this listener again on every pass.
        if (isLeft != laidOutLeft) binding.lottie.apply {
            this.updateLayoutParams<ConstraintLayout.LayoutParams> {
                startToStart = if (isLeft) ConstraintLayout.LayoutParams.PARENT_ID else ConstraintLayout.LayoutParams.UNSET
                endToEnd = if (isLeft) ConstraintLayout.LayoutParams.UNSET else ConstraintLayout.LayoutParams.PARENT_ID
            }
        }

        // Arrows show only for type "1": the left arrow when the icon is on the right, the right
        // arrow when it is on the left.
        binding.toastLeftIcon.visibility = if (!isLeft && icon?.type == "1") VISIBLE else GONE
        binding.toastRightIcon.visibility = if (isLeft && icon?.type == "1") VISIBLE else GONE

        if (isLeft == laidOutLeft) {
            // already on this side
        } else if (isLeft) {
            // On the left the banner follows the icon with 18 dp padding at its start; on the
            // right it precedes the icon with the padding mirrored.
            binding.toastContentGroup.updateLayoutParams<ConstraintLayout.LayoutParams> {
                startToEnd = binding.lottie.id
                endToStart = ConstraintLayout.LayoutParams.UNSET
            }
            binding.toastContentGroup.setPaddingRelative(getDp2px(18), 0, getDp2px(10), 0)

        } else {
            binding.toastContentGroup.updateLayoutParams<ConstraintLayout.LayoutParams> {
                startToEnd = ConstraintLayout.LayoutParams.UNSET
                endToStart = binding.lottie.id
            }
            binding.toastContentGroup.setPaddingRelative(getDp2px(10), 0, getDp2px(18), 0)
        }
        laidOutLeft = isLeft

        // Any move, including the first pass from 0,0, closes the banner so it does not stay at
        // the old place.
        if (x != screenLocation[0] || y != screenLocation[1]) {
            forceCloseAllChildWindow()
        }
    }

    override fun onAttachedToWindow() {
        // The banner starts closed before the layout listener is added.
        forceCloseAllChildWindow()
        viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Closing again on detach cancels a running animation and, with it, the pending close
        // timer.
        forceCloseAllChildWindow()
        viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    private fun forceCloseAllChildWindow() {
        // cancel stops a running open or close, and the listener's cancel drops the pending timer;
        // play time 0 then moves the width back toward 0.
        backgroundAnimator.cancel()
        backgroundAnimator.currentPlayTime = 0
    }

    private fun playMessageBanner(charSequence: CharSequence) {
        if (backgroundAnimator.isRunning) {
            // end() finishes the current run at once, so start() begins a new open from width 0.
            backgroundAnimator.end()
        }
        binding.toastTitle.text = charSequence
        backgroundAnimator.start()
        // Cleared after start so the next close runnable may reverse this run.
        reversing = false
    }

}
