/*
 * Watches for third-party apps to finish installing by polling on the UI thread every 5 seconds
 * and checking each registered package name against the installed apps. insertPackageInsertInfo
 * registers a package with a payload, stamps the time and restarts the poll. Each poll hands every
 * newly installed package's payload to a typed callback (market task or assist data) and then to
 * every generic callback, and afterwards removes those packages from the map. Polling reschedules
 * itself while entries remain, and stops once 10 minutes have passed since the last registration.
 * Any leftover entries then wait until a new registration restarts the poll.
 */
package cn.callerio.news.mob.helper

import cn.callerio.news.basic.utils.YouthPackageUtils
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.mob.module.assist.MediaAssistData
import cn.callerio.news.ui.market.bean.MarketTask
import cn.callerio.news.ui.market.manager.MarketTaskReportManager
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

/**
 * 广告安装三方应用监测辅助类
 * 监测应用是否安装完成
 */
object ModulePackageInstallHelper {

    private val classTarget = ModulePackageInstallHelper::class.java.simpleName


    /**
     * Generic listeners get the raw payload of every installed package, whatever its type. They
     * run after the typed callbacks.
     */
    private val installCallbacks by lazy { ArrayList<ModuleInstallCallback>() }


    /**
     * Null is ignored and duplicates are not filtered, so a callback added twice is invoked twice
     * per install.
     */
    fun insertInstallCallback(callback: ModuleInstallCallback?) {
        callback?.run {
            installCallbacks.add(this)
        }
    }


    fun removeInstallCallback(installCallback: ModuleInstallCallback?) {
        installCallback?.run {
            installCallbacks.remove(this)
        }
    }


    /**
     * 应用市场任务安装完成后的回调
     */
    var marketTaskInstallCallback: ((MarketTask) -> Unit)? = null


    /**
     * 广告助手 安装完成后的回调处理
     */
    var assistTaskInstallCallback: ((MediaAssistData) -> Unit)? = null


    /**
     * 存储所有被监测应用的包名信息
     * 轮询检测当前插入的应用是否安装
     */
    private val packageInstallInfo: ConcurrentHashMap<String, Any> by lazy {
        // Keyed by package name. The value is the payload handed back on install, and registering
        // the same name again replaces it.
        packageInstallInfoInit()
    }

    private fun packageInstallInfoInit(): ConcurrentHashMap<String, Any> {
        return ConcurrentHashMap<String, Any>()
    }


    /**
     * 当前完成安装检测的应用包名集合
     */
    private val installedPackageNames by lazy {
        // Scratch set reused by every poll: it is cleared, filled with the names found installed,
        // then used to drop them from the map.
        installedPackageNamesInit()
    }


    private fun installedPackageNamesInit(): CopyOnWriteArraySet<String> {
        return CopyOnWriteArraySet<String>()
    }


    /**
     * 安装完成检测执行Runnable
     * 这里仅仅通过轮询的方式
     * 定时的跟缓存中的应用包名做核对
     * 这种方式还需要做一个限制：
     * 在一定时间内完成才会去做检测
     * 这里就规定为10分钟
     */
    private val packageInstallRunnable = Runnable {
        YouthLogger.e(classTarget, "通过应用包名监测应用安装: TaskCount=${packageInstallInfo.size}")
        handlePackageInstallCheckAction()
        if (packageInstallInfo.isNotEmpty()) {
            insertPackageInstallCheckRunnable()
        }
    }


    /**
     * 包名检测间隔时间
     * 默认是5秒
     */
    private const val installCheckDelay = 5L * 1000L


    /**
     * 最后一次插入数据的时间
     */
    private var insertInstallInfoTime: Long = 0


    /**
     * 目前能接受的检测的最大时间
     * 超过了这个时间就不再检测了
     * 目前是10分钟
     */
    private const val maxAcceptInstallTime = 10 * 60 * 1000L


    /**
     * 提供对外添加插入应用包名
     */
    fun insertPackageInsertInfo(packageName: String?, data: Any?) {
        if (packageName.isNullOrEmpty() || data == null) {
            return
        }
        // A new registration also refreshes the 10-minute window for every entry still pending.
        packageInstallInfo[packageName] = data
        insertInstallInfoTime = System.currentTimeMillis()
        // Removing the pending poll before posting keeps only one scheduled run. Without it, each
        // registration would start another parallel polling chain.
        removePackageInstallCheckRunnable()
        insertPackageInstallCheckRunnable()
    }


    /**
     * 延迟插入包名检测的Runnable
     */
    private fun insertPackageInstallCheckRunnable() {
        val nowTime = System.currentTimeMillis()
        // For example, with the last registration at t=0, a reschedule attempted at t=600000 ms
        // stops the chain. That allows at most about 120 polls after the last registration.
        if (nowTime - insertInstallInfoTime >= maxAcceptInstallTime) {
            YouthLogger.e(classTarget, "距离最后一次插入应用包名已过去10分钟: TaskCount=${packageInstallInfo.size}")
            return
        }
        YouthThreadUtils.runOnUiThreadDelayed(packageInstallRunnable, installCheckDelay)
    }


    /**
     * 移除包名检测的Runnable
     */
    private fun removePackageInstallCheckRunnable() {
        YouthThreadUtils.removeOnUiThreadCallbacks(packageInstallRunnable)
    }


    /**
     * 刷新检测包名安装情况
     */
    private fun handlePackageInstallCheckAction() {
        installedPackageNames.clear()
        if (packageInstallInfo.isNotEmpty()) {
            for (entry in packageInstallInfo) {
                // Installed entries are removed only after the whole pass. On later polls they are
                // gone, so each payload is delivered once.
                if (entry.key.isNotEmpty() && YouthPackageUtils.checkApplicationInstalled(entry.key)) {
                    installedPackageNames.add(entry.key)
                    /**
                     * 检测完成回传数据
                     * 如果是应用市场任务
                     * 需要根据类型回传对应的数据
                     */
                    when (val value = entry.value) {
                        is MarketTask -> {
                            marketTaskInstallCallback?.invoke(value)
                            reportMarketTaskPackageInstalled(value)
                        }
                        is MediaAssistData -> {
                            assistTaskInstallCallback?.invoke(value)
                        }
                    }
                    // Generic callbacks also receive MarketTask and MediaAssistData payloads,
                    // after their typed callback.
                    for (callback in installCallbacks) {
                        callback.invoke(entry.value)
                    }
                }
            }
        }
        if (installedPackageNames.isNotEmpty()) {
            for (packageName in installedPackageNames) {
                packageInstallInfo.remove(packageName)
            }
        }
    }


    /**
     * 应用安装完成
     * 开始上报安装完成事件
     * 有关渠道类型做特殊处理
     */
    private fun reportMarketTaskPackageInstalled(marketTask: MarketTask) {
        // Only taskType 1 reports the install. A non-empty taskPartner additionally reports
        // partner state 4, and both reports can fire for one task.
        if (marketTask.taskType == 1) {
            MarketTaskReportManager.reportMarketTaskInstalled(marketTask)
        }
        if (marketTask.taskPartner != "") {
            /**
             * 合作渠道
             */
            MarketTaskReportManager.reportPartnerTaskState(marketTask, 4)
        }
    }
}
