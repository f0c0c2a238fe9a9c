/*
 * Runs lambdas either on the main thread through one shared Handler or on a shared six-thread
 * pool. Delayed background work waits on the main looper before hopping to the pool, and most
 * wrappers catch and print any Throwable.
 */
package com.youth.mob.basic.helper

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.FutureTask

/**
 * 描述：线程扩展类
 */
val mainHandle: Handler = Handler(Looper.getMainLooper())

/**
 * Submissions beyond six running tasks wait in the pool's queue, and all threads share one name.
 */
val handleExecutorService: ExecutorService = Executors.newFixedThreadPool(6) {
    Thread(it, "YouthMob-UtilThread")
}

/**
 * 子线程执行
 */
fun runBackgroundThread(run: () -> Unit) {
    handleExecutorService.submit {
        try {
            run.invoke()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}

/**
 * 主线程延时执行
 */
fun runMainThreadDelay(delay: Long, run: () -> Unit) {
    mainHandle.postDelayed({
        try {
            run.invoke()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }, delay)
}

/**
 * Unlike the lambda overload, this posts the caller's own Runnable, so removeHandleCallback can
 * cancel it with that same instance.
 */
fun runMainThreadDelay(delay: Long, runnable: Runnable) {
    mainHandle.postDelayed(runnable, delay)
}

/**
 * 子线程延时执行
 */
fun runBackgroundThreadDelay(delay: Long, run: () -> Unit) {
    mainHandle.postDelayed({
        handleExecutorService.submit {
            try {
                run.invoke()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }, delay)
}

/**
 * Returns the FutureTask itself, so cancelling it before the delay ends makes the later task.run()
 * do nothing. An exception thrown by run surfaces from get() rather than reaching the catch.
 */
fun backgroundThreadDelay(delay: Long, run: () -> Unit): Future<Unit> {
    val task = FutureTask {
        run.invoke()
    }
    mainHandle.postDelayed({
        handleExecutorService.submit {
            try {
                task.run()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }, delay)
    return task
}

fun runMainThread(run: () -> Unit) {
    mainHandle.post {
        try {
            run()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}

/**
 * 移除主线程回调
 */
fun removeHandleCallback(runnable: Runnable) {
    mainHandle.removeCallbacks(runnable)
}


/**
 * There is no catch here, so a failure only shows up as an ExecutionException from get().
 */
fun <T> runBackgroundThreadFuture(callable: Callable<T>): Future<T> {
    return handleExecutorService.submit(callable)
}
