/*
 * Shows a floating reward view that swaps in one of three lazily inflated layouts (gold egg, new
 * task, new-task wait) to match the current DraviRo scene, and advances that scene's rotation
 * progress from a YouthTicker. Assigning draviRo pauses the ticker, resizes the window with one of
 * three cached FloatWindowContainer.LayoutParams and queues a redraw. changeDraviRoUi always runs
 * inside a posted message and can also recalibrate the two ObservableLong progress values.
 * Progress written past rotateDuration counts as a finished rotation, unless the scene cannot
 * rotate or onProgressComplete blocks it. The new-task layout adds a two-stage bubble animator, a
 * countdown title and a run of dialogs when NewTaskScene.receiveReward is 2, and closing a dialog
 * restarts new-task timing only once DialogManager's queue is empty.
 */
package cn.callerio.news.ui.reward.impl

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.databinding.ObservableLong
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import cn.callerio.news.R as MR
import cn.callerio.news.basic.base.DialogManager
import cn.callerio.news.basic.base.IDialog
import cn.callerio.news.basic.base.OnDialogDismissListener
import cn.callerio.news.basic.ext.ifNullOrEmpty
import cn.callerio.news.basic.ext.toFloatOrZero
import cn.callerio.news.basic.utils.StringUtils
import cn.callerio.news.basic.utils.YouthAppUtils
import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.basic.utils.getDp2px
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.databinding.LayoutRewardViewForEggBinding
import cn.callerio.news.databinding.LayoutRewardViewForNewTaskBinding
import cn.callerio.news.databinding.LayoutRewardViewForNewTaskWaitBinding
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.extensions.isNotNullOrZero
import cn.callerio.news.extensions.isNullOrZero
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.model.BonusComplete
import cn.callerio.news.musci.CustomMusicManager
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorElementShowParam
import cn.callerio.news.ui.reward.RewardFloatWindowManager
import cn.callerio.news.ui.reward.dialog.NewTaskMedalNoticeDialog
import cn.callerio.news.ui.reward.dialog.NewTaskQuickenWithdrawDialog
import cn.callerio.news.ui.reward.dialog.NewTaskToast1Dialog
import cn.callerio.news.ui.reward.dialog.NewTaskToast2Dialog
import cn.callerio.news.ui.reward.impl.DraviRo.NewTaskScene
import cn.callerio.news.ui.reward.impl.DraviRo.ShortVideoEgg
import cn.callerio.news.ui.taskcenter.view.TaskCenterHomePageReadGuild
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.window.impl.FloatWindowContainer
import java.io.BufferedReader
import java.io.InputStreamReader
import cn.callerio.news.ui.reward.setAnimationFromJsonIfDifferent
import cn.callerio.news.ui.reward.setImageResource

/**
 * Floating reward widget. It shows one child layout per DraviRo, advances the scene's progress
 * with a ticker, and resumes new-task timing when global dialogs close.
 */
class RewardViewV2 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defAttrStyle: Int = 0
) : FrameLayout(context, attributeSet, defAttrStyle), OnDialogDismissListener {

    companion object {

        private const val TAG = "RewardViewV2"
    }

    /**
     * The view registers as a global dismiss listener once, at construction, and nothing in this
     * class removes it, so onDismiss can run while the view is detached.
     */
    init {
        // 清除背景
        setBackgroundResource(0)
        // 允许子VIEW超出区域
        clipChildren = false
        // With clipping off, children such as tips, which the bubble animator moves up by as much
        // as 15dp, are not cut off at this frame's edge.
        clipToPadding = false
        // 注册关闭监听
        DialogManager.addGlobalDismissListener(null, this)
        // 点击
        setOnNotFastClickListener {
            // The scene handles the click before its click callbacks are dispatched, and both
            // calls receive RewardFloatWindowManager.
            draviRo.onClick(manager = RewardFloatWindowManager)
            // 分发事件到点击回调
            draviRo.dispatchClickCallBack(manager = RewardFloatWindowManager)
        }
    }

    /**
     * The setter compares by identity (===), so assigning the same instance does nothing, while an
     * equal but distinct instance still runs the full pause, resize and redraw.
     */
    var draviRo: DraviRo = DraviRo.Empty
        set(value) {
            if (field === value) return
            YouthLogger.d(TAG, "请求切换rewardScene  current:$field new:$value")
            // The field is stored before the steps below, because pauseProgress and
            // changeDraviRoUi read the new scene.
            field = value
            // 停止进度
            pauseProgress()
            // 更新窗口大小
            tryUpdateLayoutParams(targetScene = value)
            // 刷新UI
            changeDraviRoUi(value)
        }
    var targetDraviRo: DraviRo? = null

    /**
     * The gold-egg window has a fixed size of 100 by 154 dp and carries the reward manager's
     * float-window key, like the other two params objects.
     */
    private val rewardEggLayoutParams by lazy {
        FloatWindowContainer.LayoutParams(
            getDp2px(100), getDp2px(154)
        ).also {
            it.floatWindowKey = RewardFloatWindowManager.FLOAT_WINDOW_KEY_REWARD_MANAGER
        }
    }
    /**
     * The width is read from YouthSpUtils.newTaskWaitWidth once, when these params are first
     * needed, so later changes to that preference do not resize this cached object.
     */
    private val newTaskWaitLayoutParams by lazy {
        FloatWindowContainer.LayoutParams(
            YouthSpUtils.newTaskWaitWidth.value, getDp2px(153)
        ).also {
            it.floatWindowKey = RewardFloatWindowManager.FLOAT_WINDOW_KEY_REWARD_MANAGER
        }
    }
    /**
     * A wrap-content width lets the new-task window follow the width of its layout. The height is
     * 153dp, the same as the wait window.
     */
    private val newTaskLayoutParams by lazy {
        FloatWindowContainer.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, getDp2px(153)
        ).also {
            it.floatWindowKey = RewardFloatWindowManager.FLOAT_WINDOW_KEY_REWARD_MANAGER
        }
    }

    /**
     * Seeded from the initial Empty scene; changeDraviRoUi recalibrates both values on later
     * refreshes.
     */
    internal val currentMaxProgress = ObservableLong(draviRo.rotateDuration)
    /**
     * Every progress write goes through this set. A value past rotateDuration is treated as a
     * rotation overflow, and the stored value is copied into the scene's rotatePercent at most
     * once per second.
     */
    internal val currentProgress = object : ObservableLong(draviRo.getRotateProgress()) {

        // Holds the wall-clock time of the last rotatePercent write. Its start value of 0 makes
        // the first set write at once.
        private var lastSaveTimeInt = 0L

        override fun set(current: Long) {
            // The set reads the view's current scene rather than taking one as an argument, so a
            // write made just after a scene switch uses the new scene's limits.
            val draviRo = this@RewardViewV2.draviRo
            // 获取当前进度
            if (current > draviRo.rotateDuration) {
                // 到达上限
                // 检测当前是否可以执行倍率操作
                if (!draviRo.canRotating) {
                    YouthLogger.d(TAG, "达到上限,不再旋转  current:$draviRo")
                    // This early return leaves the stored progress unchanged and skips the percent
                    // save and the redraw, so the next tick overshoots again from the same value.
                    return
                }
                // 拦截测试
                if (draviRo.onProgressComplete(manager = RewardFloatWindowManager)) {
                    YouthLogger.d(TAG, "拦截: 发生阻塞  current:$draviRo")
                    // 停留在最后一帧
                    super.set(draviRo.rotateDuration - 1)
                    return
                }
                // 旋转次数+1
                super.set(current % draviRo.rotateDuration)
                // The modulo above keeps only the remainder. With rotateDuration 10000, a write of
                // 10250 stores 250 and a write of 25000 stores 5000, yet each adds only one to
                // currentRotateCount.
                draviRo.currentRotateCount += 1
                // Passing checkProgress false only redraws. With true, the posted refresh would
                // read getRotateProgress and write back through this set.
                changeDraviRoUi(draviRo, false)
                // 旋转完成回调
                draviRo.dispatchProgressCompleteCallback(manager = RewardFloatWindowManager)
            } else {
                // Only a value strictly greater than rotateDuration wraps; a value exactly equal
                // to it is stored as it is.
                super.set(current)
            }
            // 间隔1秒保存一次
            if (System.currentTimeMillis() - lastSaveTimeInt > 1000) {
                // 进度更新完成
                val percent = get().toFloat() / draviRo.rotateDuration
                // The percent is the stored progress over rotateDuration, for example 2500 / 10000
                // = 0.25, and the one-second check above limits how often it is written.
                draviRo.rotatePercent.value = percent
                lastSaveTimeInt = System.currentTimeMillis()
            }
            // 刷新进度
            changeDraviRoUi(draviRo, false)
        }
    }


    /**
     * Each tick's duration is added to the progress through the overriding set. When the scene can
     * no longer rotate, the tick calls pauseProgress instead, which stops the ticker and queues a
     * recalibrating redraw.
     */
    private val youthTicker = YouthTicker { duration ->
        val scene = draviRo
        if (scene.canRotating) {
            currentProgress.set(currentProgress.get() + duration)
        } else {
            YouthLogger.d(TAG, "Ticker: 发生阻塞  current:$scene")
            pauseProgress()
        }
    }

    /**
     * The new-task layout assigns a runnable here that writes the total score or red amount into
     * tickerView, and sets it to null when there is neither. This class stores it but never runs
     * it.
     */
    internal var lottieRunnable: Runnable? = null

    /**
     * This runnable is handed to ShortVideoEgg while the view is attached. It reads draviRo when
     * it runs, so it refreshes, with recalibration, whichever scene is current at that moment.
     */
    private val runnable = Runnable {
        changeDraviRoUi(draviRo = draviRo)
    }

    /*
        监听窗口位置改变，主要作用：
            1 控制新任务奖励提示
     */
    private val screenLocation = IntArray(2)
    /** The side the bubble's constraints were last set for (null before the first layout). */
    private var laidOutLeft: Boolean? = null

    /**
     * Runs on every layout pass. It moves the new-task bubble to the side facing the parent's
     * center and collapses the bubble whenever the reward icon has moved on screen.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val lastScreenLeft = screenLocation[0]
        val lastScreenTop = screenLocation[1]
        // The previous position is copied out first because getLocationOnScreen overwrites
        // screenLocation. Using bindingForNewTask here also inflates that layout on the first
        // pass, even while another scene is showing.
        this.bindingForNewTask.reward.getLocationOnScreen(screenLocation)
        val centerX = this.left + this.width / 2
        // The side is judged in the parent's coordinates. For example, left 40 and width 100 in a
        // parent 1080 wide give a center of 90, which is below 540, so the view counts as on the
        // left side.
        val parent = this.parent as ViewGroup
        val parentCenterX = parent.width / 2
        val leftSide = centerX < parentCenterX
        // Constraints change only when the side does: setting them requests another layout pass,
        // which would run this listener again on every pass.
        if (leftSide != laidOutLeft) {
        // On the left side, background and bgImage are pinned to the parent's start and the title
        // gets a 50dp start margin. On the right, they are pinned to the end and the title gets a
        // 50dp end margin.
        laidOutLeft = leftSide
        bindingForNewTask.background.updateLayoutParams<ConstraintLayout.LayoutParams> {
            startToStart = if (leftSide) {
                ConstraintLayout.LayoutParams.PARENT_ID
            } else {
                ConstraintLayout.LayoutParams.UNSET
            }
            endToEnd = if (leftSide) {
                ConstraintLayout.LayoutParams.UNSET
            } else {
                ConstraintLayout.LayoutParams.PARENT_ID
            }
        }
        bindingForNewTask.bgImage.updateLayoutParams<ConstraintLayout.LayoutParams> {
            startToStart = if (leftSide) {
                ConstraintLayout.LayoutParams.PARENT_ID
            } else {
                ConstraintLayout.LayoutParams.UNSET
            }
            endToEnd = if (leftSide) {
                ConstraintLayout.LayoutParams.UNSET
            } else {
                ConstraintLayout.LayoutParams.PARENT_ID
            }
        }
        bindingForNewTask.title.updateLayoutParams<ConstraintLayout.LayoutParams> {
            marginStart = if (leftSide) getDp2px(50) else 0
            marginEnd = if (leftSide) 0 else getDp2px(50)
        }
        }
        // Because the array starts at 0,0, the first pass also counts as a move unless the icon
        // sits at the screen origin.
        if (lastScreenLeft != screenLocation[0] || lastScreenTop != screenLocation[1]) {
            forceCloseAllChildWindow()
        }
    }

    /**
     * manualChangeRewardUiListener is reached through the type, so the most recently attached view
     * owns it, and detaching any view clears it.
     */
    override fun onAttachedToWindow() {
        viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
        ShortVideoEgg.manualChangeRewardUiListener = runnable
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        ShortVideoEgg.manualChangeRewardUiListener = null
        viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        super.onDetachedFromWindow()
    }

    /**
     * Only a NewTaskScene resumes, and only when no dialog is still queued, so the ring stays
     * paused while more dialogs wait. A scene without triggerDuration never restarts here.
     */
    override fun onDismiss(dialog: IDialog) {
        when (val draviRo = draviRo) {
            is DraviRo.NewTaskScene -> {
                if (DialogManager.dialogQueueEmpty) {
                    // 无阻塞等待的弹窗，继续计时
                    draviRo
                } else {
                    null
                }
            }
            else -> {
                null
            }
        }?.also { newTaskScene ->
            val triggerDuration = newTaskScene.triggerDuration
            if (triggerDuration != null) {
                if (newTaskScene.iconBonus == null) {
                    startProgress(duration = triggerDuration)
                } else {
                    // When a bonus is present, its auto_duration takes the place of
                    // triggerDuration. A missing auto_duration becomes 0, which startProgress
                    // refuses after redrawing.
                    val autoDuration = newTaskScene.iconBonus?.auto_duration ?: 0L
                    startProgress(duration = autoDuration)
                }
            }
        }
    }

    /**
     * Collapses the bubble at once. cancel stops any run, and rewinding the play time to 0 reports
     * value 0 to the update listener, which hides background (0 is not greater than the icon
     * width) and sets its max width to 0.
     */
    private fun forceCloseAllChildWindow() {
        backgroundAnimator.cancel()
        backgroundAnimator.currentPlayTime = 0L
    }

    /**
     * An Empty scene keeps whatever params are already set. Assigning layoutParams requests a new
     * layout, which runs globalLayoutListener again.
     */
    private fun tryUpdateLayoutParams(targetScene: DraviRo) {
        when (targetScene) {
            is DraviRo.Empty -> {
            }
            is DraviRo.ShortVideoEgg -> {
                layoutParams = rewardEggLayoutParams
            }
            is DraviRo.NewTaskScene -> {
                // A pop_weaken of 1 picks the wait size. Any other value, or a missing ad or
                // bonus, picks the wrap-content new-task size.
                if (targetScene.iconBonus?.video_ad?.pop_weaken == 1) {
                    layoutParams = newTaskWaitLayoutParams
                } else {
                    layoutParams = newTaskLayoutParams
                }
            }
        }
    }

    /**
     * The redraw is queued before any check, so even a refused call redraws, and because it is
     * posted, the recalibration runs after the ticker has started.
     */
    fun startProgress(duration: Long? = null): Boolean {
        changeDraviRoUi(draviRo)
        // A null duration is passed on to youthTicker.start unchanged. Zero or a negative value is
        // refused and leaves the ticker as it was.
        if (duration != null && duration <= 0L) {
            YouthLogger.d(TAG, "持续时间不正确${duration},忽略..")
            return false
        }
        // Returns true only when the ticker was actually started.
        if (!draviRo.canRotating) {
            youthTicker.pause()
            YouthLogger.d(TAG, "达到限制条件,无法旋转")
            return false
        }
        youthTicker.start(duration)
        return true
    }

    /**
     * Runs on every scene switch and whenever a tick finds that the scene cannot rotate. Its
     * redraw resets progress to the scene's saved value.
     */
    fun pauseProgress() {
        youthTicker.pause()
        changeDraviRoUi(draviRo)
    }

    /*
        更新UI
            checkProgress: 检测进度是否符合，如果大于或者小于新的样式，校准.
     */
    private fun changeDraviRoUi(draviRo: DraviRo, checkProgress: Boolean = true) {
        // The refresh uses the scene passed at call time, even if draviRo has changed before the
        // message runs, and each call posts its own message.
        post {
            when (draviRo) {
                is DraviRo.ShortVideoEgg -> {
                    changeDraviRoUiForGoldEgg(draviRo)
                }
                is DraviRo.NewTaskScene -> {
                    // Resetting receiveReward to 0 shows the progress bar and keeps the reward
                    // sequence from starting. With the ad cleared, pop_weaken reads as null, so
                    // the plain new-task layout is chosen below.
                    if (draviRo.iconBonus?.video_ad?.isAdExpire() == true) {
                        // 可提前加载的广告，过期后自动移除
                        NewTaskScene.receiveReward = 0
                        draviRo.iconBonus?.video_ad = null
                    }
                    if (draviRo.iconBonus?.video_ad?.pop_weaken == 1) {
                        changeDraviRoUiForNewTaskWait(draviRo)
                    } else {
                        changeDraviRoUiForNewTask(draviRo)
                    }
                }
                else -> {
                }
            }
            if (checkProgress) {
                // 如果没有强行校准, 可能rotateDuration已经改变了，但是rotateProgress仍然是旧的。
                currentMaxProgress.set(draviRo.rotateDuration)
                // Writing through currentProgress.set means a saved value above the new
                // rotateDuration wraps or holds instead of being stored raw. That set also posts
                // one more redraw without recalibration.
                currentProgress.set(draviRo.getRotateProgress())
            }
        }
    }

    /**
     * 金蛋UI
     */
    private val bindingForEgg by lazy {
        // The layout is inflated without attaching it, so only changeDraviRoUiForGoldEgg adds it
        // to this view.
        LayoutRewardViewForEggBinding.inflate(LayoutInflater.from(context), this, false)
    }
    /**
     * Only the first line of the raw resource is read, so the animation JSON must fit on a single
     * line. The text is cached, and each later replace works on a new copy.
     */
    private val lotRewardReceiveEgg by lazy {
        val bufferedReader = BufferedReader(
            InputStreamReader(
                context.resources.openRawResource(
                    MR.raw.lot_reward_receive_egg
                )
            )
        )
        val text = bufferedReader.readLine()
        bufferedReader.close()
        text
    }

    private fun changeDraviRoUiForGoldEgg(draviRo: DraviRo.ShortVideoEgg) {
        // Views are swapped only when this root is not already the only child, so repeated redraws
        // reuse the views, and the bindings keep their state for later switches back.
        if (childCount != 1 || getChildAt(0) != bindingForEgg.root) {
            removeAllViews()
            addView(bindingForEgg.root)
        }
        // While a manual reward is available, the ring and progress bar are hidden and only the
        // 80dp animation shows. Otherwise the label shows manualRewardTips and is hidden when that
        // text is empty.
        bindingForEgg.bgImage.isVisible = !draviRo.canManualReward
        bindingForEgg.progressBar.isVisible = !draviRo.canManualReward
        bindingForEgg.label.text = if (draviRo.canManualReward) "" else draviRo.manualRewardTips
        bindingForEgg.label.isVisible = bindingForEgg.label.text.isNotNullOrEmpty()
        if (draviRo.canManualReward) {
            // 可以手动领取
            bindingForEgg.reward.updateLayoutParams {
                width = getDp2px(80)
                height = getDp2px(80)
            }
            val scoreNum = draviRo.manualRewardScoreTips.ifNullOrEmpty {
                ""
            }
            // A null or empty score tip becomes an empty string, which removes the placeholder
            // text from the JSON.
            val remove = lotRewardReceiveEgg.replace("+1234567890大额青豆", scoreNum)
            // Playback restarts only when setAnimationFromJsonIfDifferent returns true.
            if (bindingForEgg.reward.setAnimationFromJsonIfDifferent(remove)) {
                bindingForEgg.reward.playAnimation()
            }
        } else {
            // 不能手动领取,显示静止图片
            bindingForEgg.reward.updateLayoutParams {
                width = getDp2px(30)
                height = getDp2px(37)
            }
            // The running animation is cancelled before the still egg image is set with force.
            bindingForEgg.reward.cancelAnimation()
            bindingForEgg.reward.setImageResource(MR.drawable.ic_reward_one_egg, force = true)
        }
    }

    /**
     * 新任务UI（多样式）
     */
    private val bindingForNewTask by lazy {
        LayoutRewardViewForNewTaskBinding.inflate(LayoutInflater.from(context), this, false)
    }
    private val bindingForNewTaskWait by lazy {
        LayoutRewardViewForNewTaskWaitBinding.inflate(LayoutInflater.from(context), this, false)
    }
    private val lotRewardReceiveNewTask by lazy {
        val bufferedReader = BufferedReader(
            InputStreamReader(
                context.resources.openRawResource(
                    MR.raw.lot_new_task_reward
                )
            )
        )
        val text = bufferedReader.readLine()
        bufferedReader.close()
        text
    }
    /**
     * The returned outer animator widens the bubble from 0 to 300dp in 500ms by raising
     * matchConstraintMaxWidth. The inner rebound animator lifts tips by 15dp in 150ms with
     * deceleration.
     */
    private val backgroundAnimator by lazy {
        ValueAnimator.ofInt(0, getDp2px(-15)).also {
            it.duration = 150L
            it.interpolator = DecelerateInterpolator()
            it.addUpdateListener { animation ->
                val curValue = animation.animatedValue as Int
                // tips is visible only while its offset is not zero, so rewinding the rebound to
                // its start hides it.
                bindingForNewTask.tips.isVisible = curValue != 0
                bindingForNewTask.tips.translationY = curValue.toFloat()
            }
        }.let { reboundAnimator ->
            ValueAnimator.ofInt(0, getDp2px(300)).also {
                it.duration = 500L
                it.addUpdateListener { animation ->
                    val curValue = animation.animatedValue as Int
                    // When tips has text, a frame at exactly 300dp starts the rebound and any
                    // other frame cancels and rewinds it, so a reversing or reset bubble pulls
                    // tips down and hides it at once.
                    if (bindingForNewTask.tips.text.isNotNullOrEmpty()) {
                        if (curValue == getDp2px(300)) {
                            reboundAnimator.start()
                        } else {
                            reboundAnimator.cancel()
                            reboundAnimator.currentPlayTime = 0
                        }
                    }
                    // The background shows only once the width passes the reward icon's width. For
                    // example, with a 60px icon, frames up to 60px keep it hidden.
                    bindingForNewTask.background.isVisible = curValue > bindingForNewTask.reward.width
                    bindingForNewTask.background.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        matchConstraintMaxWidth = curValue
                    }
                }
            }
        }
    }
    /**
     * This flag is set when a close starts reversing and cleared after each new expansion starts,
     * so a second close during the same reverse does nothing.
     */
    private var reversing = false
    /**
     * At rest and collapsed (fraction 0) nothing happens. At rest but expanded, the bubble
     * reverses shut. While it is running, it reverses only if it is not already reversing.
     */
    private val backgroundAnimatorCloseRunnable = Runnable {
        if (!backgroundAnimator.isRunning && backgroundAnimator.animatedFraction == 0f) {
        } else if (!backgroundAnimator.isRunning && backgroundAnimator.animatedFraction != 0f) {
            reversing = true
            backgroundAnimator.reverse()
        } else if (backgroundAnimator.isRunning && !reversing) {
            reversing = true
            backgroundAnimator.reverse()
        }
    }

    /**
     * callOnClick runs the same listener as a real tap on the wait layout.
     */
    private val newTaskWaitAutoClickRunnable = Runnable {
        bindingForNewTaskWait.root.callOnClick()
    }

    private fun changeDraviRoUiForNewTaskWait(draviRo: DraviRo.NewTaskScene) {
        if (childCount != 1 || getChildAt(0) != bindingForNewTaskWait.root) {
            removeAllViews()
            addView(bindingForNewTaskWait.root)
            // The show event is tracked only when this layout is newly attached, not on each
            // redraw.
            SensorElementShowParam(
                page_name = "home_page",
                element_name = "new_user_egg_wait_reward_circle_window",
                element_title = "新任务金蛋等待悬浮窗"
            ).track()
        }
        // 以语音形式提醒
        if (!YouthSpUtils.newTaskWaitVoiceGuide.value) {
            // The flag is stored before playback is prepared, so the voice prompt is tried at most
            // once per stored preference, whether or not it plays.
            YouthSpUtils.newTaskWaitVoiceGuide.value = true
            CustomMusicManager.instance().stop()
            CustomMusicManager.instance().prepare(
                "http://res.example/app-res/1747201833251.mp3",
                emptyMap(),
                false,
                1f,
                true,
                null,
            )
        }
        // 设置延迟点击
        bindingForNewTaskWait.root.removeCallbacks(newTaskWaitAutoClickRunnable)
        // The auto-click is re-armed on each redraw of this layout, so it fires 5 minutes (300000
        // ms) after the latest one.
        bindingForNewTaskWait.root.postDelayed(newTaskWaitAutoClickRunnable, 5 * 60_000L)

        // The listener is set again on each redraw, so it captures the scene passed to the latest
        // call.
        bindingForNewTaskWait.root.setOnNotFastClickListener {
            // For a null ad the comparison gives null rather than false, so a missing ad shows
            // nothing, just like an expired one.
            if (draviRo.iconBonus?.video_ad?.isAdExpire() == false) {
                SensorElementClickParam(
                    page_name = "home_page",
                    element_name = "new_user_egg_wait_reward_circle_window",
                    element_title = "新任务金蛋等待悬浮窗"
                ).track()
                playTaskVideoAdDialog(draviRo.iconBonus?.video_ad)
            }
            // 无论是否过期，总是执行清理逻辑
            draviRo.iconBonus?.video_ad = null
            // With the ad and receiveReward cleared, the resize and the redraw inside
            // startProgress pick the plain new-task layout with its progress bar visible.
            NewTaskScene.receiveReward = 0
            tryUpdateLayoutParams(targetScene = draviRo)
            startProgress()
        }
    }

    private fun changeDraviRoUiForNewTask(draviRo: DraviRo.NewTaskScene) {
        if (childCount != 1 || getChildAt(0) != bindingForNewTask.root) {
            removeAllViews()
            addView(bindingForNewTask.root)
            SensorElementShowParam(
                page_name = "home_page",
                element_name = "new_user_task_withdrawal_reward_circle_window",
                element_title = "新任务奖励圈悬浮窗"
            ).track()
        }
        // The ring's progress bar shows only while no reward is being presented.
        bindingForNewTask.progressBar.isVisible = NewTaskScene.receiveReward == 0
        // State 2 starts the one-time reward sequence and moves to 3 at once, so the redraws
        // caused by each progress write do not replay it. The animation listener below sets it
        // back to 0.
        if (NewTaskScene.receiveReward == 2) {
            NewTaskScene.receiveReward = 3
            // 处理点击事件
            playDelayedTaskGuild(draviRo.iconBonus)
            playTaskMedalNoticeDialog(draviRo.iconBonus?.medal_notice)
            playTaskRewardAnimation(draviRo.iconBonus?.circle_tip)
            playTaskRewardDialog(draviRo.iconBonus?.toast)
            // Ads with pop_weaken 1 are not shown here; they are played from the wait layout's
            // click listener.
            if (draviRo.iconBonus?.video_ad?.pop_weaken == 1) {
                YouthLogger.d(TAG, "点击领取,忽略..")
            } else {
                playTaskVideoAdDialog(draviRo.iconBonus?.video_ad)
            }
            draviRo.iconBonus?.extra_reward?.let { extraReward ->
                val activity = YouthAppUtils.getTopResumedActivity() ?: return@let
                NewTaskToast2Dialog.showDialog(activity, extraReward)
            }
            // 防止多次显示
            draviRo.iconBonus?.circle_tip = null
            draviRo.iconBonus?.toast = null
            // 更新文本
            if (draviRo.red.isNotNullOrZero()) {
                // For the label, red takes priority over score, but for the animation below, score
                // is checked first. So a bonus with both shows the red label text with the score
                // animation.
                bindingForNewTask.label.isVisible = true
                bindingForNewTask.label.text = YouthSpanString.apply {
                    append("去提现")
                }
            } else if (draviRo.score.isNotNullOrZero()) {
                bindingForNewTask.label.isVisible = true
                bindingForNewTask.label.text = "换现金"
            } else {
                bindingForNewTask.label.isVisible = false
                bindingForNewTask.label.text = ""
            }
            // 播放动画
            if (draviRo.score.isNotNullOrZero()) {
                // 金币
                bindingForNewTask.tickerGroup.isVisible = false
                // tickerGroup is hidden and the amount text is only stored in lottieRunnable, to
                // be applied by whoever runs it.
                lottieRunnable = Runnable {
                    bindingForNewTask.tickerView.text = draviRo.iconBonus?.formatTotalScore().toString()
                }
                bindingForNewTask.tickerUnitView.text = "青豆"
                val json =
                    lotRewardReceiveNewTask.replace("\"refId\":\"comp_0\"", "\"refId\":\"comp_0\"")
                bindingForNewTask.reward.setAnimationFromJsonIfDifferent(
                    json.replace(
                        "+0.123456789w",
                        "+${draviRo.iconBonus?.formatScore()}"
                    ).replace("1234567890.w", "").replace("元青豆", "")
                )
            } else if (draviRo.red.isNotNullOrZero()) {
                // 有红包
                bindingForNewTask.tickerGroup.isVisible = false
                lottieRunnable = Runnable {
                    bindingForNewTask.tickerView.text = draviRo.iconBonus?.total_red.toString()
                }
                bindingForNewTask.tickerUnitView.text = "元"
                // In the red-packet branch, the JSON's comp_0 image reference is pointed at comp_1
                // before the red amount replaces the placeholder and two other placeholder texts
                // are removed.
                val json =
                    lotRewardReceiveNewTask.replace("\"refId\":\"comp_0\"", "\"refId\":\"comp_1\"")
                bindingForNewTask.reward.setAnimationFromJsonIfDifferent(
                    json.replace(
                        "+0.123456789w",
                        "+${draviRo.iconBonus?.red}"
                    ).replace("1234567890.w", "").replace("元青豆", "")
                )
            } else {
                // 无金币也无红包
                lottieRunnable = null
                bindingForNewTask.tickerView.text = ""
                bindingForNewTask.tickerUnitView.text = ""
                bindingForNewTask.reward.setAnimation(MR.raw.lot_new_task_icon)
            }
            // Old listeners are removed first so only this scene's listener reacts. It also
            // removes itself on end, and a cancel is routed to end, so a cancelled animation still
            // resets receiveReward and restarts timing.
            bindingForNewTask.reward.removeAllAnimatorListeners()
            bindingForNewTask.reward.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    bindingForNewTask.reward.removeAnimatorListener(this)
                    NewTaskScene.receiveReward = 0
                    // Without triggerDuration, startProgress restarts the ring with its usual
                    // checks. With one, auto_duration goes straight to the ticker: 0 is accepted
                    // here although startProgress would refuse it, and a null or negative value
                    // does not start the ticker.
                    if (draviRo.triggerDuration == null) {
                        startProgress()
                    } else {
                        draviRo.iconBonus?.auto_duration?.takeIf { it >= 0 }
                            ?.also {
                                youthTicker.start(it)
                            }
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    onAnimationEnd(animation)
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
            bindingForNewTask.reward.playAnimation()
        }
    }

    /**
     * Only a bonus whose num is "3" schedules the guide, 10000 ms later on this view's handler.
     * The pending runnable is removed if the view tree's lifecycle owner is destroyed first.
     */
    private fun playDelayedTaskGuild(iconBonus: BonusComplete?) {
        if (iconBonus?.num != "3") {
            return
        }
        val runnable = Runnable {
            TaskCenterHomePageReadGuild.tryShowGuild(YouthAppUtils.getTopResumedActivity())
        }
        postDelayed(runnable, 10_000L)
        if (isAttachedToWindow) {
            // A failed or null lookup skips the observer, and the posted guide then stays
            // scheduled with nothing to remove it.
            runCatching { findViewTreeLifecycleOwner() }.getOrNull()?.also { lifecycleOwner ->
                lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        removeCallbacks(runnable)
                        owner.lifecycle.removeObserver(this)
                    }
                })
            }
        } else {
            // 挂载到窗口后再绑定生命周期
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                // The attach listener removes itself on the first attach, so only one lifecycle
                // observer is added for this runnable.
                override fun onViewAttachedToWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                    v.findViewTreeLifecycleOwner()?.also { lifecycleOwner ->
                        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                            override fun onDestroy(owner: LifecycleOwner) {
                                removeCallbacks(runnable)
                                owner.lifecycle.removeObserver(this)
                            }
                        })
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                }
            })
        }
    }

    /**
     * Nothing is shown when the ad is null or there is no resumed top activity.
     */
    private fun playTaskVideoAdDialog(videoAd: BonusComplete.VideoAd?) {
        videoAd ?: return
        val activity = YouthAppUtils.getTopResumedActivity() ?: return
        NewTaskQuickenWithdrawDialog.showDialog(activity, videoAd)
    }

    /**
     * Unlike the other helpers, this one passes a null medal notice on to showDialog; only a
     * missing activity stops it.
     */
    private fun playTaskMedalNoticeDialog(medalNotice: BonusComplete.MedalNotice?) {
        val activity = YouthAppUtils.getTopResumedActivity() ?: return
        NewTaskMedalNoticeDialog.showDialog(activity, medalNotice)
    }

    /**
     * This public entry point runs the same bubble path as the reward sequence, including its null
     * and detached checks.
     */
    fun tryPlayCountTimerAnimation(circleTip: BonusComplete.CircleTip?) {
        playTaskRewardAnimation(circleTip = circleTip)
    }

    /**
     * Holds the current countdown runnable so a new tip can remove its pending ticks from title
     * before replacing it.
     */
    private var countDownTimer: Runnable? = null

    /**
     * A null tip or a detached new-task layout closes the bubble instead. Otherwise the bubble
     * snaps shut, the views are set by circleTip.type and the expansion restarts. An unknown type
     * keeps the previous views but still expands.
     */
    private fun playTaskRewardAnimation(circleTip: BonusComplete.CircleTip?) {
        if (circleTip == null) {
            backgroundAnimatorCloseRunnable.run()
            YouthLogger.d(TAG, "playTaskRewardAnimation: circleTip is null")
            return
        }
        if (bindingForNewTask.root.parent == null) {
            backgroundAnimatorCloseRunnable.run()
            YouthLogger.d(TAG, "playTaskRewardAnimation: parent is null")
            return
        }
        YouthLogger.d(TAG, "playTaskRewardAnimation: ${circleTip.toJson()}")
        // Pending countdown ticks are removed before the views change, so a type other than 3 does
        // not keep overwriting the title.
        bindingForNewTask.title.removeCallbacks(countDownTimer)
        backgroundAnimator.cancel()
        backgroundAnimator.currentPlayTime = 0L
        when (circleTip.type) {
            "1" -> {
                // 吸引
                bindingForNewTask.title.isVisible = true
                bindingForNewTask.desc.isVisible = false
                bindingForNewTask.progress.isVisible = false
                bindingForNewTask.button.isVisible = false
                bindingForNewTask.message.isVisible = true
                bindingForNewTask.guideline.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    guidePercent = 0.42f
                }
                bindingForNewTask.tips.text = ""
                bindingForNewTask.title.text = ""
                bindingForNewTask.message.text = StringUtils.fromHtmlSafe(circleTip.text)
            }
            "2" -> {
                // 邀请
                bindingForNewTask.title.isVisible = true
                bindingForNewTask.desc.isVisible = false
                bindingForNewTask.progress.isVisible = false
                bindingForNewTask.button.isVisible = true
                bindingForNewTask.message.isVisible = false
                bindingForNewTask.guideline.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    guidePercent = 0.42f
                }
                bindingForNewTask.tips.text = ""
                bindingForNewTask.message.text = ""
                bindingForNewTask.title.text = YouthSpanString.apply {
                    append(circleTip.text ?: "")
                }
            }
            "3" -> {
                // 倒计时
                bindingForNewTask.title.isVisible = true
                bindingForNewTask.desc.isVisible = true
                bindingForNewTask.progress.isVisible = false
                bindingForNewTask.button.isVisible = false
                bindingForNewTask.message.isVisible = false
                bindingForNewTask.message.text = ""
                bindingForNewTask.guideline.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    guidePercent = 0.43f
                }
                // Each run subtracts the wall time since its own previous run from the stored
                // withdrawCountDownTimer, so the remaining time survives restarts. A fresh
                // runnable subtracts 0 on its first run.
                countDownTimer = object : Runnable {
                    private var lastTimerMillis: Long? = null
                    override fun run() {
                        val advanceTimerMillis = System.currentTimeMillis()
                        val lastBlockTimeMillis = lastTimerMillis
                        val blockTimeMillis = if (lastBlockTimeMillis != null) {
                            (advanceTimerMillis - lastBlockTimeMillis)
                        } else {
                            0L
                        }
                        lastTimerMillis = advanceTimerMillis
                        // Example: 2300 ms left shows 2.3 in the title and reschedules after 100
                        // ms. At exactly 0 it shows 0.0 and stops, and a negative value shows the
                        // other title text.
                        YouthSpUtils.withdrawCountDownTimer.value -= blockTimeMillis
                        val second = YouthSpUtils.withdrawCountDownTimer.value.toDouble() / 1_000
                        if (second >= 0) {
                            bindingForNewTask.title.text =
                                "%.1f".format(second.coerceAtLeast(0.0)) + "秒后可提"
                        } else {
                            bindingForNewTask.title.text = "我的现金　"
                        }
                        // The stored value is not reset, so a later type-3 tip starts from what is
                        // left, or shows the other text at once if the value has gone negative.
                        if (second > 0) {
                            bindingForNewTask.title.postDelayed(this, 100L)
                        }
                    }
                }
                countDownTimer?.run()
                bindingForNewTask.desc.text = YouthSpanString.apply {
                    append(circleTip.text ?: "")
                }
            }
            "4" -> {
                // 进度
                bindingForNewTask.title.isVisible = true
                bindingForNewTask.desc.isVisible = false
                bindingForNewTask.progress.isVisible = true
                bindingForNewTask.button.isVisible = false
                bindingForNewTask.message.isVisible = false
                bindingForNewTask.guideline.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    guidePercent = 0.47f
                }
                bindingForNewTask.tips.text = ""
                bindingForNewTask.message.text = ""
                bindingForNewTask.title.text = YouthSpanString.apply {
                    append(circleTip.text ?: "")
                }
                if (circleTip.total_red.isNullOrZero()) {
                    bindingForNewTask.progress.setProgress(0.8f)
                } else {
                    // The fill is 1 - need_red / total_red, for example need 3 of total 10 gives
                    // 0.7. A null or zero total uses a fixed 0.8 and avoids dividing by zero.
                    bindingForNewTask.progress.setProgress(1 - (circleTip.need_red.toFloatOrZero() / circleTip.total_red.toFloatOrZero()))
                }
            }
        }
        // reversing is cleared after the start, so the next close request reverses this new
        // expansion.
        backgroundAnimator.start()
        reversing = false
    }

    /**
     * Types "1" and "2" open one dialog and types "3" and "4" another. Any other type, a null
     * toast or no resumed activity shows nothing.
     */
    private fun playTaskRewardDialog(toast: BonusComplete.Toast?) {
        toast ?: return
        val activity = YouthAppUtils.getTopResumedActivity() ?: return
        when (toast.type) {
            "1", "2" -> {
                // 任务工具
                NewTaskToast1Dialog.showDialogFromCircle(
                    activity = activity,
                    bonus = toast
                )
            }
            "3", "4" -> {
                // 文字
                NewTaskToast2Dialog.showDialog(
                    activity,
                    toast
                )
            }
        }
    }
}
