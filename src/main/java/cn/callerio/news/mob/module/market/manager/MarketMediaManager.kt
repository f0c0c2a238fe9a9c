/*
 * Preloads a market task list from the server and caches its task count, first award amount and a
 * validity countdown, so the market activity can open with an amount already known. The preload
 * response is split into tasks to show and already-installed tasks to report; reporting runs on a
 * background thread while the count, amount and timeout are stored here. A one-second countdown
 * then lowers the timeout to zero, which ends the cache's validity. Opening the activity clears
 * the count and timeout and stops the countdown, so the next preload fetches again. The object
 * also holds the reward callback for the activity and a map of compound reward videos keyed by
 * request id, which receives routed media actions.
 */
package cn.callerio.news.mob.module.market.manager

import android.content.Context
import cn.callerio.news.basic.utils.YouthPackageUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.runBackgroundThread
import cn.callerio.news.extensions.isNull
import cn.callerio.news.mob.module.market.MarketMediaActivity
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.market.bean.MarketTask
import cn.callerio.news.ui.market.manager.MarketTaskReportManager
import cn.callerio.news.ui.market.manager.helper.MarketTaskHelper
import com.youth.mob.custom.compound.CompoundRewardVideo
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

object MarketMediaManager {

    /**
     * Simple class name, used as the log tag for the countdown messages.
     */
    private val classTarget = MarketMediaManager::class.java.simpleName

    /**
     * 当前缓存的任务数量和金额
     */
    private var availableTaskCount = 0

    /**
     * Taken from the first task in the display list in server order, not summed over the list.
     */
    private var availableTaskAmount = 0

    /**
     * 任务列表的有效显示时间
     */
    private var taskListTimeout = 0

    /**
     * 相对应的倒计时
     */
    private var taskTimeoutDisposable: Disposable? = null

    /**
     * 任务完成回调
     */
    private var marketMediaRewardCallback: ((Boolean, Int) -> Unit)? = null

    /**
     * 复合类型激励视频缓存，用于派发行为事件
     */
    val compoundRewardVideoCache: HashMap<String, CompoundRewardVideo> by lazy {
        HashMap()
    }

    /**
     * 展示积分墙
     * @param context   context
     * @param marketMediaRewardCallback 任务完成回调
     */
    fun showMarketMediaActivity(context: Context, marketMediaRewardCallback: ((Boolean, Int) -> Unit)? = null) {
        // Stored before the activity starts so the activity can read it back through the getter.
        this.marketMediaRewardCallback = marketMediaRewardCallback
        MarketMediaActivity.startMarketMediaActivity(context, availableTaskAmount)
        // Clearing the count and timeout makes the cache check false, so the next preload requests
        // a fresh list.
        taskListTimeout = 0
        availableTaskCount = 0
        recycleTaskTimeoutCountDown()
    }

    /**
     * 判断当前是否有已经缓存完成的任务列表
     */
    fun haveCachedMarketMediaConfig(): Boolean {
        // All three must be positive: for example a count of 3 and an amount of 50 are no longer
        // cached once the countdown has brought the timeout to 0.
        return availableTaskCount > 0 && availableTaskAmount > 0 && taskListTimeout > 0
    }

    /**
     * 预加载积分墙配置
     */
    fun preloadMarketMediaConfig(){
        if (haveCachedMarketMediaConfig()) {
            return
        }
        ApiService.getInstance().requestMarketTaskList(
            MarketTaskHelper.userAgent,MarketTaskHelper.macAddress,0)
            .subscribe({
                if (it.success && !it.items.isNull()) {
                    // Timeout in seconds for the countdown; 900 is used when the server leaves it
                    // null.
                    taskListTimeout = it.items.partnerTaskTimeout ?: 900

                    //进行预装检测任务的区分
                    val needReportTask = ArrayList<MarketTask>()
                    val waitingSortTask = ArrayList<MarketTask>()
                    // A null task list is treated as empty.
                    for (mMarketTask in it.items.marketTaskList ?: arrayListOf()) {
                        if (mMarketTask.taskSaleWay == 1) {
                            //①下载任务
                            if (mMarketTask.taskCompleteStatus == 0) {
                                // Download tasks count only while their completion status is 0:
                                // uninstalled apps are shown, installed apps whose install was
                                // already reported are shown, and other installed apps are only
                                // reported, not shown.
                                if (!YouthPackageUtils.checkApplicationInstalled(mMarketTask.appPackageName)) {
                                    waitingSortTask.add(mMarketTask)
                                } else {
                                    if (mMarketTask.taskReportInstall) {
                                        waitingSortTask.add(mMarketTask)
                                    } else {
                                        needReportTask.add(mMarketTask)
                                    }
                                }
                            }
                        } else if (mMarketTask.taskSaleWay == 2) {
                            //②激活任务
                            if (mMarketTask.taskType == 1) {
                                //①普通任务
                                if (mMarketTask.taskActiveTotalIssued == 1) {
                                    // Activation tasks with taskActiveTotalIssued of 1 are shown
                                    // whether or not the app is installed; otherwise they are
                                    // shown and reported only when the app is installed, and
                                    // dropped when it isn't.
                                    waitingSortTask.add(mMarketTask)
                                } else {
                                    //已安装时加入列表并进行上报，未安装时不展示
                                    if (YouthPackageUtils.checkApplicationInstalled(mMarketTask.appPackageName)) {
                                        waitingSortTask.add(mMarketTask)
                                        needReportTask.add(mMarketTask)
                                    }
                                }
                            } else {
                                //②复活任务
                                waitingSortTask.add(mMarketTask)
                            }
                        } else {
                            //③其他任务
                            waitingSortTask.add(mMarketTask)
                        }
                    }

                    // Reporting runs off the subscriber's thread, so the count and amount below
                    // are set without waiting for it.
                    runBackgroundThread {
                        //激活任务上报或安装检测任务
                        if (needReportTask.isNotEmpty()) {
                            MarketTaskReportManager.reportMarketTaskInstallList(needReportTask)
                        }
                    }

                    availableTaskCount = waitingSortTask.size
                    availableTaskAmount = waitingSortTask.first().taskTrialAwardAmount
                    // Restarts the countdown from the new timeout, replacing any countdown still
                    // running.
                    startTaskTimeoutCountDown(taskListTimeout.toLong())
                }
            }, { throwable ->
                throwable.printStackTrace()
            })
    }

    /**
     * 开启任务超时倒计时效果监听
     * @param interval  超时限制
     */
    private fun startTaskTimeoutCountDown(interval: Long) {
        //释放监听
        recycleTaskTimeoutCountDown()
        // The first tick comes at once and take(interval + 1) keeps interval + 1 ticks, so with
        // 900 the timeout goes 900, 899 … 0, reaching 0 after 900 seconds.
        taskTimeoutDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(interval + 1)
            .compose(RxSchedulers.io_io())
            .subscribe({
                taskListTimeout = (interval - it).toInt()
                YouthLogger.e(classTarget,"积分墙包装任务超时倒计时: ${taskListTimeout}")
            }, {
                it.printStackTrace()
                YouthLogger.e(classTarget,"积分墙包装任务超时倒计时异常: ${it.message}")
            }, {
                YouthLogger.e(classTarget,"积分墙包装任务超时倒计时完成")
                //倒计时完成之后需要重置积分墙状态
                taskListTimeout = 0
                // Drops the reference to the finished subscription so a later start begins from
                // null.
                recycleTaskTimeoutCountDown()
            })
    }


    /**
     * 释放任务超时时间列表的倒计时任务
     */
    private fun recycleTaskTimeoutCountDown() {
        // Disposes only a live subscription; the reference is cleared in every case.
        if (taskTimeoutDisposable != null && !taskTimeoutDisposable!!.isDisposed) {
            taskTimeoutDisposable?.dispose()
        }
        taskTimeoutDisposable = null
    }

    /**
     * 处理复合类型激励视频的媒体行为
     * @param requestId 标识码
     * @param action    行为
     * @param params    参数
     */
    fun handleCompoundMediaAction(requestId: String, action: String, params: HashMap<String, Any>?) {
        // Unknown request ids are ignored, so actions for videos not in the map are dropped.
        if (compoundRewardVideoCache.containsKey(requestId)) {
            compoundRewardVideoCache[requestId]?.handleCompoundMediaAction(action, params)
        }
    }

    fun getMarketMediaRewardCallback(): ((Boolean, Int) -> Unit)? {
        return marketMediaRewardCallback
    }

    /**
     * Lets the activity replace the stored callback or clear it with null.
     */
    fun setMarketMediaRewardCallback(marketMediaRewardCallback: ((Boolean, Int) -> Unit)?) {
        this.marketMediaRewardCallback = marketMediaRewardCallback
    }
}
