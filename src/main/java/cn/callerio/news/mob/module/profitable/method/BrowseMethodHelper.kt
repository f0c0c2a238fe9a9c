/*
 * Holds the state every browse method shares and routes host events to the abstract hooks each
 * method fills in. The host calls insertBrowseTaskPromptView and initialBrowseTaskParams first,
 * then insertBrowseTaskDetail whenever a server state arrives, along with the load, click, slide
 * and navigation hooks. insertBrowseTaskDetail acts on the state: finished, all pages done, first
 * state, or a newly completed page, which resets the page counters and picks the next rule. Every
 * prompt change sets browseTaskPromptType and then calls handleBrowseProfitableCallback, which
 * draws on the UI thread.
 */
package cn.callerio.news.mob.module.profitable.method

import android.graphics.Color
import android.view.View
import android.widget.TextView
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.mob.module.browse.bean.BrowseTaskDetail
import cn.callerio.news.mob.module.browse.bean.BrowseTaskRule
import cn.callerio.news.mob.module.profitable.view.BrowseProfitableProgressView
import io.reactivex.disposables.Disposable

/**
 * What every browse ("看看赚") method shares: the task and the rule of the page being browsed, the
 * stay / click / slide counts of that page, the prompt type shown ("Initial", "CountDown",
 * "Click", "Slide", "Reward", "Complete", "Finished") and the prompt views.
 *
 * A page whose rule is met turns the prompt to "Reward": the host reports the page and hands the
 * task back with one more page done. When every page is done the prompt turns to "Complete" (the
 * host asks for the reward), and a task handed back as complete turns it to "Finished". The host
 * hears "Reward", "Complete" and "Finished" through the state listener.
 */
abstract class BrowseMethodHelper {

    /**
     * Tags this class's log lines.
     */
    private val classTarget = BrowseMethodHelper::class.java.simpleName

    /**
     * initialBrowseTaskParams may set this before any server state arrives; insertBrowseTaskDetail
     * replaces it on each state.
     */
    var browseTaskDetail: BrowseTaskDetail? = null
    /**
     * Set by each method's initialBrowseTaskRule; a null rule means the task has none for this
     * page.
     */
    var browseTaskRule: BrowseTaskRule? = null

    /** The page finished loading. */
    var browseTaskPageLoaded = false

    /** The page was clicked (the 3.0 start). */
    var browseTaskPageClicked = false

    /** The page was slid upwards (the 4.0 start). */
    var browseTaskPageSlided = false

    /** The page's task has started: stay, clicks and slides count from now on. */
    var satisfyInitialCondition = false

    /** Seconds, clicks and slides of the page being browsed. */
    var singleTaskStayTime = 0
    var singleTaskClickCount = 0
    var singleTaskSlideCount = 0

    /**
     * handleBrowseProfitableCallback reads this field, so every caller sets it first.
     */
    var browseTaskPromptType = "Initial"

    /** A count-down round is running (also while the activity is paused between rounds). */
    var browseTaskCountDowning = false

    /**
     * The running round; recycleBrowseTaskCountDown disposes of it and clears the field.
     */
    var browseTaskDisposable: Disposable? = null

    /** The colour of the numbers in the prompts. */
    val promptAmountColor: Int = Color.parseColor("#FFFF4E4E")

    var browseProfitableTips: TextView? = null
    var browseProfitableMessage: TextView? = null
    var browseProfitableProgress: BrowseProfitableProgressView? = null

    /**
     * Null until the host sets it; handleBrowseProfitableCallback then notifies no one.
     */
    private var browseTaskStateListener: ((String) -> Unit)? = null

    /** The completed-page count this helper last set its page up for; -1 before the first task. */
    private var handledCompletedCount = -1

    /** The host hears "Reward", "Complete" and "Finished". */
    fun setBrowseTaskStateListener(browseTaskStateListener: (String) -> Unit) {
        // Only the latest listener is kept.
        this.browseTaskStateListener = browseTaskStateListener
    }

    /**
     * The prompts write to these views; until this is called they are null and nothing is drawn.
     */
    fun insertBrowseTaskPromptView(tipsView: TextView, messageView: TextView, progressView: BrowseProfitableProgressView) {
        this.browseProfitableTips = tipsView
        this.browseProfitableMessage = messageView
        this.browseProfitableProgress = progressView
    }

    /**
     * The task's rules, before its state arrives: the first page's rule and the opening prompt.
     */
    fun initialBrowseTaskParams(browseTaskDetail: BrowseTaskDetail) {
        // The task is stored first because initialBrowseTaskRule reads the rules from it.
        this.browseTaskDetail = browseTaskDetail
        initialBrowseTaskRule()
        // The rule is chosen before the prompt, so the Initial text can show its numbers.
        browseTaskPromptType = "Initial"
        handleBrowseProfitableCallback(0)
    }

    /** The page navigated to another address (an article was opened). */
    open fun insertOverrideUrlLoading(url: String) {
        // Only logs here; methods that start on navigation override this.
        YouthLogger.i(classTarget, "OverrideUrlLoading: $url")
    }

    /**
     * The task's state from the host: the first time, or again after a page or the whole task was
     * reported.
     */
    @Synchronized
    fun insertBrowseTaskDetail(browseTaskDetail: BrowseTaskDetail) {
        // Stored first, so every hook below reads the new state.
        this.browseTaskDetail = browseTaskDetail
        when {
            // A finished state wins over the counts and stops any round.
            browseTaskDetail.taskCompleteState == 1 -> {
                recycleBrowseTaskCountDown()
                browseTaskCountDowning = false
                browseTaskPromptType = "Finished"
                handleBrowseProfitableCallback(0)
            }
            // For example, a total of 5 with 5 completed gives Complete; a total of 0 never does.
            browseTaskDetail.taskBrowseCountTotal > 0 &&
                    browseTaskDetail.taskBrowseCountCompleted >= browseTaskDetail.taskBrowseCountTotal -> {
                recycleBrowseTaskCountDown()
                browseTaskCountDowning = false
                browseTaskPromptType = "Complete"
                handleBrowseProfitableCallback(0)
            }
            // The first state only records the count; no page counters are reset and the method
            // decides whether to start.
            handledCompletedCount < 0 -> {
                handledCompletedCount = browseTaskDetail.taskBrowseCountCompleted
                handleCheckBrowseTaskInitial()
            }
            // For example, with 2 handled and a state of 3, the page is reset and the rule for
            // index 3 is chosen. A state with the same or a lower count changes nothing.
            browseTaskDetail.taskBrowseCountCompleted > handledCompletedCount -> {
                // A page was reported: the next page starts from nothing.
                handledCompletedCount = browseTaskDetail.taskBrowseCountCompleted
                // Reset before the rule, the rule before the Initial prompt and the prompt before
                // the hook, so the hook sees a clean page with its new rule.
                resetSingleTaskState()
                initialBrowseTaskRule()
                browseTaskPromptType = "Initial"
                handleBrowseProfitableCallback(0)
                handleCheckBrowseTaskInitial()
            }
        }
    }

    /** The page (finished) loading. */
    fun insertBrowsePageLoaded() {
        // Delegates the load event to the method's hook.
        handleBrowsePageLoaded()
    }

    /** Stops the running count-down round; restartBrowseTaskCountDown resumes it. */
    open fun recycleBrowseTaskCountDown() {
        browseTaskDisposable?.let {
            // Disposes only a subscription that is still live, then drops the reference.
            if (!it.isDisposed) it.dispose()
        }
        browseTaskDisposable = null
    }

    /** The page's task starts: its rule decides what is asked first. */
    protected fun startBrowseTaskMonitor() {
        YouthLogger.e(classTarget, "浏览任务开始: Rule=$browseTaskRule")
        // While a round runs, its end checks the rule, so no second check is made here.
        if (!browseTaskCountDowning) {
            checkBrowseTaskSatisfiesRule()
        }
    }

    /**
     * Shows the prompt of the current type with its number (seconds or counts), on the main thread,
     * and tells the host when the page or the task is done.
     */
    fun handleBrowseProfitableCallback(browseTaskPromptValue: Int) {
        // The type is read before posting, so the listener hears the type of this call even if the
        // field changes before the UI thread runs; the drawn text reads the field when it runs.
        val promptType = browseTaskPromptType
        YouthThreadUtils.runOnUiThread {
            refreshBrowseTaskPromptMessage(browseTaskPromptValue)
            // Only these three types reach the host; prompts such as CountDown and Click never do.
            if (promptType == "Reward" || promptType == "Complete" || promptType == "Finished") {
                browseTaskStateListener?.invoke(promptType)
            }
        }
    }

    /**
     * Clears the counts, flags and round of one page; browseTaskPageLoaded and the prompt type are
     * left as they are.
     */
    private fun resetSingleTaskState() {
        recycleBrowseTaskCountDown()
        browseTaskCountDowning = false
        browseTaskPageClicked = false
        browseTaskPageSlided = false
        satisfyInitialCondition = false
        singleTaskStayTime = 0
        singleTaskClickCount = 0
        singleTaskSlideCount = 0
    }

    /** Hides the page progress view, for methods that show the count tips instead. */
    protected fun showBrowseCountTips() {
        // Shows the count tips and hides the progress view.
        browseProfitableTips?.visibility = View.VISIBLE
        browseProfitableProgress?.visibility = View.INVISIBLE
    }

    /** Takes the rule of the page to browse from the task. */
    abstract fun initialBrowseTaskRule()

    /** The task's state arrived for the first time, or for a new page. */
    abstract fun handleCheckBrowseTaskInitial()

    /**
     * Called from insertBrowsePageLoaded.
     */
    abstract fun handleBrowsePageLoaded()

    abstract fun handleBrowsePageClick()

    /** moveY < 0 is an upward slide. */
    abstract fun handleBrowsePageSlide(moveY: Float)

    /**
     * Resumes an interrupted round when the method's own conditions allow.
     */
    abstract fun restartBrowseTaskCountDown()

    /**
     * Starts one count-down round; running rounds are disposed first in the shown method.
     */
    abstract fun handleStartBrowseTaskCountDown()

    /**
     * Decides what the page asks for next and sets the prompt type to match.
     */
    abstract fun checkBrowseTaskSatisfiesRule()

    /**
     * Draws the text for the current browseTaskPromptType; it runs on the UI thread through
     * handleBrowseProfitableCallback.
     */
    abstract fun refreshBrowseTaskPromptMessage(browseTaskPromptValue: Int)
}
