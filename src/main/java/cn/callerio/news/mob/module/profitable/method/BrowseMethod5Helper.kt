package cn.callerio.news.mob.module.profitable.method

import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.legacy.blankj.util.SpanUtils
import cn.callerio.news.network.RxSchedulers
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * 看看赚5.0模式 (also the method of an unknown mode): the page's task starts when the user opens
 * an article from the loaded page (the page navigates); then the stay counts in rounds, and the
 * clicks and slides the rule asks for are prompted once the stay is over.
 */
open class BrowseMethod5Helper : BrowseMethodHelper() {

    private val classTarget = javaClass.simpleName

    /** Seconds the page still has to be browsed. */
    private var singleTaskRemainStayTime = 20

    override fun initialBrowseTaskRule() {
        browseTaskRule = browseTaskDetail?.taskRules?.firstOrNull()
        singleTaskRemainStayTime = browseTaskRule?.stayTime ?: 20
        YouthLogger.e(classTarget, "浏览任务完成规则为: StayTime=${browseTaskRule?.stayTime}, ClickCount=${browseTaskRule?.clickNumber}, SlideCount=${browseTaskRule?.slideNumber}, RemainStayTime=$singleTaskRemainStayTime")
    }

    override fun handleCheckBrowseTaskInitial() {
    }

    @Synchronized
    override fun handleBrowsePageLoaded() {
        if (!browseTaskPageLoaded) {
            browseTaskPageLoaded = true
            browseTaskPromptType = "Initial"
            handleBrowseProfitableCallback(0)
        }
    }

    /** Opening an article from the loaded page starts the page's task. */
    @Synchronized
    override fun insertOverrideUrlLoading(url: String) {
        super.insertOverrideUrlLoading(url)
        if (satisfyInitialCondition || browseTaskDetail?.taskCompleteState == 1) {
            return
        }
        if (browseTaskRule != null && browseTaskPageLoaded) {
            browseTaskPageClicked = true
            satisfyInitialCondition = true
            startBrowseTaskMonitor()
        } else {
            YouthLogger.e(classTarget, "当前条件不满足看看赚任务启动")
        }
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

    override fun checkBrowseTaskSatisfiesRule() {
        if (browseTaskDetail?.taskCompleteState == 1) {
            return
        }
        val rule = browseTaskRule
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
            "CountDown" -> {
                messageView?.let {
                    SpanUtils.with(it)
                        .append("本篇还需阅读")
                        .append("${browseTaskPromptValue}秒")
                        .setForegroundColor(promptAmountColor)
                        .create()
                }
            }
            "Click" -> {
                messageView?.let {
                    SpanUtils.with(it)
                        .append("点击文章")
                        .setForegroundColor(promptAmountColor)
                        .append("继续阅读")
                        .create()
                }
            }
            "Slide" -> {
                messageView?.let {
                    SpanUtils.with(it)
                        .append("滑动文章")
                        .setForegroundColor(promptAmountColor)
                        .append("继续阅读")
                        .create()
                }
            }
            "Reward" -> messageView?.text = "正在统计，请稍等..."
            "Complete" -> messageView?.text = "正在发放奖励，请稍等..."
            "Finished" -> {
                messageView?.let {
                    SpanUtils.with(it)
                        .append("任务已完成，奖励已发放")
                        .setForegroundColor(promptAmountColor)
                        .create()
                }
            }
            else -> {
            }
        }
        browseTaskDetail?.let { detail ->
            browseProfitableTips?.let { view ->
                SpanUtils.with(view)
                    .append("(")
                    .append("${detail.taskBrowseCountCompleted}")
                    .setForegroundColor(promptAmountColor)
                    .append("/${detail.taskBrowseCountTotal}")
                    .append(")")
                    .create()
            }
        }
        showBrowseCountTips()
    }

    private fun checkChangeBrowseTaskPrompt() {
        if (browseTaskCountDowning) {
            return
        }
        checkBrowseTaskSatisfiesRule()
    }
}
