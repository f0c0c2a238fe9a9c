/*
 * Gets a list-flow ad for a position, first from ModuleMediaCacheManager and otherwise by a new
 * MobListFlowMedia request. requestListFlowMedia checks the cache and routes to
 * handleCheckedMobListFlowMedia, which falls back to handleRequestMobListFlowMedia when no cached
 * ad can be loaded. Both paths attach show and click listeners that report with the sceneId, and
 * both hand the ad to successCallback on the main thread. The request path uses the base class's
 * loading view and mediaRequestCanceled flag, and it releases the ad object on failure or after a
 * cancelled request.
 */
package cn.callerio.news.mob.loader

import android.app.Activity

import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.transformPixels
import cn.callerio.news.basic.utils.runMainThread
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.extension.reportMediaClick
import cn.callerio.news.mob.extension.reportMediaShow
import cn.callerio.news.mob.loader.base.ModuleMediaLoaderBase
import cn.callerio.news.ui.splash.helper.AppConfigHelper

import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.media.YouthMobMedia
import com.youth.mob.media.type.listFlow.MobListFlowMedia

/**
 * @Description: 信息流广告
 */
class MobListFlowMediaLoaderHelper : ModuleMediaLoaderBase() {

    /**
     * Tag used for every log line written by this helper.
     */
    private val classTarget: String = MobListFlowMediaLoaderHelper::class.java.simpleName

    /**
     * Built once per helper instance, so the screen width and cash-back amount are read at
     * construction and shared by calls that pass no params.
     */
    private val defaultSlotRequestParams = SlotRequestParams().apply {
        viewAcceptedWidth = (YouthResUtils.getScreenWidth() - 32.dp2px).transformPixels
        // Keeps a 16:9 slot, so a width of 720 gives a height of 720 / 16 × 9 = 405.
        viewAcceptedHeight = (viewAcceptedWidth / 16f) * 9
        mediaOrderCashBackAmount = ModuleMediaConfigHelper.loadMediaOrderCashBackAmount()
    }

    /**
     * 请求元宝信息流广告
     */
    fun requestListFlowMedia(
        activity: Activity,
        sceneId: String,
        positionId: String,
        showLoading: Boolean = false,
        failedCallback: ((code: Int, message: String) -> Unit)? = null,
        successCallback: ((media: MobListFlowMedia) -> Unit)? = null,
        slotRequestParams: SlotRequestParams? = defaultSlotRequestParams
    ) {
        val isInserted = ModuleMediaCacheManager.checkMobListFlowMediaCache(positionId)
        // Usage is reported before routing, whether or not a cached ad exists.
        YouthMobMedia.reportMediaUsedScenarios(positionId, isInserted)
        if (isInserted) {
            handleCheckedMobListFlowMedia(
                activity,
                sceneId,
                positionId,
                showLoading,
                failedCallback,
                successCallback,
                slotRequestParams
            )
        } else {
            handleRequestMobListFlowMedia(
                activity,
                sceneId,
                positionId,
                showLoading,
                failedCallback,
                successCallback,
                slotRequestParams
            )
        }
    }

    /**
     * 处理已经缓存起来的广告
     */
    private fun handleCheckedMobListFlowMedia(
        activity: Activity,
        sceneId: String,
        positionId: String,
        showLoading: Boolean = false,
        failedCallback: ((code: Int, message: String) -> Unit)? = null,
        successCallback: ((media: MobListFlowMedia) -> Unit)? = null,
        slotRequestParams: SlotRequestParams? = defaultSlotRequestParams
    ) {
        // The cache check can pass while no ad is loaded here, so a null result still falls
        // through to a network request.
        val loadCachedInsertMedia = ModuleMediaCacheManager.loadCachedMobListFlowMedia(positionId, false)
        if (loadCachedInsertMedia != null) {
            // Listeners are attached on every reuse, so the reports carry the current sceneId.
            loadCachedInsertMedia.setMediaShowListener {
                reportMediaShow(loadCachedInsertMedia, sceneId)
                YouthLogger.e(classTarget, "元宝看点信息流广告展示")
            }
            loadCachedInsertMedia.setMediaClickListener {
                reportMediaClick(loadCachedInsertMedia, sceneId)
                YouthLogger.e(classTarget, "元宝看点信息流广告点击")
            }
            // The cached path never shows the loading view, so it has nothing to hide.
            runMainThread { successCallback?.invoke(loadCachedInsertMedia) }
        } else {
            handleRequestMobListFlowMedia(
                activity,
                sceneId,
                positionId,
                showLoading,
                failedCallback,
                successCallback,
                slotRequestParams
            )
        }
    }

    /**
     * 请求远端广告
     */
    private fun handleRequestMobListFlowMedia(
        activity: Activity,
        sceneId: String,
        positionId: String,
        showLoading: Boolean = false,
        failedCallback: ((code: Int, message: String) -> Unit)? = null,
        successCallback: ((media: MobListFlowMedia) -> Unit)? = null,
        slotRequestParams: SlotRequestParams? = defaultSlotRequestParams
    ) {
        // Exits before the loading view is shown, and calls failedCallback with code -1 on the
        // current thread, not through runMainThread.
        if (AppConfigHelper.getConfig().checkCloseGlobalMediaRequest()) {
            failedCallback?.invoke(-1, "用户状态异常，暂不执行广告请求")
            return
        }
        if (showLoading) {
            showMediaLoadingView(activity)
        }
        val listFlowMedia = MobListFlowMedia(positionId)
        listFlowMedia.setRequestFailedListener { code, message ->
            YouthLogger.e(classTarget, "元宝看点信息流广告请求失败: Code=$code, Message=$message")
            // A cancelled request fails silently: the loading view is not hidden and no callback
            // runs, but the ad is still released.
            if (!mediaRequestCanceled) {
                if (showLoading) {
                    hideMediaLoadingView()
                }
                runMainThread { failedCallback?.invoke(code, message) }
            }
            listFlowMedia.release()
        }
        listFlowMedia.setRequestSuccessListener {
            YouthLogger.e(classTarget, "元宝看点信息流广告请求成功")
            // A result that arrives after cancellation is released and never delivered.
            if (mediaRequestCanceled) {
                YouthLogger.e(classTarget, "元宝看点信息流广告加载已经取消，回收广告对象~")
                listFlowMedia.release()
            } else {
                listFlowMedia.setMediaShowListener {
                    reportMediaShow(listFlowMedia, sceneId)
                    YouthLogger.e(classTarget, "元宝看点信息流广告展示")
                }
                listFlowMedia.setMediaClickListener {
                    reportMediaClick(listFlowMedia, sceneId)
                    YouthLogger.e(classTarget, "元宝看点信息流广告点击")
                }
                // Hiding the loading view and delivering the ad run in the same main-thread block,
                // so the view is gone before the caller gets the ad.
                runMainThread {
                    if (showLoading) {
                        hideMediaLoadingView()
                    }
                    successCallback?.invoke(listFlowMedia)
                }
            }
        }
        // Listeners are registered before the load starts, and a null slotRequestParams falls back
        // to the shared default.
        listFlowMedia.loadListFlowMedia(activity, slotRequestParams ?: defaultSlotRequestParams)
    }
}
