/*
 * Loads exit-popup settings from the server for a logged-in user and keeps them in memory. They
 * are later used to show at most one popup when the user leaves the home page, and to decide
 * whether to post the home read-share event. httpGetExitData must finish successfully before the
 * other two calls have data. Without it, checkShowExitDialog falls through to the desktop widget
 * and the share check uses zero thresholds. The shared state is the cached model, a per-process
 * flag, the last request time and counters persisted in YouthSpUtils.
 */
package cn.callerio.news.ui.homearticle.helper

import androidx.fragment.app.FragmentActivity

import cn.callerio.news.MyApp
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.extensions.isNotNull
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.extensions.isNull
import cn.callerio.news.legacy.blankj.util.ActivityUtils
import cn.callerio.news.model.HomeExitModel
import cn.callerio.news.model.event.HomeReadShowEvent
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.ui.appwidget.NewsAppWidget
import cn.callerio.news.ui.homearticle.dialog.DjGuideDialog
import cn.callerio.news.ui.homearticle.dialog.HomeExitExtractDialog
import cn.callerio.news.ui.homearticle.dialog.HomeExitGoTaskDialog
import cn.callerio.news.ui.homearticle.dialog.HomeExitTomorrowSignDialog
import cn.callerio.news.ui.homearticle.dialog.NewUserWithdrawGuideDialog
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.utils.sputils.YouthSpUtils

/**
 * <pre>
 *  @desc   : 首页退出弹窗辅助
 * </pre>
 */
object HomeExitHelp {

    private const val TAG = "HomeExitHelp"

    // 一次启动只提示一次
    private var isShow = false

    // 数据
    private var exitModel: HomeExitModel? = null

    /**
     * Set only when a response carries items, so failed or empty responses do not start the
     * 10-second throttle.
     */
    private var lastRequestTime = 0L


    /**
     * 获取退出弹窗数据
     */
    fun httpGetExitData() {
        if (!MyApp.isLogin()) return
        // Throttle example: a last request at 100000 ms and a current time of 105000 ms give 5000
        // < 10000, so the request is skipped.
        if (System.currentTimeMillis() - lastRequestTime < 10 * 1000L) {
            YouthLogger.d(TAG, "10秒内不重复请求")
            return
        }
        // The locally stored exit-dialog count is sent along, so the server can see how many exit
        // dialogs were already shown.
        val homeExitDialogCount = YouthSpUtils.home_exit_dialog_count.value

        ApiService.instance.getHomeExit(homeExitDialogCount).youthSubscribe(onSuccess = {
            it.items ?: return@youthSubscribe
            lastRequestTime = System.currentTimeMillis()
            this.exitModel = it.items
            //dj引导
            val djGuide = exitModel?.dj_guide_id
            if (djGuide.isNotNullOrEmpty()) {
                // Once this preference is true, the DJ guide is never attempted again from here,
                // even when new data carries an id.
                if (YouthSpUtils.is_show_dj_guide.value) {
                    YouthLogger.d(TAG, "is_show_dj_guide not show again")
                    return@youthSubscribe
                }
                YouthLogger.d(TAG, "try  show dj guide")
                // Returning before the flag is set means a later response can still try to show
                // the guide.
                val activity = ActivityUtils.getTopActivity() ?: return@youthSubscribe
                // The flag is saved before showing, so the guide counts as shown even if
                // DjGuideDialog.tryShowDialog does not display it.
                exitModel?.dj_guide_id?.let { id ->
                    YouthSpUtils.is_show_dj_guide.value = true
                    DjGuideDialog.tryShowDialog(activity, id)
                }
            }
        })
    }

    /**
     * 根据首页退出弹窗数据检查展示对应的弹窗
     * @param activity FragmentActivity
     */
    fun checkShowExitDialog(activity: FragmentActivity): Boolean {
        if (AppConfigHelper.isCleanVersion()) {
            return false
        }
        // isShow lives only in memory, so the one attempt per launch resets when the process
        // restarts. Because it is set before any dialog is tried, an attempt that shows nothing
        // still uses up the chance.
        if (isShow) {
            YouthLogger.d(TAG, "start showed once,not show this time")
            return false
        }
        if (!MyApp.isLogin()) {
            YouthLogger.d(TAG, "not login ! can't show")
            return false
        }
        isShow = true
        // model becomes null when no data was fetched or when the persisted count has reached
        // times_limit. For example, a count of 3 with a limit of 3 gives null.
        val model = exitModel?.let {
            //超过展示次数限制 不展示
            if (YouthSpUtils.HOME_EXIT_COUNT.value >= it.times_limit) {
                null
            } else {
                it
            }
        }
        // Branches are checked top to bottom and the first match wins. tryShowBackAppDialog is
        // always called first, and its return value decides whether later branches run.
        val showSucceed = model?.run {
            when {

                //优先 兑换弹窗
                NewUserWithdrawGuideDialog.tryShowBackAppDialog(activity, exchange_dialog) -> {
                    YouthLogger.d(TAG, "NewUserWithdrawGuideDialog showed")
                    true
                }
                //今日可提现免费签
                today_withdraw == 1 -> {
                    YouthLogger.d(TAG, "HomeExitTomorrowSignDialog showed")
                    HomeExitTomorrowSignDialog(activity).showDialog(this)
                    true
                }
                // The task-center dialog applies only while IS_VISIT_TASK is still false.
                goto_task_center.isNotNull() && YouthSpUtils.IS_VISIT_TASK.value.not() -> {
                    YouthLogger.d(TAG, "HomeExitGoTaskDialog showed")
                    HomeExitGoTaskDialog(activity).showDialog(this.goto_task_center)
                    true
                }
                //新通用弹窗
                this.action.isNotNullOrEmpty() || this.jump_type.isNotNullOrEmpty() -> {
                    YouthLogger.d(TAG, "HomeExitExtractDialog showed")
                    HomeExitExtractDialog.createDialog(activity).showDialog(this)
                    true
                }
                else -> {
                    YouthLogger.d(TAG, "HomeExitHelp all dialog not show")
                    false
                }
            }
        }
        // showSucceed is null when there was no usable model, and false when the model matched no
        // branch.
        val succeedShow = showSucceed == true
        if (succeedShow) {
            // Only a dialog that was actually shown moves the persisted count toward times_limit.
            YouthSpUtils.HOME_EXIT_COUNT.value = YouthSpUtils.HOME_EXIT_COUNT.value.plus(1)
            return true
        } else if (showSucceed == null) {
            YouthLogger.d(TAG, "HomeExitHelp not show dialog (${YouthSpUtils.HOME_EXIT_COUNT.value}/${exitModel?.times_limit})")
        }
        //桌面卡片
        return NewsAppWidget.tryAddedAppWidget(activity)
    }


    /**
     * 根据首页阅读分享数据 展示对应的弹窗
     */
    fun checkShowHomeRead(){
        if (AppConfigHelper.isCleanVersion()) {
            YouthLogger.d(TAG, "checkShowHomeRead not show when clean mode")
            return
        }
        YouthLogger.d(TAG, "checkShowHomeRead")
        tryShowHomeFragmentRead()
    }


    /**
     * Uses whatever exitModel holds. When it is null, both thresholds fall back to 0 and there is
     * no share list, so no event is posted.
     */
    private fun tryShowHomeFragmentRead() {
        val model = exitModel
        //首页分享展示上次关闭时间是否大于配置的时间
        val closeTime = YouthSpUtils.HOME_READ_CLOSE_DATE
        // When closePass is null the close check is skipped. Example: closed 2 days ago with
        // share_task_close 3 gives 2 <= 3, so the method returns.
        val closePass = closeTime.differentDaysOrNull(System.currentTimeMillis())
        if (closePass.isNull().not() && closePass!! <= model?.share_task_close ?: 0) {
            YouthLogger.d(
                TAG, "首页分享不满足关闭的展示条件 closePass: $closePass config:${model?.share_task_close}"
            )
            return
        }
        // Elapsed milliseconds since the stored read time. share_task_interval is in seconds, so
        // an interval of 3600 needs more than 3,600,000 ms.
        val timeStamp =
            System.currentTimeMillis() - YouthSpUtils.HOME_READ_DATE.timeStamp
        if (timeStamp > (model?.share_task_interval ?: 0) * 1000L) {
            YouthLogger.d(TAG, "首页分享满足展示条件")
            //首页分享
            model?.share_task_list?.getOrNull(0)?.let {
                YouthLogger.d(TAG, "首页分享展示event")
                RxStickyBus.getInstance().post(HomeReadShowEvent(it))
                //更新阅读领取时间
                YouthSpUtils.HOME_READ_DATE.updateTimestamp()
            }
        } else {
            YouthLogger.d(
                TAG, "首页分享时间间隔不满足 timePass: $timeStamp config:${model?.share_task_interval}"
            )
        }
    }
}
