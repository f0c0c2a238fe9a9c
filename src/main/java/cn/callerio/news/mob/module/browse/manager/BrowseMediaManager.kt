/*
 * Keeps a small queue of prefetched browse-task configs and hands them out for display.
 * showBrowseMediaActivity takes the oldest task to start the browse activity, then calls
 * preloadBrowseMediaConfig. That method fetches another config from the API and, after each
 * success, calls itself again until two tasks are queued. It stops early if a 1001 error has
 * turned preloading off or the special-media check fails. Peek-based getters read the next task
 * without removing it, while loadCachedBrowseMedia removes it.
 */
package cn.callerio.news.mob.module.browse.manager

import android.content.Context
import cn.callerio.news.basic.network.exception.YouthResponseException
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.mob.cache.SpecialMediaManager
import cn.callerio.news.mob.module.browse.BrowseMediaActivity
import cn.callerio.news.mob.module.browse.bean.BrowseTaskIntel
import cn.callerio.news.mob.module.browse.bean.BrowseTaskList
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.network.api.ApiService
import com.youth.mob.custom.browse.BrowseRewardVideo
import java.util.concurrent.ConcurrentLinkedQueue

object BrowseMediaManager {

    private val classTarget: String = BrowseMediaManager::class.java.simpleName

    /**
     * Each showBrowseMediaActivity call replaces this. Calling it without a callback argument sets
     * it back to null.
     */
    var browseMediaRewardCallback: ((requestId: String, isCompleted: Boolean, taskPrice: Int, taskScore: Int) -> Unit)? =
        null

    /**
     * Tasks are added in the API subscription callback and taken by callers. The queue is FIFO, so
     * peek and poll both see the same oldest task.
     */
    private val cachedBrowseTask: ConcurrentLinkedQueue<BrowseTaskList> by lazy { ConcurrentLinkedQueue<BrowseTaskList>() }

    /**
     * Keyed by request id and read by handleBrowseMediaAction.
     */
    val browseRewardVideoCache: HashMap<String, BrowseRewardVideo> by lazy {
        HashMap<String, BrowseRewardVideo>()
    }

    /** 接口被限制请求后，不再进行预加载，直到重新启动APP */
    private var exitPreload: Boolean = false

    fun showBrowseMediaActivity(
        context: Context,
        browseMediaRewardCallback: ((requestId: String, isCompleted: Boolean, taskPrice: Int, taskScore: Int) -> Unit)? = null
    ) {
        this.browseMediaRewardCallback = browseMediaRewardCallback
        // When the queue is empty, no activity is started, but preloading still runs so a later
        // call can find a task.
        cachedBrowseTask.poll()?.let { BrowseMediaActivity.startBrowseMediaActivity(context, it) }
        preloadBrowseMediaConfig()
    }

    fun haveCachedBrowseMediaConfig(): Boolean {
        return !cachedBrowseTask.isEmpty()
    }

    fun loadCachedBrowseMediaPrice(): Int {
        // Reads the head without removing it, so the value belongs to the task the next show or
        // load call will take. Returns 0 when the queue is empty.
        return cachedBrowseTask.peek()?.totalMoney ?: 0
    }

    fun loadCachedBrowseMediaScore(): Int {
        return cachedBrowseTask.peek()?.totalAmount ?: 0
    }

    fun loadCachedBrowseMedia(): BrowseTaskList? {
        return cachedBrowseTask.poll()
    }

    fun insertBrowseMediaCache(browseTask: BrowseTaskList?) {
        // Null or invalid tasks are dropped. Unlike preloading, this path does not limit the queue
        // size.
        if (browseTask == null || browseTask.checkParamsValidity().not()) {
            return
        }
        cachedBrowseTask.offer(browseTask)
    }

    @JvmStatic
    fun preloadBrowseMediaConfig() {

        if (exitPreload) {
            YouthLogger.e(classTarget, "浏览广告接口已限制请求，暂不进行预加载")
            return
        }

        // The target depth is two. With one task queued a request is made; with two, none is made.
        if (cachedBrowseTask.size >= 2) {
            YouthLogger.e(classTarget, "浏览广告缓存数量已足够，暂不进行预加载")
            return
        }

        if (SpecialMediaManager.handleCheckBrowseSpecialMediaChance().not()) {
            YouthLogger.e(classTarget, "用户已不满足浏览广告展示条件，暂不进行预加载")
            return
        }

        ApiService.getInstance().requestBrowseTask()
            .subscribe({
                // checkBrowseTaskInfoList runs before the validity check. An item that fails the
                // check is not queued, but the success log and count check below still run.
                if (it.success && it.items != null) {
                    (it.items as BrowseTaskList? ?: null)?.apply {
                        checkBrowseTaskInfoList()
                    }?.takeIf {
                        it.checkParamsValidity()
                    }?.let {
                        cachedBrowseTask.offer(it)
                    }

                    YouthLogger.e("ModuleMediaCacheBase", "激励看看赚广告预加载成功")
                    // Requests chain one after another. Starting from an empty queue, this issues
                    // up to two sequential requests.
                    checkBrowseTaskCacheCount()
                }

            }, {
                YouthLogger.e(classTarget, "请求浏览广告配置失败")
                YouthLogger.e("ModuleMediaCacheBase", "激励看看赚广告预加载异常: Error=$it")
                // Only error code 1001 from a YouthResponseException sets exitPreload. Any other
                // failure leaves preloading enabled for later calls.
                if (it is YouthResponseException) {
                    // 错误码1001时停止后续预加载
                    if (it.errorCode == 1001) {
                        exitPreload = true
                    }
                }
                it.printStackTrace()
            })
    }

    private fun checkBrowseTaskCacheCount() {
        if (cachedBrowseTask.size < 2) {
            preloadBrowseMediaConfig()
        }
    }

    fun loadCachedBrowseMediaPlanIds(): String {
        // Example: a head task whose list holds ids 5, 8 and 13 gives "5,8,13", with no comma
        // after the last index. The result is an empty string when the queue or the list is empty.
        val taskList: java.util.ArrayList<BrowseTaskIntel>? = cachedBrowseTask.peek()?.taskList
        if (taskList.isNullOrEmpty().not()) {
            StringBuilder().apply {
                taskList?.forEachIndexed { index, browseTaskIntel ->
                    append(browseTaskIntel.id)
                    if (index != taskList.size - 1) {
                        append(",")
                    }
                }
            }.toString().apply {
                return this
            }
        }
        return ""
    }

    fun handleBrowseMediaAction(requestId: String, action: String, params: HashMap<String, Any>?) {
        // Request ids with no cached video are ignored.
        if (browseRewardVideoCache.containsKey(requestId)) {
            browseRewardVideoCache.get(requestId)?.handleBrowseMediaAction(action, params)
        }
    }
}
