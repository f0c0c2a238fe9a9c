/*
 * Runs one kind of browsing task as a state machine keyed by strings. A click on the article
 * followed by a page load starts the task. After that, one-second countdown runs alternate with
 * demands for more clicks or slides until the current rule's stay time, click count and slide
 * count are all met. bindTaskDetail sets the total and remaining seconds, and
 * updateStayTimeFromRule picks the rule that sets the length of the first countdown. Click and
 * scroll callbacks bump counters and re-evaluate the state only while no countdown runs. The page
 * callbacks, countdown start and prompt refresh lock the instance.
 */
package cn.callerio.news.module.browse_profitable.profitable.method

import android.view.View
import cn.callerio.news.basic.utils.SpannableTextBuilder
import cn.callerio.news.basic.utils.logger.AppLogger
import cn.callerio.news.module.marker.browse.bean.BrowseTaskDetail
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import cn.callerio.news.network.RxSchedulers

class BrowseMethod6Helper : BrowseMethodHelper() {

    /**
     * Seconds left of the current rule's stay time; it is reset in updateStayTimeFromRule and
     * drops by one per tick, and a resume restarts the countdown only while it is above zero.
     */
    private var remainingStayTime = 20
    /**
     * Ticks owed in the first countdown run, set to the rule's stay time minus four. With stayTime
     * 20 the first run lasts 16 ticks, after which this is zero or below and every later run uses
     * the four-tick floor.
     */
    private var countDownSeconds = 10
    /**
     * Total stay seconds for the whole task, used as the denominator of the progress bar; replaced
     * by bindTaskDetail.
     */
    private var totalStayTime = 120
    /**
     * Seconds still to stay across all browses; shown in the prompt and lowered both by
     * bindTaskDetail and by every countdown tick.
     */
    private var remainingTotalTime = 120
    /**
     * Lets checkBrowseTaskInitial act only on its first call.
     */
    private var initialCheckPending = true
    private val classTarget = BrowseMethod6Helper::class.java.simpleName
    /**
     * Builds the text from the current state, the fields and the base counters rather than from
     * promptNumber.
     */
    override fun refreshBrowseTaskPromptMessage(promptNumber: Int) {
        synchronized(this) {
            when (currentState()) {
                "CountDown" -> {
                    taskDetail()?.let {
                        promptView()?.text = SpannableTextBuilder.factory.build {
                            appendBlock("${remainingTotalTime}秒") { appendColor(highlightColor()) }
                            append("后可获得")
                            appendBlock(it.taskRewardAmount.toString()) { appendColor(highlightColor()) }
                            append("金币")
                        }
                    }
                }
                "Reward" -> {
                    promptView()?.text = "正在统计，请稍等..."
                }
                "Click" -> {
                    promptView()?.text = SpannableTextBuilder.factory.build {
                        appendBlock("已暂停") { appendColor(highlightColor()) }
                        append("，")
                        appendBlock("点击") { appendColor(highlightColor()) }
                        append("文章继续（")
                        appendBlock("${clickCount()}") { appendColor(highlightColor()) }
                        // The target shown falls back to 5 when no rule is set.
                        append("/${currentRule?.clickNumber ?: 5}）")
                    }
                }
                "Slide" -> {
                    promptView()?.text = SpannableTextBuilder.factory.build {
                        appendBlock("已暂停") { appendColor(highlightColor()) }
                        append("，")
                        appendBlock("滑动") { appendColor(highlightColor()) }
                        append("页面继续（")
                        appendBlock("${slideCount()}") { appendColor(highlightColor()) }
                        append("/${currentRule?.slideNumber ?: 5}）")
                    }
                }
                "Finished" -> {
                    promptView()?.text = SpannableTextBuilder.factory.build {
                        appendBlock("任务已完成，奖励已发放") { appendColor(highlightColor()) }
                    }
                    // The progress bar is hidden once the task is finished.
                    progressView()?.visibility = View.INVISIBLE
                }
                "Initial" -> {
                    taskDetail()?.let {
                        // A non-empty methodPromptType names what to click; otherwise the generic
                        // article-content wording is used.
                        promptView()?.text = if (it.methodPromptType.isNullOrEmpty()) {
                            SpannableTextBuilder.factory.build {
                                appendBlock("点击文章内容") { appendColor(highlightColor()) }
                                append("后开始计时，")
                                appendBlock("${remainingTotalTime}秒") { appendColor(highlightColor()) }
                                append("后可获得")
                                appendBlock(it.taskRewardAmount.toString()) { appendColor(highlightColor()) }
                                append("金币")
                            }
                        } else {
                            SpannableTextBuilder.factory.build {
                                appendBlock("点击${it.methodPromptType}") { appendColor(highlightColor()) }
                                append("后开始计时，")
                                appendBlock("${remainingTotalTime}秒") { appendColor(highlightColor()) }
                                append("后可获得")
                                appendBlock(it.taskRewardAmount.toString()) { appendColor(highlightColor()) }
                                append("金币")
                            }
                        }
                    }
                }
                "Complete" -> {
                    promptView()?.text = "正在发放奖励，请稍等..."
                }
            }
            // The hint view is hidden whatever the state.
            hintView()?.visibility = View.GONE
        }
    }

    override fun resumeCountDownIfNeeded() {
        // Restarts only if the task has started, a countdown was in progress and stay time
        // remains; the new run lasts countDownSeconds ticks, but at least four.
        if (isInitialized() && isCountingDown() && remainingStayTime > 0) {
            handleStartBrowseTaskCountDown()
        }
    }

    /**
     * Decides the next state after a countdown or a counted action. Clicks are asked for before
     * slides, and a countdown starts only when neither is owed. Example: a rule with stayTime 20,
     * clickNumber 2 and slideNumber 1, with 20 seconds stayed, 1 click and 0 slides, gives Click
     * with prompt 1. One more click gives Slide with prompt 1, and a slide then gives Reward. With
     * no rule both remainders are 0, so another countdown starts.
     */
    fun updateBrowseState() = run {
        // Does nothing once the task detail reports completion state 1.
        if (taskDetail()?.taskCompleteState != 1) {
            AppLogger.log(classTarget, "StaTime=${stayedTime()}, ClickNumber=${clickCount()}, SlideNumber=${slideCount()}")
            val rule = currentRule

            val remainingClicks = if (rule != null) rule.clickNumber - clickCount() else 0
            val remainingSlides = if (rule != null) rule.slideNumber - slideCount() else 0

            val ruleIsSatisfied = rule != null &&
                    stayedTime() >= rule.stayTime &&
                    clickCount() >= rule.clickNumber &&
                    slideCount() >= rule.slideNumber

            if (!ruleIsSatisfied) {
                if (remainingClicks > 0) {
                    switchState("Click")
                    setPromptNumber(remainingClicks)
                } else if (remainingSlides > 0) {
                    switchState("Slide")
                    setPromptNumber(remainingSlides)
                } else {
                    handleStartBrowseTaskCountDown()
                }
            } else {
                switchState("Reward")
                setPromptNumber(0)
            }
        }
    }

    /**
     * While a countdown runs, counted clicks and slides do not change the state; the countdown's
     * completion calls this again.
     */
    fun updateBrowseStateIfNeeded() {
        if (isCountingDown()) {
            return
        }
        updateBrowseState()
    }

    @Synchronized
    fun startBrowseTaskIfReady() {
        if (taskDetail()?.taskCompleteState == 1) {
            return
        }
        if (currentRule != null && isPageClicked() && !isPageLoaded()) {
            if (!isInitialized()) {
                setPageLoaded(true)
                setInitialized(true)
                startBrowseTask()
            } else {
                AppLogger.log(classTarget, "看看赚6.0任务已启动")
            }
        } else {
            AppLogger.log(
                classTarget,
                "当前条件不满足看看赚6.0任务启动: ResultValidity=${currentRule != null}, PageClicked=${isPageClicked()}, PageLoaded=${isPageLoaded()}"
            )
        }
    }

    /**
     * Progress is the share of totalStayTime already spent, floored to a whole percent; for
     * example, 120 total with 90 remaining gives 25.
     */
    fun updateProgressView() {
        AppLogger.log(
            classTarget,
            "计算任务进度: TotalTime=$totalStayTime, RemainTime=$remainingTotalTime, Progress=${((totalStayTime - remainingTotalTime).toFloat() / totalStayTime * 100L).toInt()}"
        )
        progressView()?.visibility = View.VISIBLE
        progressView()?.max = 100
        progressView()?.progress = Math.floor((totalStayTime - remainingTotalTime).toDouble() / totalStayTime * 100).toInt()
    }

    @Synchronized
    override fun onPageClicked() {
        if (!isInitialized()) {
            if (!isPageClicked()) {
                setPageLoaded(false)
                setPageClicked(true)
            }
        } else {
            setClickCount(clickCount() + 1)
            if (currentState() == "Click") {
                updateBrowseStateIfNeeded()
            }
        }
    }

    @Synchronized
    override fun onWebPageLoaded() {
        AppLogger.log(classTarget, "WebView页面链接加载完成: Initial=${isInitialized()}, Clicked=${isPageClicked()}, Loaded=${isPageLoaded()}")
        if (!isInitialized() && isPageClicked()) {
            startBrowseTaskIfReady()
        } else if (!isPageLoaded()) {
            setPageLoaded(true)
        }
    }

    @Synchronized
    override fun onPageScrolled(distance: Float) {
        if (isInitialized()) {
            setSlideCount(slideCount() + 1)
            if (currentState() == "Slide") {
                updateBrowseStateIfNeeded()
            }
        }
    }

    @Synchronized
    override fun checkBrowseTaskInitial() {
        AppLogger.log(classTarget, "CheckBrowseTaskInitial: CompleteState=${taskDetail()?.taskCompleteState == 1}")
        if (taskDetail()?.taskCompleteState != 1) {
            AppLogger.log(classTarget, "CheckBrowseTaskInitial: RuleValidity=${currentRule != null}, PageLoaded=${isPageLoaded()}")
            if (initialCheckPending) {
                initialCheckPending = false
                if (!isPageLoaded()) {
                    setPageLoaded(true)
                }
            }
        }
    }

    @Synchronized
    override fun handleStartBrowseTaskCountDown() {
        // Runs before a new subscription replaces countDownDisposable.
        removeCountDownListen()
        setCountingDown(true)
        switchState("CountDown")
        setPromptNumber(remainingTotalTime)
        // Number of one-second ticks before the rule is checked again, never fewer than four
        val countDownInterval = maxOf(4, countDownSeconds).toLong()
        AppLogger.log(classTarget, "倒计时间隔: Interval=$countDownInterval")
        // observeOn puts the ticks on the main thread, so the field and view updates in doOnNext
        // and doOnComplete happen there.
        Observable.interval(1L, 1L, TimeUnit.SECONDS).take(countDownInterval)
            .compose(RxSchedulers.io_main())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Each tick spends one second of the total time, of the rule's stay time and of
                // the first-run allowance, and adds one stayed second.
                remainingTotalTime--
                setStayedTime(stayedTime() + 1)
                countDownSeconds--
                remainingStayTime--
                switchState("CountDown")
                setPromptNumber(remainingTotalTime)
                AppLogger.log(classTarget, "倒计时中: TaskRemainStayTime=$remainingStayTime")
                updateProgressView()
            }
            .doOnComplete {
                // The flag is cleared first so that updateBrowseStateIfNeeded goes on to
                // updateBrowseState.
                setCountingDown(false)
                updateBrowseStateIfNeeded()
            }
            .subscribe()
            .apply { countDownDisposable = this }
    }

    /**
     * Replays the browses already completed: browse i uses rule i, or the last rule once i is past
     * the end, and that rule's stay time is taken off the remaining total. Example: a total of
     * 120, rule stay times 30, 30 and 60, and two completed browses leave 60 seconds and progress
     * 50. currentRule ends as the rule of the last completed browse.
     */
    override fun bindTaskDetail(browseTaskDetail: BrowseTaskDetail) {
        super.bindTaskDetail(browseTaskDetail)
        totalStayTime = browseTaskDetail.taskTotalStayTime
        remainingTotalTime = browseTaskDetail.taskTotalStayTime
        val browseCountCompleted = browseTaskDetail.taskBrowseCountCompleted
        AppLogger.log(classTarget, "已完成任务数量为：" + browseCountCompleted)
        if (browseCountCompleted != 0) {
            for (i in 0 until browseCountCompleted) {
                currentRule = if ((browseTaskDetail.taskRules?.size
                        ?: 0) <= i) browseTaskDetail.taskRules?.lastOrNull() else browseTaskDetail.taskRules?.get(
                    i
                )
                remainingTotalTime -= currentRule?.stayTime ?: 0
            }
        }
        progressView()?.setTotalCount(browseTaskDetail.taskBrowseCountTotal)
        // Progress is drawn here only when some browses are already done.
        if (browseCountCompleted > 0) {
            updateProgressView()
            progressView()?.setCompletedCount(browseCountCompleted)
        }
        AppLogger.log(classTarget, "剩余任务倒计时时间为：" + remainingTotalTime)
    }

    /**
     * Picks the rule for the next browse by the completed count, falling back to the last rule
     * when the count reaches the list size. With no rule, the stay time defaults to 20 seconds and
     * the first countdown to 16 ticks.
     */
    override fun updateStayTimeFromRule() {
        val taskBrowseCountCompleted = taskDetail()?.taskBrowseCountCompleted ?: 0
        currentRule = if ((taskDetail()?.taskRules?.size
                ?: 0) <= taskBrowseCountCompleted) taskDetail()?.taskRules?.lastOrNull()
        else taskDetail()?.taskRules?.get(taskBrowseCountCompleted)
        remainingStayTime = currentRule?.stayTime ?: 20
        countDownSeconds = remainingStayTime - 4
        AppLogger.log(classTarget, "浏览任务完成规则为: StayTime=${currentRule?.stayTime}, ClickCount=${currentRule?.clickNumber}, SlideCount=${currentRule?.slideNumber}, RemainStayTime=${remainingStayTime}")
    }
}
