/*
 * Runs the 5.0 browse flow on top of the 4.0 helper. The start comes from
 * insertOverrideUrlLoading, when the page navigates, and needs the rule and a loaded page. Slides
 * before the start are dropped; later ones go to the parent. checkBrowseTaskSatisfiesRule asks for
 * stay, then clicks, then slides, then Reward. refreshBrowseTaskPromptMessage lets 4.0 draw every
 * prompt and then redraws only the Initial one.
 */
package cn.callerio.news.mob.module.profitable.method

import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.legacy.blankj.util.SpanUtils

/**
 * 看看赚5.0模式 (also the method of an unknown mode): the page's task starts when the user opens
 * an article from the loaded page (the page navigates); then the stay counts in rounds, and the
 * clicks and slides the rule asks for are prompted once the stay is over.
 *
 * The rule, the page-loaded prompt, the counting of clicks and slides after the start, the
 * count-down rounds and the prompts other than the first are 4.0's ([BrowseMethod4Helper]).
 */
open class BrowseMethod5Helper : BrowseMethod4Helper() {

    /**
     * Uses the runtime class, so the 5.1 subclass logs under its own name.
     */
    private val classTarget = javaClass.simpleName

    /** Opening an article from the loaded page starts the page's task. */
    @Synchronized
    override fun insertOverrideUrlLoading(url: String) {
        // The parent's handling runs for every navigation, whether or not the task starts.
        super.insertOverrideUrlLoading(url)
        // A started page or a finished task ignores later navigations.
        if (satisfyInitialCondition || browseTaskDetail?.taskCompleteState == 1) {
            return
        }
        if (browseTaskRule != null && browseTaskPageLoaded) {
            // The navigation also counts as the page's click, and satisfyInitialCondition stops
            // later navigations from starting again.
            browseTaskPageClicked = true
            satisfyInitialCondition = true
            startBrowseTaskMonitor()
        } else {
            // A navigation before the rule or the load starts nothing and is not retried; only a
            // later navigation can start the page.
            YouthLogger.e(classTarget, "当前条件不满足看看赚任务启动")
        }
    }

    /** A slide starts nothing here; after the start it is counted as in 4.0. */
    @Synchronized
    override fun handleBrowsePageSlide(moveY: Float) {
        // A slide made before any article is opened never reaches the parent's counters.
        if (satisfyInitialCondition) {
            super.handleBrowsePageSlide(moveY)
        }
    }

    /** The stay comes first; when it is over, the clicks and then the slides are prompted. */
    override fun checkBrowseTaskSatisfiesRule() {
        // A finished task changes no prompt, even when a round ends late.
        if (browseTaskDetail?.taskCompleteState == 1) {
            return
        }
        val rule = browseTaskRule
        // A null rule gives 0, and counts past the rule give negatives, so neither is prompted.
        val needRemainClickCount = rule?.let { it.clickNumber - singleTaskClickCount } ?: 0
        val needRemainSlideCount = rule?.let { it.slideNumber - singleTaskSlideCount } ?: 0
        when {
            // Any stay left means another count-down round before clicks or slides are asked.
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
                // The host hears Reward through the listener and reports the page.
                browseTaskPromptType = "Reward"
                handleBrowseProfitableCallback(0)
            }
        }
    }

    /** 4.0's prompts, but the first one asks to open an article. */
    @Synchronized
    override fun refreshBrowseTaskPromptMessage(browseTaskPromptValue: Int) {
        // 4.0 draws first, so the Initial text below overwrites its text on the same view; other
        // types keep 4.0's text.
        super.refreshBrowseTaskPromptMessage(browseTaskPromptValue)
        val detail = browseTaskDetail
        val messageView = browseProfitableMessage
        // For example, a limit of 10 with 3 completed shows 7 articles and the task's reward.
        if (browseTaskPromptType == "Initial" && detail != null && messageView != null) {
            SpanUtils.with(messageView)
                .append("阅读")
                .append("${detail.loadBrowseTaskAvailableCount()}篇")
                .setForegroundColor(promptAmountColor)
                .append("可得")
                .append("${detail.taskRewardAmount}")
                .setForegroundColor(promptAmountColor)
                .append("青豆，")
                .append("打开文章")
                .setForegroundColor(promptAmountColor)
                .append("开始计时")
                .create()
        }
    }
}
