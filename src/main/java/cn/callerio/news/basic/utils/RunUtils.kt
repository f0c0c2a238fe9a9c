/*
 * Thin wrappers that pick the thread a Runnable runs on, plus a guarded run on the calling thread.
 */
package cn.callerio.news.basic.utils

import cn.callerio.news.basic.utils.logger.YouthLogger

/**
 * 任务调度：主线程、IO 线程、数据库线程（单线程，按提交顺序执行）。
 */
object RunUtils {

    private const val TAG = "RunUtils"

    @JvmStatic
    fun runByMainThread(runnable: Runnable) = YouthThreadUtils.runOnUiThread(runnable)

    /** A null runnable is skipped. */
    @JvmStatic
    fun runByMainThreadDelayed(runnable: Runnable?, delayMillis: Long) {
        runnable ?: return
        YouthThreadUtils.runOnUiThreadDelayed(runnable, delayMillis)
    }

    @JvmStatic
    fun removeByMainThread(runnable: Runnable?) {
        runnable ?: return
        // Only a pending callback that is this same Runnable object is taken off, so keep the
        // reference passed to runByMainThreadDelayed.
        YouthThreadUtils.removeOnUiThreadCallbacks(runnable)
    }

    @JvmStatic
    fun runByIOThread(runnable: Runnable) = YouthThreadUtils.executeByIo(runnable)

    @JvmStatic
    fun runByDbThread(runnable: Runnable) {
        // All database work goes through one single-thread pool, so tasks never overlap and finish
        // in the order they were submitted.
        YouthThreadUtils.getSinglePool().execute(runnable)
    }

    /**
     * Runs at once on the calling thread; an exception is logged, not thrown.
     */
    @JvmStatic
    fun run(runnable: Runnable) {
        try {
            runnable.run()
        } catch (e: Throwable) {
            YouthLogger.e(TAG, "run failed", e)
        }
    }
}
