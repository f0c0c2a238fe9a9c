/*
 * Keeps per-position pools of preloaded ad objects for three media kinds (list flow, mixed, draw
 * feed), each split into loading, failed and success stores keyed by position ID. A preload call
 * reuses a recycled object from the failed store or creates one, then either loads it or, if it is
 * already valid, files it as a success. The SDK listeners pass results back on a background thread
 * to handlers that move the object between stores and release a shared four-permit semaphore. Each
 * result, consumed ad or failed retry then runs the preload-count check, which queues the position
 * config in the wait deque when loading, success and waiting entries fall short of its preload
 * count.
 */
package cn.callerio.news.mob.cache

import cn.callerio.news.MyApp
import cn.callerio.news.basic.utils.runBackgroundThread
import cn.callerio.news.basic.utils.runBackgroundThreadDelay
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.mob.cache.callback.ModuleMediaRequestCallback
import cn.callerio.news.mob.cache.helper.ModuleMediaRequestHelper
import cn.callerio.news.mob.config.bean.ModuleMediaPreload
import cn.callerio.news.mob.constants.ModuleMediaConstants
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.sputils.YouthSpUtils
import com.youth.mob.media.type.drawFeed.MobDrawFeedMedia
import com.youth.mob.media.type.listFlow.MobListFlowMedia
import com.youth.mob.media.type.mixed.MobMixedMedia
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.Semaphore

/**
 * Holds all cache state as instance fields, so every caller must share one instance for the
 * loading, success and wait counts to agree.
 */
open class ModuleMediaCacheBase {

    companion object {

        /**
         * Today's inserted voice-ad count; it starts from the stored preference, and each
         * assignment writes through to that preference so the value outlives the process.
         */
        var voiceMediaInsertCount: Int = YouthSpUtils.VOICE_MEDIA_SHOW_COUNT_TODAY.value
            set(value) {
                field = value
                YouthSpUtils.VOICE_MEDIA_SHOW_COUNT_TODAY.value = value
            }

        /**
         * Today's voice-ad request count, read from and written through to its stored preference
         * the same way as the insert count above.
         */
        var voiceMediaRequestCount: Int = YouthSpUtils.VOICE_MEDIA_REQUEST_COUNT_TODAY.value
            set(value) {
                field = value
                YouthSpUtils.VOICE_MEDIA_REQUEST_COUNT_TODAY.value = value
            }
        /**
         * Unlike its neighbours this counter has no write-through setter, so it starts at zero on
         * each process start.
         */
        var mixedMediaShowTimingCount: Int = 0

        /**
         * Today's browse-ad insert count, mirrored to its stored preference on every assignment.
         */
        var browseMediaInsertCount: Int = YouthSpUtils.BROWSE_MEDIA_SHOW_COUNT_TODAY.value
            set(value) {
                field = value
                YouthSpUtils.BROWSE_MEDIA_SHOW_COUNT_TODAY.value = value
            }

        /**
         * Today's market-ad insert count, mirrored to its stored preference on every assignment.
         */
        var marketMediaInsertCount: Int = YouthSpUtils.MARKET_MEDIA_SHOW_COUNT_TODAY.value
            set(value) {
                field = value
                YouthSpUtils.MARKET_MEDIA_SHOW_COUNT_TODAY.value = value
            }
    }

    /**
     * Log tag shared by every log call below.
     */
    private val classTarget = ModuleMediaCacheBase::class.java.simpleName

    /**
     * Caps SDK loads in flight across all three media kinds at four; a request handler acquires a
     * permit before calling the SDK, and the success or failure handler releases it, so a fifth
     * request blocks its caller until one finishes.
     */
    internal val mediaRequestSemaphore = Semaphore(4)

    /**
     * Configured preload entries; the string overload of checkModuleMediaPreloadCount looks here
     * for the config that matches a media type and position.
     */
    internal val mediaPreloadList by lazy {
        LinkedBlockingDeque<ModuleMediaPreload>()
    }

    /**
     * Preload configs waiting to be requested; both checkModuleMediaPreloadCount overloads add to
     * it, and the number of equal entries counts toward the per-position target.
     */
    internal val mediaRequestWaitDeque by lazy {
        LinkedBlockingDeque<ModuleMediaPreload>()
    }

    /**
     * Listeners told about successful loads; notifyMediaRequestCallback reads it but never removes
     * entries.
     */
    internal val mediaRequestCallbackDeque by lazy {
        LinkedBlockingDeque<ModuleMediaRequestCallback>()
    }

    /**
     * Mob IDs whose SDK load is in flight; a request handler skips an object already in here, and
     * both result handlers remove the ID first.
     */
    private val mobMediaRequestingSet by lazy {
        CopyOnWriteArraySet<String>()
    }

    /**
     * Failure count per position ID, reset to 0 on any success; all three media kinds share it
     * because the key is only the position ID, so failures of different kinds on one position add
     * up.
     */
    private val mobMediaRequestFailedData by lazy {
        ConcurrentHashMap<String, Int>()
    }

    /**
     * One pending delayed recheck per position ID, so that repeated failures do not stack several
     * timers for the same position.
     */
    private val mobMediaRequestDelayTask by lazy {
        ConcurrentHashMap<String, Future<*>>()
    }

    /**
     * List-flow objects whose load has started but not yet reported back, per position; its size
     * counts toward the loading total in the preload check.
     */
    private val mobListFlowMediaLoadingCache by lazy {
        ConcurrentHashMap<String, ConcurrentLinkedQueue<MobListFlowMedia>>()
    }

    /**
     * List-flow objects that failed or were handed back, per position; preloadMobListFlowMedia
     * polls here first so objects and their listeners are reused rather than created again.
     */
    private val mobListFlowMediaFailedCache by lazy {
        ConcurrentHashMap<String, ConcurrentLinkedQueue<MobListFlowMedia>>()
    }

    /**
     * Loaded list-flow ads per position, ordered so the highest ECPM is polled first.
     */
    private val mobListFlowMediaSuccessCache by lazy {
        ConcurrentHashMap<String, PriorityBlockingQueue<MobListFlowMedia>>()
    }

    /**
     * Mixed-kind counterpart of the list-flow loading store.
     */
    private val mobMixedMediaLoadingCache by lazy {
        ConcurrentHashMap<String, ConcurrentLinkedQueue<MobMixedMedia>>()
    }

    /**
     * Mixed-kind counterpart of the failed/recycle store that preloadMobMixedMedia polls first.
     */
    private val mobMixedMediaFailedCache by lazy {
        ConcurrentHashMap<String, ConcurrentLinkedQueue<MobMixedMedia>>()
    }

    /**
     * Loaded mixed ads per position, highest ECPM at the head; handlePeekMobMixedMediaCache reads
     * that head without removing it.
     */
    private val mobMixedMediaSuccessCache by lazy {
        ConcurrentHashMap<String, PriorityBlockingQueue<MobMixedMedia>>()
    }

    /**
     * Draw-feed counterpart of the loading store.
     */
    private val mobDrawFeedMediaLoadingCache by lazy {
        ConcurrentHashMap<String, ConcurrentLinkedQueue<MobDrawFeedMedia>>()
    }

    /**
     * Draw-feed counterpart of the failed/recycle store.
     */
    private val mobDrawFeedMediaFailedCache by lazy {
        ConcurrentHashMap<String, ConcurrentLinkedQueue<MobDrawFeedMedia>>()
    }

    /**
     * Loaded draw-feed ads per position, highest ECPM at the head.
     */
    private val mobDrawFeedMediaSuccessCache by lazy {
        ConcurrentHashMap<String, PriorityBlockingQueue<MobDrawFeedMedia>>()
    }

    /**
     * Synchronized so two preload calls cannot poll the same recycled object; because the request
     * path may block on the semaphore, the monitor is held for that wait too.
     */
    @Synchronized
    internal fun preloadMobListFlowMedia(
        positionId: String,
        moduleMediaPreload: ModuleMediaPreload
    ) {
        // A recycled object keeps the listeners it was created with, so reusing it from the failed
        // store needs no new registration.
        val mobInfoFlowMedia =
            mobListFlowMediaFailedCache[positionId]?.poll()
                ?: createMobListFlowMedia(positionId, moduleMediaPreload)
        // Only an object without valid media is sent to the SDK; one that is still valid goes
        // straight to the success store without a new load.
        if (!mobInfoFlowMedia.getMediaValidity()) {
            handleMobListFlowMediaRequest(positionId, mobInfoFlowMedia)
        } else {
            // Comparator puts larger ECPM first: with ECPMs 50 and 80, compare(50, 80) returns 80
            // - 50 = 30, so the 80 ad sorts ahead; a null ECPM counts as 0, and 10 is only the
            // initial capacity, not a limit.
            mobListFlowMediaSuccessCache.getOrPut(positionId) {
                PriorityBlockingQueue<MobListFlowMedia>(
                    10
                ) { o1, o2 ->
                    (o2?.getECPM() ?: 0) - (o1?.getECPM() ?: 0)
                }
            }.offer(mobInfoFlowMedia)
        }
    }

    /**
     * The created object is not put in any store here; it enters the loading store only when the
     * request handler starts its load.
     */
    private fun createMobListFlowMedia(
        positionId: String,
        moduleMediaPreload: ModuleMediaPreload
    ): MobListFlowMedia {
        val mobListFlowMedia = MobListFlowMedia(positionId)
        YouthLogger.i(
            classTarget,
            "创建信息流广告对象: PositionId=${positionId}, MobId=${mobListFlowMedia.getMobId()}"
        )
        // Both listeners capture this position and preload config, so a recycled object always
        // reports results against the values it was first created with.
        mobListFlowMedia.setRequestFailedListener { code, message ->
            runBackgroundThread {
                handleMobListFlowMediaRequestFailed(
                    positionId,
                    mobListFlowMedia,
                    moduleMediaPreload,
                    code,
                    message
                )
            }
        }
        // Result handling moves to a background thread because the success path may run the
        // preload check and log before returning.
        mobListFlowMedia.setRequestSuccessListener {
            runBackgroundThread {
                handleMobListFlowMediaRequestSuccess(
                    positionId,
                    mobListFlowMedia,
                    moduleMediaPreload
                )
            }
        }
        return mobListFlowMedia
    }

    /**
     * Records a failed list-flow load, frees its permit and decides whether and when to try this
     * position again.
     */
    private fun handleMobListFlowMediaRequestFailed(
        positionId: String,
        mobListFlowMedia: MobListFlowMedia,
        moduleMediaPreload: ModuleMediaPreload,
        code: Int,
        message: String?
    ) {
        // Clearing the in-flight mark first lets the same object be requested again once it is
        // polled back out of the failed store.
        mobMediaRequestingSet.remove(mobListFlowMedia.getMobId())
        // Removal matches by mob ID rather than identity, so every loading entry with this ID is
        // dropped.
        if (mobListFlowMediaLoadingCache.containsKey(positionId)) {
            mobListFlowMediaLoadingCache[positionId]?.removeAll {
                it.getMobId() == mobListFlowMedia.getMobId()
            }
        }
        // The failed object goes to the recycle store so the next preload reuses it instead of
        // building a new one.
        if (mobListFlowMediaFailedCache.containsKey(positionId)) {
            mobListFlowMediaFailedCache[positionId]?.offer(mobListFlowMedia)
        } else {
            mobListFlowMediaFailedCache[positionId] = ConcurrentLinkedQueue<MobListFlowMedia>()
                .apply { offer(mobListFlowMedia) }
        }
        YouthLogger.e(
            classTarget,
            "处理元宝看点信息流广告请求失败: PositionId=${positionId}, MobId=${mobListFlowMedia.getMobId()}, " +
                    "Code=${code}, Message=${message}, LoadingCount=${mobListFlowMediaLoadingCache[positionId]?.size ?: 0}, " +
                    "SuccessCount=${mobListFlowMediaSuccessCache[positionId]?.size ?: 0}, " +
                    "FailedCount=${mobListFlowMediaFailedCache[positionId]?.size ?: 0}"
        )
        // Balances the acquire made before the SDK load; it runs whatever the failure code is.
        mediaRequestSemaphore.release()
        // A code of -1 skips the failure count and any retry, so nothing new is queued for this
        // position from this failure.
        if (code != -1) {
            // The count read here is the value before this failure; the map keeps the incremented
            // one.
            val mobInfoFlowMediaFailedCount = mobMediaRequestFailedData[positionId] ?: 0
            mobMediaRequestFailedData[positionId] = mobInfoFlowMediaFailedCount + 1
            // On the first failure (stored count was 0) the position is rechecked at once, which
            // can queue one more request right away.
            if (mobInfoFlowMediaFailedCount < 1) {
                YouthLogger.v(classTarget, "元宝看点信息流广告位未在失败时重试请求: PositionId=${positionId}, FailedCount=${mobInfoFlowMediaFailedCount}")
                checkModuleMediaPreloadCount(moduleMediaPreload)
            } else {
                YouthLogger.v(classTarget, "元宝看点信息流广告重试次数过多，检查广告延迟检测任务: PositionId=${positionId}, FailedCount=${mobInfoFlowMediaFailedCount}")
                // From the second failure on, retries go through a delayed recheck, and only one
                // such task per position may be pending.
                val mobInfoFlowMediaDelayCheckTask = mobMediaRequestDelayTask[positionId]
                // A finished or cancelled future is treated like no task, so its slot is cleared
                // and a fresh delay is scheduled.
                if (mobInfoFlowMediaDelayCheckTask == null
                    || mobInfoFlowMediaDelayCheckTask.isDone || mobInfoFlowMediaDelayCheckTask.isCancelled
                ) {
                    mobMediaRequestDelayTask.remove(positionId)
                    YouthLogger.v(
                        classTarget,
                        "不存在未执行的信息流广告延迟检测，增加新的延迟任务: DelayTime=${mobInfoFlowMediaFailedCount * 3}秒, PositionId=${positionId}, FailedCount=${mobInfoFlowMediaFailedCount}"
                    )
                    // The delay grows with the failure count seen before this failure: a stored
                    // count of 2 gives 2 * 6 * 1000 = 12000 ms.
                    val mobInfoFlowMediaDelayCheckRequest =
                        runBackgroundThreadDelay(mobInfoFlowMediaFailedCount * 6 * 1000L) {
                            checkModuleMediaPreloadCount(
                                moduleMediaPreload
                            )
                        }
                    // Storing the future makes later failures in the same window take the else
                    // branch and add no second timer.
                    mobMediaRequestDelayTask[positionId] = mobInfoFlowMediaDelayCheckRequest
                } else {
                    YouthLogger.v(classTarget, "存在未执行的信息流广告延迟检测，暂不增加新的延迟任务: PositionId=${positionId}, FailedCount=${mobInfoFlowMediaFailedCount}")
                }
            }
        }
    }

    /**
     * Files a loaded list-flow ad in the success store, frees its permit, resets the position's
     * failure count, notifies listeners and tops up the pool.
     */
    private fun handleMobListFlowMediaRequestSuccess(
        positionId: String,
        mobListFlowMedia: MobListFlowMedia,
        moduleMediaPreload: ModuleMediaPreload
    ) {
        mobMediaRequestingSet.remove(mobListFlowMedia.getMobId())
        if (mobListFlowMediaLoadingCache.containsKey(positionId)) {
            mobListFlowMediaLoadingCache[positionId]?.removeAll {
                it.getMobId() == mobListFlowMedia.getMobId()
            }
        }
        // An existing success queue is reused so its ECPM order covers every loaded ad for the
        // position.
        if (mobListFlowMediaSuccessCache.containsKey(positionId)) {
            mobListFlowMediaSuccessCache[positionId]?.offer(mobListFlowMedia)
        } else {
            mobListFlowMediaSuccessCache[positionId] = PriorityBlockingQueue<MobListFlowMedia>(
                10
            ) { o1: MobListFlowMedia?, o2: MobListFlowMedia? ->
                (o2?.getECPM() ?: 0) - (o1?.getECPM() ?: 0)
            }.apply { offer(mobListFlowMedia) }
        }
        YouthLogger.e(
            classTarget,
            "处理元宝看点信息流广告请求成功: PositionId=${positionId}, MobId=${mobListFlowMedia.getMobId()}, " +
                    "LoadingCount=${mobListFlowMediaLoadingCache[positionId]?.size ?: 0}, " +
                    "SuccessCount=${mobListFlowMediaSuccessCache[positionId]?.size ?: 0}, " +
                    "FailedCount=${mobListFlowMediaFailedCache[positionId]?.size ?: 0}"
        )
        // Released before the callbacks and the refill check, so a request queued by that check is
        // not held up by this load's permit.
        mediaRequestSemaphore.release()
        // A success wipes the whole position's failure history, so the next failure retries at
        // once again.
        mobMediaRequestFailedData[positionId] = 0
        // Callbacks are matched on "ListFlow", not the "ListFlowMedia" type string used by preload
        // configs.
        notifyMediaRequestCallback(
            "ListFlow",
            mobListFlowMedia.getMobId(),
            mobListFlowMedia.getPositionId()
        )
        // Refills the wait deque if this position is still below its preload count after this
        // success.
        checkModuleMediaPreloadCount(moduleMediaPreload)
    }

    /**
     * Starts an SDK load for a list-flow object if a preload activity exists and the object is not
     * already loading.
     */
    private fun handleMobListFlowMediaRequest(
        positionId: String,
        mobListFlowMedia: MobListFlowMedia
    ) {
        // Without a usable preload activity the request is dropped silently; no permit is taken
        // and no store is changed.
        if (!ModuleMediaConstants.checkPreloadActivity()) {
            return
        }
        val preloadActivity = ModuleMediaConstants.preloadActivity ?: return
        // Guards against loading the same object twice while its first load has not reported back.
        if (mobMediaRequestingSet.contains(mobListFlowMedia.getMobId())) {
            YouthLogger.e(
                classTarget,
                "中青信息流广告正在请求中，暂不执行广告请求: PositionId=${mobListFlowMedia.getPositionId()}, " +
                        "MobId=${mobListFlowMedia.getMobId()}"
            )
            return
        }
        // The in-flight mark is set before the semaphore wait, so a second call with this object
        // returns early even while the first is still blocked.
        mobMediaRequestingSet.add(mobListFlowMedia.getMobId())
        // The object is counted as loading from here on, even while it waits for a permit, so the
        // preload check does not queue another request for it.
        if (mobListFlowMediaLoadingCache.containsKey(positionId)) {
            mobListFlowMediaLoadingCache[positionId]?.offer(mobListFlowMedia)
        } else {
            mobListFlowMediaLoadingCache[positionId] = ConcurrentLinkedQueue<MobListFlowMedia>()
                .apply { offer(mobListFlowMedia) }
        }
        YouthLogger.d(
            classTarget,
            "请求共享信号量，开始处理请求中青信息流广告: PositionId=${mobListFlowMedia.getPositionId()}, " +
                    "MobId=${mobListFlowMedia.getMobId()}"
        )
        // Blocks the calling thread until one of the four permits is free; the success or failure
        // handler returns it.
        mediaRequestSemaphore.acquire()
        mobListFlowMedia.loadListFlowMedia(
            preloadActivity,
            ModuleMediaRequestHelper.loadSlotRequestParams()
        )
    }

    /**
     * True when at least one list-flow ad is stored for the position; entries are not checked for
     * validity, so a later load may still return null.
     */
    internal fun handleCheckMobListFlowMediaCache(positionId: String): Boolean {
        return (mobListFlowMediaSuccessCache[positionId]?.size ?: 0) > 0
    }

    /**
     * Takes the best valid list-flow ad for a position, optionally reports whether one was found,
     * and schedules a refill check either way.
     */
    internal fun handleLoadCachedMobListFlowMedia(
        positionId: String,
        reportUsed: Boolean
    ): MobListFlowMedia? {
        // An empty position ID returns null at once, with no report and no refill check.
        if (positionId.isEmpty()) return null
        var mobListFlowMedia: MobListFlowMedia? = null
        if (mobListFlowMediaSuccessCache.containsKey(positionId)) {
            // Polls from the highest ECPM down, discarding invalid ads for good, until a valid one
            // is found or the queue is empty; e.g. heads with ECPM 90 (expired) then 60 (valid)
            // drop the 90 and return the 60.
            do {
                mobListFlowMedia = mobListFlowMediaSuccessCache[positionId]?.poll()
                if (mobListFlowMedia != null && !mobListFlowMedia.getMediaValidity()) {
                    YouthLogger.e(
                        classTarget,
                        "从缓存中获取的信息流广告已失效: MobListFlowMedia=${mobListFlowMedia}, Validity=${mobListFlowMedia.getMediaValidity()}"
                    )
                }
            } while (mobListFlowMedia != null && !mobListFlowMedia.getMediaValidity())
        }
        // Reports 1 when an ad was returned and 0 when none was, so misses are recorded too.
        if (reportUsed) {
            ModuleMediaRequestHelper.reportMediaUsedScenarios(
                positionId,
                if (mobListFlowMedia == null) 0 else 1
            )
        }
        // Run in the background since the caller is taking an ad now; the string overload queues
        // the refill at the front of the wait deque.
        runBackgroundThread {
            checkModuleMediaPreloadCount("ListFlowMedia", positionId)
        }
        return mobListFlowMedia
    }

    /**
     * Takes a list-flow object back into the recycle store so a later preload reuses it; the
     * in-flight set and the loading store are left untouched.
     */
    internal fun handleRecycleMobListFlowMedia(
        positionId: String,
        mobListFlowMedia: MobListFlowMedia
    ) {
        if (mobListFlowMediaFailedCache.containsKey(positionId)) {
            mobListFlowMediaFailedCache[positionId]?.offer(mobListFlowMedia)
        } else {
            mobListFlowMediaFailedCache[positionId] = ConcurrentLinkedQueue<MobListFlowMedia>()
                .apply { offer(mobListFlowMedia) }
        }
    }

    /**
     * Same reuse-or-create and validity routing as the list-flow preload, for mixed ads,
     * serialized on the same instance monitor.
     */
    @Synchronized
    internal fun preloadMobMixedMedia(
        positionId: String,
        moduleMediaPreload: ModuleMediaPreload
    ) {
        // A recycled mixed object keeps the listeners it was created with.
        val mobMixedMedia = mobMixedMediaFailedCache[positionId]?.poll() ?: createMobMixedMedia(
            positionId,
            moduleMediaPreload
        )
        if (!mobMixedMedia.getMediaValidity()) {
            handleMobMixedMediaRequest(positionId, mobMixedMedia)
        } else {
            mobMixedMediaSuccessCache.getOrPut(positionId) {
                PriorityBlockingQueue<MobMixedMedia>(
                    10
                ) { o1, o2 ->
                    (o2?.getECPM() ?: 0) - (o1?.getECPM() ?: 0)
                }
            }.offer(mobMixedMedia)
        }
    }

    /**
     * Builds a mixed ad object whose results are handled on a background thread against this
     * position and preload config.
     */
    private fun createMobMixedMedia(
        positionId: String,
        moduleMediaPreload: ModuleMediaPreload
    ): MobMixedMedia {
        val mobMixedMedia = MobMixedMedia(positionId)
        YouthLogger.i(
            classTarget,
            "创建元宝看点混合类型广告对象: PositionId=${positionId}, MobId=${mobMixedMedia.getMobId()}"
        )
        mobMixedMedia.setRequestFailedListener { code, message ->
            runBackgroundThread {
                handleMobMixedMediaRequestFailed(
                    positionId,
                    mobMixedMedia,
                    moduleMediaPreload,
                    code,
                    message
                )
            }
        }
        mobMixedMedia.setRequestSuccessListener {
            runBackgroundThread {
                handleMobMixedMediaRequestSuccess(
                    positionId,
                    mobMixedMedia,
                    moduleMediaPreload
                )
            }
        }
        return mobMixedMedia
    }

    /**
     * Mirrors the list-flow failure path for mixed ads, sharing the same per-position failure
     * count and delayed-task slot.
     */
    private fun handleMobMixedMediaRequestFailed(
        positionId: String,
        mobMixedMedia: MobMixedMedia,
        moduleMediaPreload: ModuleMediaPreload,
        code: Int,
        message: String?
    ) {
        mobMediaRequestingSet.remove(mobMixedMedia.getMobId())
        if (mobMixedMediaLoadingCache.containsKey(positionId)) {
            mobMixedMediaLoadingCache[positionId]?.removeAll {
                it.getMobId() == mobMixedMedia.getMobId()
            }
        }
        if (mobMixedMediaFailedCache.containsKey(positionId)) {
            mobMixedMediaFailedCache[positionId]?.offer(mobMixedMedia)
        } else {
            mobMixedMediaFailedCache[positionId] = ConcurrentLinkedQueue<MobMixedMedia>()
                .apply { offer(mobMixedMedia) }
        }
        YouthLogger.e(
            classTarget,
            "处理元宝看点混合类型广告请求失败: PositionId=${positionId}, MobId=${mobMixedMedia.getMobId()}, " +
                    "Code=${code}, Message=${message}, LoadingCount=${mobMixedMediaLoadingCache[positionId]?.size ?: 0}, " +
                    "SuccessCount=${mobMixedMediaSuccessCache[positionId]?.size ?: 0}, " +
                    "FailedCount=${mobMixedMediaFailedCache[positionId]?.size ?: 0}"
        )
        mediaRequestSemaphore.release()
        // As for list flow, a code of -1 skips counting and retry, the first failure rechecks at
        // once and later ones wait count * 6 seconds.
        if (code != -1) {
            val mobMixedMediaFailedCount = mobMediaRequestFailedData[positionId] ?: 0
            mobMediaRequestFailedData[positionId] = mobMixedMediaFailedCount + 1
            if (mobMixedMediaFailedCount < 1) {
                YouthLogger.v(
                    classTarget,
                    "元宝看点混合类型广告位未在失败时重试请求: PositionId=${positionId}, FailedCount=${mobMixedMediaFailedCount}"
                )
                checkModuleMediaPreloadCount(moduleMediaPreload)
            } else {
                YouthLogger.v(
                    classTarget,
                    "元宝看点混合类型广告重试次数过多，检查广告延迟检测任务: PositionId=${positionId}, FailedCount=${mobMixedMediaFailedCount}"
                )
                val mobMixedMediaRequestDelayCheckTask = mobMediaRequestDelayTask[positionId]
                if (mobMixedMediaRequestDelayCheckTask == null || mobMixedMediaRequestDelayCheckTask.isDone || mobMixedMediaRequestDelayCheckTask.isCancelled) {
                    mobMediaRequestDelayTask.remove(positionId)
                    YouthLogger.v(
                        classTarget,
                        "不存在未执行的混合类型广告延迟检测，增加新的延迟任务: DelayTime=${mobMixedMediaFailedCount * 3}秒, PositionId=${positionId}, FailedCount=${mobMixedMediaFailedCount}"
                    )
                    // With a stored count of 1, the recheck runs after 1 * 6 * 1000 = 6000 ms.
                    val mobMixedMediaRequestDelayCheck = runBackgroundThreadDelay(
                        mobMixedMediaFailedCount * 6 * 1000L
                    ) { checkModuleMediaPreloadCount(moduleMediaPreload) }
                    mobMediaRequestDelayTask[positionId] = mobMixedMediaRequestDelayCheck
                } else {
                    YouthLogger.v(
                        classTarget,
                        "存在未执行的混合类型广告延迟检测，暂不增加新的延迟任务: PositionId=${positionId}, FailedCount=${mobMixedMediaFailedCount}"
                    )
                }
            }
        }
    }

    /**
     * Files a loaded mixed ad and, unlike the other kinds, also fires the cache manager's success
     * callback and rechecks before notifying listeners.
     */
    private fun handleMobMixedMediaRequestSuccess(
        positionId: String,
        mobMixedMedia: MobMixedMedia,
        moduleMediaPreload: ModuleMediaPreload
    ) {
        mobMediaRequestingSet.remove(mobMixedMedia.getMobId())
        if (mobMixedMediaLoadingCache.containsKey(positionId)) {
            mobMixedMediaLoadingCache[positionId]?.removeAll {
                it.getMobId() == mobMixedMedia.getMobId()
            }
        }
        // getOrPut creates the ECPM-ordered queue on first success for the position.
        mobMixedMediaSuccessCache.getOrPut(positionId) {
            PriorityBlockingQueue<MobMixedMedia>(
                10
            ) { o1, o2 ->
                (o2?.getECPM() ?: 0) - (o1?.getECPM() ?: 0)
            }
        }.offer(mobMixedMedia)
        // Reads the current top ECPM after this insert, used only in the log line.
        val currentMaxSlotPrice = mobMixedMediaSuccessCache[positionId]?.peek()?.getECPM()
        // Called with "Mixed" and the position on every mixed success; when the callback is null
        // nothing is called.
        ModuleMediaCacheManager.mobMediaCacheSuccessCallback?.invoke("Mixed", positionId)
        YouthLogger.e(
            classTarget,
            "处理元宝看点信息流广告请求成功: PositionId=${positionId}, MobId=${mobMixedMedia.getMobId()}, " +
                    "LoadingCount=${mobMixedMediaLoadingCache[positionId]?.size ?: 0}, " +
                    "SuccessCount=${mobMixedMediaSuccessCache[positionId]?.size ?: 0}, " +
                    "FailedCount=${mobMixedMediaFailedCache[positionId]?.size ?: 0}, " +
                    "CurrentMaxSlotPrice=$currentMaxSlotPrice"
        )
        mediaRequestSemaphore.release()
        // Resets the shared per-position failure count, which also affects other kinds on this
        // position.
        mobMediaRequestFailedData[positionId] = 0
        // Runs the refill check before notifying the request callbacks.
        checkModuleMediaPreloadCount(moduleMediaPreload)
        notifyMediaRequestCallback(
            "Mixed",
            mobMixedMedia.getMobId(),
            mobMixedMedia.getPositionId()
        )
    }

    /**
     * Same guards and ordering as the list-flow request path, using the mixed-media request
     * parameters.
     */
    private fun handleMobMixedMediaRequest(
        positionId: String,
        mobMixedMedia: MobMixedMedia
    ) {
        if (!ModuleMediaConstants.checkPreloadActivity()) {
            return
        }
        val preloadActivity = ModuleMediaConstants.preloadActivity ?: return
        if (mobMediaRequestingSet.contains(mobMixedMedia.getMobId())) {
            YouthLogger.e(
                classTarget,
                "中青混合类型广告正在请求中，暂不执行广告请求: PositionId=${mobMixedMedia.getPositionId()}, " +
                        "MobId=${mobMixedMedia.getMobId()}"
            )
            return
        }
        mobMediaRequestingSet.add(mobMixedMedia.getMobId())
        if (mobMixedMediaLoadingCache.containsKey(positionId)) {
            mobMixedMediaLoadingCache[positionId]?.offer(mobMixedMedia)
        } else {
            mobMixedMediaLoadingCache[positionId] = ConcurrentLinkedQueue<MobMixedMedia>()
                .apply { offer(mobMixedMedia) }
        }
        // Here the permit is taken before the log line, so a request blocked on the semaphore has
        // not logged yet.
        mediaRequestSemaphore.acquire()
        YouthLogger.d(
            classTarget,
            "请求共享信号量，开始处理请求中青混合类型广告: PositionId=${mobMixedMedia.getPositionId()}, " +
                    "MobId=${mobMixedMedia.getMobId()}"
        )
        mobMixedMedia.loadMixedMedia(
            preloadActivity,
            ModuleMediaRequestHelper.loadMixedMediaRequestParams()
        )
    }

    /**
     * Returns the highest-ECPM mixed ad without taking it; if that head is invalid it is removed
     * and null is returned, without looking at the next entry.
     */
    internal fun handlePeekMobMixedMediaCache(positionId: String): MobMixedMedia? {
        val mobMixedMedia = mobMixedMediaSuccessCache[positionId]?.peek()
        // An expired head is removed so the next peek can see the following entry.
        if (mobMixedMedia != null && !mobMixedMedia.getMediaValidity()) {
            mobMixedMediaSuccessCache[positionId]?.remove(mobMixedMedia)
            return null
        }
        return mobMixedMedia
    }

    /**
     * Empties the mixed success queue for the position; the map entry stays, so later successes
     * reuse the same queue.
     */
    internal fun handleRemoveMixedMediaCache(positionId: String) {
        mobMixedMediaSuccessCache[positionId]?.clear()
    }

    /**
     * Mixed counterpart of handleLoadCachedMobListFlowMedia: skips expired ads, optionally reports
     * hit or miss, and schedules a refill check.
     */
    internal fun handleLoadCachedMobMixedMedia(
        positionId: String,
        reportUsed: Boolean
    ): MobMixedMedia? {
        if (positionId.isEmpty()) return null
        var mobMixedMedia: MobMixedMedia? = null
        if (mobMixedMediaSuccessCache.containsKey(positionId)) {
            // Polls past expired ads from the highest ECPM down until a valid one is found or the
            // queue is empty.
            do {
                mobMixedMedia = mobMixedMediaSuccessCache[positionId]?.poll()
                if (mobMixedMedia != null && !mobMixedMedia.getMediaValidity()) {
                    YouthLogger.e(
                        classTarget,
                        "从缓存中获取的混合类型广告已失效: MobMixedMedia=${mobMixedMedia}, Validity=${mobMixedMedia.getMediaValidity()}"
                    )
                }
            } while (mobMixedMedia != null && !mobMixedMedia.getMediaValidity())
        }
        if (reportUsed) {
            ModuleMediaRequestHelper.reportMediaUsedScenarios(
                positionId,
                if (mobMixedMedia == null) 0 else 1
            )
        }
        runBackgroundThread {
            checkModuleMediaPreloadCount("MixedMedia", positionId)
        }
        return mobMixedMedia
    }

    /**
     * Returns a mixed object to the recycle store for reuse by the next preload.
     */
    internal fun handleRecycleMobMixedMedia(positionId: String, mobMixedMedia: MobMixedMedia) {
        if (mobMixedMediaFailedCache.containsKey(positionId)) {
            mobMixedMediaFailedCache[positionId]?.offer(mobMixedMedia)
        } else {
            mobMixedMediaFailedCache[positionId] = ConcurrentLinkedQueue<MobMixedMedia>()
                .apply { offer(mobMixedMedia) }
        }
    }

    /**
     * Draw-feed preload: reuses a recycled object or creates one, serialized on the same instance
     * monitor as the other preloads.
     */
    @Synchronized
    internal fun preloadMobDrawFeedMedia(
        positionId: String,
        moduleMediaPreload: ModuleMediaPreload
    ) {
        val mobInfoFlowMedia =
            mobDrawFeedMediaFailedCache[positionId]?.poll()
                ?: createMobDrawFeedMedia(positionId, moduleMediaPreload)
        // A load starts only when the object has no valid media; otherwise this call does nothing
        // further with it.
        if (!mobInfoFlowMedia.getMediaValidity()) {
            handleMobDrawFeedMediaRequest(positionId, mobInfoFlowMedia)
        }
    }

    /**
     * Builds a draw-feed object whose results are handled on a background thread against this
     * position and preload config.
     */
    private fun createMobDrawFeedMedia(
        positionId: String,
        moduleMediaPreload: ModuleMediaPreload
    ): MobDrawFeedMedia {
        val mobDrawFeedMedia = MobDrawFeedMedia(positionId)
        YouthLogger.i(
            classTarget,
            "创建Draw信息流广告对象: PositionId=${positionId}, MobId=${mobDrawFeedMedia.getMobId()}"
        )
        mobDrawFeedMedia.setRequestFailedListener { code, message ->
            runBackgroundThread {
                handleMobDrawFeedMediaRequestFailed(
                    positionId,
                    mobDrawFeedMedia,
                    moduleMediaPreload,
                    code,
                    message
                )
            }
        }
        mobDrawFeedMedia.setRequestSuccessListener {
            runBackgroundThread {
                handleMobDrawFeedMediaRequestSuccess(
                    positionId,
                    mobDrawFeedMedia,
                    moduleMediaPreload
                )
            }
        }
        return mobDrawFeedMedia
    }

    /**
     * Mirrors the list-flow failure path for draw-feed ads, sharing the per-position failure count
     * and delayed-task slot.
     */
    internal fun handleMobDrawFeedMediaRequestFailed(
        positionId: String,
        mobDrawFeedMedia: MobDrawFeedMedia,
        moduleMediaPreload: ModuleMediaPreload,
        code: Int,
        message: String?
    ) {
        mobMediaRequestingSet.remove(mobDrawFeedMedia.getMobId())
        if (mobDrawFeedMediaLoadingCache.containsKey(positionId)) {
            mobDrawFeedMediaLoadingCache[positionId]?.removeAll {
                it.getMobId() == mobDrawFeedMedia.getMobId()
            }
        }
        if (mobDrawFeedMediaFailedCache.containsKey(positionId)) {
            mobDrawFeedMediaFailedCache[positionId]?.offer(mobDrawFeedMedia)
        } else {
            mobDrawFeedMediaFailedCache[positionId] = ConcurrentLinkedQueue<MobDrawFeedMedia>()
                .apply { offer(mobDrawFeedMedia) }
        }
        YouthLogger.e(
            classTarget,
            "处理元宝看点Draw信息流广告请求失败: PositionId=${positionId}, MobId=${mobDrawFeedMedia.getMobId()}, " +
                    "Code=${code}, Message=${message}, LoadingCount=${mobDrawFeedMediaLoadingCache[positionId]?.size ?: 0}, " +
                    "SuccessCount=${mobDrawFeedMediaSuccessCache[positionId]?.size ?: 0}, " +
                    "FailedCount=${mobDrawFeedMediaFailedCache[positionId]?.size ?: 0}"
        )
        mediaRequestSemaphore.release()
        // A code of -1 skips counting and retry; otherwise the first failure rechecks at once and
        // later ones after a delay.
        if (code != -1) {
            val mobInfoFlowMediaFailedCount = mobMediaRequestFailedData[positionId] ?: 0
            mobMediaRequestFailedData[positionId] = mobInfoFlowMediaFailedCount + 1
            if (mobInfoFlowMediaFailedCount < 1) {
                YouthLogger.v(
                    classTarget,
                    "元宝看点Draw信息流广告位未在失败时重试请求: PositionId=${positionId}, FailedCount=${mobInfoFlowMediaFailedCount}"
                )
                checkModuleMediaPreloadCount(moduleMediaPreload)
            } else {
                YouthLogger.v(
                    classTarget,
                    "元宝看点Draw信息流广告重试次数过多，检查广告延迟检测任务: PositionId=${positionId}, FailedCount=${mobInfoFlowMediaFailedCount}"
                )
                val mobInfoFlowMediaDelayCheckTask = mobMediaRequestDelayTask[positionId]
                if (mobInfoFlowMediaDelayCheckTask == null
                    || mobInfoFlowMediaDelayCheckTask.isDone || mobInfoFlowMediaDelayCheckTask.isCancelled
                ) {
                    mobMediaRequestDelayTask.remove(positionId)
                    YouthLogger.v(
                        classTarget,
                        "不存在未执行的Draw信息流广告延迟检测，增加新的延迟任务: DelayTime=${mobInfoFlowMediaFailedCount * 3}秒, PositionId=${positionId}, FailedCount=${mobInfoFlowMediaFailedCount}"
                    )
                    // With a stored count of 3, the recheck runs after 3 * 6 * 1000 = 18000 ms.
                    val mobInfoFlowMediaDelayCheckRequest =
                        runBackgroundThreadDelay(mobInfoFlowMediaFailedCount * 6 * 1000L) {
                            checkModuleMediaPreloadCount(
                                moduleMediaPreload
                            )
                        }
                    mobMediaRequestDelayTask[positionId] = mobInfoFlowMediaDelayCheckRequest
                } else {
                    YouthLogger.v(classTarget, "存在未执行的Draw信息流广告延迟检测，暂不增加新的延迟任务: PositionId=${positionId}, FailedCount=${mobInfoFlowMediaFailedCount}")
                }
            }
        }
    }

    /**
     * Files a loaded draw-feed ad in its ECPM-ordered store, frees the permit, resets failures,
     * notifies "DrawFeed" listeners and rechecks the pool.
     */
    internal fun handleMobDrawFeedMediaRequestSuccess(
        positionId: String,
        mobDrawFeedMedia: MobDrawFeedMedia,
        moduleMediaPreload: ModuleMediaPreload
    ) {
        mobMediaRequestingSet.remove(mobDrawFeedMedia.getMobId())
        if (mobDrawFeedMediaLoadingCache.containsKey(positionId)) {
            mobDrawFeedMediaLoadingCache[positionId]?.removeAll {
                it.getMobId() == mobDrawFeedMedia.getMobId()
            }
        }
        // The queue for a position is created on its first success and reused after that.
        if (mobDrawFeedMediaSuccessCache.containsKey(positionId)) {
            mobDrawFeedMediaSuccessCache[positionId]?.offer(mobDrawFeedMedia)
        } else {
            mobDrawFeedMediaSuccessCache[positionId] = PriorityBlockingQueue<MobDrawFeedMedia>(
                10
            ) { o1: MobDrawFeedMedia?, o2: MobDrawFeedMedia? ->
                (o2?.getECPM() ?: 0) - (o1?.getECPM() ?: 0)
            }.apply { offer(mobDrawFeedMedia) }
        }
        YouthLogger.e(
            classTarget,
            "处理元宝看点Draw信息流广告请求成功: PositionId=${positionId}, MobId=${mobDrawFeedMedia.getMobId()}, " +
                    "LoadingCount=${mobDrawFeedMediaLoadingCache[positionId]?.size ?: 0}, " +
                    "SuccessCount=${mobDrawFeedMediaSuccessCache[positionId]?.size ?: 0}, " +
                    "FailedCount=${mobDrawFeedMediaFailedCache[positionId]?.size ?: 0}"
        )
        mediaRequestSemaphore.release()
        // A success clears the position's failure count for every media kind.
        mobMediaRequestFailedData[positionId] = 0
        notifyMediaRequestCallback(
            "DrawFeed",
            mobDrawFeedMedia.getMobId(),
            mobDrawFeedMedia.getPositionId()
        )
        checkModuleMediaPreloadCount(moduleMediaPreload)
    }

    /**
     * Same guards and ordering as the list-flow request path; it passes the shared draw-feed
     * request parameters.
     */
    private fun handleMobDrawFeedMediaRequest(
        positionId: String,
        mobDrawFeedMedia: MobDrawFeedMedia
    ) {
        if (!ModuleMediaConstants.checkPreloadActivity()) {
            return
        }
        val preloadActivity = ModuleMediaConstants.preloadActivity ?: return
        if (mobMediaRequestingSet.contains(mobDrawFeedMedia.getMobId())) {
            YouthLogger.e(
                classTarget,
                "中青Draw信息流广告正在请求中，暂不执行广告请求: PositionId=${mobDrawFeedMedia.getPositionId()}, " +
                        "MobId=${mobDrawFeedMedia.getMobId()}"
            )
            return
        }
        mobMediaRequestingSet.add(mobDrawFeedMedia.getMobId())
        if (mobDrawFeedMediaLoadingCache.containsKey(positionId)) {
            mobDrawFeedMediaLoadingCache[positionId]?.offer(mobDrawFeedMedia)
        } else {
            mobDrawFeedMediaLoadingCache[positionId] = ConcurrentLinkedQueue<MobDrawFeedMedia>()
                .apply { offer(mobDrawFeedMedia) }
        }
        YouthLogger.d(
            classTarget,
            "请求共享信号量，开始处理请求中青Draw信息流广告: PositionId=${mobDrawFeedMedia.getPositionId()}, " +
                    "MobId=${mobDrawFeedMedia.getMobId()}"
        )
        // Blocks until a permit is free; the draw-feed success or failure handler releases it.
        mediaRequestSemaphore.acquire()
        mobDrawFeedMedia.loadDrawFeedMedia(
            preloadActivity,
            ModuleMediaRequestHelper.drawFeedSlotRequestParams
        )
    }

    /**
     * True when the draw-feed success queue for the position is not empty; validity is not
     * checked.
     */
    internal fun handleCheckMobDrawFeedMediaCache(positionId: String): Boolean {
        return (mobDrawFeedMediaSuccessCache[positionId]?.size ?: 0) > 0
    }

    /**
     * Draw-feed counterpart of the cached-load method: empty ID gives null, expired ads are
     * discarded, hit or miss is optionally reported and a refill check runs in the background.
     */
    internal fun handleLoadCachedMobDrawFeedMedia(
        positionId: String,
        reportUsed: Boolean
    ): MobDrawFeedMedia? {
        if (positionId.isEmpty()) return null
        var mobDrawFeedMedia: MobDrawFeedMedia? = null
        if (mobDrawFeedMediaSuccessCache.containsKey(positionId)) {
            // Keeps polling while the polled ad is invalid, so at most one valid ad is removed per
            // call.
            do {
                mobDrawFeedMedia = mobDrawFeedMediaSuccessCache[positionId]?.poll()
                if (mobDrawFeedMedia != null && !mobDrawFeedMedia.getMediaValidity()) {
                    YouthLogger.e(
                        classTarget,
                        "从缓存中获取的Draw信息流广告已失效: MobDrawFeedMedia=${mobDrawFeedMedia}, Validity=${mobDrawFeedMedia.getMediaValidity()}"
                    )
                }
            } while (mobDrawFeedMedia != null && !mobDrawFeedMedia.getMediaValidity())
        }
        if (reportUsed) {
            ModuleMediaRequestHelper.reportMediaUsedScenarios(
                positionId,
                if (mobDrawFeedMedia == null) 0 else 1
            )
        }
        runBackgroundThread {
            checkModuleMediaPreloadCount("DrawFeedMedia", positionId)
        }
        return mobDrawFeedMedia
    }

    /**
     * Returns a draw-feed object to the recycle store for reuse by the next preload.
     */
    internal fun handleRecycleMobDrawFeedMedia(
        positionId: String,
        mobDrawFeedMedia: MobDrawFeedMedia
    ) {
        if (mobDrawFeedMediaFailedCache.containsKey(positionId)) {
            mobDrawFeedMediaFailedCache[positionId]?.offer(mobDrawFeedMedia)
        } else {
            mobDrawFeedMediaFailedCache[positionId] = ConcurrentLinkedQueue<MobDrawFeedMedia>()
                .apply { offer(mobDrawFeedMedia) }
        }
    }

    /**
     * Appends the config to the tail of the wait deque when the position has fewer loading, stored
     * and waiting entries than its preload count; returns whether the wait deque holds anything.
     */
    open fun checkModuleMediaPreloadCount(moduleMediaPreload: ModuleMediaPreload): Boolean {
        // 未登录的用户不拉取混合类型广告
        if (!MyApp.isLogin() && moduleMediaPreload.preloadMediaType == "MixedMedia") {
            return false
        }
        // A global close switch from the app config stops all queuing, for every media kind.
        if (AppConfigHelper.getConfig().checkCloseGlobalMediaRequest()) {
            return false
        }
        // Types other than the three known strings count as 0 loading and 0 stored.
        val loadingCount =
            when (moduleMediaPreload.preloadMediaType) {
                "ListFlowMedia" -> mobListFlowMediaLoadingCache[moduleMediaPreload.preloadPositionId]?.size
                    ?: 0

                "MixedMedia" -> mobMixedMediaLoadingCache[moduleMediaPreload.preloadPositionId]?.size
                    ?: 0

                "DrawFeedMedia" -> mobDrawFeedMediaLoadingCache[moduleMediaPreload.preloadPositionId]?.size
                    ?: 0

                else -> 0
            }
        // Stored ads are counted without checking validity, so expired ones still count toward the
        // target.
        val successCount = when (moduleMediaPreload.preloadMediaType) {
            "ListFlowMedia" -> mobListFlowMediaSuccessCache[moduleMediaPreload.preloadPositionId]?.size
                ?: 0

            "MixedMedia" -> mobMixedMediaSuccessCache[moduleMediaPreload.preloadPositionId]?.size
                ?: 0

            "DrawFeedMedia" -> mobDrawFeedMediaSuccessCache[moduleMediaPreload.preloadPositionId]?.size
                ?: 0

            else -> 0
        }
        // Waiting entries are counted by equality with this config, so entries for other positions
        // do not count.
        val waitCount = mediaRequestWaitDeque.count {
            moduleMediaPreload == it
        }
        YouthLogger.i(
            classTarget,
            "广告位请求中以及请求成功的数量为: PositionId=${moduleMediaPreload.preloadPositionId}, " +
                    "WaitCount=${waitCount}, LoadingCount=${loadingCount}, SuccessCount=${successCount}"
        )
        // At most one entry is added per call: with preloadCount 3, wait 0, loading 1 and success
        // 1, 3 > 2 adds one entry; further calls top up the rest.
        if (moduleMediaPreload.preloadCount > (waitCount + loadingCount + successCount)) {
            mediaRequestWaitDeque.offer(moduleMediaPreload)
        }
        YouthLogger.e(classTarget, "广告位预加载等待队列长度: Size=${mediaRequestWaitDeque.size}")
        // True whenever the deque holds any entry, including entries for other positions.
        return mediaRequestWaitDeque.size > 0
    }

    /**
     * Refill check by media type and position, used after an ad is taken; unlike the config
     * overload it has no login check and queues at the front.
     */
    open fun checkModuleMediaPreloadCount(mediaType: String, positionId: String): Boolean {
        if (AppConfigHelper.getConfig().checkCloseGlobalMediaRequest()) {
            return false
        }
        // Prefers the configured preload entry, so the position's configured preload count is used
        // when one exists.
        val preloadMedia = mediaPreloadList.firstOrNull {
            it.preloadMediaType == mediaType && it.preloadPositionId == positionId
        }
        // When no config matches, a new ModuleMediaPreload is built from 1, the type and the
        // position, and it is compared with waiting entries like any other config.
        val checkPreloadMedia =
            preloadMedia ?: ModuleMediaPreload(1, mediaType, positionId)
        val loadingCount =
            when (checkPreloadMedia.preloadMediaType) {
                "ListFlowMedia" -> mobListFlowMediaLoadingCache[checkPreloadMedia.preloadPositionId]?.size
                    ?: 0

                "MixedMedia" -> mobMixedMediaLoadingCache[checkPreloadMedia.preloadPositionId]?.size
                    ?: 0

                "DrawFeedMedia" -> mobDrawFeedMediaLoadingCache[checkPreloadMedia.preloadPositionId]?.size
                    ?: 0

                else -> 0
            }
        val successCount = when (checkPreloadMedia.preloadMediaType) {
            "ListFlowMedia" -> mobListFlowMediaSuccessCache[checkPreloadMedia.preloadPositionId]?.size
                ?: 0

            "MixedMedia" -> mobMixedMediaSuccessCache[checkPreloadMedia.preloadPositionId]?.size
                ?: 0

            "DrawFeedMedia" -> mobDrawFeedMediaSuccessCache[checkPreloadMedia.preloadPositionId]?.size
                ?: 0

            else -> 0
        }
        val waitCount = mediaRequestWaitDeque.count {
            checkPreloadMedia == it
        }
        YouthLogger.e(
            classTarget,
            "广告位请求成功的数量为: PositionId=${positionId}, PreloadCount=${checkPreloadMedia.preloadCount} " +
                    "WaitCount=${waitCount}, LoadingCount=${loadingCount}, SuccessCount=${successCount}"
        )
        // Same shortfall rule as the config overload: one entry per call when the target exceeds
        // waiting, loading and stored entries combined.
        if (checkPreloadMedia.preloadCount > waitCount + loadingCount + successCount) {
            // Placed at the head of the deque, ahead of configs queued by the config overload.
            mediaRequestWaitDeque.offerFirst(checkPreloadMedia)
        }
        YouthLogger.e(classTarget, "广告位预加载等待队列长度: Size=${mediaRequestWaitDeque.size}")
        return mediaRequestWaitDeque.size > 0
    }

    /**
     * Calls mobMediaRequestSuccess with the mob ID and position on every registered callback whose
     * media type equals the given string.
     */
    private fun notifyMediaRequestCallback(
        mediaType: String,
        mobId: String,
        positionId: String
    ) {
        if (mediaRequestCallbackDeque.isNotEmpty()) {
            mediaRequestCallbackDeque.forEach {
                // The match is exact, so callbacks must use "ListFlow", "Mixed" or "DrawFeed", not
                // the preload config type strings.
                if (it.getMediaTyp() == mediaType) {
                    it?.mobMediaRequestSuccess(mobId, positionId)
                }
            }
        }
    }
}
