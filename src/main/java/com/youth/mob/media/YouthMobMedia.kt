/*
 * Process-wide state lives in volatile fields of this singleton. The insert methods set those
 * fields one at a time, and initialize overwrites several of them from PlatformInitialParams.
 * MobMediaDispatcher refuses every request with CODE_NOT_INITIALIZED until isInitialized is true.
 * Report methods keep their records in three concurrent or synchronized collections, and every
 * result callback is handed to runMainThread.
 */
package com.youth.mob.media

import android.app.Application
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.youth.mob.basic.bean.params.PlatformInitialParams
import com.youth.mob.basic.helper.runBackgroundThread
import com.youth.mob.basic.helper.runMainThread
import com.youth.mob.basic.manager.assist.bean.MobAssistTask
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService

/**
 * The mob SDK's entry: the host hands it the application, device and user ids and its
 * initialisation parameters; it starts the mediation platform ("GM", which carries "CSJ") and
 * reports each platform's result through PlatformInitialParams.platformInitialCallback. Media
 * objects then load through MobMediaDispatcher.
 *
 * Promotion ("assist") tasks and the SDK's own reports go to the mob server, which is not part of
 * this app: without it there are no assist tasks, and reports are only counted here.
 */
object YouthMobMedia {

    /**
     * Set only by insertApplication; initialize does not take an application.
     */
    @Volatile
    private var application: Application? = null

    /**
     * Set only inside initialize, from TTAdSdk.isSdkReady right after start, and never reset to
     * false.
     */
    @Volatile
    private var initialized = false

    @Volatile
    private var debugMode = false

    /**
     * Starts as "" and is replaced on every initialize call, even a repeated one.
     */
    @Volatile
    var mediaAppId: String = ""
        private set

    @Volatile
    var initialParams: PlatformInitialParams? = null
        private set

    @Volatile
    var userId: String? = null
        private set

    @Volatile
    var launchUser: Boolean = false
        private set

    @Volatile
    var partnerExtraParams: String? = null
        private set

    @Volatile
    var oaid: String? = null
        private set

    @Volatile
    var imei: String? = null
        private set

    @Volatile
    var androidId: String? = null
        private set

    @Volatile
    var mediaLoadExecutorService: ExecutorService? = null
        private set

    @Volatile
    var mediaHttpDispatcher: Dispatcher? = null
        private set

    @Volatile
    var mediaHttpConnectionPool: ConnectionPool? = null
        private set

    /** Characteristic values per platform name, as last pushed by the host. */
    val userCharacteristicValues = ConcurrentHashMap<String, String>()

    /** Per position: how often a cached media was used (type 1) or the chance was missed (others). */
    val mediaUsedScenarios = ConcurrentHashMap<String, ConcurrentHashMap<Int, Int>>()

    /** Every reported assist-task action, in order: action to task id. */
    val assistTaskActions: MutableList<Pair<String, String?>> = java.util.Collections.synchronizedList(ArrayList())

    fun insertApplication(application: Application) {
        this.application = application
    }

    fun loadApplication(): Application? = application

    /**
     * Can turn debug mode off again, whereas initialize can only turn it on.
     */
    fun insertDebugMode(debugMode: Boolean) {
        this.debugMode = debugMode
    }

    fun loadDebugMode(): Boolean = debugMode

    fun insertUserId(userId: String?) {
        this.userId = userId
    }

    fun insertLaunchUser(launchUser: Boolean) {
        this.launchUser = launchUser
    }

    fun insertPartnerExtraParams(extraParams: String?) {
        this.partnerExtraParams = extraParams
    }

    fun insertOaid(oaid: String?) {
        this.oaid = oaid
    }

    fun insertImei(imei: String?) {
        this.imei = imei
    }

    fun insertAndroidId(androidId: String?) {
        this.androidId = androidId
    }

    fun insertMediaLoadExecutorService(executorService: ExecutorService) {
        this.mediaLoadExecutorService = executorService
    }

    fun insertMediaHttpDispatcher(dispatcher: Dispatcher) {
        this.mediaHttpDispatcher = dispatcher
    }

    fun insertMediaHttpConnectionPool(connectionPool: ConnectionPool) {
        this.mediaHttpConnectionPool = connectionPool
    }

    fun isInitialized(): Boolean = initialized

    /**
     * Starts the mediation platform once. A second call only reports the platforms again.
     */
    @Synchronized
    fun initialize(mediaAppId: String, params: PlatformInitialParams) {
        this.mediaAppId = mediaAppId
        this.initialParams = params
        // The OR keeps a flag set earlier through insertDebugMode; params can add debug mode but
        // never remove it.
        this.debugMode = this.debugMode || params.debugMode
        // Ids are replaced only when params carry one, e.g. insertOaid("a") followed by params
        // with a null oaid leaves oaid as "a".
        params.userId?.let { userId = it }
        params.oaid?.let { oaid = it }
        params.imei?.let { imei = it }
        params.androidId?.let { androidId = it }
        // Unlike the ids, launchUser is always overwritten, so params with a false flag undo an
        // earlier insertLaunchUser(true).
        launchUser = params.launchUser
        partnerExtraParams = params.extraParams ?: partnerExtraParams
        // The initial characteristic value is filed under "CSJ"; updateUserCharacteristicValue can
        // change or remove it later.
        params.userCharacteristicValue?.let { userCharacteristicValues["CSJ"] = it }
        // Start is attempted again on every call until the platform reports ready, so a call after
        // a failed start retries TTAdSdk.start.
        if (!initialized) {
            TTAdSdk.start()
            initialized = TTAdSdk.isSdkReady()
        }
        // One snapshot, so both platform names receive the same state within a call.
        val state = initialized
        params.platformInitialCallback?.let { callback ->
            callback.invoke(MobMediaDispatcher.PLATFORM_NAME, state)
            callback.invoke("CSJ", state)
        }
    }

    /**
     * The promotion tasks the mob server offers. Without that server there are none: the callback
     * gets an empty list (on the main thread).
     */
    fun loadMediaPromotionTasks(canShowAd: Boolean, callback: (ArrayList<MobAssistTask>?) -> Unit) {
        // The list is always new, empty and non-null, whatever canShowAd is.
        runMainThread {
            callback.invoke(ArrayList())
        }
    }

    fun reportMediaAssistTracker(trackerUrl: String?) {
        reportMediaAssistTracker(trackerUrl, null)
    }

    /**
     * Reports a task tracker URL. The tracker's server cannot be reached from here, so the result
     * is a failure with its reason.
     */
    fun reportMediaAssistTracker(trackerUrl: String?, resultCallback: ((Boolean, String?) -> Unit)?) {
        // A null or empty URL and any other URL get different fixed messages, but the result is
        // false in both cases; without a callback the call does nothing.
        if (trackerUrl.isNullOrEmpty()) {
            resultCallback?.let { runMainThread { it.invoke(false, "监测链接为空") } }
            return
        }
        resultCallback?.let { runMainThread { it.invoke(false, "监测上报服务不可用") } }
    }

    fun reportMediaAssistTaskAction(action: String, mobAssistTask: MobAssistTask) {
        // Appended in call order; the task's id may be null.
        assistTaskActions.add(action to mobAssistTask.id)
    }

    /**
     * Completing a task is confirmed by the mob server; without it the task is not confirmed.
     */
    fun reportMediaAssistTaskComplete(mobAssistTask: MobAssistTask, resultCallback: (Boolean, String?) -> Unit) {
        // Recorded as "Complete" before the callback runs, so the log shows the completion even
        // though the callback reports false.
        assistTaskActions.add("Complete" to mobAssistTask.id)
        runMainThread { resultCallback.invoke(false, "任务完成校验服务不可用") }
    }

    fun reportMediaUsedScenarios(positionId: String, resultType: Int) {
        runBackgroundThread {
            val counts = mediaUsedScenarios.getOrPut(positionId) { ConcurrentHashMap() }
            // merge adds 1 to that type's count, e.g. two used reports and one missed report for a
            // position leave {1=2, 0=1}.
            counts.merge(resultType, 1, Int::plus)
        }
    }

    /** true counts as used (1), false as a missed chance (0). */
    fun reportMediaUsedScenarios(positionId: String, used: Boolean) {
        reportMediaUsedScenarios(positionId, if (used) 1 else 0)
    }

    fun reportYouthEvent(params: Map<String, String>) {
    }

    /**
     * A null value removes the entry because ConcurrentHashMap does not accept null values, e.g.
     * ("CSJ", null) drops the value initialize stored.
     */
    fun updateUserCharacteristicValue(platformName: String, value: String?) {
        if (value == null) {
            userCharacteristicValues.remove(platformName)
        } else {
            userCharacteristicValues[platformName] = value
        }
    }
}
