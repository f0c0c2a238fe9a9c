/*
 * Runs a paged reward-task screen: a horizontal ViewPager2 shows one task card per page, and the
 * adapter routes each card action (download, pause, resume, install, trial, award) to a handler
 * below. Task lists, the user score, a partner timeout and a minimum trial interval arrive as
 * MarketViewModel LiveData, and completion and award requests go back through the view model with
 * callbacks. A trial is timed by the pause/resume pair: handleMarketTaskTrial arms taskTrialState,
 * onPause starts the clock, and onResume measures the time away to decide whether the task counts
 * as done. Most handlers read currentMarketTask and currentPosition, which only the page-change
 * callback and the retry dialog set. A successful award ends in coin animations that move between
 * cached on-screen rectangles.
 */
package cn.callerio.news.ui.market

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.addListener
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.base.interfaces.ImmersiveBarInfo
import cn.callerio.news.basic.download.DownloadManager
import cn.callerio.news.basic.download.DownloadTask
import cn.callerio.news.basic.utils.YouthFileUtils
import cn.callerio.news.basic.utils.YouthPackageUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.getDp2px
import cn.callerio.news.basic.utils.runMainThread
import cn.callerio.news.basic.utils.runMainThreadDelayed
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.config.AppCons
import cn.callerio.news.databinding.ActivityMarketBinding
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.mob.helper.ModulePackageInstallHelper
import cn.callerio.news.mob.module.browse.bean.BrowseTaskDetail
import cn.callerio.news.mob.module.browse.bean.BrowseTaskRule
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.service.point.sensors.IActivitySensorsTrackerListener
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorMarketRequestParam
import cn.callerio.news.ui.market.adapter.MarketTaskAdapter
import cn.callerio.news.ui.market.bean.MarketTask
import cn.callerio.news.ui.market.manager.MarketTaskReportManager
import cn.callerio.news.ui.market.viewHolder.MarketTaskHolder
import cn.callerio.news.ui.market.viewModel.MarketViewModel
import cn.callerio.news.ui.market.widget.GalleryTransformer
import cn.callerio.news.ui.market.widget.dialog.MarketDetainPromptDialog
import cn.callerio.news.ui.market.widget.dialog.MarketInstallPromptDialog
import cn.callerio.news.ui.market.widget.dialog.MarketPromptDialog
import cn.callerio.news.utils.NormalUtil
import cn.callerio.news.utils.PackageUtils
import cn.callerio.news.utils.sputils.YouthSpUtils

import com.mdad.sdk.mduisdk.AdManager
import com.mdad.sdk.mduisdk.TaskStatusCallback
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.io.Serializable
import java.util.concurrent.TimeUnit

/**
 * 积分墙 Activity
 */
class MarketActivity : BaseActivity(), IActivitySensorsTrackerListener {

    /**
     * Log tag for every YouthLogger call in this activity.
     */
    private val classTarget = (MarketActivity::class.java.simpleName)
    /**
     * Created on first access, which happens in onCreate when setContentView(binding.root) runs.
     */
    private val binding: ActivityMarketBinding by lazy { ActivityMarketBinding.inflate(layoutInflater) }

    /**
     * Backing list shared with the adapter. The activity changes it in place and then notifies the
     * adapter, so both work on the same items.
     */
    private val marketTaskList: ArrayList<MarketTask> by lazy { ArrayList<MarketTask>() }
    /**
     * Maps the adapter's action strings to handlers. The when has no else branch, so any other
     * string is ignored.
     */
    private val marketTaskAdapter: MarketTaskAdapter by lazy {
        MarketTaskAdapter(marketTaskList).apply {
            setMarketTaskClickListener { marketTask, action ->
                when (action) {
                    "download" -> handleMarketTaskDownload(marketTask)
                    "pause" -> handleMarketTaskDownloadPause(marketTask)
                    "resume" -> handleMarketTaskDownloadResume(marketTask)
                    "install" -> handleMarketTaskInstall(marketTask)
                    "trial" -> handleMarketTaskTrial(marketTask)
                    "award" -> handleMarketTaskAward(marketTask)
                }
            }
        }
    }
    /**
     * Screen rectangles of the header total label, the reward badge coin and the current card's
     * amount label. The first two are filled only while empty, so later rewards reuse the
     * positions from their first measurement.
     */
    private val totalAmountViewRect: Rect by lazy { Rect() }
    private val rewardAmountViewRect: Rect by lazy { Rect() }
    private val taskAmountViewRect: Rect by lazy { Rect() }

    private var marketViewModel: MarketViewModel? = null
    /**
     * Index of the selected page. The page-change callback sets it, and it is used to write
     * updated tasks back into marketTaskList and to notify the adapter.
     */
    private var currentPosition = 0
    /**
     * Score shown in the header. It is also the start value of the coin count-up animation.
     */
    private var currentCoinAmount = 0
    /**
     * Task on the selected page. It is null before the first page is selected and after a retry
     * clears the list.
     */
    private var currentMarketTask: MarketTask? = null

    /**
     * Becomes true once the install callback has been set on ModulePackageInstallHelper, so that
     * callback is set only once per activity instance.
     */
    @Volatile
    private var registerReceiver = false
    /**
     * Each of these flags lets its dialog appear only once per activity instance. The guide flag
     * starts from the saved preference.
     */
    private var showedDetainPromptDialog = false
    private var showedInstallPromptDialog = false
    private var showMarketTaskGuide = false
    /**
     * Trial timer state: -1 idle, 0 trial launched and waiting for the next pause, 1 clock running
     * since that pause, 2 user came back within trialCompatibleInterval so timing restarts on the
     * next pause.
     */
    private var taskTrialState = -1

    /**
     * Taken from SystemClock.elapsedRealtime, so changes to the wall clock do not affect the
     * measured duration. It is set back to 0 after a completed or checked trial.
     */
    private var trialStartTime: Long = 0L   // 开始试玩时间

    private var lastPauseTime: Long = -1L
    private var lastResumeTime: Long = -1L

    // 定时关闭相关
    private var partnerTaskTimeout = 900
    /**
     * The partner countdown holds the seconds left, preset to 900 and replaced by the view model
     * value. This disposable drives it, and reaching zero opens the timeout dialog.
     */
    private var taskTimeoutDisposable: Disposable? = null

    /**
     * Compared against milliseconds in onResume. A return faster than this, 150 by default, earns
     * no credit and re-arms the timer instead.
     */
    private var trialCompatibleInterval = 150 // 兼容试玩的有效时间，此时间内不计算试玩时长

    override fun getImmersiveBarInfo(): ImmersiveBarInfo {
        return ImmersiveBarInfo(true, true, 0, -1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A translucent status bar lets content draw under it. The header margin set next keeps
        // the header below the bar.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        setContentView(binding.root)

        binding.marketHeard.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = YouthResUtils.getStatusHeight()
        }

        // The first back tap shows the stay prompt and any later tap finishes directly, the same
        // rule onBackPressed uses.
        binding.marketHeardBack.setOnNotFastClickListener {
            if (!showedDetainPromptDialog) {
                showedDetainPromptDialog = true
                showMarketTaskDetainPromptDialog()
            } else {
                // 不添加等待退出逻辑
                finish()
            }
        }

        binding.marketContainer.adapter = marketTaskAdapter
        binding.marketContainer.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Keeps three pages on each side attached. Nearby cards therefore keep their holders for
        // progress updates and for findViewHolderForAdapterPosition.
        binding.marketContainer.offscreenPageLimit = 3
        showMarketTaskGuide = YouthSpUtils.showMarketGuide.value

        // Combines the gallery transform with a 10 dp gap between pages.
        binding.marketContainer.setPageTransformer(CompositePageTransformer().also {
            it.addTransformer(GalleryTransformer())
            it.addTransformer(MarginPageTransformer(getDp2px(10)))
        })
        binding.marketContainer.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
                currentMarketTask = marketTaskList[position]
                // Switching pages discards any running trial timing, because this call only resets
                // taskTrialState and trialStartTime.
                checkCurrentTaskInstallState()
                // The arrows hide at the ends. With 5 tasks, position 0 hides previous and
                // position 4 hides next.
                binding.marketPreviousTask.visibility = if (position == 0) View.GONE else View.VISIBLE
                binding.marketNextTask.visibility = if (position == marketTaskList.size - 1) View.GONE else View.VISIBLE
                // The guide runs only on the first page and only once. The flag is cleared and
                // saved before the delayed call, so later selections skip it.
                if (position == 0 && showMarketTaskGuide) {
                    showMarketTaskGuide = false
                    YouthSpUtils.showMarketGuide.value = showMarketTaskGuide
                    runMainThreadDelayed(300L) { handleShowMarketGuideView() }
                }

                MarketTaskReportManager.reportMarketTaskExposure(currentMarketTask)
                // Partner tasks get an extra state report, 0 on exposure. It is skipped only when
                // taskPartner equals the empty string.
                if (currentMarketTask != null && currentMarketTask!!.taskPartner != "") {
                    MarketTaskReportManager.reportPartnerTaskState(currentMarketTask!!, 0)
                }
            }
        })

        binding.marketPreviousTask.visibility = View.GONE
        binding.marketPreviousTask.setOnNotFastClickListener {
            binding.marketContainer.setCurrentItem(currentPosition - 1)
        }
        binding.marketNextTask.visibility = View.GONE
        binding.marketNextTask.setOnNotFastClickListener {
            binding.marketContainer.setCurrentItem(currentPosition + 1)
        }
        // Retrying after a load error requests the list again, and the results arrive through
        // marketTaskData.
        binding.marketLoading.setOnErrorClickListener {
            marketViewModel?.requestMarketTaskList(this)
        }

        marketViewModel = ViewModelProvider(this).get(MarketViewModel::class.java)
        // Null user data shows a score of 0.
        marketViewModel?.marketUserData?.observe(this, {
            currentCoinAmount = it?.score ?: 0
            binding.marketAmountCount.text = "$currentCoinAmount"
        })
        // Results are appended, not replaced. With 3 items present and 4 received, positions 3 to
        // 6 are inserted. The loading view switches to content or empty, and the request count is
        // tracked, only while the view is still loading, which means the first response after a
        // load or a retry.
        marketViewModel?.marketTaskData?.observe(this, {
            if (!it.isNullOrEmpty()) {
                val positionStart = marketTaskList.size
                marketTaskList.addAll(it)
                marketTaskAdapter.notifyItemRangeInserted(positionStart, it.size)
            }
            if (binding.marketLoading.isLoadingStatus) {
                if (it.isNullOrEmpty()) {
                    binding.marketLoading.showEmpty()
                } else {
                    binding.marketLoading.showContent()
                }
                SensorsUtils.track(SensorMarketRequestParam(it.size))
            }
        })
        // Each timeout value restarts the partner countdown from that many seconds.
        marketViewModel?.taskTimeout?.observe(this, {
            partnerTaskTimeout = it
            startPartnerTaskCountDown(partnerTaskTimeout.toLong())
        })
        marketViewModel?.trialCompatibleInterval?.observe(this, {
            trialCompatibleInterval = it
        })
        // This is the first load. Later loads come only from the error view or the timeout dialog.
        marketViewModel?.requestMarketTaskList(this)
    }

    override fun onResume() {
        super.onResume()
        // Evaluates a trial whose clock onPause started, and clears the state first so each trial
        // is judged once.
        if (taskTrialState == 1) {
            taskTrialState = -1
            val marketTask = currentMarketTask
            if (marketTask != null) {
                // YYT_SDK tasks are judged by the AdManager status query, not by elapsed time.
                if (marketTask.taskPartner == "YYT_SDK") {
                    checkSpecialTaskComplete(marketTask)
                } else {
                    val intervalTime: Long = SystemClock.elapsedRealtime() - trialStartTime
                    YouthLogger.e(classTarget, "试玩时长: $intervalTime 毫秒")
                    // A return this quick earns no credit. State 2 lets the next onPause restart
                    // the clock.
                    if (intervalTime < trialCompatibleInterval) {
                        taskTrialState = 2
                    } else {
                        // Counts whole seconds away, and the time still needed is taskTrialTime
                        // minus trialTime. Example: 60 s required, 20 s credited, 45 300 ms away
                        // gives 45 ≥ 40, so the task completes. 30 000 ms away gives 30 < 40, and
                        // since 30 > 5 the card keeps 50 s credited.
                        val currentTrialTime = intervalTime / 1000
                        if (currentTrialTime >= marketTask.taskTrialTime - marketTask.trialTime) {
                            marketTask.trialTime = marketTask.taskTrialTime
                            marketTask.trialState = true
                            // The same object is stored back at currentPosition. The card is
                            // refreshed once the completion request succeeds.
                            marketTaskList[currentPosition] = marketTask
                            handleTrialCompletedMarketTask(marketTask)
                            trialStartTime = 0L
                        } else if (currentTrialTime > 5L) {
                            YouthToastUtils.showToast("试玩时间太短，无法获取任务奖励！")
                            marketTask.trialTime += currentTrialTime
                            marketTask.trialState = true
                            marketTaskList[currentPosition] = marketTask
                            marketTaskAdapter.notifyItemChanged(currentPosition)
                        }
                    }
                }
            }
        }
        lastResumeTime =  System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        // The clock starts only for a trial launched by handleMarketTaskTrial (state 0) or a
        // re-armed one (state 2). Other pauses leave the state unchanged.
        if (taskTrialState == 0 || taskTrialState == 2) {
            YouthLogger.e(classTarget, "开始试玩: TrialState=$taskTrialState")
            taskTrialState = 1
            if (currentMarketTask != null) {
                // The start time is taken only when a task is selected, and onResume also needs a
                // selected task to evaluate it.
                trialStartTime = SystemClock.elapsedRealtime()
            }
        }
        lastPauseTime =  System.currentTimeMillis()
    }

    override fun onBackPressed() {
        // Applies the same once-only stay prompt as the header back button. A second press falls
        // through to the default back handling.
        if (!showedDetainPromptDialog) {
            showedDetainPromptDialog = true
            showMarketTaskDetainPromptDialog()
        } else {
            super.onBackPressed()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches the browse launch, which uses request code 1. Result code 128 with TrialResult
        // true counts as a completed trial, and any other 128 result shows the failure toast.
        // Other results are ignored.
        if (requestCode == 1 && resultCode == 128) {
            if (data?.getBooleanExtra("TrialResult", false) == true) {
                currentMarketTask?.let {
                    handleTrialCompletedMarketTask(it)
                    trialStartTime = 0L
                }
            } else {
                YouthToastUtils.showToast("您的试玩任务未完成，暂时无法发放赏金奖励！")
            }
        }
    }

    override fun onDestroy() {
        // Drops the lambda set in insertPackageInstallCallback so the helper no longer references
        // this activity. The countdown is also disposed.
        ModulePackageInstallHelper.marketTaskInstallCallback = null
        recyclePartnerTaskCountDown()
        super.onDestroy()
    }

    /**
     * Page name and title reported to the sensors tracker.
     */
    override fun getSensorsPageName(): String {
        return "mate_integral_wall"
    }

    override fun getSensorsPageTitle(): String {
        return "盲盒积分墙"
    }

    /**
     * 下载任务
     */
    private fun handleMarketTaskDownload(marketTask: MarketTask) {
        // Stops if the activity is closing or the task has no URL. Otherwise the card shows
        // pending before the download starts.
        if (isFinishing) {
            return
        }
        if (marketTask.appDownloadUrl.isNullOrEmpty()) {
            YouthToastUtils.showToast("当前任务下载链接异常，请您切换其他任务进行试玩！")
            return
        }
        marketTaskAdapter.refreshViewHolderInstallState(marketTask, "pending")
        // A cached DownloadTask for this URL is reused with its stored progress and status, and
        // only a cache miss builds a new one. notifyId is the URL's hashCode, so the same URL
        // always gives the same id.
        val downloadTask = DownloadManager.loadCachedDownloadTask(marketTask.appDownloadUrl) ?: DownloadTask().apply {
            // 检测缓存数据库是否存在下载任务数据
            // 不存在则重新初始化
            url = marketTask.appDownloadUrl
            title = "下载应用:" + marketTask.appName
            description = "正在下载应用:" + marketTask.appName
            progress = 0
            fileType = "APK"
            notifyId = marketTask.appDownloadUrl?.hashCode() ?: 0
            showNotification = false
            if (marketTask.appDownloadUrl?.isNotEmpty() == true) {
                // The target file comes from YouthFileUtils. If it returns null, filePath stays
                // unset.
                val downloadFile = YouthFileUtils.loadApplicationDownloadFile(marketTask.appDownloadUrl)
                downloadFile?.let {
                    filePath = downloadFile.absolutePath
                }
            }
            packageName = marketTask.appPackageName
            autoInstall = true
            reportProgress = true
        }
        // The callbacks are assigned on every call, so a cached task keeps the callbacks from the
        // latest tap. When the finished URL belongs to the task on screen, the first completion
        // opens the install prompt (dismissing it installs) and later completions install
        // directly. A download for another page only refreshes that task's card.
        downloadTask.handleCompletedCallback = {
            if (!isFinishing) {
                if (currentMarketTask?.appDownloadUrl?.isNotEmpty() == true && currentMarketTask?.appDownloadUrl == downloadTask.url && currentMarketTask != null) {
                    if (!showedInstallPromptDialog) {
                        showedInstallPromptDialog = true
                        showMarketTaskInstallPromptDialog(currentMarketTask!!)
                    } else {
                        handleMarketTaskInstall(currentMarketTask!!)
                        MarketTaskReportManager.reportMarketTaskClick(marketTask, "install")
                    }
                } else {
                    marketTaskAdapter.refreshViewHolderActionView(marketTask)
                }
            }
        }
        // Forwards every progress and status report to the card of the task that started the
        // download.
        downloadTask.reportProgressCallback = { progress, status ->
            marketTaskAdapter.refreshViewHolderInstallState(marketTask, status, progress)
        }
        // Status 1 is treated as already downloading, so the user gets a wait toast and no second
        // start.
        if (downloadTask.status == 1) {
            YouthToastUtils.showToast("当前任务正在下载中，请您耐心等待~")
        } else {
            DownloadManager.handleDownloadAction(this, downloadTask)
        }
    }

    /**
     * 下载任务 - 暂停
     */
    private fun handleMarketTaskDownloadPause(marketTask: MarketTask) {
        // Pause and resume act only on a task the download cache already holds. Without one, the
        // tap does nothing.
        val downloadTask = DownloadManager.loadCachedDownloadTask(marketTask.appDownloadUrl)
        if (downloadTask != null) {
            DownloadManager.handleDownloadPauseAction(downloadTask)
        }
    }

    /**
     * 下载任务 - 重新开始
     */
    private fun handleMarketTaskDownloadResume(marketTask: MarketTask) {
        val downloadTask = DownloadManager.loadCachedDownloadTask(marketTask.appDownloadUrl)
        if (downloadTask != null) {
            DownloadManager.handleDownloadStart(this, downloadTask)
        }
    }

    /**
     * 安装任务
     */
    private fun handleMarketTaskInstall(marketTask: MarketTask) {
        // An app that is already installed skips installation and goes straight into the trial,
        // reported as a trial click.
        if (YouthPackageUtils.checkApplicationInstalled(marketTask.appPackageName)) {
            marketTaskAdapter.refreshViewHolderActionView(marketTask)
            handleMarketTaskTrial(marketTask)
            MarketTaskReportManager.reportMarketTaskClick(marketTask, "trial")
        } else {
            // Partner tasks report state 3 before the installer is launched.
            if (marketTask.taskPartner != "") {
                MarketTaskReportManager.reportPartnerTaskState(marketTask, 3)
            }
            // The install callback is registered only when the installer launched. A failure just
            // shows a toast.
            if (!YouthPackageUtils.installDownloadApplication(this, marketTask.appDownloadUrl)) {
                YouthToastUtils.showToast("应用安装失败了，请您稍后再试！")
            } else {
                insertPackageInstallCallback(marketTask)
            }
        }
    }

    /**
     * 插入安装任务
     */
    private fun insertPackageInstallCallback(marketTask: MarketTask) {
        if (!isFinishing) {
            // The helper holds one callback for all tasks, set once here. It toasts only for an
            // installed task that matches the current taskId, but refreshes whichever card was
            // installed. Each call still passes the package name and task to the helper.
            if (!registerReceiver) {
                registerReceiver = true
                ModulePackageInstallHelper.marketTaskInstallCallback = { installedTask: MarketTask ->
                    if (currentMarketTask?.taskId == installedTask.taskId) {
                        val tempName = if (installedTask.appName.isNullOrEmpty()) "应用" else installedTask.appName
                        YouthToastUtils.showToast(tempName + "安装成功啦~\n请返回现金赚点击立即试玩开始任务！")
                    }
                    marketTaskAdapter.refreshViewHolderActionView(installedTask)
                }
            }
            ModulePackageInstallHelper.insertPackageInsertInfo(marketTask.appPackageName, marketTask)
        }
    }

    /**
     * 试玩任务
     */
    private fun handleMarketTaskTrial(marketTask: MarketTask) {
        // Arms the trial timer before launching, so the pause caused by leaving for the app starts
        // the clock. Partner tasks also report state 5.
        taskTrialState = 0
        if (marketTask.taskPartner != "") {
            MarketTaskReportManager.reportPartnerTaskState(marketTask, 5)
        }
        // taskType chooses the launcher. 1 opens an app, 2 a quick-app path, 3 a WeChat mini
        // program, 4 the in-app browse page, and 5 a mini program path or the YYT_SDK flow. Any
        // other value launches nothing but leaves the timer armed.
        when (marketTask.taskType) {
            1 -> {
                // Tries the deep link first. If it is missing or fails to start, the app is
                // launched by package name, and a null package name launches nothing.
                if (!marketTask.appDeepLink.isNullOrEmpty()) {
                    if (!YouthPackageUtils.startApplicationDeepLink(this, marketTask.appDeepLink)) {
                        marketTask.appPackageName?.let { YouthPackageUtils.startApplicationPackageName(this, it) }
                    }
                } else {
                    marketTask.appPackageName?.let { YouthPackageUtils.startApplicationPackageName(this, it) }
                }
            }
            2 -> {
                NormalUtil.openMiniProgram("快应用") {
                    YouthPackageUtils.startApplicationDeepLink(activity, marketTask.taskQuickAppPath)
                }
            }
            3 -> {
                NormalUtil.openMiniProgram("微信小程序") {
                    startWXMiniProgram(context, marketTask.taskMiniProgramId, marketTask.taskMiniProgramPath)
                }
            }
            4 -> {
                // Browse tasks need both an id and a landing page. Otherwise the timer is disarmed
                // and a toast asks for another task.
                if (marketTask.taskId.isNullOrEmpty() || marketTask.taskBrowseLandingPage.isNullOrEmpty()) {
                    taskTrialState = -1
                    YouthToastUtils.showToast("任务链接配置异常，请您更换任务试玩~")
                } else {
                    // is_finish is 1 once completed views reach the total, for example 3 of 3. The
                    // single rule carries taskTrialTime converted to Int.
                    val browseTaskDetail = BrowseTaskDetail(
                        id = marketTask.taskId,
                        score = marketTask.taskTrialAwardAmount,
                        is_finish = if (marketTask.taskBrowseTimesCompleteCount >= marketTask.taskBrowseTimesTotalCount) 1 else 0,
                        limit = marketTask.taskBrowseTimesTotalCount,
                        complete_amount = marketTask.taskBrowseTimesCompleteCount,
                        rules = arrayListOf(BrowseTaskRule(marketTask.taskTrialTime.toInt(), 0, 0)),
                        0, 0L, 0, 0, 0, 2, 0, false
                    )
                    val intent = Intent(this, MarketBrowseActivity::class.java)
                    intent.putExtra("url", marketTask.taskBrowseLandingPage)
                    intent.putExtra(AppCons.TASK_ID, marketTask.taskId)
                    intent.putExtra(AppCons.TASK_MODE, "2.5")
                    intent.putExtra(AppCons.TASK_FROM, "Market")
                    intent.putExtra("BrowseTaskType", marketTask.taskBrowseStandard)
                    intent.putExtra("BrowseTaskDetail", browseTaskDetail as Serializable)
                    // Browse trials are not timed by pause and resume. MarketBrowseActivity
                    // reports back through onActivityResult with request code 1.
                    taskTrialState = -1
                    startActivityForResult(intent, 1)
                }
            }
            5 -> {
                NormalUtil.openMiniProgram("支付宝小程序") {
                    // Without that package installed, the lambda returns early after a toast and
                    // leaves taskTrialState at 0.
                    if (!PackageUtils.appIsInstall("com.eg.android.AlipayGphone")) {
                        YouthToastUtils.showToast("需要安装支付宝，才能完成当前任务！")
                        return@openMiniProgram
                    }
                    // YYT_SDK tasks start through AdManager with the task's specialData. Other
                    // tasks open their path as a deep link.
                    if (marketTask.taskPartner == "YYT_SDK") {
                        handleSpecialTaskClick(marketTask)
                    } else {
                        YouthPackageUtils.startApplicationDeepLink(activity, marketTask.taskAliPayMiniProgramPath)
                    }
                }
            }
            else -> {

            }
        }
    }

    /**
     * 开启指定任务
     */
    private fun handleSpecialTaskClick(marketTask: MarketTask) {
        // Without specialData the task cannot start, and the toast shows its taskId. Setting state
        // 0 makes the next pause and resume run checkSpecialTaskComplete.
        val specialData = marketTask.specialData
        if (specialData != null) {
            taskTrialState = 0
            AdManager.getInstance(this).startDpTask(this, specialData)
        } else {
            YouthToastUtils.showToast("积分墙任务异常，暂时无法开启任务\nTaskId=${marketTask.taskId}")
        }
    }

    /**
     * 完成任务
     */
    private fun handleTrialCompletedMarketTask(marketTask: MarketTask) {
        // Runs a two-step server flow: completion first, then handleMarketTaskAward, which hides
        // the loading view on either outcome. This method hides it only on failure.
        // taskCompleteStatus becomes 1 here and 2 after the award, and partner tasks report state
        // 6.
        showLoading("正在获取奖励，请稍后...", false, false)
        marketViewModel?.handleMarketTaskComplete(marketTask) { isSuccess, message ->
            if (isSuccess) {
                marketTask.taskCompleteStatus = 1
                marketTaskList[currentPosition] = marketTask
                marketTaskAdapter.notifyItemChanged(currentPosition)
                handleMarketTaskAward(marketTask)
                MarketTaskReportManager.reportMarketTaskClick(marketTask, "award")
                if (marketTask.taskPartner != "") {
                    MarketTaskReportManager.reportPartnerTaskState(marketTask, 6)
                }
            } else {
                hideLoading()
                YouthToastUtils.showToast("任务完成上报失败，请您稍后再试~\n Message=$message")
            }
        }
    }

    /**
     * 拉起微信小程序
     *
     */
    private fun startWXMiniProgram(context: Context?, miniProgramId: String?, miniProgramPath: String?) {
        try {
            // Requires the WeChat package. Any exception from the SDK is caught and only printed.
            if (!PackageUtils.appIsInstall("com.tencent.mm")) {
                YouthToastUtils.showToast("需要安装微信，才能完成当前任务！")
                return
            }
            val wxApi = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER")
            val req = WXLaunchMiniProgram.Req()
            req.path = miniProgramPath  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.userName = miniProgramId //拉起小程序的username
            // Targets the release build of the mini program.
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
            wxApi.sendReq(req)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 发送奖励任务
     */
    private fun handleMarketTaskAward(marketTask: MarketTask) {
        // On success, the header total animates to the score the server returned, or to the
        // current amount if the returned user is null.
        marketViewModel?.handleMarketTaskAward(marketTask) { isSuccess, marketUser, message ->
            hideLoading()
            if (isSuccess) {
                marketTask.taskCompleteStatus = 2
                marketTaskList[currentPosition] = marketTask
                marketTaskAdapter.notifyItemChanged(currentPosition)
                showMarketRewardView(marketTask.taskTrialAwardAmount, marketUser?.score ?: currentCoinAmount)
            } else {
                YouthToastUtils.showToast("任务奖励获取失败，请您稍后再试~\n Message=$message")
            }
        }
    }

    /**
     * 显示奖励VIEW
     */
    private fun showMarketRewardView(awardAmount: Int, totalAmount: Int) {
        binding.marketRewardRoot.visibility = View.VISIBLE
        handleShowTaskAwardAnimation(awardAmount, totalAmount)
    }

    /**
     * 任务试玩安装提示
     */
    private fun showMarketTaskInstallPromptDialog(marketTask: MarketTask) {
        // Installation starts when the prompt is dismissed, whatever way it is dismissed.
        val marketInstallPromptDialog = MarketInstallPromptDialog.create(this)
        marketInstallPromptDialog.setOnDismissListener {
            handleMarketTaskInstall(marketTask)
            MarketTaskReportManager.reportMarketTaskClick(marketTask, "install")
        }
        marketInstallPromptDialog.showDialog()
    }

    /**
     * 任务挽留弹框
     */
    private fun showMarketTaskDetainPromptDialog() {
        // Only a task with taskCompleteStatus 0 gets the stay prompt. A null task, or one past
        // status 0, finishes at once. The prompt shows the remaining seconds (60 required minus 20
        // credited gives 40秒) and the award, or 100 when it is missing. Declining finishes, and
        // continuing keeps the activity open.
        if (currentMarketTask?.taskCompleteStatus == 0) {
            MarketDetainPromptDialog.create(this).apply {
                actionClickListener = { isContinue ->
                    if (!isContinue) {
                        finish()

                    }
                }
                showDialog(
                    "${currentMarketTask?.taskTrialTime?.minus(currentMarketTask?.trialTime ?: 0)}秒",
                    "${currentMarketTask?.taskTrialAwardAmount ?: 100}青豆"
                )
            }
        } else {
            finish()
        }
    }

    /**
     * 检查应用安装状态
     */
    private fun checkCurrentTaskInstallState() {
        // Despite its name, this only discards trial timing state.
        taskTrialState = -1
        trialStartTime = 0L
    }

    /**
     * 显示积分墙指导VIEW
     */
    private fun handleShowMarketGuideView() {
        // Measured once; later calls reuse the same rectangle.
        if (rewardAmountViewRect.isEmpty) {
            binding.marketRewardCoin.getGlobalVisibleRect(rewardAmountViewRect)
        }
        if (!binding.marketGuide.isInflated) {
            // The stub is inflated only the first time.
            binding.marketGuide.viewStub?.inflate()
        }
        // Consumes every touch, so views beneath the guide cannot be tapped while it is shown.
        binding.marketGuide.root.setOnTouchListener { _, _ -> true }
        binding.marketGuide.root.findViewById<TextView>(R.id.marketGuideCount).text = "${currentMarketTask?.taskTrialAwardAmount ?: 0}青豆"

        val rootGuideView = binding.marketGuide.root
        // The card label is measured only once the guide is attached. If it is not attached yet,
        // the same work waits for onViewAttachedToWindow. The two branches duplicate each other
        // and must change together.
        if (ViewCompat.isAttachedToWindow(rootGuideView)) {
            var tempScale = 0.5f
            var tempAmountAnim: ValueAnimator? = null
            currentMarketTask?.let { marketTask ->
                val taskHolder = (binding.marketContainer.getChildAt(0) as RecyclerView?)?.findViewHolderForAdapterPosition(currentPosition)
                if (taskHolder is MarketTaskHolder) {
                    val taskCoinView = taskHolder.itemView.findViewById<AppCompatTextView>(R.id.marketTaskAmount)
                    if (taskCoinView != null) {
                        taskCoinView.getGlobalVisibleRect(taskAmountViewRect)
                        // Despite its name, this value becomes a Y translation: card amount top
                        // minus (badge top + 100 dp). Card top 1200 px, badge top 400 px and 100
                        // dp = 300 px give 500 px. Without a holder, the 0.5 default stays.
                        tempScale = (taskAmountViewRect.top - (rewardAmountViewRect.top + getDp2px(100))).toFloat()
                        // Counts the card's amount label up from 0 to the award over 2 s,
                        // alongside the guide animation.
                        tempAmountAnim = ValueAnimator.ofInt(0, marketTask.taskTrialAwardAmount)
                        tempAmountAnim?.duration = 2000L
                        tempAmountAnim?.addUpdateListener { taskCoinView.text = it.animatedValue.toString() }
                    }
                }
            }
            runMainThreadDelayed(500) { startMarketGuideViewAnimation(tempScale, tempAmountAnim) }
            return
        }
        rootGuideView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Removes itself so the guide setup runs only on the first attach.
                rootGuideView.removeOnAttachStateChangeListener(this)

                var tempScale = 0.5f
                var tempAmountAnim: ValueAnimator? = null

                currentMarketTask?.let { marketTask ->
                    val taskHolder = (binding.marketContainer.getChildAt(0) as RecyclerView?)?.findViewHolderForAdapterPosition(currentPosition)
                    if (taskHolder is MarketTaskHolder) {
                        val taskCoinView = taskHolder.itemView.findViewById<AppCompatTextView>(R.id.marketTaskAmount)
                        if (taskCoinView != null) {
                            taskCoinView.getGlobalVisibleRect(taskAmountViewRect)
                            tempScale = (taskAmountViewRect.top - (rewardAmountViewRect.top + getDp2px(100))).toFloat()
                            tempAmountAnim = ValueAnimator.ofInt(0, marketTask.taskTrialAwardAmount)
                            tempAmountAnim?.duration = 2000L
                            tempAmountAnim?.addUpdateListener { taskCoinView.text = it.animatedValue.toString() }
                        }
                    }
                }
                runMainThreadDelayed(500) { startMarketGuideViewAnimation(tempScale, tempAmountAnim) }
            }

            override fun onViewDetachedFromWindow(v: View) {
            }
        })
    }

    /**
     * 开始动画
     */
    fun startMarketGuideViewAnimation(transformY: Float, valueAnimator: ValueAnimator?) {
        // Shrinks, fades and moves the guide by transformY, while the optional card count-up plays
        // in the same set. The set's 2000 ms duration is applied to every child.
        val marketGuideView = binding.marketGuide.root.findViewById<View>(R.id.marketGuideAnim)
        val taskAwardAnimator = AnimatorSet().apply {
            duration = 2000L
            playTogether(
                ObjectAnimator.ofPropertyValuesHolder(
                    marketGuideView,
                    PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.0f),
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.0f),
                    PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0.0f, 0.5f),
                    PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0.0f, transformY)   // 移动到相反位置
                )
            )
            playTogether(
                ObjectAnimator.ofPropertyValuesHolder(
                    marketGuideView,
                    PropertyValuesHolder.ofFloat(View.ALPHA, 1.0f, 0.0f)
                )
            )
            valueAnimator?.run { playTogether(this) }
        }
        taskAwardAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {}
            override fun onAnimationEnd(animation: Animator?) {
                // Hides the whole guide layer when the animation ends, without restoring its
                // animated properties.
                binding.marketGuide.root.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator?) {}
            override fun onAnimationRepeat(animation: Animator?) {}
        })
        taskAwardAnimator.start()
    }

    /**
     * 处理奖励动画
     */
    private fun handleShowTaskAwardAnimation(awardCoinAmount: Int, totalCoinAmount: Int) {
        // Measured only on the first reward and reused afterwards.
        if (totalAmountViewRect.isEmpty) {
            binding.marketAmountCoin.getGlobalVisibleRect(totalAmountViewRect)
        }
        if (rewardAmountViewRect.isEmpty) {
            binding.marketRewardCoin.getGlobalVisibleRect(rewardAmountViewRect)
        }

        // 显示奖励动画
        val taskAwardAnimator = AnimatorSet().apply {
            // The set's duration replaces each child's own duration when the set starts, so every
            // coin flies for 1800 ms, staggered by its start delay.
            duration = 1800L
        }
        binding.marketRewardRoot.visibility = View.VISIBLE
        val marketRewardCount = binding.marketRewardRoot.findViewById<TextView>(R.id.marketRewardCount)
        val marketRewardAnim = binding.marketRewardRoot.findViewById<View>(R.id.marketRewardAnim)
        val marketRewardView = binding.marketRewardRoot.findViewById<View>(R.id.marketRewardView)
        marketRewardCount.text = "${awardCoinAmount}青豆"
        // The badge art shrinks to nothing while rising 110 dp.
        taskAwardAnimator.playTogether(
            ObjectAnimator.ofPropertyValuesHolder(
                marketRewardAnim,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.0f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.0f),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0.0f, 0.5f),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0.0f, -getDp2px(110).toFloat())    // 移动到相反位置
            )
        )

        // 奖励徽章消失动画
        val rewardViewAnimator = ObjectAnimator.ofFloat(marketRewardView, View.ALPHA, 1f, 0.0f).apply {
            duration = 500
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {}
                // Hides the reward layer and restores every animated property, so the next reward
                // starts from the original layout.
                override fun onAnimationEnd(animation: Animator?) {
                    binding.marketRewardRoot.visibility = View.INVISIBLE
                    marketRewardAnim.scaleX = 1f
                    marketRewardAnim.scaleY = 1f
                    marketRewardAnim.translationX = 0f
                    marketRewardAnim.translationY = 0f
                    marketRewardView.alpha = 1f
                }

                override fun onAnimationCancel(animation: Animator?) {}
                override fun onAnimationRepeat(animation: Animator?) {}
            })
        }

        // 青豆增加动画
        val amountCoinAnimator = ValueAnimator.ofInt(currentCoinAmount, totalCoinAmount).apply {
            // Counts the header from the amount shown before the reward up to the new total, for
            // example 1000 to 1100 over 2.4 s.
            duration = 2400L
            addUpdateListener {
                binding.marketAmountCount.text = this.animatedValue.toString()
            }
        }
        // The badge fade and the count-up start only after the flight set ends.
        taskAwardAnimator.addListener(onEnd = {
            rewardViewAnimator.start()
            amountCoinAnimator.start()
        })
        // The four coin animators join the same set.
        taskAwardAnimator.playTogether(handleCreateAwardCoinAnimation())
        taskAwardAnimator.start()
    }

    /**
     * Adds four 20 dp coin icons to the root, centred horizontally and 100 dp above
     * marketCenterGuide, and returns one animator per coin.
     */
    private fun handleCreateAwardCoinAnimation(): ArrayList<Animator> {
        val animators = ArrayList<Animator>()
        for (index in 0..3) {
            val coinView = ImageView(context).apply {
                setImageResource(R.drawable.icon_market_reward_coin)
            }
            val coinParams = ConstraintLayout.LayoutParams(getDp2px(20), getDp2px(20)).apply {
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToTop = binding.marketCenterGuide.id
                bottomMargin = getDp2px(100)
            }
            binding.marketRoot.addView(coinView, coinParams)
            animators.add(createAwardCoinAnimation(coinView, index))

        }
        return animators
    }

    private fun createAwardCoinAnimation(awardCoinView: View, index: Int): Animator {
        // Each coin moves by the offset from the badge to the header total while shrinking to 20%.
        // A badge at (500, 900) and a total at (80, 200) move it (-420, -700) px. Start delays are
        // 0, 500, 1000 and 1500 ms for indices 0 to 3, and each coin removes its own view when it
        // ends.
        return ObjectAnimator.ofPropertyValuesHolder(
            awardCoinView,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.2f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.2f),
            PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0.0f, (totalAmountViewRect.top - rewardAmountViewRect.top).toFloat()),
            PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0.0f, (totalAmountViewRect.left - rewardAmountViewRect.left).toFloat())
        ).apply {
            duration = 800L
            startDelay = (index * 500).toLong()
            addListener(onEnd = {
                binding.marketRoot.removeView(awardCoinView)
            })
        }
    }

    /**
     * 开始任务定时任务
     */
    private fun startPartnerTaskCountDown(interval: Long) {
        // Disposes any earlier countdown so only one runs.
        recyclePartnerTaskCountDown()
        // interval(0, 1 s) emits 0, 1, 2 and so on, and take(interval + 1) keeps interval + 1
        // ticks. For 900, the remaining time goes from 900 down to 0, and completion fires right
        // after the tick at 900 s.
        taskTimeoutDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(interval + 1)
                .compose(RxSchedulers.io_main())
                .subscribe({ times ->
                    partnerTaskTimeout = (interval - times).toInt()
                    YouthLogger.e(classTarget, "合作方任务超时倒计时: $partnerTaskTimeout")
                }, { t ->
                    YouthLogger.e(classTarget, "合作方任务超时倒计时异常: ${t.message}")
                    t.printStackTrace()
                }, {
                    YouthLogger.e(classTarget, "合作方任务超时倒计时完成")
                    partnerTaskTimeout = 0
                    // Completion opens the retry-or-exit dialog and clears the disposable.
                    showMarketPromptDialog()
                    recyclePartnerTaskCountDown()
                })
        taskTimeoutDisposable?.let {
            // Also added to the view model's composite, so disposing that ends the countdown too.
            marketViewModel?.compositeDisposable?.add(it)
        }
    }

    /**
     * 显示退出弹窗
     */
    private fun showMarketPromptDialog() {
        MarketPromptDialog.create(this).apply {
            actionClickListener = { isRetry ->
                if (isRetry) {
                    // Retry puts the screen back into a loading state with an empty list and no
                    // current task, then requests again. The marketTaskData observer refills the
                    // list and leaves the loading view.
                    binding.marketLoading.showLoading()
                    binding.marketContainer.setCurrentItem(0)
                    marketTaskList.clear()
                    marketTaskAdapter.notifyDataSetChanged()
                    currentMarketTask = null
                    marketViewModel?.requestMarketTaskList(this@MarketActivity)
                } else {
                    finish()
                }
            }
            showDialog()
        }
    }

    /**
     * 合作伙伴任务关闭
     */
    private fun recyclePartnerTaskCountDown() {
        // Does nothing when no countdown exists, apart from clearing the field.
        taskTimeoutDisposable?.run {
            if (!isDisposed) {
                dispose()
            }
        }
        taskTimeoutDisposable = null
    }

    /**
     * 检查指定任务是否完成
     */
    private fun checkSpecialTaskComplete(marketTask: MarketTask) {
        val specialData = marketTask.specialData
        if (specialData != null) {
            // Clears the start time. Completion is decided by the AdManager status check, not by
            // elapsed time.
            trialStartTime = 0
            AdManager.getInstance(this).checkTaskStatus(specialData, object : TaskStatusCallback {
                // On success the award is added to the local coin count, and the card refresh and
                // reward view run on the main thread. No server award request is made on this
                // path.
                override fun doTaskSuccess(taskId: String) {
                    marketTask.taskCompleteStatus = 2
                    marketTaskList[currentPosition] = marketTask
                    runMainThread {
                        marketTaskAdapter.notifyItemChanged(currentPosition)
                        this@MarketActivity.currentCoinAmount += marketTask.taskTrialAwardAmount
                        showMarketRewardView(marketTask.taskTrialAwardAmount, this@MarketActivity.currentCoinAmount)
                    }
                    MarketTaskReportManager.reportMarketTaskClick(marketTask, "award")
                }

                // A failure only logs and toasts, and the task keeps its status.
                override fun doTaskFail(message: String) {
                    YouthLogger.e(classTarget, "获取愉悦推任务奖励失败: Message=$message")
                    YouthToastUtils.showToast("积分墙任务奖励获取异常~\nTaskId=${marketTask.taskId}" + if (message.isNotEmpty()) "\nMessage=$message" else "")
                }
            })
        } else {
            YouthToastUtils.showToast("积分墙任务奖励获取异常~\nTaskId=${marketTask.taskId}")
        }
    }

    companion object {

        /**
         * Starts this activity with a plain Intent carrying no extras.
         */
        @JvmStatic
        fun startMarketActivity(context: Context) {
            context.startActivity(Intent(context, MarketActivity::class.java))
        }
    }
}
