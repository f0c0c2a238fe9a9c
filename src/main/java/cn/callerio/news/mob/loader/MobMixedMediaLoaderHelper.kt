/*
 * Plays one mixed-position ad full screen and reports, when the award listener fires, whether the
 * reward was verified, together with the ad's YouthMediaExtra. Both public requestMixedMedia
 * overloads funnel into requestMedia. requestMedia checks the position and the global request
 * switch, plays a cached ad if allowed, and otherwise loads a new MobMixedMedia with failure and
 * success listeners. showMixedMedia does the playing, then releases the media, optionally queues a
 * preload, and calls the caller back. The inherited mediaRequestCanceled flag is shared state:
 * each request clears it, and the load listeners read it to decide whether the caller still hears
 * the result.
 */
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

    /**
     * Resolves to "MobMixedMediaLoaderHelper" and is used as the log tag.
     */
    private val classTarget: String = MobMixedMediaLoaderHelper::class.java.simpleName

    /**
     * 请求元宝混合类型广告
     *
     * @param ignoreSpecialMedia the special (browse / task-wall / voice) ads are not offered in
     *        place of the position's own ad; this loader offers none, so it changes nothing here.
     */
    fun requestMixedMedia(
        activity: Activity,
        sceneId: String?,
        positionId: String?,
        showLoading: Boolean = false,
        ignoreSpecialMedia: Boolean = false,
        failedCallback: (code: Int, message: String) -> Unit = { _, _ -> },
        awardVerifyCallback: (isAwardVerify: Boolean, mediaExtra: YouthMediaExtra?) -> Unit = { _, _ -> }
    ) = requestMedia(activity, sceneId, positionId, showLoading, true, true, failedCallback, awardVerifyCallback)

    /**
     * The same request as the other callers write it, under their own names. A flag whose name
     * has a place in this loader works as named: the loading page (showAnim, isLoadVideo), the
     * cached ad (ignoredVideoCache skips it, isCacheFirst takes it first) and the preload of the
     * next ad once this one closes (isPreLoadMediaAD). The others (isReward, isAward,
     * timeOutRequestMix, horizontal, showStartTimer, needReward, ignoreSpecialTips,
     * needControlShowCount) describe the caller's ad and change nothing in how it is loaded and
     * played. env stands for the activity and vipDay for the scene; of the failure callbacks and
     * of the award callbacks the one given is called.
     */
    fun requestMixedMedia(
        activity: Activity? = null,
        sceneId: String? = null,
        positionId: String? = null,
        isReward: Boolean = false,
        isAward: Boolean = false,
        failure: ((code: Int, message: String) -> Unit)? = null,
        callBack: ((isAwardVerify: Boolean, mediaExtra: YouthMediaExtra?) -> Unit)? = null,
        env: Activity? = null,
        vipDay: String? = null,
        ignoredVideoCache: Boolean = false,
        timeOutRequestMix: Boolean = false,
        horizontal: Boolean = false,
        showStartTimer: Boolean = false,
        needReward: Boolean = false,
        ignoreSpecialTips: Boolean = false,
        showAnim: Boolean = false,
        needControlShowCount: Boolean = false,
        isCacheFirst: Boolean = true,
        isPreLoadMediaAD: Boolean = true,
        isLoadVideo: Boolean = false,
        mediaRequestFailed: ((code: Int, message: String) -> Unit)? = null,
        onRequestFailed: ((code: Int, message: String) -> Unit)? = null,
        mediaFailCallBack: ((code: Int, message: String) -> Unit)? = null,
        onFailed: ((code: Int, message: String) -> Unit)? = null,
        callbackFailed: ((code: Int, message: String) -> Unit)? = null,
        failureCallback: ((code: Int, message: String) -> Unit)? = null,
        mediaRequestErrorBlock: ((code: Int, message: String) -> Unit)? = null,
        onAdVerifyCallback: ((isAwardVerify: Boolean, mediaExtra: YouthMediaExtra?) -> Unit)? = null,
        onShowedCallback: ((isAwardVerify: Boolean, mediaExtra: YouthMediaExtra?) -> Unit)? = null,
        mediaSuccessCallBack: ((isAwardVerify: Boolean, mediaExtra: YouthMediaExtra) -> Unit)? = null,
        callback: ((isAwardVerify: Boolean, mediaExtra: YouthMediaExtra?) -> Unit)? = null,
        successCallback: ((isAwardVerify: Boolean, mediaExtra: YouthMediaExtra?) -> Unit)? = null,
        mediaRequestBlock: ((isAwardVerify: Boolean, mediaExtra: YouthMediaExtra?) -> Unit)? = null,
        onSuccess: ((isAwardVerify: Boolean, mediaExtra: YouthMediaExtra?) -> Unit)? = null
    ) {
        // Only the first non-null failure callback in this order is kept. For example, if both
        // failure and onFailed are given, only failure is called.
        val failed = failure ?: mediaRequestFailed ?: onRequestFailed ?: mediaFailCallBack ?: onFailed
            ?: callbackFailed ?: failureCallback ?: mediaRequestErrorBlock
        // The award callbacks are chosen the same way, but callBack comes first and onSuccess
        // second, ahead of the others. requestMedia always passes a non-null extra, so
        // mediaSuccessCallBack receives one too.
        val awarded = callBack ?: onSuccess ?: onAdVerifyCallback ?: onShowedCallback ?: mediaSuccessCallBack
            ?: callback ?: successCallback ?: mediaRequestBlock
        // activity takes precedence over env.
        val host = activity ?: env
        if (host == null) {
            // Without a host the failure is reported at once on the caller's thread, not through
            // runMainThread, and nothing is loaded.
            failed?.invoke(-1, "Activity状态异常")
            return
        }
        // sceneId takes precedence over vipDay. Either showAnim or isLoadVideo turns on the
        // loading page. The cache is used only when isCacheFirst is set and ignoredVideoCache is
        // not; with the defaults both hold, so the cache is tried.
        requestMedia(
            host, sceneId ?: vipDay, positionId, showAnim || isLoadVideo,
            !ignoredVideoCache && isCacheFirst, isPreLoadMediaAD, failed, awarded
        )
    }

    /**
     * Plays a cached ad of the position when [useCache] allows and one is there, else loads one
     * (behind the loading page with [showLoading]); once it closes the next one is preloaded when
     * [preloadNext] says so.
     */
    private fun requestMedia(
        activity: Activity,
        sceneId: String?,
        positionId: String?,
        showLoading: Boolean,
        useCache: Boolean,
        preloadNext: Boolean,
        failedCallback: ((code: Int, message: String) -> Unit)?,
        awardVerifyCallback: ((isAwardVerify: Boolean, mediaExtra: YouthMediaExtra) -> Unit)?
    ) {
        // The load listeners below read this flag. Clearing it first means a cancel from an
        // earlier request cannot swallow this request's result.
        mediaRequestCanceled = false
        if (positionId.isNullOrEmpty()) {
            // This failure is posted to the main thread.
            runMainThread { failedCallback?.invoke(-1, "广告位配置异常") }
            return
        }
        if (AppConfigHelper.getConfig().checkCloseGlobalMediaRequest()) {
            // Unlike the position check above, this failure is called directly on the current
            // thread.
            failedCallback?.invoke(-1, "用户状态异常，暂不执行广告请求")
            return
        }
        // With useCache off, the cache is not consulted at all, and the request counts as served
        // without a cached ad.
        val cachedMedia = if (useCache) ModuleMediaCacheManager.loadCachedMobMixedMedia(positionId, false) else null
        // Reported once per request, before either path, with whether a cached ad served it.
        YouthMobMedia.reportMediaUsedScenarios(positionId, cachedMedia != null)
        if (cachedMedia != null) {
            YouthLogger.e(classTarget, "使用缓存的元宝看点混合类型广告: PositionId=$positionId, MobId=${cachedMedia.getMobId()}")
            // A cached ad is shown right away on the main thread; the loading page is never shown
            // for it.
            runMainThread { showMixedMedia(activity, sceneId, cachedMedia, preloadNext, failedCallback, awardVerifyCallback) }
            return
        }
        if (showLoading) {
            // The page stays up until the load fails or succeeds, and each listener hides it only
            // when it was shown here.
            showMediaLoadingView(activity)
        }
        val mixedMedia = MobMixedMedia(positionId)
        // Registered before loadMixedMedia is called, so no result can arrive without a listener.
        mixedMedia.setRequestFailedListener { code, message ->
            YouthLogger.e(classTarget, "元宝看点混合类型广告请求失败: PositionId=$positionId, Code=$code, Message=$message")
            // After a cancel, the caller hears nothing of the failure.
            if (!mediaRequestCanceled) {
                if (showLoading) {
                    hideMediaLoadingView()
                }
                runMainThread { failedCallback?.invoke(code, message) }
            }
            // The failed media is released in every case, cancelled or not.
            mixedMedia.release()
        }
        mixedMedia.setRequestSuccessListener {
            YouthLogger.e(classTarget, "元宝看点混合类型广告请求成功: PositionId=$positionId, MobId=${mixedMedia.getMobId()}")
            // A load that finishes after a cancel is not shown. The media is handed to the cache
            // manager's recycle instead of being released.
            if (mediaRequestCanceled) {
                YouthLogger.e(classTarget, "元宝看点混合类型广告加载已经取消，回收广告对象~")
                ModuleMediaCacheManager.recycleMobMixedMedia(positionId, mixedMedia)
            } else {
                // Hiding the loading page and showing the ad both run on the main thread, in that
                // order.
                runMainThread {
                    if (showLoading) {
                        hideMediaLoadingView()
                    }
                    showMixedMedia(activity, sceneId, mixedMedia, preloadNext, failedCallback, awardVerifyCallback)
                }
            }
        }
        // Starts the load only after both listeners are set, using the shared mixed-media request
        // parameters.
        mixedMedia.loadMixedMedia(activity, ModuleMediaRequestHelper.loadMixedMediaRequestParams())
    }

    /**
     * Plays the media; when it closes the caller hears the award state and the media's extra,
     * and, with preloadNext, the position's cache is refilled.
     */
    private fun showMixedMedia(
        activity: Activity,
        sceneId: String?,
        mixedMedia: MobMixedMedia,
        preloadNext: Boolean,
        failedCallback: ((code: Int, message: String) -> Unit)?,
        awardVerifyCallback: ((isAwardVerify: Boolean, mediaExtra: YouthMediaExtra) -> Unit)?
    ) {
        // This position id is used for both the recycle and the preload below.
        val positionId = mixedMedia.getPositionId()
        // If the activity is already finishing, the ad is not shown. The media is recycled rather
        // than released, and the failure is reported.
        if (activity.isFinishing) {
            ModuleMediaCacheManager.recycleMobMixedMedia(positionId, mixedMedia)
            failedCallback?.invoke(-1, "Activity状态异常")
            return
        }
        // The extra is built from the media before release() runs. The preload is queued next, and
        // the caller is told last.
        mixedMedia.setMediaAwardListener { awardVerify ->
            YouthLogger.e(classTarget, "元宝看点混合类型广告奖励验证: PositionId=$positionId, AwardVerify=$awardVerify")
            val mediaExtra = mixedMedia.toYouthMediaExtra(sceneId)
            mixedMedia.release()
            if (preloadNext) {
                // The position's cache is refilled only when the request asked for it. The first
                // overload always asks.
                preloadMobMixedMedia(positionId)
            }
            awardVerifyCallback?.invoke(awardVerify, mediaExtra)
        }
        // If show returns false, the media is released here and the caller gets a failure; no
        // award callback follows from this path.
        if (!mixedMedia.show(activity)) {
            mixedMedia.release()
            failedCallback?.invoke(-1, "广告已失效，请稍后再试")
        }
    }

    /**
     * 混合类型广告预加载
     */
    fun preloadMobMixedMedia(positionId: String?) {
        // A null or empty position queues nothing.
        if (positionId.isNullOrEmpty()) {
            return
        }
        // The preload is queued under the "MixedMedia" kind in the cache manager, not loaded here.
        ModuleMediaCacheManager.insertModuleMediaPreload("MixedMedia", positionId)
    }
}
