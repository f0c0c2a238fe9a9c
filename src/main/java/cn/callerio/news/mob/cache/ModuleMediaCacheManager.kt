/*
 * Runs a background thread that turns queued ad preload entries into preload calls, and offers
 * peek, load and recycle entry points for list-flow, draw-feed and mixed ad caches. Callers add
 * entries through the insert methods, and each valid entry goes to the batch check inherited from
 * ModuleMediaCacheBase. When that check returns true, the monitor thread is woken. The thread
 * takes entries from the shared wait deque while the common state check passes and the shared
 * semaphore shows permits, and it dispatches each entry by its type string. Peeking an empty
 * mixed-media cache queues a preload as a side effect, so a later peek may find data.
 */
package cn.callerio.news.mob.cache

import cn.callerio.news.MyApp
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.extensions.toJson
import cn.callerio.news.mob.cache.callback.ModuleMediaRequestCallback
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.config.bean.ModuleMediaPreload
import cn.callerio.news.mob.constants.ModuleMediaConstants
import cn.callerio.news.mob.extension.toYouthMediaExtra
import cn.callerio.news.ui.splash.helper.AppConfigHelper

import com.youth.mob.media.type.drawFeed.MobDrawFeedMedia
import com.youth.mob.media.type.listFlow.MobListFlowMedia
import com.youth.mob.media.type.mixed.MobMixedMedia

/**
 * 中青广告缓存管理器
 */
object ModuleMediaCacheManager : ModuleMediaCacheBase() {

  /**
   * Used only as the log tag for YouthLogger calls in this object and its monitor thread.
   */
  private val classTarget = ModuleMediaCacheManager::class.java.simpleName


  /**
   * 监测线程
   */
  private val mediaCacheMonitorThread by lazy { MediaCacheMonitorThread() }

  /** 广告类型(-全屏视频-) */
  const val Splash = "Splash"

  /** 广告类型(-模板素材-) */
  const val TemplateMaterial = "TemplateMaterial"

  /** 广告类型(-激励视频-) */
  const val RewardVideo = "RewardVideo"

  /** 广告类型(-信息流-) */
  const val ListFlow = "ListFlow"

  /** 广告类型(-视频流-) */
  const val DrawFeed = "DrawFeed"

  /** 广告类型(-插屏门-) */
  const val Interstitial = "Interstitial"

  /** 广告类型(-混合-) */
  const val Mixed = "Mixed"

  /**
   * 开启监听广告缓存线程
   */
  @JvmStatic
  fun initialization() {
    // Call this once. The lazy delegate gives a single thread instance, and calling Thread.start
    // on a thread already started throws IllegalThreadStateException. If wakeUp ran before this,
    // the pending flag makes the first idle pass skip its wait.
    mediaCacheMonitorThread.start()
  }

  /**
   * 插入一条广告预加载数据
   */
  @JvmStatic
  fun insertModuleMediaPreload(mediaType: String, positionId: String?) {

    // Null or empty position ids are dropped before any list is touched.
    if (positionId.isNullOrEmpty()) {
      return
    }

    // When the app config closes all ad requests, nothing is queued.
    val closeGlobalMediaRequest = AppConfigHelper.config.checkCloseGlobalMediaRequest()
    if (closeGlobalMediaRequest) {
      return
    }

    // An existing entry with the same type and position id is reused, so repeated calls for one
    // slot add no duplicates. Only a new slot gets an entry, created with preloadCount 1 and
    // appended.
    val findItem = mediaPreloadList.find {
      it.preloadMediaType == mediaType && it.preloadPositionId == positionId
    } ?: let {
      val newData = ModuleMediaPreload(preloadCount = 1, preloadMediaType = mediaType, preloadPositionId = positionId)
      mediaPreloadList.offer(newData)
      newData
    }

    // An entry that fails checkParamsValidity stays in the list but is not submitted to the batch
    // check.
    if (findItem.checkParamsValidity()) {
      // 提交本地广告缓存监测
      checkModuleMediaPreloadCount(findItem)
    }
  }

  /**
   * 插入一组广告预加载数据
   */
  fun insertModuleMediaPreloadList(preloadList: ArrayList<ModuleMediaPreload>?) {

    if (preloadList.isNullOrEmpty()) {
      return
    }

    val closeGlobalMediaRequest = AppConfigHelper.config.checkCloseGlobalMediaRequest()
    if (closeGlobalMediaRequest) {
      return
    }

    // No lookup for an existing type and position pair is made here, so each valid item is
    // appended even when an equal slot is already listed.
    preloadList.forEach {

      if (it.checkParamsValidity()) {

        //插入广告缓存预加载数据到列表
        mediaPreloadList.offer(it)

        // 提交本地广告缓存监测
        checkModuleMediaPreloadCount(it)
      }
    }
  }

  /**
   * 处理中青广告预加载数据
   */
  private fun handleModuleMediaPreload(moduleMediaPreload: ModuleMediaPreload) {

    // 在此处添加新的广告模块
    when (moduleMediaPreload.preloadMediaType) {
      "DrawFeedMedia" -> {
        // Only these three type strings start a request; any other type, and any entry with a null
        // position id, is dropped here.
        moduleMediaPreload.preloadPositionId?.let {
          preloadMobDrawFeedMedia(it, moduleMediaPreload)
        }
      }

      "ListFlowMedia" -> {
        moduleMediaPreload.preloadPositionId?.let {
          preloadMobListFlowMedia(it, moduleMediaPreload)
        }
      }

      "MixedMedia" -> {
        // Mixed ads are preloaded only for a logged-in user. Otherwise the entry, already taken
        // off the wait deque by the monitor thread, is discarded.
        if (MyApp.isLogin() && checkMediaPreloadCondition(moduleMediaPreload)) {
          moduleMediaPreload.preloadPositionId?.let {
            preloadMobMixedMedia(it, moduleMediaPreload)
          }
        }
      }
    }
  }

  /**
   * 检查中青广告缓存预加载条件
   *
   * true: 满足, 其他: 不满足
   */
  private fun checkMediaPreloadCondition(moduleMediaPreload: ModuleMediaPreload): Boolean {
    // True for any non-null, non-empty position id.
    return !moduleMediaPreload.preloadPositionId.isNullOrEmpty()
  }

  /**
   * 检测缓存是否达到批量，如果达到则提交到等待队列中等待发起广告请求
   */
  override fun checkModuleMediaPreloadCount(moduleMediaPreload: ModuleMediaPreload): Boolean {
    // Only a true result from the base batch check wakes the monitor thread; a false result leaves
    // it waiting.
    val result = super.checkModuleMediaPreloadCount(moduleMediaPreload)
    if (result) {
      mediaCacheMonitorThread.wakeUp()
    }
    return result
  }

  /**
   * 检测缓存是否达到批量，如果达到则提交到等待队列中等待发起广告请求
   */
  override fun checkModuleMediaPreloadCount(mediaType: String, positionId: String): Boolean {
    // Same as the entry-based overload, keyed by type and position id directly.
    val result = super.checkModuleMediaPreloadCount(mediaType, positionId)
    if (result) {
      mediaCacheMonitorThread.wakeUp()
    }
    return result
  }

  /**
   * 查询是否存在广告数据，如果没有则发起一次广告请求
   */
  fun checkMobListFlowMediaCache(positionId: String): Boolean {
    // A miss queues a ListFlowMedia preload and still returns false, so the caller sees no cache
    // on this call.
    val itemCheckResult = handleCheckMobListFlowMediaCache(positionId)
    if (!itemCheckResult) {
      insertModuleMediaPreload("ListFlowMedia", positionId)
    }
    return itemCheckResult
  }

  /**
   * 加载中青信息流广告数据
   */
  @JvmStatic
  fun loadCachedMobListFlowMedia(positionId: String, reportUsed: Boolean) =
    handleLoadCachedMobListFlowMedia(positionId, reportUsed)

  /**
   * 回收中青信息流广告数据
   */
  @JvmStatic
  fun recycleMobListFlowMedia(positionId: String, mobListFlowMedia: MobListFlowMedia) {
    handleRecycleMobListFlowMedia(positionId, mobListFlowMedia)
  }

  /**
   * 检测当前是否有可用的混合广告缓存
   */
  private fun peekMobMixedMediaCache(positionId: String?): MobMixedMedia? {

    // Null or empty ids return null without queuing a preload.
    if (positionId.isNullOrEmpty()) {
      return null
    }

    // A miss queues a MixedMedia preload, so every caller of this helper can trigger a preload.
    val mobMixedMediaCache = handlePeekMobMixedMediaCache(positionId)
    if (mobMixedMediaCache == null) {
      insertModuleMediaPreload("MixedMedia", positionId)
    }
    return mobMixedMediaCache
  }

  /**
   * 检查元宝看点需要展示的广告
   */
  fun peekYouthMediaExtra(positionId: String?): YouthMediaExtra? {

    // Only null is rejected here. An empty id reaches the helper, which returns null, so it is
    // logged as a missing cache.
    if (positionId == null) {
      YouthLogger.v(classTarget, "peek广告数据失败,positionId为null")
      return null
    }

    val peekMobMixedMediaCache = peekMobMixedMediaCache(positionId)
    if (peekMobMixedMediaCache == null) {
      YouthLogger.v(classTarget, "peek广告数据失败,本地没有缓存(positionId:$positionId)")
      return null
    } else {
      val videoMediaExtra = peekMobMixedMediaCache.toYouthMediaExtra()
      YouthLogger.v(classTarget, "peek广告数据成功(${videoMediaExtra.toJson()})")
      return videoMediaExtra
    }
  }

  /**
   * 检查元宝看点需要展示的广告
   */
  fun peekTaskCenterYouthMediaExtra(): YouthMediaExtra? {
    // The position id is read from config on each call.
    val taskCenterRewardPositionId = ModuleMediaConfigHelper.loadTaskCenterRewardPositionId()
    return peekYouthMediaExtra(taskCenterRewardPositionId)
  }

  /**
   * 加载混合广告数据
   */
  @JvmStatic
  fun loadCachedMobMixedMedia(positionId: String, reportUsed: Boolean) =
    handleLoadCachedMobMixedMedia(positionId, reportUsed)

  /**
   * 回收混合广告数据
   */
  @JvmStatic
  fun recycleMobMixedMedia(positionId: String, mobMixedMedia: MobMixedMedia) {
    handleRecycleMobMixedMedia(positionId, mobMixedMedia)
  }

  /**
   * 加载中青视频流广告数据
   */
  @JvmStatic
  fun loadCachedMobDrawFeedMedia(positionId: String, reportUsed: Boolean) =
    handleLoadCachedMobDrawFeedMedia(positionId, reportUsed)

  /**
   * 回收中青视频流广告数据
   */
  @JvmStatic
  fun recycleMobDrawFeedMedia(positionId: String, mobDrawFeedMedia: MobDrawFeedMedia) {
    handleRecycleMobDrawFeedMedia(positionId, mobDrawFeedMedia)
  }

  /**
   * 广告缓存成功通知
   * 回调参数:
   *  1: 广告类型 2: 广告位ID
   */
  var mobMediaCacheSuccessCallback: ((String, String) -> Unit)? = null


  /**
   * 注册广告请求回调
   */
  @JvmStatic
  fun insertMobMediaRequestCallback(mobMediaRequestCallback: ModuleMediaRequestCallback?) {
    // Callbacks with an empty id are ignored, since removal below matches by id.
    if (mobMediaRequestCallback != null && mobMediaRequestCallback.id.isNotEmpty()) {
      // The duplicate check uses the callback's equality, while removal matches by id, so two
      // distinct callbacks that share an id are removed together.
      val isContain = mediaRequestCallbackDeque.contains(mobMediaRequestCallback)
      if (!isContain) {
        // 最新注册的回调放在队首
        mediaRequestCallbackDeque.putFirst(mobMediaRequestCallback)
      }
    }
  }

  /**
   * 移除广告请求回调
   */
  @JvmStatic
  fun removeMobMediaRequestCallback(callbackId: String?) {
    if (callbackId.isNullOrEmpty()) return
    // Removes every callback whose id equals callbackId.
    mediaRequestCallbackDeque.removeAll {
      it.id == callbackId
    }
  }

  /**
   *  加载一张本地已经存在的全屏视频广告数据
   *  @param sceneId 需要使用这份数据的模块的标志
   */
  fun loadCachedValuableMedia(sceneId: String): YouthMediaExtra? {

    // This always reads the task-center reward position; sceneId only goes into the converted
    // extra. A miss queues a preload and returns null.
    val valuableMedia: MobMixedMedia? = peekMobMixedMediaCache(ModuleMediaConfigHelper.loadTaskCenterRewardPositionId())

    return valuableMedia?.toYouthMediaExtra(sceneId)
  }

  /**
   *  是否缓存了可用广告数据
   */
  @JvmStatic
  fun checkCachedRewardVideoMedia(positionId: String): Boolean {

    // Peeking queues a mixed preload as a side effect when nothing is cached.
    val peekCache = peekMobMixedMediaCache(positionId)

    return peekCache != null
  }

  /**
   * 移除激励视频广告缓存
   */
  @JvmStatic
  fun removeCachedRewardVideoMedia(positionId: String) {
    handleRemoveMixedMediaCache(positionId)
  }

  /**
   * 中青广告缓存监测线程
   */
  class MediaCacheMonitorThread : Thread("Youth-MediaCacheMonitor") {
    /**
     * Lock object for the wait and notify handshake between the loop and wakeUp.
     */
    private val synchronizedObject = java.lang.Object()

    /** 是否有尚未处理的唤醒请求，读写均在 synchronizedObject 锁内 */
    private var wakeUpPending = false

    /**
     * Loops forever. It handles one entry per pass while work and permits exist, and otherwise
     * blocks until wakeUp. The loop only reads availablePermits and does not acquire the semaphore
     * itself.
     */
    override fun run() {

      do {
        val checkMonitorThreadCommonState = ModuleMediaConstants.checkMonitorThreadCommonState()
        if (checkMonitorThreadCommonState
          && mediaRequestWaitDeque.isNotEmpty()
          && mediaRequestSemaphore.availablePermits() > 0
        ) {

          // Entries are taken from the front. A null or invalid entry is logged and dropped, not
          // re-queued.
          val moduleMediaPreload = mediaRequestWaitDeque.pollFirst()
          if (moduleMediaPreload != null && moduleMediaPreload.checkParamsValidity()) {

            YouthLogger.e(
              classTarget,
              "开始处理广告位预加载: ModuleMediaPreload=$moduleMediaPreload"
            )

            // 处理广告预加载数据
            handleModuleMediaPreload(moduleMediaPreload)
          } else {
            YouthLogger.e(
              classTarget,
              "元宝看点广告预加载配置信息异常，从元宝看点广告预加载等待队列中剔除"
            )
          }
        } else {

          // The reason shown is the first failing check in this order; for example, an empty deque
          // is reported even when permits are also zero.
          val waitMessage = when {
            mediaRequestWaitDeque.isEmpty() -> "元宝看点广告缓存等待队列为空"
            mediaRequestSemaphore.availablePermits() <= 0 -> "广告缓存共享信号量不足"
            else -> "监测线程公共状态异常"
          }

          YouthLogger.e(classTarget, "中青广告缓存监测线程进入等待状态: Message=$waitMessage")

          try {
            synchronized(synchronizedObject) {
              // 释放锁,进入等待队列,有人notify后,执行下面代码
              // sleep 执行,不释放锁
              if (!wakeUpPending) {
                // The pending flag closes the gap between the checks above and this wait: a wakeUp
                // that happened in between is consumed without blocking, so it is not lost. The
                // wait has no timeout.
                synchronizedObject.wait()
              }
              // Several wakeUp calls made before this point collapse into one extra pass.
              wakeUpPending = false
            }
          } catch (e: Exception) {
            // An interrupt during the wait lands here, and the loop continues.
            e.printStackTrace()
          }
        }

        // 死循环
      } while (true)
    }

    /**
     * 唤醒广告缓存监测线程
     */
    fun wakeUp() {
      try {
        synchronized(synchronizedObject) {
          wakeUpPending = true
          // notify is sent only while the thread is blocked. In any other state, including before
          // start, the flag alone makes the next idle check skip the wait.
          if (state == State.WAITING) {
            // 唤醒
            synchronizedObject.notify()
          }
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }
}
