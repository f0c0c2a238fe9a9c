/*
 * Measures how long app steps take. A start call stores the elapsed-realtime clock under the
 * step's key in one shared map. The matching report call removes that entry and passes the
 * difference in ms to SensorsUtils.reportKeyModuleDuration. The two direct report methods skip the
 * map and pass a duration measured elsewhere.
 */
package cn.callerio.news.service.point.sensors

import android.os.SystemClock

/**
 * Load-time reports: each start* marks when a step began and the matching report* sends the time
 * it took (a report without its start sends nothing).
 */
object TimeReportUtil {

    /**
     * Keyed by step name. A second start before its report overwrites the earlier time, so the
     * duration counts from the latest start.
     */
    private val starts = HashMap<String, Long>()

    private fun start(name: String) {
        // The elapsed-realtime clock is not changed by wall-clock adjustments, so a duration stays
        // correct if the user changes the time.
        starts[name] = SystemClock.elapsedRealtime()
    }

    private fun report(name: String) {
        // Removing the entry means each start is reported at most once, and a repeated report
        // returns here. For example, a start at 1000 ms and a report at 1350 ms send 350.
        val start = starts.remove(name) ?: return
        SensorsUtils.reportKeyModuleDuration(name, SystemClock.elapsedRealtime() - start)
    }

    @JvmStatic fun startSplashLoad() = start("splash_load")
    @JvmStatic fun reportSplashLoad() = report("splash_load")
    @JvmStatic fun startSplashAd() = start("splash_ad")
    @JvmStatic fun reportSplashAdShow() = report("splash_ad")
    @JvmStatic fun startHome() = start("home_show")
    @JvmStatic fun reportHomeShow() = report("home_show")
    @JvmStatic fun startHomeFeed() = start("home_feed")
    @JvmStatic fun startTaskTabShow() = start("task_tab_show")
    @JvmStatic fun reportTaskTabShow() = report("task_tab_show")
    @JvmStatic fun startUserLoginOneKey() = start("user_login_one_key")
    @JvmStatic fun reportUserLoginOneKey() = report("user_login_one_key")
    @JvmStatic fun startWxLogin() = start("wx_login")
    @JvmStatic fun reportWxLoginTime() = report("wx_login")
    /** The WeChat login callback arrived; [netTime] is the server request's time in ms. */
    @JvmStatic fun reportWxLoginCallBackTime(netTime: Long) = SensorsUtils.reportKeyModuleDuration("wx_login_callback_net", netTime)
    /** An article detail shown; [netTime] is its content request's time in ms. */
    @JvmStatic fun reportArticleDetailShow(netTime: Long) = SensorsUtils.reportKeyModuleDuration("article_detail_net", netTime)
}
