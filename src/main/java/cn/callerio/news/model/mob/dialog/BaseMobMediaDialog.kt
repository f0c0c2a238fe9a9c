/*
 * Loads ads for a dialog: an interstitial-style "mixed" ad requested when the dialog closes, and a
 * list-flow ad drawn into a view binding as either native material views or a platform template.
 * insertMediaSceneConfig stores the scene config that the other methods read. It may also queue a
 * preload. Each request creates a fresh loader helper after cancelling the previous one. When
 * showLoading is true, startMobMediaRequest hides the window before the request, and
 * finishMobMediaRequest shows it again on failure, cancel or reward result. Caller callbacks are
 * posted through runMainThread, and a list-flow result that arrives after the dialog stopped
 * showing is released instead of delivered.
 */
package cn.callerio.news.model.mob.dialog

import android.content.Context
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.runMainThread
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.MobViewDialogListFlowBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.cache.helper.ModuleMediaRequestHelper
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.extension.checkMarketingWidgetUrl
import cn.callerio.news.mob.extension.interstitialMediaPositionId
import cn.callerio.news.mob.extension.listFlowMediaPositionId
import cn.callerio.news.mob.extension.positionSceneId
import cn.callerio.news.mob.extension.reportMediaClick
import cn.callerio.news.mob.extension.reportMediaShow
import cn.callerio.news.mob.extension.showDialogCloseMedia
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.mob.loader.MobListFlowMediaLoaderHelper
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.model.mob.bean.MediaSceneConfig
import cn.callerio.news.utils.ToastUtils
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.basic.common.bean.MobMediaReadType
import com.youth.mob.media.type.listFlow.MobListFlowMedia

/**
 * 看点广告对话框基类
 **/
open class BaseMobMediaDialog(context: Context) : BaseDialog(context) {

    companion object {
        /* 任务奖励动作 */
        const val TASK_REWARD_ACTION = "task_reward_action"

        /* 签到奖励动作 */
        const val SIGN_REWARD_ACTION = "sign_reward_action"
    }

    /**
     * Tag passed to every YouthLogger call in this class.
     */
    private val classTarget = BaseMobMediaDialog::class.java.simpleName

    /* 模块化媒体方案场景配置 */
    private var mediaSceneConfig: MediaSceneConfig? = null

    /* 信息流广告加载助手 */
    private var mobListFlowMediaLoaderHelper: MobListFlowMediaLoaderHelper? = null

    /* 混合类型广告加载助手 */
    private var mobMixedMediaLoadHelper: MobMixedMediaLoaderHelper? = null

    /* 弹窗广告请求参数 */
    private val dialogSlotRequestParams = SlotRequestParams().apply {
        // Default params for requestMobListFlowMedia when the caller passes none or null: video
        // plays muted and always auto-plays. The cash-back amount is read once, when the dialog is
        // built, so later config changes do not reach this instance.
        videoMutePlay = true
        videoAutoPlay = "ALWAYS"
        mediaOrderCashBackAmount = ModuleMediaConfigHelper.loadMediaOrderCashBackAmount()
    }

    /* 信息流广告请求参数 */
    val listFlowRequestParams = SlotRequestParams().apply {
        // Params handleRequestListFlowMedia always sends: accepted view size 300 by 268, plus the
        // cash-back amount read at construction. It is a public val, so callers can change its
        // fields before a request.
        viewAcceptedWidth = 300F
        viewAcceptedHeight = 268F
        mediaOrderCashBackAmount = ModuleMediaConfigHelper.loadMediaOrderCashBackAmount()
    }

    /**
     * Should run before checkShowInterstitialMedia and handleRequestListFlowMedia, since both read
     * the stored config. A preload is queued only when the config enables the close ad.
     * preloadMobMixedMedia also drops null or empty position ids.
     */
    fun insertMediaSceneConfig(mediaSceneConfig: MediaSceneConfig?) {
        this.mediaSceneConfig = mediaSceneConfig
        if (mediaSceneConfig.showDialogCloseMedia()) {
            /* 预请求获取混合类型广告物料 */
            preloadMobMixedMedia(mediaSceneConfig.interstitialMediaPositionId())
        }
    }

    /**
     * 处理广告的展示
     **/
    open fun checkShowInterstitialMedia() {
        // With no config, or with the close ad disabled, this skips straight to closing. Otherwise
        // it reports the scene click, starts the mixed request without hiding the window, and
        // fires the hook.
        if (mediaSceneConfig != null && mediaSceneConfig.showDialogCloseMedia()) {
            /* 上报广告场景点击事件 */
            ModuleMediaSceneHelper.reportMediaSceneClickEvent("Interstitial", mediaSceneConfig)
            /* 请求混合类型广告 */
            requestMobMixedMedia(
                sceneId = mediaSceneConfig.positionSceneId("Interstitial"),
                positionId = mediaSceneConfig.interstitialMediaPositionId(),
                showLoading = false,
                failedCallback = { code, message ->
                    /* 统一处理请求广告错误的情况 */
                    ModuleMediaRequestHelper.handleMediaRequestFailedToast(
                        positionId = mediaSceneConfig.interstitialMediaPositionId(),
                        code = code,
                        message = message
                    )
                },
                awardVerifyCallback = { isAwardVerify, mediaExtra ->
                    YouthLogger.e(classTarget, "元宝看点混合类型广告奖励验证回调: AwardVerify=${isAwardVerify}, SlotId=${mediaExtra?.media_slot_id}")
                }
            )
            // Hook fires as soon as the request is issued, before any result or failure arrives.
            onInterstitialMediaShow()
        }
        // Closing happens on every path, whether or not an ad was requested.
        executeDialogClose()
    }

    /**
     * 执行弹窗关闭
     **/
    open fun executeDialogClose() {
        // Any exception from dismiss is printed and swallowed, so this never throws to the caller.
        try {
            dismiss()
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Empty hook for subclasses, called from checkShowInterstitialMedia.
     */
    open fun onInterstitialMediaShow() {

    }

    /**
     * 请求信息流广告加载
     **/
    protected fun handleRequestListFlowMedia(viewBinding: MobViewDialogListFlowBinding) {
        // Both ids come from the stored config, and "ListFlow" picks the scene id. On success, the
        // root's visibility is read at that moment and handed on as the value to restore later.
        val sceneId = mediaSceneConfig.positionSceneId("ListFlow")
        val positionId = mediaSceneConfig.listFlowMediaPositionId()
        requestMobListFlowMedia(
            sceneId = sceneId,
            positionId = positionId,
            showLoading = false,
            failedCallback = { code, message ->
                YouthLogger.e(classTarget, "元宝看点信息流广告请求失败: PositionId=$positionId, Code=$code, Message=$message")
            },
            successCallback = { mobListFlowMedia ->
                YouthLogger.e(classTarget, "元宝看点信息流广告请求成功: PositionId=$positionId")
                handleMobListFlowMediaDisplay(mobListFlowMedia, viewBinding, viewBinding.root.visibility, sceneId)
            },
            slotRequestParams = listFlowRequestParams
        )
    }

    /**
     * 处理广告的展示
     */
    private fun handleMobListFlowMediaDisplay(mobListFlowMedia: MobListFlowMedia, flowBinding: MobViewDialogListFlowBinding, originVisible: Int, sceneId: String = "") {
        // The read type picks the renderer. Any other type only sets the container to the captured
        // root visibility and draws nothing.
        when (mobListFlowMedia.mediaReadType) {
            MobMediaReadType.TYPE_MATERIAL -> refreshMaterialView(mobListFlowMedia, flowBinding, sceneId)
            MobMediaReadType.TYPE_TEMPLATE -> refreshTemplateView(mobListFlowMedia, flowBinding, originVisible, sceneId)
            else -> flowBinding.mobMediaContainer.visibility = originVisible
        }
    }

    /**
     * 刷新物料展示视图
     */
    private fun refreshMaterialView(mobListFlowMedia: MobListFlowMedia, flowBinding: MobViewDialogListFlowBinding, sceneId: String = "") {
        // Material mode shows the native views and hides the template host.
        flowBinding.mobMediaContainer.visibility = View.VISIBLE
        flowBinding.mobMediaMaterial.visibility = View.VISIBLE
        flowBinding.mobMediaTemplate.visibility = View.GONE

        /* 加载封面图片 */
        val mediaImage = mobListFlowMedia.image
        // With no cover URL, the picture view is left as it was.
        if (!mediaImage.isNullOrEmpty()) {
            /* 只有当有封面的时候, 才去加载图片资源 */
            ImageLoaderHelper.get().loadRoundCorner(flowBinding.mobMediaPicture, mediaImage, 4F.dp2px(), isFadeIn = true)
        }

        /* 营销组件: GIF显示 */
        val marketingAnimationUrl = mobListFlowMedia.checkMarketingWidgetUrl()
        // INVISIBLE rather than GONE keeps the marketing view's layout space when there is no GIF.
        if (marketingAnimationUrl.isNullOrEmpty()) {
            flowBinding.mobMediaMarketing.visibility = View.INVISIBLE
        } else {
            flowBinding.mobMediaMarketing.visibility = View.VISIBLE
            ImageLoaderHelper.get().loadGif(flowBinding.mobMediaMarketing, marketingAnimationUrl)
        }

        /* 平台Logo显示 -- 在此处只处理基础的 */
        when (mobListFlowMedia.platform) {
            "KS" -> flowBinding.mobMediaPlatform.setImageResource(R.drawable.youth_icon_logo_ks)
            "CSJ" -> flowBinding.mobMediaPlatform.setImageResource(R.drawable.youth_icon_logo_csj)
            "BQT" -> flowBinding.mobMediaPlatform.setImageResource(R.drawable.youth_icon_logo_bqt)
            "YLH" -> flowBinding.mobMediaPlatform.setImageResource(R.drawable.youth_icon_logo_ylh)
            else -> flowBinding.mobMediaPlatform.setImageResource(R.drawable.youth_icon_logo_adx)
        }

        /* 加载ICON图标 -- 并不是所有的广告源都会返回该 Icon 资源 */
        val mediaIcon = mobListFlowMedia.icon
        // The icon falls back to the cover image. If both are empty, the icon view keeps whatever
        // it held.
        if (!mediaIcon.isNullOrEmpty()) {
            ImageLoaderHelper.get().loadRoundCorner(flowBinding.mobMediaIcon, mediaIcon, 4F.dp2px(), isFadeIn = true)
        } else {
            if (!mediaImage.isNullOrEmpty()) {
                ImageLoaderHelper.get().loadRoundCorner(flowBinding.mobMediaIcon, mediaImage, 4F.dp2px(), isFadeIn = true)
            }
        }

        /* 广告标题 */
        flowBinding.mobMediaTitle.text = if (mobListFlowMedia.title.isNullOrEmpty()) "广告推广" else mobListFlowMedia.title

        /* 广告描述 */
        flowBinding.mobMediaDesc.text = if (mobListFlowMedia.description.isNullOrEmpty()) "元宝看点为您推荐" else mobListFlowMedia.description

        /* 广告点击按钮 */
        flowBinding.mobMediaAction.text = mobListFlowMedia.actionText

        /* 设置回调行为监听 */
        mobListFlowMedia.setMediaShowListener {
            // The report uses the scene id passed in, which is empty when the caller gave none.
            reportMediaShow(mobListFlowMedia, sceneId)
        }
        mobListFlowMedia.setMediaClickListener {
            // Click reports go through reportMediaClick with the same media and scene id as the
            // show report.
            reportMediaClick(mobListFlowMedia, sceneId)
        }

        /* 交互行为注册 */
        mobListFlowMedia.registerMaterialInteraction(
            flowBinding.mobMediaContainer,
            null,
            flowBinding.mobMediaMaterial,
            arrayListOf()
        )
    }

    /**
     * 刷新模板展示的视图
     */
    private fun refreshTemplateView(mobListFlowMedia: MobListFlowMedia, flowBinding: MobViewDialogListFlowBinding, originVisible: Int, sceneId: String = "") {
        // Template mode hides the material views and shows the host that the platform template is
        // registered into.
        flowBinding.mobMediaContainer.visibility = View.VISIBLE
        flowBinding.mobMediaMaterial.visibility = View.GONE
        flowBinding.mobMediaTemplate.visibility = View.VISIBLE

        /* 预先清除之前模版视图布局 */
        flowBinding.mobMediaTemplate.removeAllViews()

        /* 设置回调监听 */
        mobListFlowMedia.setMediaShowListener {
            reportMediaShow(mobListFlowMedia, sceneId)
        }
        mobListFlowMedia.setMediaClickListener {
            reportMediaClick(mobListFlowMedia, sceneId)
        }
        // When the ad is closed, the container returns to the root visibility captured at success
        // time. For example, GONE hides it again.
        mobListFlowMedia.setMediaCloseListener {
            /* 广告关闭时恢复原有的显示状态 */
            flowBinding.mobMediaContainer.visibility = originVisible
        }

        /* 注册模板广告交互 */
        mobListFlowMedia.registerTemplateInteraction(flowBinding.mobMediaTemplate)
    }

    /* 初始化广告助手 */
    private fun initialMobListFlowLoaderHelper(showLoading: Boolean) {
        // The old helper's pending request is cancelled before it is replaced. The new helper's
        // cancel callback restores the window only when showLoading is true, matching the
        // startMobMediaRequest call made in that case.
        mobListFlowMediaLoaderHelper?.handleCancelMediaRequest()
        mobListFlowMediaLoaderHelper = MobListFlowMediaLoaderHelper().apply {
            this.mediaLoadCancelCallback = {
                if (showLoading) {
                    this@BaseMobMediaDialog.finishMobMediaRequest()
                }
            }
        }
    }

    /**
     * The show and click listeners of a list flow ad: they report its show / click for the scene.
     */
    protected fun mediaShowListener(media: MobListFlowMedia, sceneId: String): () -> Unit = { reportMediaShow(media, sceneId) }

    /**
     * Builds the lambda without reporting anything. A report is sent each time the returned
     * function is invoked, using the media and scene id captured here.
     */
    protected fun mediaClickListener(media: MobListFlowMedia, sceneId: String): () -> Unit = { reportMediaClick(media, sceneId) }

    /**
     * 信息流广告请求
     */
    fun requestMobListFlowMedia(
        sceneId: String,
        positionId: String,
        showLoading: Boolean = false,
        failedCallback: ((code: Int, message: String) -> Unit)? = null,
        successCallback: ((listFlowMedia: MobListFlowMedia) -> Unit)? = null,
        slotRequestParams: SlotRequestParams? = dialogSlotRequestParams // 若未传递参数, 使用默认配置
    ) {
        /* 在每次请求广告之前, 取消之前的广告请求 */
        initialMobListFlowLoaderHelper(showLoading)

        /* 需要显示加载状态时, 隐藏当前弹窗 */
        if (showLoading) {
            // Hides the window before the request, and finishMobMediaRequest later reverses it.
            // Subclasses may override both.
            startMobMediaRequest()
        }

        // The helper is non-null here because initialMobListFlowLoaderHelper has just set it. An
        // explicit null slotRequestParams falls back to dialogSlotRequestParams.
        mobListFlowMediaLoaderHelper?.requestListFlowMedia(
            activity = activity,
            sceneId = sceneId,
            positionId = positionId,
            showLoading = showLoading,
            failedCallback = { code, message ->
                YouthLogger.e(classTarget, "元宝看点信息流广告请求失败: PositionId=$positionId, Code=$code, Message=$message")
                runMainThread {
                    // The caller's failure callback runs first, on the main thread, and the window
                    // is restored afterwards only if it was hidden.
                    failedCallback?.invoke(code, message)
                    if (showLoading) {
                        finishMobMediaRequest()
                    }
                }
            },
            successCallback = { listFlowMedia ->
                YouthLogger.e(classTarget, "元宝看点信息流广告请求成功: PositionId=$positionId")
                if (isShowing) {
                    /* 只有当获取的广告请求的页面存在的时候, 才去执行该显示 */
                    runMainThread {
                        // isShowing is checked on the callback's own thread before posting, so a
                        // dialog dismissed after that check can still receive the media.
                        successCallback?.invoke(listFlowMedia)
                    }
                } else {
                    // The dialog is no longer showing, so the media is released and
                    // successCallback is never invoked.
                    listFlowMedia.release()
                }
            },
            slotRequestParams = slotRequestParams ?: dialogSlotRequestParams
        )
    }

    /* 初始化广告助手 */
    private fun initialMobMixedMediaLoaderHelper(showLoading: Boolean) {
        // Same replace-and-cancel step as for list flow, but for the mixed-media helper.
        mobMixedMediaLoadHelper?.handleCancelMediaRequest()
        mobMixedMediaLoadHelper = MobMixedMediaLoaderHelper().apply {
            this.mediaLoadCancelCallback = {
                if (showLoading) {
                    this@BaseMobMediaDialog.finishMobMediaRequest()
                }
            }
        }
    }

    /**
     * 混合类型广告请求
     */
    fun requestMobMixedMedia(
        sceneId: String,
        positionId: String,
        showLoading: Boolean,
        ignoreSpecialMedia: Boolean = false, // 是否忽略特殊的广告
        failedCallback: ((code: Int, message: String) -> Unit)? = null,
        awardVerifyCallback: ((isAwardVerify: Boolean, mediaExtra: YouthMediaExtra?) -> Unit)? = null
    ) {
        /* 在每次请求广告之前, 取消之前的广告请求 */
        initialMobMixedMediaLoaderHelper(showLoading)

        /* 需要显示加载状态时, 隐藏当前弹窗 */
        if (showLoading) {
            // The same hide-then-restore pairing as the list-flow request, done for the mixed
            // request.
            startMobMediaRequest()
        }

        // ignoreSpecialMedia is passed through unchanged. The helper is non-null because it was
        // just created.
        mobMixedMediaLoadHelper?.requestMixedMedia(
            activity = activity,
            sceneId = sceneId,
            positionId = positionId,
            showLoading = showLoading,
            ignoreSpecialMedia = ignoreSpecialMedia,
            failedCallback = { code, message ->
                runMainThread {
                    /* 统一处理请求广告错误的情况 */
                    ModuleMediaRequestHelper.handleMediaRequestFailedToast(
                        positionId = positionId,
                        code = code,
                        message = message
                    )
                    // The failure toast is handled first, then the caller's callback runs, then
                    // the window is restored if it was hidden.
                    failedCallback?.invoke(code, message)
                    if (showLoading) {
                        /* 只有当需要显示加载状态的情况下, 才需要恢复弹窗显示 */
                        finishMobMediaRequest()
                    }
                }
            },
            awardVerifyCallback = { isAwardVerify, mediaExtra ->
                YouthLogger.e(classTarget, "元宝看点混合类型广告关闭: PositionId=$positionId, YouthMediaExtra=$mediaExtra")
                runMainThread {
                    // This callback is logged as the ad closing. A false result shows the reward
                    // tips toast before the caller's callback runs.
                    if (!isAwardVerify) {
                        /* 奖励没能下发时, 进行提示Toast */
                        ToastUtils.showMediaRewardTips()
                    }
                    // Caller callback runs on the main thread with the verify flag and the extra,
                    // which may be null.
                    awardVerifyCallback?.invoke(isAwardVerify, mediaExtra)
                    // The window is restored here because a reward result ends the request.
                    if (showLoading) {
                        finishMobMediaRequest()
                    }
                }
            }
        )
    }

    /**
     * 混合类型广告预加载
     **/
    fun preloadMobMixedMedia(positionId: String?) {
        // Null or empty position ids queue no preload.
        if (positionId.isNullOrEmpty()) {
            return
        }
        // Registers the position with the cache manager under the "MixedMedia" type, which
        // peekMobMixedMediaCache can later read from.
        ModuleMediaCacheManager.insertModuleMediaPreload(
            mediaType = "MixedMedia",
            positionId = positionId
        )
    }

    /**
     * 获取缓存中广告
     **/
    fun peekMobMixedMediaCache(positionId: String?): YouthMediaExtra? {
        // Returns the cached extra for the position as given, which may be null, or null when
        // nothing is cached.
        return ModuleMediaCacheManager.peekYouthMediaExtra(positionId)
    }

    /**
     * 广告请求页面UI展示
     * 1: 主要是将当前页面的的UI展示给隐藏掉
     **/
    open fun startMobMediaRequest() {
        // Only the decor view is hidden, so the dialog stays showing. This keeps isShowing true
        // for the list-flow success check while the window is hidden.
        window?.decorView?.visibility = View.GONE
    }

    /**
     * 广告请求结束处理
     * 1: 将之前的Dialog的展示进行恢复
     **/
    open fun finishMobMediaRequest() {
        // Makes the decor view visible again. It is called from failure, cancel and reward paths
        // only when showLoading was true.
        window?.decorView?.visibility = View.VISIBLE
    }

}
