package cn.callerio.news.mob.module.profitable.method

import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.legacy.blankj.util.SpanUtils
import cn.callerio.news.network.RxSchedulers
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * 看看赚2.5模式 (the task-wall browse task): the page's stay counts from the moment it has loaded,
 * no click or slide is needed to start. Clicks and slides the rule asks for are prompted once the
 * stay time is over.
 */
class BrowseMethod25Helper : BrowseMethodHelper() {

    private val classTarget = BrowseMethod25Helper::class.java.simpleName

    /** Seconds the page still has to be browsed. */
    private var singleTaskRemainStayTime = 20

    override fun initialBrowseTaskRule() {
        browseTaskRule = browseTaskDetail?.taskRules?.firstOrNull()
        singleTaskRemainStayTime = browseTaskRule?.stayTime ?: 20
        YouthLogger.e(classTarget, "浏览任务完成规则为: StayTime=${browseTaskRule?.stayTime}, ClickCount=${browseTaskRule?.clickNumber}, SlideCount=${browseTaskRule?.slideNumber}, RemainStayTime=$singleTaskRemainStayTime")
    }

    /** A new page of the task: it starts at once when it has already loaded. */
    override fun handleCheckBrowseTaskInitial() {
        checkBrowseTaskStart()
    }

    @Synchronized
    override fun handleBrowsePageLoaded() {
        if (!browseTaskPageLoaded) {
            browseTaskPageLoaded = true
        }
        checkBrowseTaskStart()
    }

    @Synchronized
    override fun handleBrowsePageClick() {
        if (satisfyInitialCondition) {
            singleTaskClickCount++
            if (browseTaskPromptType == "Click") {
                checkChangeBrowseTaskPrompt()
            }
        }
    }

    @Synchronized
    override fun handleBrowsePageSlide(moveY: Float) {
        if (satisfyInitialCondition) {
            singleTaskSlideCount++
            if (browseTaskPromptType == "Slide") {
                checkChangeBrowseTaskPrompt()
            }
        }
    }

    /** Starts the page's task once: it needs the rule and a loaded page, and an unfinished task. */
    @Synchronized
    private fun checkBrowseTaskStart() {
        val detail = browseTaskDetail ?: return
        if (detail.taskCompleteState == 1 || satisfyInitialCondition) {
            return
        }
        if (detail.taskBrowseCountTotal > 0 && detail.taskBrowseCountCompleted >= detail.taskBrowseCountTotal) {
            return
        }
        if (browseTaskRule != null && browseTaskPageLoaded) {
            satisfyInitialCondition = true
            startBrowseTaskMonitor()
        } else {
            YouthLogger.e(classTarget, "当前条件不满足看看赚2.5任务启动")
        }
    }

    override fun restartBrowseTaskCountDown() {
        if (satisfyInitialCondition && browseTaskCountDowning && singleTaskRemainStayTime > 0) {
            handleStartBrowseTaskCountDown()
        }
    }

    @Synchronized
    override fun handleStartBrowseTaskCountDown() {
        if (singleTaskRemainStayTime <= 0) {
            return
        }
        if (browseTaskDetail?.taskCountDownInterval == 0) {
            browseTaskDetail?.taskCountDownInterval = 4
        }
        recycleBrowseTaskCountDown()
        browseTaskCountDowning = true
        browseTaskPromptType = "CountDown"
        handleBrowseProfitableCallback(singleTaskRemainStayTime)
        browseTaskDisposable = Observable.interval(1, 1, TimeUnit.SECONDS)
            .take((browseTaskDetail?.taskCountDownInterval ?: 4).coerceAtMost(singleTaskRemainStayTime).toLong())
            .compose(RxSchedulers.io_main())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                singleTaskStayTime++
                singleTaskRemainStayTime--
                browseTaskPromptType = "CountDown"
                handleBrowseProfitableCallback(singleTaskRemainStayTime)
            }
            .doOnComplete {
                browseTaskCountDowning = false
                checkChangeBrowseTaskPrompt()
            }
            .subscribe()
    }

    /**
     * The stay comes first; when it is over, the clicks and then the slides the rule asks for are
     * prompted; when everything is met the page is done ("Reward").
     */
    override fun checkBrowseTaskSatisfiesRule() {
        if (browseTaskDetail?.taskCompleteState == 1) {
            return
        }
        val rule = browseTaskRule
        YouthLogger.e(classTarget, "StaTime=$singleTaskStayTime, ClickNumber=$singleTaskClickCount, SlideNumber=$singleTaskSlideCount")
        val needRemainClickCount = rule?.let { it.clickNumber - singleTaskClickCount } ?: 0
        val needRemainSlideCount = rule?.let { it.slideNumber - singleTaskSlideCount } ?: 0
        when {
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
                browseTaskPromptType = "Reward"
                handleBrowseProfitableCallback(0)
            }
        }
    }

    @Synchronized
    override fun refreshBrowseTaskPromptMessage(browseTaskPromptValue: Int) {
        val messageView = browseProfitableMessage
        when (browseTaskPromptType) {
            "Initial" -> {
                val detail = browseTaskDetail
                if (detail != null && messageView != null) {
                    SpanUtils.with(messageView)
                        .append("浏览")
                        .append("${browseTaskRule?.stayTime ?: singleTaskRemainStayTime}秒")
                        .setForegroundColor(promptAmountColor)
                        .append("即可完成任务，页面加载后开始计时")
                        .create()
                }
            }
            "CountDown" -> {
                messageView?.let {
                    SpanUtils.with(it)
                        .append("本页还需浏览")
                        .append("${browseTaskPromptValue}秒")
                        .setForegroundColor(promptAmountColor)
                        .create()
                }
            }
            "Click" -> {
                messageView?.let {
                    SpanUtils.with(it)
                        .append("点击页面")
                        .setForegroundColor(promptAmountColor)
                        .append("继续浏览")
                        .create()
                }
            }
            "Slide" -> {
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

    private fun checkChangeBrowseTaskPrompt() {
        if (browseTaskCountDowning) {
            return
        }
        checkBrowseTaskSatisfiesRule()
    }
}
