/*
 * Builds the strategy list for a position that mixes slot types, then sends each request to the
 * platform call that matches the slot's type. The init block does several things in turn. It
 * resets the bidding config and the tactics list, and binds the bidding and bottom configs when
 * they pass validation. It then adds the valid tactics configs in their given order, appends
 * fallbackConfig, and points the current index at the first entry. Slot types it does not support
 * are logged and reported instead of requested.
 */
package app.ad.mixed

import android.app.Activity
import com.youth.mob.basic.PlatformAdapter
import com.youth.mob.basic.bean.MobPositionConfig
import com.youth.mob.basic.bean.MobTacticsConfig
import com.youth.mob.basic.bean.log.MobPositionLog
import com.youth.mob.basic.dispatcher.loader.MobMediaLoader
import com.youth.mob.basic.manager.report.ReportManager
import com.youth.mob.basic.property.PrivateMobLogger
import callback.MobMediaCallback
import media.MediaRequestContext

class MixedMediaLoader(
    activity: Activity,
    mobPositionConfig: MobPositionConfig,
    mobPositionLog: MobPositionLog,
    iMobMediaCallback: MobMediaCallback,
) : MobMediaLoader("Mixed", activity, mobPositionLog, mobPositionConfig, iMobMediaCallback) {

    private val logTag = MixedMediaLoader::class.java.simpleName

    init {
        // Both are reset first, so nothing already in the loader's state remains when the position
        // has no valid bidding config or no valid tactics.
        bindBiddingConfig(null)
        tacticsList.clear()

        // 非空校验：BiddingConfig
        if (mobPositionConfig.biddingConfig?.checkParamsValidity() == true) {
            if (mobPositionConfig.biddingConfig.checkParamsValidity()) bindBiddingConfig(mobPositionConfig.biddingConfig)
        }

        // 非空校验：BottomConfig
        if (mobPositionConfig.bottomConfig?.checkParamsValidity() == true) {
            if (mobPositionConfig.bottomConfig.checkParamsValidity()) bindBottomConfig(mobPositionConfig.bottomConfig)
        }

        if (mobPositionConfig.tacticsConfigs.isNotEmpty()) {
            mobPositionConfig.tacticsConfigs.forEachIndexed { index, mobTacticsConfig ->
                // 动态模式开关打开时，若第二个策略配置的index不等于第一个策略配置的index+1，则认为是动态模式
                if (index == 1 && mobPositionConfig.dynamicModeSwitch) {
                    val indexOfFirst = mobPositionConfig.tacticsConfigs.firstOrNull()?.tacticsIndex ?: -1
                    val isDynamicMode = mobTacticsConfig.tacticsIndex - indexOfFirst != 1
                    bindDynamicMode(isDynamicMode)
                }
                if (mobTacticsConfig.checkParamsValidity()) {
                    PrivateMobLogger.log(logTag, "插入有效的广告流量配置: TacticsId=${mobTacticsConfig.tacticsId}, TacticsIndex=${mobTacticsConfig.tacticsIndex}")
                    tacticsList.add(mobTacticsConfig)
                }
            }
            // 非空校验：FallbackConfig
            if (fallbackConfig?.checkParamsValidity() == true) {
                tacticsList.add(fallbackConfig)
            }
            // If no tactics config and no fallback was valid, the current index becomes -1. When
            // tacticsConfigs is empty, this whole block is skipped and no index is bound.
            val currentConfig = tacticsList.firstOrNull()
            bindCurrentTacticsIndex(currentConfig?.tacticsIndex ?: -1)
        }
    }

    override fun requestMedia(platform: PlatformAdapter, mediaRequestParams: MediaRequestContext) {
        // Slot types are matched as exact strings. "ListFlow", for example, is not listed and
        // falls into the else branch.
        when (mediaRequestParams.mobSlotConfig.slotType) {

            // 开屏广告
            "Splash" -> {
                platform.requestSplash(mediaRequestParams)
            }

            // 激励视频广告
            "RewardVideo" -> {
                platform.requestRewardVideo(mediaRequestParams)
            }

            // 模板素材广告
            "TemplateMaterial" -> {
                platform.requestTemplateMaterial(mediaRequestParams)
            }

            // 插屏广告
            "Interstitial" -> {
                platform.requestInterstitial(mediaRequestParams)
            }

            else -> {
                PrivateMobLogger.log(logTag, "示例广告SDK暂不支持的广告类型: SlotType=${mediaRequestParams.mobSlotConfig.slotType}")
                reportError(
                    mediaRequestParams.mobSlotConfig, mediaRequestParams.mediaRequestInfo, mediaRequestParams.slotRequestParams, "广告类型不符合要求～"
                )
                ReportManager.reportRequestError(
                    mediaRequestParams.mobSlotConfig,
                    mediaRequestParams.mediaRequestInfo,
                    10007,
                    "示例广告位中包含不合法的广告位类型配置"
                )
            }
        }

    }


}
