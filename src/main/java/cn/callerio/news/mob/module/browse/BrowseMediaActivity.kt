/*
 * Walks the user through the valid pages of a browse task, each for PAGE_STAY_SECONDS, with a
 * prompt bar above a WebView. The companion's start methods pack the task and an optional request
 * id into the intent. onCreate validates the task, builds the layout, reports Show and shows the
 * first page. A one-second countDown Runnable then drives showPage and nextPage until every page
 * is done. finish() is where the outcome leaves the screen: it reports Reward and Close for the
 * request id and calls BrowseMediaManager's reward callback with the completion state.
 */
package cn.callerio.news.mob.module.browse

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.mob.module.browse.bean.BrowseTaskList
import cn.callerio.news.mob.module.browse.manager.BrowseMediaManager

/**
 * 激励看看赚: the user browses each page of a browse task for PAGE_STAY_SECONDS; when every page
 * is done the task is complete. The result goes to BrowseMediaManager's reward callback and, for
 * a task the mediation showed, to its reward video by request id (Show / Reward / Close).
 */
class BrowseMediaActivity : Activity() {

    companion object {
        private const val classTarget = "BrowseMediaActivity"
        /**
         * The intent keys under which the start methods store the task, the request id and the
         * flag.
         */
        private const val EXTRA_TASK = "BrowseTaskList"
        private const val EXTRA_REQUEST_ID = "BrowseRequestId"
        private const val EXTRA_FLAG = "BrowseFlag"

        /** Seconds each page must be browsed. */
        const val PAGE_STAY_SECONDS = 10

        @JvmStatic
        fun startBrowseMediaActivity(context: Context, browseTaskList: BrowseTaskList) {
            start(context, null, browseTaskList, null)
        }

        @JvmStatic
        fun startBrowseMediaActivity(context: Context, requestId: String, browseTaskList: BrowseTaskList) {
            start(context, requestId, browseTaskList, null)
        }

        @JvmStatic
        fun startBrowseMediaActivity(context: Context, browseTaskList: BrowseTaskList, flag: String) {
            start(context, null, browseTaskList, flag)
        }

        private fun start(context: Context, requestId: String?, browseTaskList: BrowseTaskList, flag: String?) {
            val intent = Intent(context, BrowseMediaActivity::class.java)
                .putExtra(EXTRA_TASK, browseTaskList)
                .putExtra(EXTRA_REQUEST_ID, requestId)
                .putExtra(EXTRA_FLAG, flag)
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Every countdown tick runs on the main thread, and finish() clears all of this handler's
     * posts.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var browseTask: BrowseTaskList? = null
    private var requestId: String = ""
    private var pageIndex = 0
    private var pageRemainSeconds = PAGE_STAY_SECONDS
    /**
     * Set only when the last page finishes, and sent as AwardVerify when the screen closes.
     */
    private var completed = false
    private lateinit var promptView: TextView
    private lateinit var webView: WebView

    /**
     * For example, with 10 seconds: showPage sets the counter to 10 and posts this runnable. Each
     * tick lowers it and reposts while it stays above 0, so the prompt counts 9 down to 1. The
     * tenth tick reaches 0 and moves to the next page, about 10 s after the page opened.
     */
    private val countDown = object : Runnable {
        override fun run() {
            pageRemainSeconds -= 1
            if (pageRemainSeconds > 0) {
                refreshPrompt()
                handler.postDelayed(this, 1000L)
            } else {
                nextPage()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        browseTask = intent.getSerializableExtra(EXTRA_TASK) as? BrowseTaskList
        // Read before the validity check, so the Error report below can reach the request id.
        requestId = intent.getStringExtra(EXTRA_REQUEST_ID) ?: ""
        val task = browseTask
        // On an invalid task, finish() still runs with a non-null task. It therefore also sends
        // Reward with AwardVerify false, sends Close, and calls the reward callback.
        if (task == null || !task.checkParamsValidity()) {
            YouthLogger.e(classTarget, "浏览任务数据异常")
            reportAction("Error", null)
            finish()
            return
        }
        promptView = TextView(this).apply {
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.parseColor("#FF8323"))
            gravity = Gravity.CENTER
            setPadding(0, 24, 0, 24)
        }
        webView = WebView(this).apply { webViewClient = WebViewClient() }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(promptView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            addView(webView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        reportAction("Show", null)
        showPage()
    }

    /**
     * The list is filtered anew on every call, and pageIndex counts within the filtered list, so
     * invalid pages are never shown or counted.
     */
    private fun pages() = browseTask?.taskList.orEmpty().filter { it.checkParamsValidity() }

    private fun showPage() {
        // When no page exists at the index, no countdown is posted, so completed stays false.
        val page = pages().getOrNull(pageIndex) ?: return
        pageRemainSeconds = PAGE_STAY_SECONDS
        webView.loadUrl(page.url ?: "")
        refreshPrompt()
        handler.postDelayed(countDown, 1000L)
    }

    private fun refreshPrompt() {
        // For example, the first of 3 pages with 10 seconds left reads "浏览第1/3页，10秒后继续".
        promptView.text = "浏览第${pageIndex + 1}/${pages().size}页，${pageRemainSeconds}秒后继续"
    }

    private fun nextPage() {
        pageIndex += 1
        // After the last page no more ticks are posted, and the task counts as complete.
        if (pageIndex < pages().size) {
            showPage()
        } else {
            completed = true
            // A null total amount shows as 0.
            promptView.text = "任务完成，可获得${browseTask?.totalAmount ?: 0}青豆"
        }
    }

    private fun reportAction(action: String, params: HashMap<String, Any>?) {
        // Without a request id the mediation hears nothing, but finish() still calls the reward
        // callback.
        if (requestId.isNotEmpty()) {
            BrowseMediaManager.handleBrowseMediaAction(requestId, action, params)
        }
    }

    override fun finish() {
        // Stops the countdown, so no tick touches the page after the screen starts closing.
        handler.removeCallbacksAndMessages(null)
        val task = browseTask
        // super.finish() sets isFinishing, so a second finish() call does not report again.
        if (task != null && !isFinishing) {
            // The ids of all tasks are joined with commas, including tasks whose pages were
            // filtered out; for example, "a,b,c".
            val planIds = task.taskList.orEmpty().joinToString(",") { it.id }
            reportAction("Reward", hashMapOf(
                "AwardVerify" to completed,
                "BrowsePlans" to planIds,
                "TotalAmount" to task.totalAmount,
                "ExtraAmount" to 0
            ))
            reportAction("Close", null)
            // The callback gets the request id, which is "" when none was given, along with the
            // completion state and the task's total money and amount.
            BrowseMediaManager.browseMediaRewardCallback?.invoke(requestId, completed, task.totalMoney, task.totalAmount)
        }
        super.finish()
    }
}
