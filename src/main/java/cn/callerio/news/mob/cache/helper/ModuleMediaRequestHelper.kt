/*
 * Creates the SlotRequestParams for each media placement lazily and caches them in this singleton.
 * Each one is built once, on first access, and then the same instance is handed out every time.
 * The mixed params are the exception to staying fixed: they are modified again on every load call.
 * The helper also reports usage scenarios to YouthMobMedia and shows toasts when a request fails.
 */
package cn.callerio.news.mob.cache.helper

import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.getTransformPixels
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.extension.screenHeightDensityPixels
import cn.callerio.news.mob.extension.screenWidthDensityPixels
import cn.callerio.news.mob.module.browse.manager.BrowseMediaManager
import cn.callerio.news.utils.ToastUtils
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.media.YouthMobMedia

object ModuleMediaRequestHelper {

    /**
     * The cashback amount and the screen width are read only once, at first access. Later config
     * changes do not reach this cached object.
     */
    private val listFlowMediaRequestParams by lazy {
        SlotRequestParams().apply {
            videoMutePlay = true
            videoAutoPlay = "ALWAYS"
            // 媒体订单返现金额
            mediaOrderCashBackAmount = ModuleMediaConfigHelper.loadMediaOrderCashBackAmount()
            // 媒体视图宽度
            viewAcceptedWidth = screenWidthDensityPixels - 32
        }
    }

    /**
     * 文章详情信息流媒体请求参数
     */
    private val articleDetailSlotRequestParams by lazy {
        SlotRequestParams().apply {
            videoMutePlay = true
            videoAutoPlay = "ALWAYS"
            // 媒体订单返现金额
            mediaOrderCashBackAmount = ModuleMediaConfigHelper.loadMediaOrderCashBackAmount()
        }
    }

    /**
     * Draw 信息流媒体请求参数
     */
    val drawFeedSlotRequestParams by lazy {
        // Draw feed plays with sound and takes the full screen width. Its height is 32 less than
        // the screen height.
        SlotRequestParams().apply {
            // 媒体订单返现金额
            mediaOrderCashBackAmount = ModuleMediaConfigHelper.loadMediaOrderCashBackAmount()
            // 视频声音
            videoMutePlay = false
            // 媒体视图宽高
            viewAcceptedWidth = screenWidthDensityPixels
            viewAcceptedHeight = screenHeightDensityPixels - 32
        }
    }

    /**
     * 开屏广告位媒体请求参数
     */
    val splashSlotRequestParams by lazy {
        // Splash waits 3500 ms for a fetch and restricts the clickable area.
        SlotRequestParams().apply {
            // 媒体订单返现金额
            mediaOrderCashBackAmount = ModuleMediaConfigHelper.loadMediaOrderCashBackAmount()
            // 限制点击区域
            splashLimitClickArea = true
            // 视频声音
            videoMutePlay = false
            // 开屏拉取延迟
            splashFetchDelay = 3500L
            // 广告宽高
            imageAcceptedWidth = YouthResUtils.getScreenWidth()
            // The image sizes are raw screen values. The splash view sizes pass through
            // getTransformPixels instead.
            imageAcceptedHeight = YouthResUtils.getScreenHeight()
            splashViewAcceptedWidth = YouthResUtils.getScreenWidth().getTransformPixels()
            splashViewAcceptedHeight = YouthResUtils.getScreenHeight().getTransformPixels()
        }
    }

    /**
     * 列表混合媒体
     */
    private val mixedMediaRequestParams by lazy {
        SlotRequestParams().apply {
            // 媒体订单返现金额
            mediaOrderCashBackAmount = ModuleMediaConfigHelper.loadMediaOrderCashBackAmount()
            // 静音播放
            videoMutePlay = true
            videoAutoPlay = "ALWAYS"
            // 信息流媒体展示范围
            viewAcceptedWidth = screenWidthDensityPixels - 64
            // This gives a 16:9 slot for the reduced width. Example: a width of 360 gives
            // (360-64)/9 ≈ 32.9, so the height is about 526.
            viewAcceptedHeight = widthScaleFactor * 16
            // 开屏支持拉取延迟
            splashFetchDelay = 3500L
            // 开屏支持全屏显示
            splashFullScreenShow = true
            // 开屏限制点击区域
            splashLimitClickArea = false
            // toInt truncates any fractional density-pixel value.
            splashViewAcceptedWidth = screenWidthDensityPixels.toInt()
            splashViewAcceptedHeight = screenHeightDensityPixels.toInt()
        }
    }

    // 按 16:9 计算高度时的单位宽度
    internal val widthScaleFactor by lazy {
        (screenWidthDensityPixels - 64) / 9f
    }

    // 信息流媒体请求参数
    fun loadSlotRequestParams(): SlotRequestParams {
        // The same shared instance is returned on every call. Any caller that changes it changes
        // it for all other callers too.
        return listFlowMediaRequestParams
    }

    fun loadMixedMediaRequestParams(): SlotRequestParams {
        // This writes into the shared cached object on every call. Every holder therefore sees the
        // most recently cached browse price.
        return mixedMediaRequestParams.apply {
            // 智能忽略媒体价格
            slotSmartIgnorePrice = BrowseMediaManager.loadCachedBrowseMediaPrice()
        }
    }

    /**
     * 上报媒体使用场景
     */
    fun reportMediaUsedScenarios(positionId: String?, resultType: Int) {
        // A null or empty id skips both the log and the report.
        if (positionId.isNullOrEmpty()) {
            return
        }
        YouthLogger.e("ModuleMediaUsedScenarios", "上报青盟机会利用率: PositionId=$positionId, Type=$resultType")
        YouthMobMedia.reportMediaUsedScenarios(positionId, resultType)
    }

    @JvmStatic
    fun handleMediaRequestFailedToast(positionId: String?, code: Int, message: String) {
        // The log comes before the id check, so failures without an id are still logged, but no
        // toast is shown for them.
        YouthLogger.e("ModuleMediaRequestHelper", "元宝看点广告请求失败: PositionId=$positionId, Code=$code, Message=$message")
        if (positionId.isNullOrEmpty()) {
            return
        }
        // Code 110 gets an update prompt. Every other code gets a generic retry message that
        // includes the id.
        if (code == 110) {
            ToastUtils.showToast("当前应用版本过低，请更新到最新版本！")
        } else {
            ToastUtils.showToast("本次广告请求失败，请稍后再试！\nPositionId=$positionId")
        }
    }

}
