/*
 * Drives a per-article reading task on a WebView page: once the page has loaded, the first click
 * activates the task, and later clicks and slides are counted against the first task rule's stay
 * time, click and slide targets. Stay time is earned in short countdown bursts that tick once a
 * second for at most taskCountDownInterval seconds. After each burst the rule is checked again,
 * which either asks for another click or slide, starts the next burst, or switches to the reward
 * prompt. browseTaskPromptType is the shared state: the checker branches on it, the click and
 * slide handlers re-check only when it asks for their gesture, and the rendering method picks its
 * message from it. initialBrowseTaskRule has to run before activation, because a null rule makes
 * the first click refuse to start the task.
 */
package cn.callerio.news.mob.module.profitable.method

import android.annotation.SuppressLint
import android.view.View

import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.legacy.blankj.util.SpanUtils
import cn.callerio.news.network.RxSchedulers

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

/**
 * Description: 看看赚3.0模式
 * 点击文章激活任务，之后根据点击、滑动次数及停留时间提示并倒计时
 */
open class BrowseMethod3Helper : BrowseMethodHelper() {

    /**
     * 类名标识
     */
    private val classTarget = BrowseMethod3Helper::class.java.simpleName

    /**
     * 本篇剩余需停留的秒数
     */
    protected var singleTaskRemainStayTime = 20

    /**
     * 初始化浏览任务完成规则
     */
    override fun initialBrowseTaskRule() {
        // Only the first rule is used; with no details or an empty rule list the rule stays null,
        // and checkWebViewPageClickState then refuses activation.
        browseTaskRule = browseTaskDetail?.taskRules?.firstOrNull()
        // Falls back to 20 when browseTaskRule?.stayTime yields null; this value counts down with
        // each tick, while singleTaskStayTime counts up.
        singleTaskRemainStayTime = browseTaskRule?.stayTime?:20
        YouthLogger.e(classTarget,"浏览任务完成规则为: StayTime=${browseTaskRule?.stayTime}, ClickCount=${browseTaskRule?.clickNumber}, SlideCount=${browseTaskRule?.slideNumber}, RemainStayTime=$singleTaskRemainStayTime")

    }

    override fun handleCheckBrowseTaskInitial() {

    }

    /**
     * WebView内容加载完成回调
     */
    @Synchronized
    override fun handleBrowsePageLoaded() {
        // Only marks the page as loaded; activation still waits for a click, and
        // checkWebViewPageClickState refuses it until this flag is set.
        if(!browseTaskPageLoaded){
            browseTaskPageLoaded = true
        }
    }

    /**
     * 用户点击了页面
     */
    @Synchronized
    override fun handleBrowsePageClick() {
        // The click that activates the task is not added to singleTaskClickCount; only clicks
        // after activation count toward the rule.
        if(!satisfyInitialCondition){
            checkWebViewPageClickState()
        }else {
            singleTaskClickCount++
            //当前提示为点击文章时，重新检查任务状态
            if (browseTaskPromptType == "Click") {
                // Returns early while a countdown runs, so a click during a burst is counted but
                // the prompt changes only when the burst's completion re-runs the check.
                checkChangeBrowseTaskPrompt()
            }
        }
    }

    /**
     * 用户滑动了页面
     */
    @Synchronized
    override fun handleBrowsePageSlide(moveY: Float) {
        // Slides made before activation are ignored and not counted later.
        if(satisfyInitialCondition){
            singleTaskSlideCount++
            //当前提示为滑动文章时，重新检查任务状态
            if (browseTaskPromptType == "Slide") {
                checkChangeBrowseTaskPrompt()
            }
        }
    }

    /**
     * 首次点击页面时激活看看赚任务
     */
    @Synchronized
    private fun checkWebViewPageClickState() {
        // A task whose details report completion state 1 is never activated again.
        if(browseTaskDetail?.taskCompleteState == 1){
            return
        }
        if (browseTaskRule != null && browseTaskPageLoaded) {
                // browseTaskPageClicked makes activation happen once; a call with the flag already
                // set only logs.
                if(!browseTaskPageClicked) {
                    browseTaskPageClicked = true
                    satisfyInitialCondition = true
                    startBrowseTaskMonitor()
                }else {
                    YouthLogger.e(classTarget, "看看赚3.0任务已启动")
                }
        } else {
            YouthLogger.e(classTarget, "当前条件不满足看看赚3.0任务启动")
        }
    }


    /**
     * 计时倒计时的重新启动
     */
    override fun restartBrowseTaskCountDown(){
        // Resumes only a burst that was in progress: browseTaskCountDowning is set when a burst
        // starts and is cleared in this class only by its completion callback.
        if(satisfyInitialCondition && browseTaskCountDowning && singleTaskRemainStayTime > 0){
            handleStartBrowseTaskCountDown()
        }
    }

    /**
     * 开始处理计时倒计时
     */
    @Synchronized
    override fun handleStartBrowseTaskCountDown() {
        // With no stay time left, the prompt and the current subscription stay as they are, so
        // branches of the checker that land here change nothing.
        if (singleTaskRemainStayTime <= 0) {
            return
        }
        // A zero interval is replaced by 4 in the task details themselves, so later bursts reuse
        // the stored value.
        if (browseTaskDetail?.taskCountDownInterval == 0) {
            browseTaskDetail?.taskCountDownInterval = 4
        }
        recycleBrowseTaskCountDown()
        browseTaskCountDowning = true
        browseTaskPromptType = "CountDown"
        // Shows the remaining seconds at once, because interval emits its first tick only after a
        // one-second delay.
        handleBrowseProfitableCallback(singleTaskRemainStayTime)
        // Each burst takes min(interval, remaining) ticks. With stay time 20 and interval 4,
        // successive bursts leave 16, 12, 8, 4 and then 0 seconds. With 3 seconds left, only 3
        // ticks run, so the remainder never drops below zero. Ticks are delivered on the Android
        // main thread.
        browseTaskDisposable = Observable.interval(1, 1, TimeUnit.SECONDS)
            .take(
                (browseTaskDetail?.taskCountDownInterval ?: 4)
                    .coerceAtMost(singleTaskRemainStayTime).toLong()
            )
            .compose(RxSchedulers.io_main())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                singleTaskStayTime++
                singleTaskRemainStayTime--
                browseTaskPromptType = "CountDown"
                handleBrowseProfitableCallback(singleTaskRemainStayTime)
            }
            .doOnComplete {
                // Cleared before the check so that checkChangeBrowseTaskPrompt does not return
                // early and can choose the next prompt or burst.
                browseTaskCountDowning = false
                //检查倒计时结束时任务完成状态
                checkChangeBrowseTaskPrompt()
            }
            .subscribe()
    }

    /**
     * 检查当前看看赚任务状态
     */
    override fun checkBrowseTaskSatisfiesRule() {
        if(browseTaskDetail?.taskCompleteState == 1){
            return
        }
        YouthLogger.e(
            classTarget, "StaTime=$singleTaskStayTime, ClickNumber=$singleTaskClickCount, SlideNumber=$singleTaskSlideCount"
        )
        // True only when stay time, clicks and slides all reach the rule's targets; with a null
        // rule it is false and both remainders become 0, so the final branch starts a countdown.
        val shouldClickCount = browseTaskRule?.let {
            singleTaskStayTime >= it.stayTime
                    && singleTaskClickCount >= it.clickNumber
                    && singleTaskSlideCount >= it.slideNumber
        } ?: false
        // Remainders go negative once a target is exceeded, which is why the branches test for
        // values above zero rather than equality.
        val needRemainClickCount = browseTaskRule?.let { it.clickNumber - singleTaskClickCount } ?: 0
        val needRemainSlideCount = browseTaskRule?.let { it.slideNumber - singleTaskSlideCount } ?: 0
        //        因为指示任务完成状态的值为目标值，因此采用不满足条件及几种可能显示的提示处理方式
        if (!shouldClickCount) {
            when {
                needRemainClickCount > 0 && needRemainSlideCount > 0 -> {
                    // Example with rule click 2, slide 3 and nothing done since activation: after
                    // a burst the prompt is CountDown, so Click is shown with 2. One click with
                    // that prompt leads here again and switches to Slide with 3. One slide with
                    // the Slide prompt then starts the next burst, so prompts alternate click,
                    // slide, burst.
                    when (browseTaskPromptType) {
                        "Slide" -> {
                            //未完成滑动却显示了滑动提示，则开始计时
                            handleStartBrowseTaskCountDown()
                        }
                        "Click" -> {
                            //未完成点击却显示了点击提示，则显示滑动提示
                            browseTaskPromptType = "Slide"
                            handleBrowseProfitableCallback(needRemainSlideCount)
                        }
                        else -> {
                            if(browseTaskPromptType != "Click") {
                                //两者都未完成时首先显示点击文章
                                browseTaskPromptType = "Click"
                                handleBrowseProfitableCallback(needRemainClickCount)
                            }
                        }
                    }
                }
                // Only clicks remain. A Click prompt that is already shown means the user has just
                // clicked, so a burst starts; otherwise the Click prompt is shown. Once the stay
                // time is used up, the Click prompt is shown every time, since no burst could run.
                needRemainClickCount > 0 -> {
                    if (singleTaskRemainStayTime > 0) {
                        when (browseTaskPromptType) {
                            "Click" -> {
                                //未完成点击却显示了点击提示，则开始计时
                                handleStartBrowseTaskCountDown()
                            }
                            else -> {
                                //滑动完成或不支持滑动，但点击未完成提示要求点击文章
                                browseTaskPromptType = "Click"
                                handleBrowseProfitableCallback(needRemainClickCount)
                            }
                        }
                    }else{
                        browseTaskPromptType = "Click"
                        handleBrowseProfitableCallback(needRemainClickCount)
                    }
                }
                // Same handling as the click branch, applied to slides.
                needRemainSlideCount > 0 -> {
                    if (singleTaskRemainStayTime > 0) {
                        when (browseTaskPromptType) {
                            "Slide" -> {
                                //未完成滑动却显示了滑动提示，则开始计时
                                handleStartBrowseTaskCountDown()
                            }
                            else -> {
                                //点击完成或不支持点击，但滑动未完成提示要求滑动文章
                                browseTaskPromptType = "Slide"
                                handleBrowseProfitableCallback(needRemainSlideCount)
                            }
                        }
                    }else{
                        browseTaskPromptType = "Slide"
                        handleBrowseProfitableCallback(needRemainSlideCount)
                    }
                }
                else -> {//点击和滑动已满足，继续倒计时
                    // Reached when both gestures are satisfied but the stay time is not, and also
                    // when there is no rule.
                    handleStartBrowseTaskCountDown()
                }
            }
        } else {
            // Set once all three targets are met; after this, clicks and slides no longer trigger
            // checks, because their handlers react only to a Click or Slide prompt.
            browseTaskPromptType = "Reward"
            handleBrowseProfitableCallback(0)
        }
    }

    /*
     * 刷新任务提示语及浏览次数
     */
    @SuppressLint("SetTextI18n")
    @Synchronized
    override fun refreshBrowseTaskPromptMessage(browseTaskPromptValue: Int) {
        // Only the CountDown branch displays browseTaskPromptValue; Click and Slide receive
        // remaining counts but show fixed text. Initial, Complete and Finished are never assigned
        // within this class, and any other type leaves the message as it was.
        when (browseTaskPromptType) {
            "Initial" -> {//进入详情页面时的提示语
                browseTaskDetail?.let {
                    browseProfitableMessage?.let { view ->
                        SpanUtils.with(view)
                            .append("阅读")
                            .append("${it.loadBrowseTaskAvailableCount()}篇")
                            .setForegroundColor(promptAmountColor)
                            .append("可得")
                            .append("${it.taskRewardAmount}")
                            .setForegroundColor(promptAmountColor)
                            .append("青豆，")
                            .append("点击文章")
                            .setForegroundColor(promptAmountColor)
                            .append("开始计时")
                            .create()
                    }
                }
            }

            "CountDown" -> {//显示倒计时提示语
                browseProfitableMessage?.let {
                    SpanUtils.with(it)
                        .append("本篇还需阅读")
                        .append("${browseTaskPromptValue}秒")
                        .setForegroundColor(promptAmountColor)
                        .create()
                }
            }

            "Click" -> {//显示点击文章
                browseProfitableMessage?.let {
                    SpanUtils.with(it)
                        .append("点击文章")
                        .setForegroundColor(promptAmountColor)
                        .append("继续阅读")
                        .create()
                }
            }

            "Slide" -> {//显示滑动文章
                browseProfitableMessage?.let {
                    SpanUtils.with(it)
                        .append("滑动文章")
                        .setForegroundColor(promptAmountColor)
                        .append("继续阅读")
                        .create()
                }
            }

            "Complete" -> {//显示提交任务
                browseProfitableMessage?.text = "正在发放奖励，请稍等..."
            }

            "Finished" -> {//任务完成提示语
                browseProfitableMessage?.let {
                    SpanUtils.with(it)
                        .append("任务已完成，奖励已发放")
                        .setForegroundColor(promptAmountColor)
                        .create()
                }
            }

            "Reward" -> {
                browseProfitableMessage?.text = "正在统计，请稍等..."
            }

            else -> {
            }
        }
        //显示浏览任务次数
        browseTaskDetail?.let {
            // The completed/total counter is redrawn on every call, whatever the prompt type.
            browseProfitableTips?.let { view ->
                SpanUtils.with(view)
                    .append("(")
                    .append("${it.taskBrowseCountCompleted}")
                    .setForegroundColor(promptAmountColor)
                    .append("/${it.taskBrowseCountTotal}")
                    .append(")")
                    .create()
            }
        }
        browseProfitableTips?.visibility = View.VISIBLE
        // INVISIBLE, unlike GONE, keeps the progress view's layout space.
        browseProfitableProgress?.visibility = View.INVISIBLE
    }




    /**
     * 未在倒计时中时，重新检查任务状态以更新提示语
     */
    private fun checkChangeBrowseTaskPrompt() {
        // Returning during a burst loses no update, because the burst's doOnComplete clears the
        // flag and then calls this method.
        if (browseTaskCountDowning) {
            return
        }
        checkBrowseTaskSatisfiesRule()
    }

}
