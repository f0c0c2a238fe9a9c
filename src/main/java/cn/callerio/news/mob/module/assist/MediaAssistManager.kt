/*
 * Keeps one shared in-memory cache of assist tasks fetched through YouthMobMedia, along with the
 * time of the last fetch that allows ads. checkAvailableAssistTask starts a loop in which each run
 * reloads the cache when it is empty or more than two minutes old, then reposts itself on the UI
 * thread five minutes later. loadAvailableAssistTask gives callers the first cached task and
 * refetches under the same rules. The report methods pass straight through to YouthMobMedia.
 */
package cn.callerio.news.mob.module.assist

import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.runMainThread
import com.youth.mob.basic.manager.assist.bean.MobAssistTask
import com.youth.mob.media.YouthMobMedia

object MediaAssistManager {

    private val classTarget = MediaAssistManager::class.java.simpleName

    /**
     * Each fetch callback replaces this list outright, null included, and never merges; a null or
     * empty list makes the next load fetch whatever the time.
     */
    internal var mobAssistTasks: ArrayList<MobAssistTask>? = null

    /**
     * 上次请求时间
     */
    internal var lastRequestTime: Long = 0L

    /**
     * 开始拉任务~
     */
    fun checkAvailableAssistTask() {
        // Loading before scheduling makes the first refresh happen at once rather than after the
        // five-minute delay.
        loadAssistTaskList()
        insertAssistTaskRequestRunnable()
    }

    /**
     * 加载任务
     */
    private fun loadAssistTaskList() {
        YouthLogger.e(classTarget, "获取有效的CVR任务: ${mobAssistTasks.isNullOrEmpty()}")
        if (mobAssistTasks.isNullOrEmpty()) {
            /**
             * 任务列表为空
             *
             * 加载任务
             */
            YouthMobMedia.loadMediaPromotionTasks(canShowAd = true, callback = { list ->
                // 缓存数据
                mobAssistTasks = list
                lastRequestTime = System.currentTimeMillis()
                // 插入悬浮窗
                insertAssistTaskFloatWindow() })
        } else {
            // Example: with the last fetch at t=0, a call at t=90 s keeps the cache, while one at
            // t=121 s (121000 ms > 120000) refetches.
            if ((System.currentTimeMillis() - lastRequestTime) > 120000L) {
                /**
                 * 距离上次加载超过120s
                 */
                YouthMobMedia.loadMediaPromotionTasks(canShowAd = true, callback = { list ->
                    // 缓存数据
                    mobAssistTasks = list
                    lastRequestTime = System.currentTimeMillis()
                    // 插入悬浮窗
                    insertAssistTaskFloatWindow() })
            }
        }
    }

    /**
     * 执行任务拉取，定时发送请求~
     */
    private val assistTaskRequestRunnable = Runnable {
        YouthLogger.e(classTarget, "延迟刷新立量智投助力任务列表")
        loadAssistTaskList()
        // Reposting from inside the runnable keeps the cycle going every 300 s; by then an
        // unrefreshed cache is past the 120 s limit, so timer runs refetch.
        insertAssistTaskRequestRunnable()
    }

    private fun insertAssistTaskRequestRunnable() {
        // The delay is 300000 ms, five minutes, and the runnable runs on the UI thread.
        YouthThreadUtils.runOnUiThreadDelayed(assistTaskRequestRunnable, 300000L)
    }

    /**
     * 是否添加了悬浮窗
     */
    @Volatile
    private var insertFloatWindow = false

    /**
     * 插入悬浮窗
     */
    @Synchronized
    internal fun insertAssistTaskFloatWindow() {
        // The flag is set under the object lock before any other work, so only the first call in
        // the process gets past here and every later fetch callback returns.
        if (insertFloatWindow) {
            // 已经插入了
            return
        }
        insertFloatWindow = true
        runMainThread { }
    }

    /**
     * 获取有效的任务
     */
    @JvmStatic
    fun loadAvailableAssistTask(resultCallback: ((MobAssistTask?) -> Unit)) {
        YouthLogger.e(classTarget, "获取有效的CVR任务: ${mobAssistTasks.isNullOrEmpty()}")
        if (mobAssistTasks.isNullOrEmpty()) {
            /**
             * 任务列表为空
             *
             * 加载任务
             */
            YouthMobMedia.loadMediaPromotionTasks(
                canShowAd = true,
                callback = { list ->
                    // 缓存数据
                    mobAssistTasks = list
                    lastRequestTime = System.currentTimeMillis()
                    // 拿到可用任务
                    resultCallback.invoke(list?.firstOrNull())
                }
            )
        } else {
            if ((System.currentTimeMillis() - lastRequestTime) > 120000L) {
                /**
                 * 距离上次加载超过120s
                 */
                YouthMobMedia.loadMediaPromotionTasks(
                    canShowAd = true,
                    callback = { list ->
                        // 缓存数据
                        mobAssistTasks = list
                        lastRequestTime = System.currentTimeMillis()
                        // 拿到可用任务
                        resultCallback.invoke(list?.firstOrNull())
                    }
                )
            } else {
                // Only this fresh-cache branch answers synchronously on the caller's thread; the
                // fetch branches answer later from their callback, and an empty fetch yields null.
                resultCallback.invoke(mobAssistTasks?.firstOrNull())
            }
        }
    }

    /**
     * 加载广告数据列表
     */
    fun loadMediaAssistTasks(successCallback: (ArrayList<MobAssistTask>?) -> Unit) {
        // Passes canShowAd=false, unlike the other loads, and overwrites the shared cache with
        // whatever arrives, so a null result makes the next loadAvailableAssistTask fetch again.
        YouthMobMedia.loadMediaPromotionTasks(false) { list ->
            list?.forEach {
                YouthLogger.e(classTarget, "获取到的CVR任务: $it")
            }
            this.mobAssistTasks = list
            successCallback.invoke(list)
        }
    }

    /**
     * 上报任务行为
     */
    fun reportMediaAssistTaskAction(action: String, mobAssistTask: MobAssistTask) {
        YouthMobMedia.reportMediaAssistTaskAction(action, mobAssistTask)
    }

    /**
     * 完成CVR
     */
    fun reportMediaAssistTaskComplete(
        mobAssistTask: MobAssistTask,
        resultCallback: ((Boolean, reason: String?) -> Unit),
    ) {
        // The Boolean and reason given to resultCallback come straight from YouthMobMedia.
        YouthMobMedia.reportMediaAssistTaskComplete(mobAssistTask, resultCallback)
    }
}
