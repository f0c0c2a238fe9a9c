/*
 * Runs the 6.0 browse flow directly on BrowseMethodHelper, with one count-down for the whole task
 * shown as a progress bar and a rule per page chosen by the completed count. The first click
 * before the start clears browseTaskPageLoaded, so the next handleBrowsePageLoaded starts the task
 * through startBrowseTaskIfReady. Each round ticks once a second and lowers the task total, the
 * page stay and the round budget together; when the round ends, checkChangeBrowseTaskPrompt checks
 * the rule again. A click or slide answering a pending Click or Slide prompt also checks the rule,
 * but only between rounds.
 */
package cn.callerio.news.mob.module.profitable.method

import android.view.View
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.legacy.blankj.util.SpanUtils
import cn.callerio.news.network.RxSchedulers
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * 看看赚6.0模式: one stay time for the whole task, shown as a progress bar. The task starts when a
 * click on the page leads to a newly loaded page (an article); then the time counts down in rounds
 * of at least four seconds, and each page's rule (the last rule for pages past the list) asks for
 * its stay, clicks and slides.
 */
class BrowseMethod6Helper : BrowseMethodHelper() {

    /**
     * Tags this class's log lines.
     */
    private val classTarget = BrowseMethod6Helper::class.java.simpleName

    /** The same 20 is the fallback when the rule has no stay time. */
    private var remainingStayTime = 20
    /**
     * The length of the next round, lowered on every tick and set again only by
     * initialBrowseTaskRule.
     */
    private var countDownSeconds = 10

    /** Both totals come from the task's total stay time on its first state. */
    private var totalStayTime = 120
    /**
     * The seconds left for the whole task; it drives the prompt number and the progress bar.
     */
    private var remainingTotalTime = 120
    /**
     * Only the first state sets the totals and the progress count; later states only move the
     * completed count.
     */
    private var initialCheckPending = true

    /**
     * Takes the completed count as the rule index: with 3 rules and 1 done the second rule
     * applies, and with 5 done, past the list, the last rule does. A null list gives a null rule.
     */
    override fun initialBrowseTaskRule() {
        val completed = browseTaskDetail?.taskBrowseCountCompleted ?: 0
        val rules = browseTaskDetail?.taskRules
        browseTaskRule = if ((rules?.size ?: 0) <= completed) rules?.lastOrNull() else rules?.get(completed)
        // The fallback of 20 applies only with no rule; a rule whose stay time is 0 gives 0.
        remainingStayTime = browseTaskRule?.stayTime ?: 20
        // The 4 seconds held back here come back as the minimum round length.
        countDownSeconds = remainingStayTime - 4
        YouthLogger.e(classTarget, "浏览任务完成规则为: StayTime=${browseTaskRule?.stayTime}, ClickCount=${browseTaskRule?.clickNumber}, SlideCount=${browseTaskRule?.slideNumber}, RemainStayTime=$remainingStayTime")
    }

    @Synchronized
    override fun handleCheckBrowseTaskInitial() {
        // With no task state there is nothing to set up.
        val detail = browseTaskDetail ?: return
        if (detail.taskCompleteState == 1) {
            return
        }
        // Only the first state sets the totals: the time of the pages already done is taken off.
        if (initialCheckPending) {
            // Cleared first, so every later state takes the else branch.
            initialCheckPending = false
            // The Long stay time is cut to an Int.
            totalStayTime = detail.taskTotalStayTime.toInt()
            remainingTotalTime = detail.taskTotalStayTime.toInt()
            val completed = detail.taskBrowseCountCompleted
            // For example, a total of 120 with rule stays of 20 and 30 and 2 pages done leaves 70.
            for (i in 0 until completed) {
                val rule = if ((detail.taskRules?.size ?: 0) <= i) detail.taskRules?.lastOrNull() else detail.taskRules?.get(i)
                remainingTotalTime -= rule?.stayTime ?: 0
            }
            // The bar's count and percentage are set here only when pages are already done;
            // otherwise they wait for the first tick.
            browseProfitableProgress?.setTotalCount(detail.taskBrowseCountTotal)
            if (completed > 0) {
                updateProgressView()
                browseProfitableProgress?.setCompletedCount(completed)
            }
            // When neither a load nor a click has been seen yet, the page is taken as loaded; a
            // later first click clears this again.
            if (!browseTaskPageLoaded && !browseTaskPageClicked) {
                browseTaskPageLoaded = true
            }
            YouthLogger.e(classTarget, "剩余任务倒计时时间为：$remainingTotalTime")
        } else {
            // The base class resets the page before this call, so only the completed count moves.
            browseProfitableProgress?.setCompletedCount(detail.taskBrowseCountCompleted)
        }
    }

    @Synchronized
    override fun handleBrowsePageLoaded() {
        // Before the start, a load after a click begins the task; otherwise the load is recorded.
        if (!satisfyInitialCondition && browseTaskPageClicked) {
            // Reached only after a click has cleared browseTaskPageLoaded, so this load belongs to
            // the page the click opened.
            startBrowseTaskIfReady()
        } else if (!browseTaskPageLoaded) {
            browseTaskPageLoaded = true
        }
    }

    @Synchronized
    override fun handleBrowsePageClick() {
        if (!satisfyInitialCondition) {
            if (!browseTaskPageClicked) {
                // The first click waits for the page it opens to load.
                browseTaskPageLoaded = false
                browseTaskPageClicked = true
            }
        } else {
            // After the start clicks are counted, and the rule is checked again only when the
            // prompt is asking for clicks.
            singleTaskClickCount++
            if (browseTaskPromptType == "Click") {
                checkChangeBrowseTaskPrompt()
            }
        }
    }

    @Synchronized
    override fun handleBrowsePageSlide(moveY: Float) {
        if (satisfyInitialCondition) {
            // Slides count only after the start, and the rule is checked again only when the
            // prompt is asking for slides.
            singleTaskSlideCount++
            if (browseTaskPromptType == "Slide") {
                checkChangeBrowseTaskPrompt()
            }
        }
    }

    @Synchronized
    private fun startBrowseTaskIfReady() {
        if (browseTaskDetail?.taskCompleteState == 1) {
            return
        }
        // Needs a click followed by a load that has not yet been recorded; setting the loaded flag
        // here makes later loads take the other branch.
        if (browseTaskRule != null && browseTaskPageClicked && !browseTaskPageLoaded) {
            browseTaskPageLoaded = true
            satisfyInitialCondition = true
            startBrowseTaskMonitor()
        } else {
            YouthLogger.e(classTarget, "当前条件不满足看看赚6.0任务启动: RuleValidity=${browseTaskRule != null}, PageClicked=$browseTaskPageClicked, PageLoaded=$browseTaskPageLoaded")
        }
    }

    override fun restartBrowseTaskCountDown() {
        // Resumes only a started page whose round was interrupted and that still has page stay
        // left; otherwise it does nothing.
        if (satisfyInitialCondition && browseTaskCountDowning && remainingStayTime > 0) {
            handleStartBrowseTaskCountDown()
        }
    }

    @Synchronized
    override fun handleStartBrowseTaskCountDown() {
        // Any running round is disposed first, so only one interval ever ticks.
        recycleBrowseTaskCountDown()
        browseTaskCountDowning = true
        browseTaskPromptType = "CountDown"
        // The full remaining time is shown before the first tick arrives.
        handleBrowseProfitableCallback(remainingTotalTime)
        // One-second ticks before the rule is checked again, never fewer than four.
        val countDownInterval = maxOf(4, countDownSeconds).toLong()
        // take(n) gives n one-second ticks and then completes. For example, a stay of 20 sets the
        // budget to 16, so the first round runs 16 ticks and leaves the budget at 0. The next
        // round runs maxOf(4, 0) = 4 ticks and brings the page stay to 20.
        browseTaskDisposable = Observable.interval(1L, 1L, TimeUnit.SECONDS).take(countDownInterval)
            .compose(RxSchedulers.io_main())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                remainingTotalTime--
                singleTaskStayTime++
                countDownSeconds--
                remainingStayTime--
                browseTaskPromptType = "CountDown"
                handleBrowseProfitableCallback(remainingTotalTime)
                updateProgressView()
            }
            .doOnComplete {
                // The flag is cleared before the check, because checkChangeBrowseTaskPrompt
                // returns early while it is set.
                browseTaskCountDowning = false
                checkChangeBrowseTaskPrompt()
            }
            .subscribe()
    }

    /** Clicks are asked for before slides; a rule met turns the page to "Reward". */
    override fun checkBrowseTaskSatisfiesRule() {
        if (browseTaskDetail?.taskCompleteState == 1) {
            return
        }
        val rule = browseTaskRule
        // Counts past the rule give negative numbers, which are never prompted.
        val remainingClicks = if (rule != null) rule.clickNumber - singleTaskClickCount else 0
        val remainingSlides = if (rule != null) rule.slideNumber - singleTaskSlideCount else 0
        // A null rule is never met; with both remainders at 0 it falls to another count-down
        // round.
        val ruleIsSatisfied = rule != null &&
                singleTaskStayTime >= rule.stayTime &&
                singleTaskClickCount >= rule.clickNumber &&
                singleTaskSlideCount >= rule.slideNumber
        // The missing stay is never prompted on its own; clicks and slides are asked first, and a
        // round runs only when neither is missing.
        if (!ruleIsSatisfied) {
            when {
                remainingClicks > 0 -> {
                    browseTaskPromptType = "Click"
                    handleBrowseProfitableCallback(remainingClicks)
                }
                remainingSlides > 0 -> {
                    browseTaskPromptType = "Slide"
                    handleBrowseProfitableCallback(remainingSlides)
                }
                else -> handleStartBrowseTaskCountDown()
            }
        } else {
            // Reward tells the host's listener that this page's rule is met.
            browseTaskPromptType = "Reward"
            handleBrowseProfitableCallback(0)
        }
    }

    private fun updateProgressView() {
        // With no progress view there is nothing to update.
        val progressView = browseProfitableProgress ?: return
        progressView.visibility = View.VISIBLE
        // The bar works as a percentage of the whole task.
        progressView.max = 100
        // Rounded down, e.g. total 120 and remaining 90 give 25.
        progressView.progress = if (totalStayTime > 0) {
            // A total of 0 or less shows 0 rather than dividing by zero.
            Math.floor((totalStayTime - remainingTotalTime).toDouble() / totalStayTime * 100).toInt()
        } else 0
    }

    @Synchronized
    override fun refreshBrowseTaskPromptMessage(browseTaskPromptValue: Int) {
        // Read once; a null view skips the text in every branch, though the view-visibility
        // changes below still run.
        val messageView = browseProfitableMessage
        when (browseTaskPromptType) {
            "CountDown" -> {
                val detail = browseTaskDetail
                if (detail != null && messageView != null) {
                    SpanUtils.with(messageView)
                        .append("${remainingTotalTime}秒")
                        .setForegroundColor(promptAmountColor)
                        .append("后可获得")
                        .append(detail.taskRewardAmount.toString())
                        .setForegroundColor(promptAmountColor)
                        .append("青豆")
                        .create()
                }
            }
            "Reward" -> messageView?.text = "正在统计，请稍等..."
            "Click" -> {
                // Shows the clicks so far over the rule's click number, or over 5 when there is no
                // rule.
                messageView?.let {
                    SpanUtils.with(it)
                        .append("已暂停")
                        .setForegroundColor(promptAmountColor)
                        .append("，")
                        .append("点击")
                        .setForegroundColor(promptAmountColor)
                        .append("文章继续（")
                        .append("$singleTaskClickCount")
                        .setForegroundColor(promptAmountColor)
                        .append("/${browseTaskRule?.clickNumber ?: 5}）")
                        .create()
                }
            }
            "Slide" -> {
                messageView?.let {
                    SpanUtils.with(it)
                        .append("已暂停")
                        .setForegroundColor(promptAmountColor)
                        .append("，")
                        .append("滑动")
                        .setForegroundColor(promptAmountColor)
                        .append("页面继续（")
                        .append("$singleTaskSlideCount")
                        .setForegroundColor(promptAmountColor)
                        .append("/${browseTaskRule?.slideNumber ?: 5}）")
                        .create()
                }
            }
            "Finished" -> {
                messageView?.let {
                    SpanUtils.with(it)
                        .append("任务已完成，奖励已发放")
                        .setForegroundColor(promptAmountColor)
                        .create()
                }
                // The bar is hidden once the task is finished.
                browseProfitableProgress?.visibility = View.INVISIBLE
            }
            "Initial" -> {
                val detail = browseTaskDetail
                if (detail != null && messageView != null) {
                    // Shows the whole task's remaining seconds and its reward before the first
                    // click.
                    SpanUtils.with(messageView)
                        .append("点击文章内容")
                        .setForegroundColor(promptAmountColor)
                        .append("后开始计时，")
                        .append("${remainingTotalTime}秒")
                        .setForegroundColor(promptAmountColor)
                        .append("后可获得")
                        .append(detail.taskRewardAmount.toString())
                        .setForegroundColor(promptAmountColor)
                        .append("青豆")
                        .create()
                }
            }
            "Complete" -> messageView?.text = "正在发放奖励，请稍等..."
        }
        // The count tips are hidden in every state: the progress bar shows the task.
        browseProfitableTips?.visibility = View.GONE
    }

    private fun checkChangeBrowseTaskPrompt() {
        // During a round clicks and slides are only counted; the round's end checks the rule, so
        // no second round starts on top of the first.
        if (browseTaskCountDowning) {
            return
        }
        checkBrowseTaskSatisfiesRule()
    }
}
