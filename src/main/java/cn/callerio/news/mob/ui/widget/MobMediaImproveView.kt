/*
 * Drives one reward-entry card inside a FrameLayout and decides what the card offers. It first
 * shows a loading placeholder, then asks ModuleImproveManager for a market trial task, and
 * otherwise falls back to a list-flow ad or a mixed reward-video prompt. Each display path rebinds
 * the icon, amount and title, replaces the click handler on mediaImproveContainer and sets
 * currentActionType. A click starts an outside action, such as launching an app, a mini program,
 * an ad interaction or a reward video. A timed check through
 * ModuleImproveManager.startMediaPromotionCheck follows, and then a reward request through
 * ApiService. requestMediaImproveData must run first, because most paths read improveData for
 * amounts, limits and scene configuration.
 */
package cn.callerio.news.mob.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import cn.callerio.news.R
import cn.callerio.news.basic.ext.ifNullOrEmpty
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.YouthAppLifecycleUtils
import cn.callerio.news.basic.utils.YouthPackageUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.runMainThreadDelayed
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.databinding.ViewMediaImproveBinding
import cn.callerio.news.mob.cache.helper.ModuleMediaRequestHelper
import cn.callerio.news.mob.common.bean.TaskCenterImprove
import cn.callerio.news.mob.constants.ModuleMediaConstants
import cn.callerio.news.mob.extension.mixedMediaPositionId
import cn.callerio.news.mob.extension.positionSceneId
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.mob.manager.ModuleImproveManager
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorMediaImproveParam
import cn.callerio.news.ui.market.bean.MarketTask
import cn.callerio.news.ui.market.bean.MarketTaskReport
import cn.callerio.news.ui.market.manager.MarketTaskReportManager
import cn.callerio.news.ui.market.manager.helper.MarketTaskHelper
import cn.callerio.news.utils.NormalUtil
import cn.callerio.news.utils.PackageUtils
import cn.callerio.news.utils.ToastUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.basic.common.bean.MobMaterialActionType
import com.youth.mob.media.type.listFlow.MobListFlowMedia
import io.reactivex.disposables.CompositeDisposable

class MobMediaImproveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Log tag for every YouthLogger call in this class.
     */
    private val classTarget: String = MobMediaImproveView::class.java.simpleName
    /**
     * attachToRoot is true, so the layout's children are added to this FrameLayout as soon as the
     * view is constructed.
     */
    private val binding = ViewMediaImproveBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Collects the subscriptions for the completion report and the award request of market tasks.
     */
    private val compositeDisposable by lazy {
        CompositeDisposable()
    }

    companion object {
        /**
         * These values only mark which display path last bound the card; they are stored in
         * currentActionType.
         */
        const val TYPE_DEFAULT = 128
        const val TYPE_LIST_FLOW = 129
        const val TYPE_MARKET_TASK = 130
    }

    /**
     * Set by requestMediaImproveData; while it is null, amounts and trial times fall back to the
     * literal defaults written at each use site.
     */
    private var improveData: TaskCenterImprove? = null
    /**
     * Task most recently bound by showMarketTaskView.
     */
    private var marketTask: MarketTask? = null
    /**
     * Cached list-flow ad. It is reused while still valid and not yet clicked, and it is released
     * and cleared once its platform's reward limit is reached.
     */
    private var mobListFlowMedia: MobListFlowMedia? = null
    /**
     * Replaced on every reward-video click, after the previous helper has been asked to cancel its
     * request.
     */
    private var mobMixedMediaLoadHelper: MobMixedMediaLoaderHelper? = null

    /**
     * 当前提现激励视图类型
     *
     * TYPE_LIST_FLOW   = 信息流广告样式
     * TYPE_MARKET_TASK = 积分墙体验任务奖励
     */
    private var currentActionType = TYPE_DEFAULT

    /**
     * 信息流广告是否已点击
     */
    private var listFlowClicked = false

    /**
     * 是否为GroMore广告
     */
    private var groMoreMedia = false

    /**
     * 处理提现激励相关视图
     */
    fun requestMediaImproveData(taskCenterImprove: TaskCenterImprove, adPosition: Int) {
        // Stored before anything else, because the display paths and reward callbacks started
        // below read it later.
        improveData = taskCenterImprove
        // The placeholder is bound at once, so a click that comes before the task query answers
        // only shows a toast.
        showImproveDefaultView()
        requestMarketTask(adPosition)
    }

    /**
     * 提现激励默认视图
     */
    private fun showImproveDefaultView() {
        currentActionType = TYPE_DEFAULT
        binding.mediaImproveTitle.text = "任务加载中..."
        binding.mediaImproveAmount.text = "大额"
        // Clearing the handler and then setting a new one replaces any listener left by an earlier
        // display path; every path follows this pattern.
        binding.mediaImproveContainer.setOnClickListener(null)
        binding.mediaImproveContainer.setOnClickListener {
            YouthToastUtils.showToast("任务加载中，请稍候再试~")
        }
    }

    /**
     * 展示积分墙任务
     */
    private fun showMarketTaskView(task: MarketTask?, adPosition: Int) {
        // A null task skips the list-flow ad entirely and goes straight to the reward-video
        // fallback.
        if (task == null) {
            YouthLogger.i(
                classTarget,
                "积分墙任务数据不合法，走激励视频广告兜底逻辑: Index=$adPosition, MarketTask=$task"
            )
            showMobMixedMediaView(adPosition)
            return
        }
        currentActionType = TYPE_MARKET_TASK
        // A "show" event is tracked each time a task is bound, not only the first time.
        SensorsUtils.track(SensorMediaImproveParam("show", adPosition, "Market"))
        marketTask = task
        task.apply {
            // The app icon is loaded into a circular image, and the amount shown comes from the
            // task itself rather than from improveData.
            ImageLoaderHelper.get().loadCircle(binding.mediaImproveIcon, appIcon, true)
            binding.mediaImproveAmount.text = taskTrialAwardAmount.toString()
            binding.mediaImproveTitle.text = "体验领青豆"
            binding.mediaImproveContainer.setOnClickListener(null)
            // Setting clickedImproveView in ModuleImproveManager changes later requests: if a
            // later query finds no market task, requestMarketTask offers the list-flow ad instead
            // of the reward video.
            binding.mediaImproveContainer.setOnClickListener {
                ModuleImproveManager.clickedImproveView = true
                handleMarketTaskTrial(task, adPosition)
                SensorsUtils.track(SensorMediaImproveParam("click", adPosition, "Market"))
            }
            // Partner state reports are sent only when taskPartner is not the empty string. The
            // state is 0 on exposure, 5 on a trial click and 6 once completion is accepted.
            if (taskPartner != "") {
                MarketTaskReportManager.reportPartnerTaskState(task, 0)
            }
            // An exposure is reported on every bind of a task.
            MarketTaskReportManager.reportMarketTaskExposure(task)
        }
    }

    /**
     * 信息流广告视图
     */
    private fun showListFlowMediaView(adPosition: Int) {
        YouthLogger.i(
            classTarget,
            "展示信息流广告: Index=$adPosition, MobId=${mobListFlowMedia?.mobId}, MediaId=${mobListFlowMedia?.mediaId}"
        )
        currentActionType = TYPE_LIST_FLOW
        SensorsUtils.track(SensorMediaImproveParam("show", adPosition, "ListFlow"))
        // If no ad is cached, this block is skipped and the card keeps the text and handler of the
        // previous display path.
        mobListFlowMedia?.apply {
            // Example: an icon of null or "" makes the ad's main image serve as the circular icon.
            var iconUrl = icon
            if (iconUrl.isNullOrEmpty()) {
                iconUrl = this.image
            }
            ImageLoaderHelper.get().loadCircle(binding.mediaImproveIcon, iconUrl, true)
            // Download-type ads ask for a trial; all other types show the browse time, which is 5
            // seconds when improveData has no value.
            if (materialActionType == MobMaterialActionType.ACTION_DOWNLOAD) {
                binding.mediaImproveTitle.text = "体验领青豆"
            } else {
                binding.mediaImproveTitle.text =
                    "浏览${improveData?.listFlowTrialTime ?: 5L}秒领青豆"
            }
            binding.mediaImproveAmount.text = "${improveData?.listFlowRewardAmount ?: 25}"
            // The show listener only logs; all reward logic hangs off the click listener.
            mediaShowListener = {
                YouthLogger.i(
                    classTarget,
                    "信息流广告展示: Index=$adPosition, MobId=${mobId}, MediaId=$mediaId"
                )
            }
            // Setting listFlowClicked forces the next requestListFlowMedia call to fetch a new ad
            // instead of reusing this one.
            mediaClickListener = {
                YouthLogger.i(
                    classTarget,
                    "信息流广告点击: Index=$adPosition, MobId=${mobId}, MediaId=$mediaId"
                )
                ModuleImproveManager.clickedImproveView = true
                listFlowClicked = true
                if (materialActionType == MobMaterialActionType.ACTION_INFO) {
                    // 非下载类广告
                    YouthToastUtils.showToast("浏览${improveData?.listFlowTrialTime ?: 5L}秒后即可领奖")
                } else {
                    YouthToastUtils.showToast("体验${improveData?.listFlowTrialTime ?: 5L}秒后回到中青领奖")
                }
                ModuleImproveManager.startMediaPromotionCheck(
                    improveData?.listFlowTrialTime ?: 10L
                ) {
                    YouthLogger.i(classTarget, "信息流广告已达到奖励发放条件~")
                    if (materialActionType == MobMaterialActionType.ACTION_INFO) {
                        // 非下载类广告
                        handleRequestImproveReward(
                            "ListFlowH5", platform, adPosition, (ecpm / 100f).toString()
                        )
                    } else {
                        handleRequestImproveReward(
                            "ListFlowActivate", platform, adPosition, (ecpm / 100f).toString()
                        )
                    }
                    // The count is stored under the same mediaParams key that
                    // checkListFlowMediaRewardCount reads: actual_slot_platform for adPosition 1
                    // or 3, and slot_platform otherwise. An empty string is used when the key is
                    // missing.
                    if (groMoreMedia) {
                        ModuleImproveManager.updateListFlowRewardCount(
                            mediaParams?.get("actual_slot_platform") ?: ""
                        )
                    } else {
                        ModuleImproveManager.updateListFlowRewardCount(
                            mediaParams?.get("slot_platform") ?: ""
                        )
                    }
                }
                SensorsUtils.track(SensorMediaImproveParam("click", adPosition, "ListFlow"))
            }
            // The container's own handler is cleared so that no earlier listener fires. The root
            // and container views are then handed to the ad object through
            // registerMaterialInteraction.
            binding.mediaImproveContainer.setOnClickListener(null)
            registerMaterialInteraction(binding.mediaImproveRoot, null, binding.mediaImproveContainer, ArrayList())
        }
    }

    /**
     * 默认视图
     */
    private fun showMobMixedMediaView(adPosition: Int) {
        // The reward-video prompt reuses TYPE_DEFAULT, the same marker as the loading placeholder.
        currentActionType = TYPE_DEFAULT
        SensorsUtils.track(SensorMediaImproveParam("show", adPosition, "RewardVideo"))
        // A bundled drawable is used here because this path has no remote icon.
        binding.mediaImproveIcon.setImageResource(R.drawable.mob_media_improve_icon)
        binding.mediaImproveAmount.text = "${improveData?.mixedRewardAmount ?: 30}"
        binding.mediaImproveTitle.text = "看广告领青豆"
        binding.mediaImproveContainer.setOnClickListener(null)
        binding.mediaImproveContainer.setOnClickListener {
            ModuleImproveManager.clickedImproveView = true
            // The scene config is read at click time, so a newer improveData passed in later is
            // used for the request.
            val mediaSceneConfig = improveData?.mediaSceneConfig
            requestMobMixedMedia(
                positionSceneId(mediaSceneConfig, "Mixed"), mixedMediaPositionId(mediaSceneConfig), adPosition
            )
            SensorsUtils.track(SensorMediaImproveParam("click", adPosition, "RewardVideo"))
        }
    }

    /**
     * 请求积分墙任务
     */
    @Synchronized
    private fun requestMarketTask(adPosition: Int) {
        // When the callback gets a task, it is shown. When it gets null, the list-flow ad is
        // offered only if the user has clicked an improve view before; otherwise the reward-video
        // prompt is shown.
        ModuleImproveManager.handleRequestMarketTask {
            if (it != null) {
                showMarketTaskView(it, adPosition)
            } else {
                if (ModuleImproveManager.clickedImproveView) {
                    requestListFlowMedia(adPosition)
                    // Leaves the lambda so the reward-video fallback below does not also run.
                    return@handleRequestMarketTask
                }
                showMobMixedMediaView(adPosition)
            }
        }
    }

    /**
     * 处理体验领青豆
     */
    private fun handleMarketTaskTrial(marketTask: MarketTask, adPosition: Int) {
        // The preloaded activity is preferred over the top activity. A null or finishing activity
        // aborts before any click report is sent.
        val activity = ModuleMediaConstants.preloadActivity ?: YouthAppLifecycleUtils.getTopActivity()
        if (activity == null || activity.isFinishing) {
            YouthToastUtils.showToast("参数异常，暂时无法完成任务~\nMessage=Activity状态异常")
            return
        }
        if (marketTask.taskPartner != "") {
            MarketTaskReportManager.reportPartnerTaskState(marketTask, 5)
        }
        // The "trial" click is reported before the launch, so it is recorded even if the launch
        // then fails.
        MarketTaskReportManager.reportMarketTaskClick(marketTask, "trial")
        // The toast appears before the type check, so it also shows for unsupported task types.
        YouthToastUtils.showToast("体验${marketTask.taskTrialTime}秒后回到中青领奖")
        marketTask.apply {
            when (taskType) {
                1 -> { // 应用广告
                    // The deep link is tried first. The package name is tried only when the link
                    // is null, empty or fails to open; for example, a null deep link with a valid
                    // package launches the app by package.
                    var startResult = false
                    appDeepLink.apply {
                        if (!isNullOrEmpty()) {
                            startResult =
                                YouthPackageUtils.startApplicationDeepLink(activity, this)
                        }
                    }
                    appPackageName.apply {
                        if (!startResult && this != null) {
                            startResult = YouthPackageUtils
                                .startApplicationPackageName(activity, this)
                        }
                    }
                    // The timed completion check is started only after a successful launch.
                    if (startResult) {
                        insertMarketTaskCompleteCheck(marketTask, adPosition)
                    } else {
                        YouthToastUtils.showToast("应用打开失败，暂时无法完成任务~")
                    }
                }
                3 -> { // 微信小程序广告
                    // The launch runs inside the lambda given to NormalUtil.openMiniProgram, and
                    // the completion check is queued right after the launch request.
                    NormalUtil.openMiniProgram("微信小程序") {
                        startWXMiniProgram(context, taskMiniProgramId, taskMiniProgramPath)
                        insertMarketTaskCompleteCheck(marketTask, adPosition)
                    }
                }
                5 -> { // 支付宝小程序广告
                    NormalUtil.openMiniProgram("支付宝小程序") {
                        // Without the host app installed, only a toast is shown and no check is
                        // queued.
                        if (!PackageUtils.appIsInstall("com.eg.android.AlipayGphone")) {
                            YouthToastUtils.showToast("需要安装支付宝，才能完成当前任务！")
                        } else {
                            // The mini-program path is opened as a deep link, and its boolean
                            // result decides whether the check starts.
                            val result = YouthPackageUtils.startApplicationDeepLink(
                                activity,
                                taskAliPayMiniProgramPath
                            )
                            if (result) {
                                insertMarketTaskCompleteCheck(marketTask, adPosition)
                            } else {
                                YouthToastUtils.showToast("支付宝任务打开失败，暂时无法完成任务~")
                            }
                        }
                    }
                }
                else -> YouthToastUtils.showToast("暂不支持的任务类型~")
            }
        }
    }

    /**
     * 领取积分墙体验领青豆奖励
     */
    private fun insertMarketTaskCompleteCheck(marketTask: MarketTask, adPosition: Int) {
        // The check runs for taskTrialTime, and when it passes, the task completion is reported to
        // the server.
        ModuleImproveManager.startMediaPromotionCheck(marketTask.taskTrialTime) {
            handleMarketTaskComplete(marketTask, adPosition)
        }
    }

    /**
     * 微信小程序广告
     */
    private fun startWXMiniProgram(context: Context, miniProgramId: String?, miniProgramPath: String?) {
        // Any exception in the install check or SDK calls is only printed; the user sees no toast.
        try {
            if (!PackageUtils.appIsInstall("com.tencent.mm")) {
                YouthToastUtils.showToast("需要安装微信，才能完成当前任务！")
                return
            }
            // The WXAPI instance is created from the app id string, and the request targets the
            // release build of the mini program named by miniProgramId.
            val api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
            val req = WXLaunchMiniProgram.Req().apply {
                path = miniProgramPath
                userName = miniProgramId
                miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
            }
            api.sendReq(req)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 请求信息流广告
     *
     * @param adPosition : 1、3 为GroMore加载(listFlowPositionId)，其余使用默认广告位
     */
    private fun requestListFlowMedia(adPosition: Int) {
        val activity = ModuleMediaConstants.preloadActivity ?: YouthAppLifecycleUtils.getTopActivity()
        if (activity == null || activity.isFinishing) {
            YouthToastUtils.showToast("参数异常，暂时无法完成任务~\nMessage=Activity状态异常")
            return
        }
        val requestPositionId: String
        // adPosition 1 or 3 marks the ad as GroMore and uses the configured listFlowPositionId,
        // falling back to "417". Every other position uses "428".
        when (adPosition) {
            1, 3 -> {
                groMoreMedia = true
                requestPositionId =
                    improveData?.mediaSceneConfig?.listFlowPositionId.ifNullOrEmpty { "417" }
            }
            else -> {
                groMoreMedia = false
                requestPositionId = "428"
            }
        }
        // A cached ad that is still valid and unclicked skips the network and only re-checks the
        // reward limit before it is shown.
        if (mobListFlowMedia?.mediaValidity == true && !listFlowClicked) {
            YouthLogger.i(
                classTarget,
                "存在信息流广告缓存，暂时不请求新的广告: Index=$adPosition, MobId=${mobListFlowMedia?.mobId}, Clicked=$listFlowClicked"
            )
            checkListFlowMediaRewardCount(adPosition)
        } else {
            // The clicked flag is reset before a new load, so the new ad starts out reusable.
            listFlowClicked = false
            handleRequestListFlowMedia(activity, requestPositionId, adPosition)
        }
    }

    /**
     * 处理信息流广告请求
     */
    private fun handleRequestListFlowMedia(activity: Activity, positionId: String, adPosition: Int) {
        // An existing instance is released and then reloaded; a new one is constructed only when
        // none is cached.
        if (mobListFlowMedia != null) {
            mobListFlowMedia?.release()
        } else {
            mobListFlowMedia = MobListFlowMedia(positionId)
        }
        YouthLogger.i(
            classTarget,
            "开始请求信息流广告: Index=$adPosition, MobId=${mobListFlowMedia?.mobId}"
        )
        // The listeners are reassigned on every request, so they capture the current adPosition. A
        // failed load falls back to the reward-video prompt.
        mobListFlowMedia?.requestFailedListener = { code, message ->
            YouthLogger.i(
                classTarget,
                "信息流广告请求失败，走激励视频广告兜底逻辑: Index=$adPosition, Code=$code, Message=$message"
            )
            showMobMixedMediaView(adPosition)
        }
        // A successful load goes through the reward-limit check before anything is displayed.
        mobListFlowMedia?.requestSuccessListener = {
            YouthLogger.i(
                classTarget,
                "信息流广告请求成功，走信息流广告展示逻辑: Index=$adPosition, MobId=${mobListFlowMedia?.mobId}, MediaId=${mobListFlowMedia?.mediaId}"
            )
            checkListFlowMediaRewardCount(adPosition)
        }
        mobListFlowMedia?.apply {
            // The load uses a default SlotRequestParams with no custom settings.
            loadListFlowMedia(activity, SlotRequestParams())
        }
    }

    /**
     * 检查信息流广告的激励次数
     */
    private fun checkListFlowMediaRewardCount(adPosition: Int) {
        // This can be reached from the cache branch or from the success listener.
        if (mobListFlowMedia == null) {
            YouthLogger.i(
                classTarget,
                "信息流广告不合法，走激励视频广告兜底逻辑: Index=$adPosition"
            )
            showMobMixedMediaView(adPosition)
            return
        }
        // The platform name comes from mediaParams and falls back to the ad's own platform. For
        // example, a GroMore ad without actual_slot_platform uses mobListFlowMedia.platform.
        val platformKey = if (groMoreMedia) "actual_slot_platform" else "slot_platform"
        val platform = mobListFlowMedia?.mediaParams?.get(platformKey) ?: mobListFlowMedia?.platform
        if (platform.isNullOrEmpty()) {
            YouthLogger.i(
                classTarget,
                "信息流广告平台名称异常，走激励视频广告兜底逻辑: Index=$adPosition, Platform=$platform"
            )
            showMobMixedMediaView(adPosition)
            return
        }
        // Each platform has its own limit, and unknown names use listFlowCountOther. With
        // improveData null, the limit is 0, so a stored count of 0 already meets it and the reward
        // video is shown.
        val listFlowRewardCountLimit = when (platform) {
            "CSJ" -> improveData?.listFlowCountCSJ ?: 0
            "YLH" -> improveData?.listFlowCountYLH ?: 0
            "KS" -> improveData?.listFlowCountKS ?: 0
            "BQT" -> improveData?.listFlowCountBQT ?: 0
            else -> improveData?.listFlowCountOther ?: 0
        }
        // This count is raised by updateListFlowRewardCount in the click listener after each
        // reward is granted.
        val listFlowRewardCount = ModuleImproveManager.loadMediaImproveRewardCount(platform)
        YouthLogger.i(
            classTarget,
            "信息流广告奖励次数限制: Index=$adPosition, Platform=$platform, LimitCount=$listFlowRewardCountLimit, CacheCount=$listFlowRewardCount"
        )
        // When the limit is reached, the ad is released and cleared, so the next request builds a
        // fresh MobListFlowMedia.
        if (listFlowRewardCount >= listFlowRewardCountLimit) {
            YouthLogger.i(
                classTarget,
                "信息流广告奖励次数已满足限制，走激励视频广告兜底逻辑: Index=$adPosition, Platform=$platform, LimitCount=$listFlowRewardCountLimit, CacheCount=$listFlowRewardCount"
            )
            showMobMixedMediaView(adPosition)
            mobListFlowMedia?.release()
            mobListFlowMedia = null
            return
        }
        YouthLogger.i(
            classTarget,
            "信息流广告类型为: Index=$adPosition, ActionType=${mobListFlowMedia?.materialActionType}"
        )
        // Only an ad under its platform limit is bound to the card.
        showListFlowMediaView(adPosition)
    }

    /**
     * 请求混合广告(激励视频2.0)
     */
    private fun requestMobMixedMedia(sceneId: String?, positionId: String?, adPosition: Int) {
        val activity = ModuleMediaConstants.preloadActivity ?: YouthAppLifecycleUtils.getTopActivity()
        if (activity == null || activity.isFinishing) {
            YouthToastUtils.showToast("参数异常，暂时无法完成任务~\nMessage=Activity状态异常")
            return
        }
        // The previous helper is cancelled before it is replaced, so only the newest helper stays
        // referenced.
        mobMixedMediaLoadHelper?.handleCancelMediaRequest()
        mobMixedMediaLoadHelper = MobMixedMediaLoaderHelper()
        mobMixedMediaLoadHelper?.requestMixedMedia(
            activity,
            sceneId,
            positionId,
            true,
            true,
            { code, message ->
                ModuleMediaRequestHelper.handleMediaRequestFailedToast(positionId, code, message)
            },
            { adVerify, mediaExtra ->
                run {
                    // A verified reward with mediaExtra claims "MixedMedia" using slot_price as
                    // the price. An unverified reward shows the reward tips, and a verified one
                    // without extra data shows an error toast.
                    if (adVerify && mediaExtra != null) {
                        handleRequestImproveReward(
                            "MixedMedia",
                            mediaExtra.slot_platform ?: "",
                            adPosition,
                            mediaExtra.slot_price
                        )
                    } else if (!adVerify) {
                        ToastUtils.showMediaRewardTips()
                    } else {
                        YouthToastUtils.showToast("奖励发放失败，请您稍后再试！\nMediaExtra=Null")
                    }
                }
            }
        )
    }

    /**
     * 处理提现激励奖励上报，以及获取提现激励奖励
     *
     * @param type       奖励类型：激励视频广告2.0、信息流广告H5、信息流广告应用
     * @param platform   广告平台
     * @param adPosition 广告位置索引
     * @param price      eCPM
     */
    @Suppress("SameParameterValue")
    private fun handleRequestImproveReward(type: String, platform: String, adPosition: Int, price: String) {
        // Nothing is sent when improveData is null or fails checkParamsValidity; both cases return
        // without a message.
        improveData?.also {
            if (!it.checkParamsValidity()) {
                return
            }
            val eventType: String
            val params = hashMapOf<String, String>()
            // The reward action stays empty when the configured action for the type is null or
            // empty.
            var rewardAction = ""
            // eventType is only the tracking label. An unknown type still posts a request that
            // carries only the platform.
            when (type) {
                "MixedMedia" -> {
                    // 激励视频广告2.0
                    eventType = "MixedMedia"
                    improveData?.mixedRewardAction.apply {
                        if (!isNullOrEmpty()) {
                            rewardAction = this
                        }
                    }
                    params["reward_action"] = rewardAction
                    // For example, with no mixedRewardAmount and platform "CSJ", the JSON carries
                    // reward_action, score "30" and platform "CSJ".
                    params["score"] = "${improveData?.mixedRewardAmount ?: 30}"
                }
                "ListFlowH5" -> {
                    // 信息流广告：H5
                    eventType = "ListFlow"
                    improveData?.listFlowRewardActionH5.apply {
                        if (!isNullOrEmpty()) {
                            rewardAction = this
                        }
                    }
                    params["reward_action"] = rewardAction
                    params["score"] = "${improveData?.listFlowRewardAmount ?: 10}"
                }
                "ListFlowActivate" -> {
                    // 信息流广告：应用
                    eventType = "ListFlow"
                    improveData?.listFlowRewardActionActivate.apply {
                        if (!isNullOrEmpty()) {
                            rewardAction = this
                        }
                    }
                    params["reward_action"] = rewardAction
                    params["score"] = "${improveData?.listFlowRewardAmount ?: 10}"
                }
                else -> eventType = "ListFlow"
            }
            params["platform"] = platform
            // All three reward types post to the same task_browse_active_reward action and differ
            // only in their JSON parameters.
            ApiService.getInstance()
                .toGetReward2("task_browse_active_reward", toJson(params))
                .youthSubscribe(
                    onSuccess = {
                        runMainThreadDelayed(500L) {
                            // After a 500 ms delay on the main thread, the toast and the "reward"
                            // event use the score returned by the server, not the local amount.
                            ToastUtils.showAccountRewardScoreToast(it.items.score)
                            SensorsUtils.track(
                                SensorMediaImproveParam(
                                    "reward",
                                    adPosition,
                                    eventType,
                                    it.items.score,
                                    price
                                )
                            )
                        }
                    },
                    onFail = {
                        YouthToastUtils.showToast("任务奖励领取失败~\nMessage=${it.message}")
                    })
        }
    }

    /**
     * 增加积分墙体验任务完成数量计数!
     */
    private fun handleMarketTaskComplete(marketTask: MarketTask, adPosition: Int) {
        // Without a taskId, neither the completion report nor the award request is made.
        if (marketTask.taskId.isNullOrEmpty()) {
            YouthToastUtils.showToast("任务参数异常，任务完成上报失败~")
            return
        }
        // The report copies the task's identifying fields, with taskSaleWay turned into a string.
        // handleMarketTaskAward builds the same object.
        val report = marketTask.run {
            MarketTaskReport(
                taskId = taskId,
                taskName = taskName,
                taskPartner = taskPartner,
                taskSaleWay = taskSaleWay.toString(),
                appName = appName,
                appPackageName = appPackageName,
                taskParams = taskParams
            )
        }
        // An empty string is sent if toJson returns null. The request goes through
        // RxSchedulers.io_main() and is added to compositeDisposable.
        compositeDisposable.add(ApiService.getInstance().reportMarketTaskComplete(
            toJson(report) ?: "", MarketTaskHelper.userAgent, MarketTaskHelper.macAddress
        ).compose(RxSchedulers.io_main()).subscribe(
            {
                // Completion counts only when items is exactly true; a null response, false or
                // null items all end in a failure toast.
                if (it == null || it.items != true) {
                    YouthToastUtils.showToast("任务完成上报失败，请稍后再试~\nTaskId=${marketTask.taskId}")
                    return@subscribe
                }
                // The award is requested only after the completion is accepted, followed by the
                // "award" click report and, for partner tasks, state 6.
                handleMarketTaskAward(marketTask, adPosition)
                MarketTaskReportManager.reportMarketTaskClick(marketTask, "award")
                if (marketTask.taskPartner != "") {
                    MarketTaskReportManager.reportPartnerTaskState(marketTask, 6)
                }
            },
            {
                it.printStackTrace()
                YouthToastUtils.showToast("任务完成上报异常，请稍后再试~\nTaskId=${marketTask.taskId}")
            })
        )
    }

    /**
     * 打开应用后，领取积分墙体验领青豆奖励
     */
    private fun handleMarketTaskAward(marketTask: MarketTask, adPosition: Int) {
        // Guards the direct path into the award request in the same way as
        // handleMarketTaskComplete.
        if (marketTask.taskId.isNullOrEmpty()) {
            YouthToastUtils.showToast("任务参数异常，领取任务奖励失败~")
            return
        }
        val report = marketTask.run {
            MarketTaskReport(
                taskId = taskId,
                taskName = taskName,
                taskPartner = taskPartner,
                taskSaleWay = taskSaleWay.toString(),
                appName = appName,
                appPackageName = appPackageName,
                taskParams = taskParams
            )
        }
        compositeDisposable.add(ApiService.getInstance().requestMarketTaskAward(
            toJson(report) ?: "", MarketTaskHelper.userAgent, MarketTaskHelper.macAddress
        ).compose(RxSchedulers.io_main()).subscribe(
            {
                run {
                    // The award succeeds only when success is set and both items and marketUser
                    // are present. The toast shows the task's local taskTrialAwardAmount, not a
                    // value from the response.
                    if (it != null && it.success && it.items != null && it.items.marketUser != null) {
                        ToastUtils.showAccountRewardScoreToast(
                            marketTask.taskTrialAwardAmount.toString()
                        )
                        SensorsUtils.track(
                            SensorMediaImproveParam(
                                "reward",
                                adPosition,
                                "Market",
                                marketTask.taskTrialAwardAmount.toString(),
                                (marketTask.taskPrice / 10000.0).toString()
                            )
                        )
                    } else {
                        YouthToastUtils.showToast("任务奖励领取失败，请稍后再试~\nTaskId=${marketTask.taskId}")
                    }
                }
            },
            {
                // A request error is printed and shown as a toast that includes the taskId.
                it.printStackTrace()
                YouthToastUtils.showToast("任务奖励领取异常，请稍后再试~\nTaskId=${marketTask.taskId}")
            })
        )
    }
}
