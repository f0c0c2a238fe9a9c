/*
 * Runs SDK load work on a shared executor, by default a fixed pool of four threads that all carry
 * the same name. Callers may replace that executor. Each submitted task catches and prints any
 * Throwable, so failures never reach the submitter. The timed variant blocks the calling thread
 * while it waits.
 */
package com.youth.mob.basic.dispatcher.helper

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

@PublishedApi
internal object MobMediaThreadPoolHelper {

    private var mobMediaLoadExecutorService = Executors.newFixedThreadPool(4, object : ThreadFactory {
        override fun newThread(r: Runnable): Thread {
            return Thread(r, "YouthMob-YouthMedialLoader")
        }
    })

    /**
     * A null argument is ignored and the current executor is kept.
     */
    fun insertMediaLoadExecutorService(executorService: ExecutorService?) {
        if (executorService != null)
            mobMediaLoadExecutorService = executorService
    }

    fun runYouthMediaLoaderThread(run: () -> Unit) {
        mobMediaLoadExecutorService.submit {
            try {
                run()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Blocks the caller for up to timeout seconds; a timeout of zero or less returns right after
     * submitting. The task is not cancelled on timeout, so it can still finish after
     * timeoutCallback runs.
     */
    fun runYouthMediaLoaderThread(method: () -> Unit, timeout: Long, timeoutCallback: () -> Unit) {
        val future = mobMediaLoadExecutorService.submit {
            try {
                method()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        if (timeout > 0) {
            try {
                future.get(timeout, TimeUnit.SECONDS)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                // Only a timeout triggers the callback; other exceptions, such as interruption,
                // are printed and nothing else happens.
                if (e is TimeoutException) {
                    timeoutCallback.invoke()
                }
            }
        }
    }

}
