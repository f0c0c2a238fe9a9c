/*
 * Runs a timed read-to-earn browse task on top of the base helper. It reads the first task rule,
 * waits for the page to load and for a slide with negative moveY, and then counts clicks, slides
 * and seconds of stay until the rule is met. Stay time runs in chunks of at most
 * taskCountDownInterval seconds. When each chunk finishes, checkBrowseTaskSatisfiesRule either
 * asks for more clicks or slides, starts another chunk, or switches to "Reward". The
 * browseTaskPromptType string is shared state: it picks the text shown in
 * refreshBrowseTaskPromptMessage, and it decides whether a click or slide re-evaluates the rule at
 * once.
 */
package cn.callerio.news.mob.module.profitable.method

import android.view.View
import android.widget.TextView

import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.legacy.blankj.util.SpanUtils
import cn.callerio.news.network.RxSchedulers

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

/**
 * 看看赚4.0任务方法实现
 */
open class BrowseMethod4Helper : BrowseMethodHelper() {
    /**
     * Log tag for every message written by this helper.
     */
    private val classTarget = BrowseMethod4Helper::class.java.simpleName

    /**
     * 剩余的停留时间
     */
    protected var singleTaskRemainStayTime: Int = 20

    /**
     * Only the first rule is used. If the list is null or empty, browseTaskRule is null and the
     * remaining stay time falls back to 20 seconds, the same as the field default.
     */
    override fun initialBrowseTaskRule() {
        browseTaskRule = browseTaskDetail?.taskRules?.getOrNull(0)
        singleTaskRemainStayTime = browseTaskRule?.stayTime ?: 20
        YouthLogger.e(
            classTarget,
            "浏览任务完成规则为: StayTime=${browseTaskRule?.stayTime}, ClickCount=${browseTaskRule?.clickNumber}, SlideCount=${browseTaskRule?.slideNumber}, RemainStayTime=$singleTaskRemainStayTime"
        )
    }

    /**
     * 处理看看赚4.0页面已加载
     */
    override fun handleBrowsePageLoaded() {
        // The guard makes this run once, so repeated load events do not reset a running task's
        // prompt back to "Initial". The value 0 carries no count here.
        if (!browseTaskPageLoaded) {
            // 更新状态
            browseTaskPageLoaded = true
            // 检测浏览任务提示类型
            browseTaskPromptType = "Initial"
            // 处理看看赚4.0回调
            handleBrowseProfitableCallback(0)
        }
    }

    /**
     * 检查浏览任务页面点击状态，一旦满足任务条件启动
     */
    @Synchronized
    override fun handleBrowsePageClick() {
        // Clicks before the task starts are not counted. After it starts, every click counts, but
        // the rule is only re-evaluated while the prompt is asking for clicks.
        if (satisfyInitialCondition) {
            // 更新状态
            singleTaskClickCount++
            // 任务已启动处理
            if (browseTaskPromptType == "Click") {
                checkChangeBrowseTaskPrompt()
            }
        }
    }


    /**
     * 检查浏览任务页面滑动状态，一旦满足任务条件启动
     */
    @Synchronized
    override fun handleBrowsePageSlide(moveY: Float) {
        // Before the start, only a negative moveY can start the task; zero or positive values are
        // logged and ignored. After the start, every slide counts whatever its sign.
        if (!satisfyInitialCondition) {
            if (moveY < 0f) {
                // 检出看看赚4.0启动流程
                checkBrowseTaskPageSlideState()
            } else {
                YouthLogger.e(classTarget, "滑动方向不符合规定！")
            }
        } else {
            // 更新状态
            singleTaskSlideCount++
            // 任务已启动处理
            if (browseTaskPromptType == "Slide") {
                checkChangeBrowseTaskPrompt()
            }
        }
    }

    /**
     * 检出看看赚4.0启动流程
     */
    @Synchronized
    private fun checkBrowseTaskPageSlideState() {
        // A task already marked complete is never started again.
        if (browseTaskDetail?.taskCompleteState == 1) return

        // A slide before the page loads, or with no rule, does nothing. satisfyInitialCondition
        // stays false, so a later negative slide tries again.
        if ((browseTaskRule == null || !browseTaskPageLoaded)) {
            YouthLogger.e(classTarget, "当前条件不满足看看赚4.0任务启动")
            return
        }

        // browseTaskPageSlided ensures startBrowseTaskMonitor is reached only once even if
        // start-up is re-entered.
        if (!browseTaskPageSlided) {
            // 更新状态
            browseTaskPageSlided = true
            satisfyInitialCondition = true

            startBrowseTaskMonitor()
        } else {
            YouthLogger.e(classTarget, "看看赚4.0任务已启动")
        }
    }

    /**
     * Intentionally empty, because the start is driven by the slide check instead.
     */
    override fun handleCheckBrowseTaskInitial() = Unit

    /**
     * Resumes only when a chunk was still flagged as running and stay time remains; otherwise the
     * paused state is left as it is.
     */
    override fun restartBrowseTaskCountDown() {
        if (satisfyInitialCondition && browseTaskCountDowning && singleTaskRemainStayTime > 0) {
            handleStartBrowseTaskCountDown()
        }
    }

    /**
     * 处理看看赚4.0定时器计时
     */
    @Synchronized
    override fun handleStartBrowseTaskCountDown() {
        // Once all stay time is used, no further chunk is started; callers rely on this to make
        // extra calls harmless.
        if (singleTaskRemainStayTime <= 0) return
        // An interval of 0 would make take(0) complete at once with no ticks, so it is replaced
        // with 4 seconds.
        if (browseTaskDetail?.taskCountDownInterval == 0) {
            browseTaskDetail?.taskCountDownInterval = 4
        }
        // 回收已有的定时器
        recycleBrowseTaskCountDown()
        // 更新状态
        browseTaskCountDowning = true

        // 启动浏览任务计时
        browseTaskPromptType = "CountDown"
        // 更新看看赚4.0回调
        handleBrowseProfitableCallback(singleTaskRemainStayTime)
        // Chunk length is capped by the remaining time. Example: 10 seconds left with interval 4
        // gives a 4-tick chunk (10 becomes 6); with 3 seconds left the chunk is 3 ticks.
        val interval =
            (browseTaskDetail?.taskCountDownInterval ?: 4).coerceAtMost(singleTaskRemainStayTime)
        // The first tick comes after one second. Ticks are observed on the main thread, so the
        // counters and callbacks below run there.
        browseTaskDisposable = Observable.interval(1, 1, TimeUnit.SECONDS).take(interval.toLong())
            .compose(RxSchedulers.io_main())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Stay time goes up and remaining time goes down together, so their sum stays
                // fixed during the task.
                singleTaskStayTime++
                singleTaskRemainStayTime--
                // 当前阅读提示状态
                browseTaskPromptType = "CountDown"
                // 更新看看赚4.0回调
                handleBrowseProfitableCallback(singleTaskRemainStayTime)
            }.doOnComplete {
                // The flag must be cleared first, because checkChangeBrowseTaskPrompt returns
                // early while it is true.
                browseTaskCountDowning = false
                checkChangeBrowseTaskPrompt()
            }.subscribe()
    }

    /**
     * 检查浏览任务页面浏览状态，一旦满足任务条件奖励发放
     */
    override fun checkBrowseTaskSatisfiesRule() {
        if (browseTaskDetail?.taskCompleteState == 1) return
        YouthLogger.e(
            classTarget,
            "StaTime=$singleTaskStayTime, ClickNumber=$singleTaskClickCount, SlideNumber=$singleTaskSlideCount"
        )
        // The rule is unmet if it is missing or if any counter is still below its threshold.
        if (browseTaskRule == null || singleTaskStayTime < browseTaskRule!!.stayTime
            || singleTaskClickCount < browseTaskRule!!.clickNumber
            || singleTaskSlideCount < browseTaskRule!!.slideNumber
        ) {
            // When the rule is null, both remaining counts stay 0, so the flow reaches the last
            // branch and only tries another countdown. Counts above the threshold give negative
            // values and are treated as done.
            var clickRemainCount = 0
            var slideRemainCount = 0
            if (browseTaskRule != null) {
                // 更新状态
                clickRemainCount = browseTaskRule!!.clickNumber - singleTaskClickCount
                slideRemainCount = browseTaskRule!!.slideNumber - singleTaskSlideCount
            }
            // 校验条件 不满足走倒计时
            if (clickRemainCount > 0 && slideRemainCount > 0) {
                // 点击文章N次，滑动文章N次
                when (browseTaskPromptType) {
                    "Slide" -> {
                        // When both clicks and slides are still needed, successive evaluations
                        // cycle the prompt: any other type goes to Click, Click goes to Slide, and
                        // Slide runs a countdown chunk.
                        handleStartBrowseTaskCountDown()
                    }
                    "Click" -> {
                        // 当前阅读提示状态
                        browseTaskPromptType = "Slide"
                        handleBrowseProfitableCallback(slideRemainCount)
                    }
                    else -> {
                        // 当前阅读提示状态
                        browseTaskPromptType = "Click"
                        handleBrowseProfitableCallback(clickRemainCount)
                    }
                }
            } else if (clickRemainCount > 0) {
                // 点击文章N次
                if (singleTaskRemainStayTime > 0 && browseTaskPromptType == "Click") {
                    // After the click prompt has been shown, a later evaluation with time left
                    // runs a chunk instead of repeating it. With no time left, the click prompt
                    // stays.
                    handleStartBrowseTaskCountDown()
                } else {
                    // 当前阅读提示状态
                    browseTaskPromptType = "Click"
                    handleBrowseProfitableCallback(clickRemainCount)
                }
            } else if (slideRemainCount > 0) {
                // 滑动文章N次
                if (singleTaskRemainStayTime > 0 && browseTaskPromptType == "Slide") {
                    handleStartBrowseTaskCountDown()
                } else {
                    // 当前阅读提示状态
                    browseTaskPromptType = "Slide"
                    handleBrowseProfitableCallback(slideRemainCount)
                }
            } else {
                // Clicks and slides are done but stay time is short, so another chunk runs.
                // Otherwise, with everything met, the prompt becomes "Reward" with value 0.
                handleStartBrowseTaskCountDown()
            }
        } else {
            // 当前阅读提示状态
            browseTaskPromptType = "Reward"
            // 更新看看赚4.0回调
            handleBrowseProfitableCallback(0)
        }
    }


    /**
     * 刷新看看赚4.0任务提示信息，根据不同的提示类型动态展示
     *
     * @param browseTaskPromptValue 任务提示数值（时间、次数）
     */
    @Synchronized
    override fun refreshBrowseTaskPromptMessage(browseTaskPromptValue: Int) {
        // The prompt type picks the text; types not listed leave the message unchanged.
        // browseTaskPromptValue is only shown for "CountDown".
        when (browseTaskPromptType) {
            "Initial" -> {
                browseTaskDetail?.let {
                    browseProfitableMessage?.let { tv: TextView ->
                        if (browseTaskPageLoaded) {
                            // SpanUtils applies each setForegroundColor to the segment appended
                            // just before it, so only the count, the amount and the slide hint are
                            // coloured.
                            SpanUtils.with(tv)
                                .append("阅读")
                                .append("${it.loadBrowseTaskAvailableCount()}篇")
                                .setForegroundColor(promptAmountColor)
                                .append("可得")
                                .append(it.taskRewardAmount.toString())
                                .setForegroundColor(promptAmountColor)
                                .append("青豆，")
                                .append("向上滑动")
                                .setForegroundColor(promptAmountColor)
                                .append("开始计时")
                                .create()
                        } else {
                            // Before the page loads, the user is asked to open an article instead.
                            SpanUtils.with(tv)
                                .append("点击文章")
                                .setForegroundColor(promptAmountColor)
                                .append("，继续阅读")
                                .create()
                        }
                    }
                }
            }
            "CountDown" -> {
                browseProfitableMessage?.let { tv: TextView ->
                    SpanUtils.with(tv)
                        .append("本篇还需阅读")
                        .append("${browseTaskPromptValue}秒")
                        .setForegroundColor(promptAmountColor)
                        .create()
                }
            }
            "Reward" -> {
                browseProfitableMessage?.text = "正在统计，请稍等..."
            }
            "Complete" -> {
                browseProfitableMessage?.text = "正在发放奖励，请稍等..."
            }
            "Finished" -> {
                browseProfitableMessage?.let { tv: TextView ->
                    SpanUtils.with(tv)
                        .append("任务已完成，奖励已发放")
                        .setForegroundColor(promptAmountColor)
                        .create()
                }
            }
            "Click" -> {
                browseProfitableMessage?.let { tv: TextView ->
                    SpanUtils.with(tv)
                        .append("点击文章")
                        .setForegroundColor(promptAmountColor)
                        .append("继续阅读")
                        .create()
                }
            }
            "Slide" -> {
                browseProfitableMessage?.let { tv: TextView ->
                    SpanUtils.with(tv)
                        .append("滑动文章")
                        .setForegroundColor(promptAmountColor)
                        .append("继续阅读")
                        .create()
                }
            }
        }
        // The completed/total progress is redrawn on every refresh whatever the prompt type. The
        // tips view is then shown, and the progress view is hidden while keeping its layout space.
        browseTaskDetail?.let { detail ->
            browseProfitableTips?.let { tv: TextView ->
                SpanUtils.with(tv)
                    .append("(")
                    .append(detail.taskBrowseCountCompleted.toString())
                    .setForegroundColor(promptAmountColor)
                    .append("/${detail.taskBrowseCountTotal}")
                    .append(")")
                    .create()
            }
        }
        browseProfitableTips?.visibility = View.VISIBLE
        browseProfitableProgress?.visibility = View.INVISIBLE
    }

    /**
     * 检查看看赚4.0切换提示信息
     */
    private fun checkChangeBrowseTaskPrompt() {
        // While a chunk is running, clicks and slides still add to the counters but do not change
        // the prompt; they are checked when the chunk completes.
        if (browseTaskCountDowning) return
        checkBrowseTaskSatisfiesRule()
    }
}
