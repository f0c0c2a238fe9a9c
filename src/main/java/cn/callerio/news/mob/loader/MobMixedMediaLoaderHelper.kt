package cn.callerio.news.mob.loader

import android.app.Activity
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.runMainThread
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.cache.helper.ModuleMediaRequestHelper
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.extension.toYouthMediaExtra
import cn.callerio.news.mob.loader.base.ModuleMediaLoaderBase
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import com.youth.mob.media.YouthMobMedia
import com.youth.mob.media.type.mixed.MobMixedMedia

/**
 * 混合类型广告 (激励视频 / 插屏 / 开屏): plays one ad of a mixed position full screen and tells
 * the caller, when it closes, whether the reward was verified, with the ad's YouthMediaExtra.
 * A cached ad of the position is used first; otherwise one is loaded (with the full-screen
 * loading page when showLoading is set).
 */
class MobMixedMediaLoaderHelper : ModuleMediaLoaderBase() {

    private val classTarget: String = MobMixedMediaLoaderHelper::class.java.simpleName

    /**
     * 请求元宝混合类型广告
     *
     * @param ignoreSpecialMedia the special (browse / task-wall / voice) ads are not offered in
     *        place of the position's own ad.
     */
    fun requestMixedMedia(
        activity: Activity,
        sceneId: String?,
        positionId: String?,
        showLoading: Boolean = false,
        ignoreSpecialMedia: Boolean = false,
        failedCallback: ((code: Int, message: String) -> Unit)? = null,
        awardVerifyCallback: ((isAwardVerify: Boolean, mediaExtra: YouthMediaExtra?) -> Unit)? = null
    ) {
        mediaRequestCanceled = false
        if (positionId.isNullOrEmpty()) {
            runMainThread { failedCallback?.invoke(-1, "广告位配置异常") }
            return
        }
        if (AppConfigHelper.getConfig().checkCloseGlobalMediaRequest()) {
            failedCallback?.invoke(-1, "用户状态异常，暂不执行广告请求")
            return
        }
        val cachedMedia = ModuleMediaCacheManager.loadCachedMobMixedMedia(positionId, false)
        YouthMobMedia.reportMediaUsedScenarios(positionId, cachedMedia != null)
        if (cachedMedia != null) {
            YouthLogger.e(classTarget, "使用缓存的元宝看点混合类型广告: PositionId=$positionId, MobId=${cachedMedia.getMobId()}")
            runMainThread { showMixedMedia(activity, sceneId, cachedMedia, failedCallback, awardVerifyCallback) }
            return
        }
        if (showLoading) {
            showMediaLoadingView(activity)
        }
        val mixedMedia = MobMixedMedia(positionId)
        mixedMedia.setRequestFailedListener { code, message ->
            YouthLogger.e(classTarget, "元宝看点混合类型广告请求失败: PositionId=$positionId, Code=$code, Message=$message")
            if (!mediaRequestCanceled) {
                if (showLoading) {
                    hideMediaLoadingView()
                }
                runMainThread { failedCallback?.invoke(code, message) }
            }
            mixedMedia.release()
        }
        mixedMedia.setRequestSuccessListener {
            YouthLogger.e(classTarget, "元宝看点混合类型广告请求成功: PositionId=$positionId, MobId=${mixedMedia.getMobId()}")
            if (mediaRequestCanceled) {
                YouthLogger.e(classTarget, "元宝看点混合类型广告加载已经取消，回收广告对象~")
                ModuleMediaCacheManager.recycleMobMixedMedia(positionId, mixedMedia)
            } else {
                runMainThread {
                    if (showLoading) {
                        hideMediaLoadingView()
                    }
                    showMixedMedia(activity, sceneId, mixedMedia, failedCallback, awardVerifyCallback)
                }
            }
        }
        mixedMedia.loadMixedMedia(activity, ModuleMediaRequestHelper.loadMixedMediaRequestParams())
    }

    /**
     * Plays the media; when it closes the caller hears the award state and the media's extra,
     * and the position's cache is refilled.
     */
    private fun showMixedMedia(
        activity: Activity,
        sceneId: String?,
        mixedMedia: MobMixedMedia,
        failedCallback: ((code: Int, message: String) -> Unit)?,
        awardVerifyCallback: ((isAwardVerify: Boolean, mediaExtra: YouthMediaExtra?) -> Unit)?
    ) {
        val positionId = mixedMedia.getPositionId()
        if (activity.isFinishing) {
            ModuleMediaCacheManager.recycleMobMixedMedia(positionId, mixedMedia)
            failedCallback?.invoke(-1, "Activity状态异常")
            return
        }
        mixedMedia.setMediaAwardListener { awardVerify ->
            YouthLogger.e(classTarget, "元宝看点混合类型广告奖励验证: PositionId=$positionId, AwardVerify=$awardVerify")
            val mediaExtra = mixedMedia.toYouthMediaExtra(sceneId)
            mixedMedia.release()
            preloadMobMixedMedia(positionId)
            awardVerifyCallback?.invoke(awardVerify, mediaExtra)
        }
        if (!mixedMedia.show(activity)) {
            mixedMedia.release()
            failedCallback?.invoke(-1, "广告已失效，请稍后再试")
        }
    }

    /**
     * 混合类型广告预加载
     */
    fun preloadMobMixedMedia(positionId: String?) {
        if (positionId.isNullOrEmpty()) {
            return
        }
        ModuleMediaCacheManager.insertModuleMediaPreload("MixedMedia", positionId)
    }
}
