/*
 * Shows a scrollable list of reward tasks and drives each one from click to reward.
 * AssistMarketViewModel loads the list into assistItems, and AssistMarketAdapter renders it.
 * Market tasks move through download, install, trial and award steps, chosen by the item's status
 * string. Task-center items navigate away and reload the list on return, and partner items start
 * through AdManager. Trial time is measured across the lifecycle: a click sets taskTrialState to
 * 0, onPause stamps trialStartTime, and the next onResume checks completion for currentItem.
 * currentItem and currentIndex are set on every click and read by later callbacks.
 */
package cn.callerio.news.ui.assist

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.base.interfaces.ImmersiveBarInfo
import cn.callerio.news.basic.download.DownloadManager
import cn.callerio.news.basic.download.DownloadTask
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.YouthFileUtils
import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.basic.utils.YouthPackageUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.getDp2px
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.runMainThread
import cn.callerio.news.basic.utils.runMainThreadDelayed
import cn.callerio.news.config.AppCons
import cn.callerio.news.databinding.ActivityMarketAssistBinding
import cn.callerio.news.extensions.getScreenHeight
import cn.callerio.news.extensions.isNullOrZero
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.mob.helper.ModuleInstallCallback
import cn.callerio.news.mob.helper.ModulePackageInstallHelper
import cn.callerio.news.mob.module.browse.bean.BrowseTaskDetail
import cn.callerio.news.mob.module.browse.bean.BrowseTaskRule
import cn.callerio.news.model.http.CvrTaskData
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.IActivitySensorsTrackerListener
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorMarketRequestParam
import cn.callerio.news.ui.market.MarketBrowseActivity
import cn.callerio.news.ui.market.manager.AssistReportManager
import cn.callerio.news.ui.market.widget.dialog.MarketExitDialog
import cn.callerio.news.ui.market.widget.dialog.MarketInstallPromptDialog
import cn.callerio.news.ui.market.widget.dialog.MarketLottieDialog
import cn.callerio.news.ui.market.widget.dialog.MarketPromptDialog
import cn.callerio.news.utils.NormalUtil
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.sputils.YouthSpUtils
import com.mdad.sdk.mduisdk.AdManager
import com.mdad.sdk.mduisdk.ad.AdData
import com.mdad.sdk.mduisdk.TaskStatusCallback
import com.youth.mob.media.YouthMobMedia
import java.io.Serializable

/**
 * Serves as a page for the sensors tracker through getSensorsPageName and getSensorsPageTitle, and
 * as the host for the task dialogs.
 */
class AssistMarketActivity : BaseActivity(), IActivitySensorsTrackerListener {

    companion object {
        private const val TAG = "AssistMarketActivity"

        /**
         * Shared by every instance through the companion. onCreate rewrites it from the launch
         * scene, so it holds the value chosen by the most recent open.
         */
        var headerResource = R.drawable.icon_assist_header_more_task

        /**
         * Process-wide timestamp of the last onCreate. It stays 0 until the page has been opened
         * once in this process.
         */
        private var lastShowTime = 0L

        /**
         * 校验CVR弹窗显示条件配置
         */
        fun checkCvrShowCondition(cvrTaskData: CvrTaskData): Boolean {
            // With no interval configured, the check always returns false.
            if (cvrTaskData.interval_time.isNullOrZero()) {
                YouthLogger.d(TAG, "interval_time is null")
                return false
            }
            // True only while fewer than interval_time milliseconds have passed since the last
            // open. For example, with interval_time 60000 and an open 20000 ms ago, 20000 < 60000
            // gives true; 70000 ms after the open gives false. Before any open, lastShowTime is 0,
            // so the difference is the full epoch time.
            return System.currentTimeMillis() - lastShowTime < cvrTaskData.interval_time
        }

        /**
         *
         * @param context Context
         * @param param  {"scene": "dialog"}
         */
        @JvmStatic
        fun startMarketActivity(context: Context, param: String?) {
            // The raw param is read as a JSON object, and only its "scene" key is used.
            val jsonMap: Map<String, Any?>? =
                YouthJsonUtils.fromJson(param, Map::class.java) as Map<String, Any?>?
            val scene: String? = jsonMap?.get("scene") as? String
            val intent =
                Intent(context, AssistMarketActivity::class.java).apply {
                    // onCreate checks this extra: "dialog" selects one header and animation pair,
                    // and any other value, including null, selects the other.
                    putExtra("scene", scene)
                }
            context.startActivity(intent)
        }
    }

    /**
     * Log tag used for the trial-timing messages.
     */
    private val classTarget = AssistMarketActivity::class.java.simpleName

    /**
     * Inflated on first access, which is binding.root in onCreate. Every later view lookup goes
     * through this same binding.
     */
    private val binding by lazy {
        ActivityMarketAssistBinding.inflate(layoutInflater)
    }
    private var marketViewModel: AssistMarketViewModel? = null

    /**
     * The same list instance is handed to the adapter. Changes made here become visible only after
     * a notify or refreshMarketViewHolder call, and currentIndex indexes into this list.
     */
    internal val assistItems: MutableList<AssistItem> by lazy {
        mutableListOf<AssistItem>()
    }

    internal val marketTaskAdapter: AssistMarketAdapter by lazy {
        AssistMarketAdapter(assistItems).apply {
            // The listener's first argument is forwarded as the list position, which
            // handleAssistItemClick stores in currentIndex.
            taskClickListener = { taskId, info ->
                handleAssistItemClick(taskId, info)
            }
        }
    }

    /**
     * Kept as a field so reportAssistItemShow can read its child views.
     */
    private val linearLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(this)
    }

    override fun getImmersiveBarInfo(): ImmersiveBarInfo {
        return ImmersiveBarInfo(true, true, Color.TRANSPARENT, Color.WHITE)
    }

    /**
     * The page name and title are reported through IActivitySensorsTrackerListener.
     */
    override fun getSensorsPageName() = "cvr_integral_wall"

    override fun getSensorsPageTitle() = "CVR积分墙"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Counts page opens in a persisted preference, one per onCreate.
        YouthSpUtils.cvrTaskNum.value = YouthSpUtils.cvrTaskNum.value + 1
        // This stamp is what checkCvrShowCondition measures against.
        lastShowTime = System.currentTimeMillis()
        // With a translucent status bar, content draws under it, which is why the margins below
        // add statusHeight.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        setContentView(binding.root)
        // Pushes the header down by the status bar height.
        binding.header.layoutParams = (binding.header.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = YouthResUtils.statusHeight
        }
        binding.close.layoutParams = (binding.close.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The close button sits 8dp below the status bar.
            topMargin =  YouthResUtils.statusHeight + 8.getDp2px()
        }

        binding.title.layoutParams = (binding.title.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The title bar spans the status bar plus 48dp. Its alpha is driven by the scroll
            // listener further down.
            height = YouthResUtils.statusHeight + 48.getDp2px()
        }

        // The first tap shows the exit dialog and the second finishes. The flag is shared with
        // onBackPressed, so one exit dialog shows per activity instance across both paths.
        binding.close.setOnNotFastClickListener {
            if (!showedExitDialog) {
                showedExitDialog = true
                showExitDialog()
            } else {
                finish()
            }
        }
        binding.result.adapter = marketTaskAdapter
        binding.result.layoutManager = linearLayoutManager
        // On the error view, a retry issues the same request as the initial load.
        binding.loading.setOnErrorClickListener {
            // marketViewModel is read when the click happens, so it is assigned by then even
            // though this listener is set before the ViewModel.
            marketViewModel?.requestTaskList(this)
        }

        marketViewModel = ViewModelProvider(this).get(AssistMarketViewModel::class.java)
        val scene = intent.getStringExtra("scene")
        // Scene "dialog" picks one header image, header resource and animation; every other scene
        // picks the alternatives.
        if (scene == "dialog") {
            ImageLoaderHelper.get().load(binding.header, "http://res.example/app-res/1742900774181.webp")
            headerResource = R.drawable.icon_assist_header_more_task
            MarketLottieDialog.showDialog(
                activity,
                "http://res.example/app-res/lot_1743042130066.zip"
            )
        }else{
            ImageLoaderHelper.get().load(binding.header, "http://res.example/app-res/1742900769892.webp")
            headerResource = R.drawable.icon_assist_header_recommend
            MarketLottieDialog.showDialog(
                activity,
                "http://res.example/app-res/lot_1743042101244.zip"
            )
        }
        // A non-empty list is appended to assistItems. When resumeRefresh is set, the old items
        // are cleared first, so a reload replaces the list instead of duplicating it. An empty
        // list leaves the current items untouched.
        marketViewModel?.assistTaskData?.observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                if (resumeRefresh) {
                    resumeRefresh = false
                    assistItems.clear()
                }
                assistItems.addAll(list)
                marketTaskAdapter.notifyDataSetChanged()
                // The one-second delay lets the RecyclerView lay out the new rows before
                // impressions are measured.
                runMainThreadDelayed(1000) {
                    reportAssistItemShow()
                }
            }
            // The loading view switches only while it is still in its loading state. There it
            // shows empty or content and tracks the request with the current item count.
            if (binding.loading.isLoadingStatus) {
                if (list.isNullOrEmpty()) {
                    binding.loading.showEmpty()
                } else {
                    binding.loading.showContent()
                }
                SensorsUtils.track( SensorMarketRequestParam(assistItems.size) )
            }
        }
        // Each timeout value starts a countdown. When the countdown ends, the prompt dialog offers
        // a refresh or an exit.
        marketViewModel?.taskTimeout?.observe(this) { timeout ->
            AssistMarketHelper.startTimeoutCountDown(timeout) {
                showMarketPromptDialog()
            }
        }
        // The server value replaces the default minimum trial interval used in
        // checkMarketTaskComplete.
        marketViewModel?.trialCheckInterval?.observe(this) { interval ->
            trialInterval = interval
        }
        // Initial load. Results arrive through the assistTaskData observer above.
        marketViewModel?.requestTaskList(this)

        binding.scroll.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (scrollY >= 300) {
                    binding.title.alpha = 1F
                } else {
                    binding.title.alpha = scrollY / 300F
                }
                YouthLogger.d(TAG, "scrollY=$scrollY, oldScrollY=$oldScrollY")
            }
        )

        // Reports impressions each time a list scroll comes to rest.
        binding.result.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportAssistItemShow()
                }
            }
        })
    }

    /**
     * Set by a task-center click so the next onResume reloads the list. The observer clears it
     * when the new data arrives.
     */
    private var resumeRefresh = false

    override fun onResume() {
        super.onResume()
        // After a task-center visit, the page scrolls to the top and reloads. The trial check and
        // the lastResumeTime stamp are skipped on this path.
        if (resumeRefresh) {
            binding.result.scrollToPosition(0)
            marketViewModel?.requestTaskList(this)
        } else {
            // A state of 1 means onPause saw a trial start. Resetting it to -1 makes the
            // completion check run once per trial.
            if (taskTrialState == 1) {
                taskTrialState = -1
                currentItem?.let {
                    // Type 0 market items are judged by elapsed time, and type 2 partner items by
                    // AdManager. Other types get no check here.
                    if (it.type == 0) {
                        checkMarketTaskComplete(it)
                    } else if (it.type == 2) {
                        checkPartnerTaskComplete(it)
                    }
                }
            }
            lastResumeTime = System.currentTimeMillis()
        }
    }

    override fun onPause() {
        super.onPause()
        // The trial states are -1 idle, 0 launched by a click, 2 too short on the last check, and
        // 1 timing. Leaving the page from state 0 or 2 starts timing. For example: click sets 0,
        // onPause sets 1 and stamps the time, and onResume resets to -1 and runs the check.
        if (taskTrialState == 0 || taskTrialState == 2) {
            YouthLogger.e(classTarget, "开始试玩: TrialState=$taskTrialState")
            taskTrialState = 1
            if (currentItem != null) {
                // elapsedRealtime keeps counting through sleep and is not affected by wall-clock
                // changes, so the trial duration measured in checkMarketTaskComplete stays
                // consistent.
                trialStartTime = SystemClock.elapsedRealtime()
            }
        }
        lastPauseTime = System.currentTimeMillis()
    }

    private var showedExitDialog = false

    /**
     * Mirrors the close button: the first back press shows the exit dialog, and a later one
     * performs the default back action.
     */
    override fun onBackPressed() {
        if (!showedExitDialog) {
            showedExitDialog = true
            showExitDialog()
        } else {
            super.onBackPressed()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 comes from handleBrowseAction. The result is used only when resultCode is
        // 128.
        if (requestCode == 1 && resultCode == 128) {
            if (data?.getBooleanExtra("TrialResult", false) == true) {
                currentItem?.let {
                    // A successful browse result is reported through the same completion path as a
                    // timed trial.
                    handleMarketTaskComplete(it, it.marketTask)
                    trialStartTime = 0
                }
            } else {
                YouthToastUtils.showToast("您的试玩任务未完成，暂时无法发放赏金奖励！")
            }
        }
    }

    override fun onDestroy() {
        // Unregisters the install listener and releases the timeout countdown before the activity
        // goes away.
        ModulePackageInstallHelper.removeInstallCallback(installCallback)
        AssistMarketHelper.recycleTimeoutCountDown()
        super.onDestroy()
    }

    internal fun handleAssistItemClick(position: Int, assistItem: AssistItem) {
        // All later download, install, trial and award callbacks write results through these two
        // fields.
        this.currentItem = assistItem
        this.currentIndex = position
        // Types without a branch, including 3, do nothing on click.
        when (assistItem.type) {
            0 -> {
                handleMarketTaskClick(assistItem, assistItem.marketTask)
            }

            1 -> {
                handleCenterTaskClick(assistItem, assistItem.centerTask)
            }

            2 -> {
                handlePartnerTaskClick(assistItem, assistItem.partnerTask)
            }
        }
    }

    private fun handleMarketTaskClick(assistItem: AssistItem, task: AssistMarket?) {
        if (task == null) {
            YouthToastUtils.showToast("任务数据异常，暂时无法开启任务~\nTaskFrom=Assist")
            return
        }
        // Dispatches on the status string the item carries when clicked. Any other status is
        // ignored.
        when (assistItem.status) {
            "Download_Pause" -> {
                handleDownloadPause(task)
                marketTaskAdapter.refreshMarketViewHolder(assistItem)
            }

            "Download_Start", "Download_Store" -> {
                handleMarketTaskDownload(assistItem, task)
                AssistReportManager.reportAssistItemClick(assistItem, "Download_Start")
                // Partner state is reported only for tasks that name a partner.
                if (task.partner.orEmpty().isNotEmpty()) {
                    AssistReportManager.reportPartnerTaskState(task, "Download_Start")
                }
            }

            "Install" -> {
                assistItem.marketTask?.let {
                    handleMarketTaskInstall(assistItem, it)
                }
            }

            "Trial" -> {
                assistItem.marketTask?.let {
                    handleMarketTaskTrial(assistItem, it)
                }
            }

            "Award" -> {
                // The loading dialog is dismissed inside handleMarketTaskAward's callback.
                showLoading("正在获取奖励，请稍后...", false, false)
                handleMarketTaskAward(assistItem, task)
            }
        }
    }

    private fun handleCenterTaskClick(assistItem: AssistItem, centerItem: TaskCenterItemInfo?) {
        if (centerItem == null) {
            YouthToastUtils.showToast("任务数据异常，暂时无法开启任务~\nTaskFrom=TaskCenter")
            return
        }
        // Marks the list for a reload when the user returns from the navigated task.
        resumeRefresh = true
        NavHelper.nav(this, centerItem)
        AssistReportManager.reportAssistItemClick(assistItem, "Trial")
    }

    private fun handlePartnerTaskClick(assistItem: AssistItem, partnerItem: AdData?) {
        if (partnerItem == null) {
            YouthToastUtils.showToast("任务数据异常，暂时无法开启任务~\nTaskFrom=YYT_SDK")
            return
        }
        // Setting state 0 makes the next onPause start timing, and the following onResume asks
        // AdManager whether the task was done.
        taskTrialState = 0
        AdManager.getInstance(this).startDpTask(this, partnerItem)
        AssistReportManager.reportAssistItemClick(assistItem, "Trial")
    }

    private fun handleMarketTaskDownload(assistItem: AssistItem, marketItem: AssistMarket) {
        if (!isFinishing) {
            // OWNER tasks with no direct download link fall back to the store link. All other
            // tasks use the DownloadManager path.
            val isOwner = marketItem.partner == "OWNER"
            if (isOwner && marketItem.downloadLink.isNullOrEmpty()) {
                if (!marketItem.storeLink.isNullOrEmpty()) {
                    handleMarketStoreDownload(assistItem, marketItem, marketItem.storeLink)
                } else {
                    YouthToastUtils.showToast("任务下载链接异常，暂时无法进行下载~")
                }
            } else {
                // The row shows "Pending" right away, before the download reports any status.
                marketTaskAdapter.refreshMarketViewHolder(assistItem, "Pending")
                // A cached task for the same link is reused, so progress carries over. Both
                // callbacks are reassigned on every click, so they update the item that was
                // clicked last.
                val downloadTask = DownloadManager.loadCachedDownloadTask(marketItem.downloadLink)
                    ?: createDownloadTask(marketItem)
                downloadTask.handleCompletedCallback = {
                    handleDownloadComplete(downloadTask, assistItem, marketItem)
                }
                // Maps download status codes to row states: 0 Pending, 1 Loading with progress, 2
                // Success, 3 Paused, 4 Failed.
                downloadTask.reportProgressCallback = { progress, status ->
                    if (progress >= 100 && !marketItem.partner.isNullOrEmpty()) {
                        AssistReportManager.reportPartnerTaskState(marketItem, "Download_Finish")
                    }
                    if (!isFinishing) {
                        when (status) {
                            0 -> {
                                marketTaskAdapter.refreshMarketViewHolder(
                                    assistItem,
                                    "Pending"
                                )
                                if (!marketItem.partner.isNullOrEmpty()) {
                                    AssistReportManager.reportPartnerTaskState(
                                        marketItem,
                                        "Download_Start"
                                    )
                                }
                            }

                            1 -> {
                                marketTaskAdapter.refreshMarketViewHolder(
                                    assistItem, "Loading", progress
                                )
                            }

                            2 -> {
                                marketTaskAdapter.refreshMarketViewHolder(
                                    assistItem, "Success"
                                )
                            }

                            3 -> {
                                marketTaskAdapter.refreshMarketViewHolder(
                                    assistItem,
                                    "Paused"
                                )
                            }

                            4 -> {
                                marketTaskAdapter.refreshMarketViewHolder(
                                    assistItem,
                                    "Failed"
                                )
                            }
                        }
                    }
                }
                // Status 1 is treated as already downloading, so a second tap shows a toast
                // instead of restarting the download.
                if (downloadTask.status == 1) {
                    YouthToastUtils.showToast("当前任务正在下载中，请您耐心等待~")
                } else {
                    DownloadManager.handleDownloadAction(this@AssistMarketActivity, downloadTask)
                }
            }
        }
    }

    /**
     * 跳转应用市场操作
     */
    private fun handleMarketStoreDownload(
        assistItem: AssistItem,
        marketTask: AssistMarket,
        downloadLink: String
    ) {
        try {
            // Opens the store page for the link, passing this app's own package name. Any
            // exception lands in the catch and becomes a toast.
            YouthPackageUtils.startApplicationMarket(this, downloadLink, packageName)
            // Registers for install events so a store install still updates the row through
            // installCallback.
            insertPackageInstallCallback(assistItem, marketTask)
            // The row switches to the "Store" state at progress 100.
            marketTaskAdapter.refreshMarketViewHolder(assistItem, "Store", 100)
            if (marketTask.partner != "") {
                AssistReportManager.reportPartnerTaskState(marketTask, "Install")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            YouthToastUtils.showToast("当前任务DeepLink异常，暂时无法跳转~")
        }
    }

    private fun createDownloadTask(marketTask: AssistMarket): DownloadTask {
        val downloadTask = DownloadTask()
        downloadTask.url = marketTask.downloadLink
        downloadTask.title = "下载应用:${marketTask.appName}"
        downloadTask.description = "正在下载应用:${marketTask.appName}"
        downloadTask.progress = 0
        downloadTask.fileType = "APK"
        // Derived from the link, so the same link always yields the same notification id.
        downloadTask.notifyId = marketTask.downloadLink.hashCode()
        downloadTask.showNotification = false
        // A local file path is set only for a non-empty link for which the file utility returns a
        // file.
        if (marketTask.downloadLink.isNotEmpty()) { // 按下载链接设置本地文件路径
            val downloadFile = YouthFileUtils.loadApplicationDownloadFile(marketTask.downloadLink)
            if (downloadFile != null) {
                downloadTask.filePath = downloadFile.absolutePath
            }
        }
        downloadTask.packageName = marketTask.packageName
        downloadTask.autoInstall = true
        // reportProgress is enabled so reportProgressCallback, set in handleMarketTaskDownload,
        // receives status updates.
        downloadTask.reportProgress = true
        return downloadTask
    }

    private fun handleDownloadComplete(
        downloadTask: DownloadTask,
        assistItem: AssistItem,
        marketItem: AssistMarket
    ) {
        if (!isFinishing) {
            val downloadLink = marketItem.downloadLink
            // 下载任务完成回调
            if (downloadLink.isNotEmpty() && downloadLink == downloadTask.url) {
                // The first completion in this activity instance shows the install prompt, and
                // installation then starts when the prompt is dismissed. Later completions install
                // directly.
                if (!showedInstallDialog) {
                    showedInstallDialog = true
                    showInstallPromptDialog(assistItem, marketItem)
                } else {
                    marketTaskAdapter.refreshMarketViewHolder(assistItem)
                    handleMarketTaskInstall(assistItem, marketItem)
                }
            } else {
                marketTaskAdapter.refreshMarketViewHolder(assistItem)
            }
        }
    }

    /**
     * 下载暂停操作
     */
    private fun handleDownloadPause(marketTask: AssistMarket) {
        // Without a cached task for the link there is nothing to pause, and the tap only refreshes
        // the row.
        val downloadTask = DownloadManager.loadCachedDownloadTask(marketTask.downloadLink)
        if (downloadTask != null) {
            DownloadManager.handleDownloadPauseAction(downloadTask)
        }
    }

    /**
     * 显示安装提示弹窗
     */
    private fun showInstallPromptDialog(assistItem: AssistItem, marketTask: AssistMarket) {
        val installDialog = MarketInstallPromptDialog.create(this)
        // Installation starts on any dismissal of the prompt, not only on a button tap.
        installDialog.setOnDismissListener {
            marketTaskAdapter.refreshMarketViewHolder(assistItem)
            handleMarketTaskInstall(assistItem, marketTask)
        }
        installDialog.showDialog()
    }

    private fun handleMarketTaskInstall(assistItem: AssistItem, marketTask: AssistMarket) {
        // An app that is already installed skips the installer and goes straight to the trial.
        if (YouthPackageUtils.checkApplicationInstalled(marketTask.packageName)) {
            marketTaskAdapter.refreshMarketViewHolder(assistItem)
            handleMarketTaskTrial(assistItem, marketTask)
        } else {
            marketTaskAdapter.refreshMarketViewHolder(assistItem)
            AssistReportManager.reportAssistItemClick(assistItem, "Install")
            if (marketTask.partner.isNotEmpty()) {
                AssistReportManager.reportPartnerTaskState(marketTask, "Install")
            }
            // A failed installer launch shows a toast. On success, the package is registered so
            // installCallback can react when the app is added.
            if (!YouthPackageUtils.installDownloadApplication(this, marketTask.downloadLink)) {
                YouthToastUtils.showToast("应用安装失败了，请您稍后再试！")
            } else {
                insertPackageInstallCallback(assistItem, marketTask)
            }
        }
    }

    /**
     *  是否已注册应用安装回调
     */
    @Volatile
    private var registerReceiver = false

    private fun insertPackageInstallCallback(assistItem: AssistItem, marketTask: AssistMarket) {
        if (!isFinishing) {
            if (!registerReceiver) {
                registerReceiver = true
                ModulePackageInstallHelper.insertInstallCallback(installCallback)
            }
            // Maps the package name to its AssistItem. The install helper later hands this item
            // back to installCallback as its data.
            ModulePackageInstallHelper.insertPackageInsertInfo(marketTask.packageName, assistItem)
        }
    }

    /**
     * 按任务类型开始试玩
     * 1.DeepLink 应用跳转
     * 2.快应用
     * 3.微信小程序
     * 4.浏览任务
     * 5.支付宝小程序
     */
    private fun handleMarketTaskTrial(assistItem: AssistItem, marketTask: AssistMarket) {
        AssistReportManager.reportAssistItemClick(assistItem, "Trial")
        if (marketTask.partner.isNotEmpty()) {
            AssistReportManager.reportPartnerTaskState(marketTask, "Trial")
        }
        // State 0 is set before launching, so the onPause caused by the launch starts the timer.
        // The browse branch overrides this to -1.
        taskTrialState = 0
        // Types outside 1 to 5 launch nothing, but the state stays 0.
        when (marketTask.type) {
            1 -> {
                handleDeepLinkAction(marketTask)
            }

            2 -> {
                NormalUtil.openMiniProgram("快应用") {
                    YouthPackageUtils.startApplicationDeepLink(
                        activity,
                        marketTask.quickAppPath
                    )
                }
            }

            3 -> {
                NormalUtil.openMiniProgram("微信小程序") {
                    AssistMarketHelper.startWXMiniProgram(
                        context, marketTask.weChartOriginalId, marketTask.weChartPagePath
                    )
                }
            }

            4 -> {
                handleBrowseAction(marketTask)
            }

            5 -> {
                NormalUtil.openMiniProgram("支付宝小程序") {
                    AssistMarketHelper.startAliPayProgram(activity, marketTask.aliPayPath)
                }
            }
        }
    }

    /**
     * 应用打开
     * 优先通过DeepLink打开, 失败或无DeepLink时按包名启动
     */
    private fun handleDeepLinkAction(marketTask: AssistMarket) {
        // Tries the deep link first and falls back to launching by package name when the deep link
        // fails or is empty.
        if (marketTask.deepLink.isNotEmpty()) {
            if (!YouthPackageUtils.startApplicationDeepLink(this, marketTask.deepLink)) {
                YouthPackageUtils.startApplicationPackageName(this, marketTask.packageName)
            }
        } else {
            YouthPackageUtils.startApplicationPackageName(this, marketTask.packageName)
        }
    }

    /**
     * 应用浏览操作
     */
    private fun handleBrowseAction(marketTask: AssistMarket) {
        // A browse task needs both an id and a browse URL. Otherwise it ends with a toast.
        if (marketTask.id.orEmpty().isNotEmpty() && marketTask.browseUrl.isNotEmpty()) {
            val taskState =
                if (marketTask.browseCompleteCount >= marketTask.browseTotalCount) 1 else 0
            // The single rule carries the task's trial time converted to Int.
            val taskDetail = BrowseTaskDetail(
                marketTask.id.orEmpty(), marketTask.amount, taskState,
                marketTask.browseTotalCount, marketTask.browseCompleteCount,
                arrayListOf(BrowseTaskRule(marketTask.trialTime.toInt(), 0, 0)),
                0, 0L, 0, 0, 0, 2, 0, false
            )
            val intent = Intent(this, MarketBrowseActivity::class.java)
            intent.putExtra("url", marketTask.browseUrl)
            intent.putExtra(AppCons.TASK_ID, marketTask.id)
            intent.putExtra(AppCons.TASK_MODE, "2.5")
            intent.putExtra(AppCons.TASK_FROM,"Assist")
            intent.putExtra("BrowseTaskType", marketTask.browseStandard)
            intent.putExtra("BrowseTaskDetail", taskDetail as Serializable)
            // State -1 keeps onPause from timing this trial. Completion comes back through
            // onActivityResult instead.
            taskTrialState = -1
            startActivityForResult(intent, 1)
        } else {
            taskTrialState = -1
            YouthToastUtils.showToast("任务链接配置异常，请您更换任务试玩~")
        }
    }

    /** 试玩开始时间  */
    private var trialStartTime = 0L

    /** 当前的试玩状态 */
    private var taskTrialState = -1

    private var lastPauseTime = -1L

    private var lastResumeTime = -1L

    /** 试玩检测的最小间隔(毫秒) */
    private var trialInterval = 150

    private fun checkMarketTaskComplete(assistItem: AssistItem) {
        // Milliseconds the user spent away since onPause stamped trialStartTime.
        val interval = SystemClock.elapsedRealtime() - trialStartTime
        YouthLogger.e(classTarget, "试玩时长: $interval 毫秒")
        // A return faster than trialInterval is not counted. State 2 lets the next onPause restart
        // timing. For example, 100 ms with the default 150 gives state 2.
        if (interval < trialInterval) {
            taskTrialState = 2
        } else {
            // Truncates to whole seconds, so 45999 ms becomes 45.
            val trialTime = interval / 1000
            // Enough time against getRemnantTrialTime marks the whole trial finished and reports
            // completion.
            if (trialTime >= assistItem.getRemnantTrialTime()) {
                assistItem.trialState = true
                assistItem.finishTrialTime = assistItem.totalTrialTime
                assistItems[currentIndex] = assistItem
                handleMarketTaskComplete(assistItem, assistItem.marketTask)
                trialStartTime = 0
            } else if (trialTime > 5) {
                YouthToastUtils.showToast("试玩时间太短，无法获取任务奖励！")
                assistItem.trialState = true
                assistItem.finishTrialTime += trialTime
                assistItems[currentIndex] = assistItem
                marketTaskAdapter.refreshMarketViewHolder(assistItem)
            }
        }
    }

    /**
     * 悬赏任务完成上报
     */
    private fun handleMarketTaskComplete(assistItem: AssistItem, marketTask: AssistMarket?) {
        if (marketTask == null) {
            YouthToastUtils.showToast("任务数据异常，暂时无法获取奖励~\nTaskFrom=Assist")
            return
        }
        // OWNER tasks must carry a completion tracker link, or the report is refused before any
        // loading dialog appears.
        if (marketTask.partner == "OWNER") { // 监测链接字段是否异常
            if (marketTask.tracker?.complete.isNullOrEmpty()) {
                YouthToastUtils.showToast("任务监测链接异常，暂时无法获取奖励~\nTaskFrom=Assist")
                return
            }
        }
        // Both branches hide this loading dialog in their callbacks.
        showLoading("正在上报任务完成，请稍后...", false, false)
        if (marketTask.partner == "OWNER") {
            // OWNER completions go through the media tracker and set completeStatus 2. Other tasks
            // go through the ViewModel and set completeStatus 1.
            marketTask.tracker?.complete?.let {
                YouthMobMedia.reportMediaAssistTracker(it) { state, message ->
                    if (state) {
                        assistItem.completeStatus = 2
                        assistItem.marketTask?.completeStatus = 2
                        assistItems[currentIndex] = assistItem
                        marketTaskAdapter.refreshMarketViewHolder(assistItem)
                    } else {
                        YouthToastUtils.showToast("任务完成监测上报失败，请您稍后再试~\n Message=$message")
                    }
                    hideLoading()
                }
            }
        } else {
            // Non-OWNER tasks report through the ViewModel. A later award step moves the item from
            // 1 to 2.
            marketViewModel?.handleMarketTaskComplete(marketTask) { state, message ->
                if (state) {
                    assistItem.completeStatus = 1
                    assistItem.marketTask?.completeStatus = 1
                    assistItems[currentIndex] = assistItem
                    // 上报完成成功
                    marketTaskAdapter.refreshMarketViewHolder(assistItem)
                    if (marketTask.partner.isNotEmpty()) {
                        AssistReportManager.reportPartnerTaskState(marketTask, "Trial_Finish")
                    }
                } else {
                    YouthToastUtils.showToast("任务完成上报失败，请您稍后再试~\n Message=$message")
                }
                hideLoading()
            }
        }
    }

    /**
     *  检测愉悦推积分墙任务完成
     */
    private fun checkPartnerTaskComplete(assistItem: AssistItem) {
        val partnerTask = assistItem.partnerTask
        if (partnerTask == null) {
            YouthToastUtils.showToast("愉悦推任务奖励获取异常~")
            return
        }
        // Clears the trial stamp before asking AdManager for the result.
        trialStartTime = 0
        // The row refresh, reward toast and report on success are all posted through
        // runMainThread.
        AdManager.getInstance(this).checkTaskStatus(partnerTask, object : TaskStatusCallback {
            override fun doTaskSuccess(taskId: String) {
                assistItem.completeStatus = 2
                assistItems[currentIndex] = assistItem
                runMainThread {
                    marketTaskAdapter.notifyItemChanged(currentIndex)
                    // The displayed reward is priceNumber times the helper's ratio, truncated to
                    // Int. For example, 1.5 × 100 gives 150.
                    showTaskRewardToast(((partnerTask.priceNumber * AssistMarketHelper.ratio)).toInt())
                    AssistReportManager.reportAssistItemClick(assistItem, "Award")
                }
            }

            override fun doTaskFail(message: String?) {
                YouthToastUtils.showToast("积分墙任务奖励获取异常~\nTaskId=${partnerTask.id},${if (message.isNullOrEmpty()) "" else "Message=$message"}")
            }
        })
    }

    /**
     * 某个任务获取奖励
     */
    private fun handleMarketTaskAward(assistItem: AssistItem, marketTask: AssistMarket) {
        AssistReportManager.reportAssistItemClick(assistItem, "Award")
        if (!marketTask.partner.isNullOrEmpty()) {
            AssistReportManager.reportPartnerTaskState(marketTask, "Award")
        }
        // The loading dialog shown on the "Award" click is hidden first, whether the award
        // succeeds or fails.
        marketViewModel?.handleMarketTaskAward(marketTask) { task, _, message ->
            hideLoading()
            if (task) {
                // On success, both the item and its market task are marked 2, and the row at
                // currentIndex is redrawn.
                assistItem.completeStatus = 2
                assistItem.marketTask?.completeStatus = 2
                assistItems[currentIndex] = assistItem
                marketTaskAdapter.notifyItemChanged(currentIndex)
                showTaskRewardToast(marketTask.amount)
            } else {
                YouthToastUtils.showToast("任务奖励获取失败，请您稍后再试~\n Message=$message")
            }
        }
    }


    private val installCallback: ModuleInstallCallback by lazy {
        // Receives the object registered through insertPackageInsertInfo. Anything other than an
        // AssistItem is ignored.
        ModuleInstallCallback { data ->
            if (data is AssistItem) {
                val taskName = data.marketTask?.appName.orEmpty()
                data.marketTask?.let {
                    // Falls back to a generic word when the app name is empty.
                    YouthToastUtils.showToast("${taskName.ifEmpty { "应用" }}安装成功啦~\n请返回页面点击立即试玩开始任务！")
                    AssistReportManager.reportTaskInstall(it)
                    if (!it.partner.isNullOrEmpty()) {
                        AssistReportManager.reportPartnerTaskState(it, "Install_Finish")
                    }
                }
                marketTaskAdapter.refreshMarketViewHolder(data)
            }
        }
    }

    /*** 是否以展示下载提示弹窗 */
    private var showedInstallDialog = false

    /**
     * List position of the last clicked item. Callbacks use it when they run to write results back
     * into assistItems.
     */
    private var currentIndex = 0

    private var currentItem: AssistItem? = null

    private fun showExitDialog() {
        MarketExitDialog.showDialog(activity) {
            finish()
        }
    }

    internal fun showMarketPromptDialog() {
        val promptDialog = MarketPromptDialog.create(this)
        // Refresh resets the page to loading, clears the list and requests it again. Declining
        // finishes the activity.
        promptDialog.actionClickListener = { isRefresh ->
            if (isRefresh) {
                binding.loading.showLoading();
                binding.result.scrollToPosition(0)
                assistItems.clear()
                marketTaskAdapter.notifyDataSetChanged()
                marketViewModel?.requestTaskList(this)
            } else {
                finish()
            }
        }
        promptDialog.showDialog()
    }

    internal fun showTaskRewardToast(value: Int) {
        // The reward amount is passed on as text.
        ToastUtils.showAccountRewardScoreToast("$value")
    }

    /**
     * Sends an impression for each visible row whose top edge is on screen.
     */
    private fun reportAssistItemShow() {
        // Skips while the RecyclerView is computing a layout. runCatching swallows any exception
        // thrown by the loop.
        if (!binding.result.isComputingLayout) {
            runCatching {
                val childCount = linearLayoutManager.childCount
                // Pairs the n-th laid-out child with assistItems[n].
                for ((index, value) in (0 until childCount).withIndex()) {
                    val currentItem = assistItems[value]
                    if (currentItem.type != 3) {
                        val child = linearLayoutManager.getChildAt(index)
                        val point = child?.let { IntArray(2).also { location -> it.getLocationOnScreen(location) } }
                        // A row counts as shown when its top edge lies strictly between 0 and the
                        // screen height. Type 3 items are never reported.
                        if (point != null && point[1] > 0 && point[1] < getScreenHeight()) {
                            AssistReportManager.reportAssistItemShow(currentItem)
                        }
                    }
                }
            }
        }
    }
}
