/*
 * Keeps one cached splash media object and loads it either on demand or ahead of time.
 * requestMobSplashMedia returns a valid cached media at once. Otherwise it, like
 * preloadMobSplashMedia, goes through handleRequestMobSplashMedia, which uses loadingSplashMedia
 * so that only one load runs at a time and queues later callers in pendingSplashCallbacks. The
 * load's success or failure listener clears the flag and drains that queue. insertMobSplashMedia
 * lets a valid media loaded elsewhere become the cached one.
 */
package cn.callerio.news.mob.cache

import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.mob.cache.helper.ModuleMediaRequestHelper
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.constants.ModuleMediaConstants
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.media.type.splash.MobSplashMedia

object ModuleSplashCacheHelper {

    private val classTarget = ModuleSplashCacheHelper::class.java.simpleName

    /**
     * Read from config once, on first access, so later config changes are not picked up while the
     * process lives.
     */
    val splashPositionId: String? by lazy {
        ModuleMediaConfigHelper.loadSplashPositionId()
    }

    @Volatile
    private var loadingSplashMedia = false

    private var splashSlotRequestParams: SlotRequestParams? = null

    private var mobSplashMedia: MobSplashMedia? = null

    private val pendingSplashCallbacks = mutableListOf<(MobSplashMedia?) -> Unit>()

    /**
     * The queue is copied and cleared under the lock and then invoked outside it. A callback that
     * queues a new request is therefore not called in this round and does not change the list
     * being iterated.
     */
    private fun answerPendingSplashCallbacks(media: MobSplashMedia?) {
        val callbacks = synchronized(pendingSplashCallbacks) {
            pendingSplashCallbacks.toList().also { pendingSplashCallbacks.clear() }
        }
        callbacks.forEach { it.invoke(media) }
    }

    fun requestMobSplashMedia(slotRequestParams: SlotRequestParams, mediaRequestCallback: ((media: MobSplashMedia?) -> Unit)?) {
        if (splashPositionId.isNullOrEmpty()) {
            mediaRequestCallback?.invoke(null)
            YouthLogger.e(classTarget, "开屏广告位配置为Null，暂不执行开屏广告请求")
            return
        }
        YouthLogger.e(classTarget, "开始处理中青聚合开屏广告请求: MobId=${mobSplashMedia?.mobId}")
        splashSlotRequestParams = slotRequestParams
        // A valid cached media is handed back without a new load, so several callers can receive
        // the same instance.
        if (mobSplashMedia?.mediaValidity == true) {
            YouthLogger.e(classTarget, "从缓存中获取到中青聚合开屏广告: MobId=${mobSplashMedia?.mobId}")
            mobSplashMedia?.apply {
                mediaRequestCallback?.invoke(this)
            }
            return
        }
        handleRequestMobSplashMedia(false, mediaRequestCallback)
    }

    private fun handleRequestMobSplashMedia(preload: Boolean, mediaRequestCallback: ((media: MobSplashMedia?) -> Unit)? = null) {
        // A call made while a load is in flight keeps its callback until that load finishes.
        if (loadingSplashMedia) {
            if (!preload) {
                // Only on-demand calls are queued, since a preload carries no callback. For
                // example, a request that arrives during a preload waits here and is answered when
                // that preload's listener fires.
                mediaRequestCallback?.let { synchronized(pendingSplashCallbacks) { pendingSplashCallbacks.add(it) } }
            }
            YouthLogger.e(classTarget, "中青聚合开屏广告正在请求中，暂不执行广告请求: Preload=$preload, MobId=${mobSplashMedia?.mobId}")
            return
        }
        loadingSplashMedia = true
        YouthLogger.e(classTarget, "开始执行广告请求: Preload=$preload, MobId=${mobSplashMedia?.mobId}")
        // The first load creates the media with the configured id. Later loads destroy and reuse
        // the same instance rather than replacing it.
        if (null == mobSplashMedia) {
            mobSplashMedia = MobSplashMedia(splashPositionId ?: "374")
        } else {
            mobSplashMedia?.destroy()
        }
        // Each load replaces both listeners. Either outcome clears the loading flag and answers the
        // callbacks kept while it was in flight; a preload's own call has no callback.
        mobSplashMedia?.setRequestFailedListener { errorCode, errorMessage ->
            loadingSplashMedia = false
            YouthLogger.e(classTarget, "请求中青聚合开屏广告失败: Preload=$preload, Code=$errorCode, Message=$errorMessage")
            if (!preload) {
                mediaRequestCallback?.invoke(null)
            }
            answerPendingSplashCallbacks(null)
        }
        mobSplashMedia?.setRequestSuccessListener {
            loadingSplashMedia = false
            YouthLogger.e(classTarget, "请求中青聚合开屏广告成功: Preload=$preload")
            if (!preload) {
                mediaRequestCallback?.invoke(mobSplashMedia)
            }
            answerPendingSplashCallbacks(mobSplashMedia)
        }
        // Without a usable preload activity no load starts. The flag is cleared, and the caller
        // immediately gets the current, not newly loaded, media object.
        if (ModuleMediaConstants.checkPreloadActivity()) {
            ModuleMediaConstants.preloadActivity?.apply {
                mobSplashMedia?.loadSplashMedia(this, splashSlotRequestParams ?: ModuleMediaRequestHelper.splashSlotRequestParams)
            }
        } else {
            loadingSplashMedia = false
            if (!preload) {
                mediaRequestCallback?.invoke(mobSplashMedia)
            }
        }
    }

    @JvmStatic
    fun preloadMobSplashMedia() {
        // A preload gives no feedback, so it simply returns when no position is configured or a
        // valid media is already cached.
        if (splashPositionId.isNullOrEmpty()) {
            YouthLogger.e(classTarget, "开屏广告位配置为Null，暂不执行开屏广告预加载")
            return
        }
        YouthLogger.e(classTarget, "开始处理中青聚合开屏广告预加载请求: MobId=${mobSplashMedia?.mobId}")
        if (mobSplashMedia?.mediaValidity == true) {
            YouthLogger.e(classTarget, "从缓存中获取到中青聚合开屏广告，暂不执行预加载请求: MobId=${mobSplashMedia?.mobId}")
            return
        }
        handleRequestMobSplashMedia(true)
    }

    /**
     * Null or invalid media is ignored. A valid one replaces the cached reference, and the next
     * request returns it directly without loading.
     */
    fun insertMobSplashMedia(mobSplashMedia: MobSplashMedia?) {
        if (null != mobSplashMedia) {
            if (mobSplashMedia.mediaValidity) {
                this.mobSplashMedia = mobSplashMedia
            }
        }
    }

}
