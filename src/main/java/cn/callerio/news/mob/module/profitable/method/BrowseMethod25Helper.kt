/*
 * Runs the 2.5 browse flow on top of the 3.0 helper: a page's task starts once the task, its rule
 * and a loaded page are all present, from whichever of handleCheckBrowseTaskInitial or
 * handleBrowsePageLoaded comes last, and never from a click. Clicks before the start are dropped;
 * later ones go to the parent. checkBrowseTaskSatisfiesRule orders the asks as stay first, through
 * the parent's count-down, then clicks, then slides, then Reward. Each step sets
 * browseTaskPromptType before calling handleBrowseProfitableCallback, which draws the matching
 * text on the UI thread.
 */
package cn.callerio.news.mob.module.profitable.method

import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.legacy.blankj.util.SpanUtils

/**
 * 看看赚2.5模式 (the task-wall browse task): the page's stay counts from the moment it has loaded,
 * no click or slide is needed to start. Clicks and slides the rule asks for are prompted once the
 * stay time is over.
 *
 * The rule, the counting of clicks and slides after the start and the count-down rounds are 3.0's
 * ([BrowseMethod3Helper]).
 */
class BrowseMethod25Helper : BrowseMethod3Helper() {

    /**
     * Tags this class's log lines.
     */
    private val classTarget = BrowseMethod25Helper::class.java.simpleName

    /** A new page of the task: it starts at once when it has already loaded. */
    override fun handleCheckBrowseTaskInitial() {
        // The base class calls this on the first state and after each newly completed page; when
        // the page had already loaded, this call is the one that starts it.
        checkBrowseTaskStart()
    }

    @Synchronized
    override fun handleBrowsePageLoaded() {
        // The parent handles the load first, so the start check below sees whatever that handling
        // records.
        super.handleBrowsePageLoaded()
        checkBrowseTaskStart()
    }

    /** A click starts nothing here; after the start it is counted as in 3.0. */
    @Synchronized
    override fun handleBrowsePageClick() {
        // Clicks made before the start, for example while the page loads, never reach the parent's
        // counters.
        if (satisfyInitialCondition) {
            super.handleBrowsePageClick()
        }
    }

    /** Starts the page's task once: it needs the rule and a loaded page, and an unfinished task. */
    @Synchronized
    private fun checkBrowseTaskStart() {
        // Without a task there is nothing to start.
        val detail = browseTaskDetail ?: return
        // satisfyInitialCondition makes the start happen once per page; resetSingleTaskState in
        // the base class clears it for the next page.
        if (detail.taskCompleteState == 1 || satisfyInitialCondition) {
            return
        }
        // A total of 0 skips this test; with a total of 5 and 5 completed, nothing starts.
        if (detail.taskBrowseCountTotal > 0 && detail.taskBrowseCountCompleted >= detail.taskBrowseCountTotal) {
            return
        }
        // If either the rule or the load is missing, the method only logs; the other event calls
        // it again later.
        if (browseTaskRule != null && browseTaskPageLoaded) {
            satisfyInitialCondition = true
            startBrowseTaskMonitor()
        } else {
            YouthLogger.e(classTarget, "当前条件不满足看看赚2.5任务启动")
        }
    }

    /**
     * The stay comes first; when it is over, the clicks and then the slides the rule asks for are
     * prompted; when everything is met the page is done ("Reward").
     */
    override fun checkBrowseTaskSatisfiesRule() {
        // Once the task is finished, late calls, such as the end of a round, change no prompt.
        if (browseTaskDetail?.taskCompleteState == 1) {
            return
        }
        val rule = browseTaskRule
        YouthLogger.e(classTarget, "StaTime=$singleTaskStayTime, ClickNumber=$singleTaskClickCount, SlideNumber=$singleTaskSlideCount")
        // A null rule gives 0, and a count past the rule gives a negative number, so neither case
        // is prompted.
        val needRemainClickCount = rule?.let { it.clickNumber - singleTaskClickCount } ?: 0
        val needRemainSlideCount = rule?.let { it.slideNumber - singleTaskSlideCount } ?: 0
        when {
            // Stay time comes before clicks and slides, so a page with stay left gets another
            // count-down round and no click or slide prompt.
            rule == null || singleTaskRemainStayTime > 0 -> handleStartBrowseTaskCountDown()
            needRemainClickCount > 0 -> {
                browseTaskPromptType = "Click"
                handleBrowseProfitableCallback(needRemainClickCount)
            }
            needRemainSlideCount > 0 -> {
                browseTaskPromptType = "Slide"
                handleBrowseProfitableCallback(needRemainSlideCount)
            }
            else -> {
                // Reward makes handleBrowseProfitableCallback tell the host's listener that the
                // page's rule is met.
                browseTaskPromptType = "Reward"
                handleBrowseProfitableCallback(0)
            }
        }
    }

    @Synchronized
    override fun refreshBrowseTaskPromptMessage(browseTaskPromptValue: Int) {
        // The view is read once; while it is null every branch below draws nothing.
        val messageView = browseProfitableMessage
        when (browseTaskPromptType) {
            "Initial" -> {
                val detail = browseTaskDetail
                if (detail != null && messageView != null) {
                    // Shows the rule's stay time, or the remaining stay when there is no rule.
                    SpanUtils.with(messageView)
                        .append("浏览")
                        .append("${browseTaskRule?.stayTime ?: singleTaskRemainStayTime}秒")
                        .setForegroundColor(promptAmountColor)
                        .append("即可完成任务，页面加载后开始计时")
                        .create()
                }
            }
            "CountDown" -> {
                // The number shown is the value the caller passed, the seconds left in this page's
                // stay.
                messageView?.let {
                    SpanUtils.with(it)
                        .append("本页还需浏览")
                        .append("${browseTaskPromptValue}秒")
                        .setForegroundColor(promptAmountColor)
                        .create()
                }
            }
            "Click" -> {
                // The remaining click count is passed in but not shown; the text only asks for a
                // click.
                messageView?.let {
                    SpanUtils.with(it)
                        .append("点击页面")
                        .setForegroundColor(promptAmountColor)
                        .append("继续浏览")
                        .create()
                }
            }
            "Slide" -> {
                // As with clicks, the remaining slide count is not shown.
                messageView?.let {
                    SpanUtils.with(it)
                        .append("滑动页面")
                        .setForegroundColor(promptAmountColor)
                        .append("继续浏览")
                        .create()
                }
            }
            "Reward" -> messageView?.text = "正在统计，请稍等..."
            "Complete" -> messageView?.text = "正在提交任务，请稍等..."
            "Finished" -> {
                // The listener has already been told "Finished" by handleBrowseProfitableCallback;
                // this only draws the text.
                messageView?.let {
                    SpanUtils.with(it)
                        .append("任务已完成，返回即可领取奖励")
                        .setForegroundColor(promptAmountColor)
                        .create()
                }
            }
            else -> {
            }
        }
    }
}
