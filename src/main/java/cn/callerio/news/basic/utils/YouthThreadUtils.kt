/*
 * Holds a main-thread Handler and four lazily created executors shared by the whole app: a cached
 * pool for IO, a fixed pool for CPU work, a single worker for serial tasks and a two-thread
 * scheduler for delays. Each pool is built on first use with a factory that names its threads and
 * makes them daemons. Main-thread helpers run or post through the Handler. executeDelayed waits on
 * the scheduler and then hands the task to the IO pool.
 */
package cn.callerio.news.basic.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadFactory
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * 线程工具：主线程 Handler 与 IO / CPU / 单线程 / 延时线程池。
 */
object YouthThreadUtils {

    private val handler by lazy { Handler(Looper.getMainLooper()) }

    private fun factory(name: String) = object : ThreadFactory {
        private val count = AtomicInteger()
        // Threads are numbered per factory, for example youth-io-1 then youth-io-2. As daemon
        // threads they do not keep the JVM alive.
        override fun newThread(r: Runnable): Thread = Thread(r, "youth-$name-${count.incrementAndGet()}").apply {
            isDaemon = true
        }
    }

    private val ioExecutor: ExecutorService by lazy { Executors.newCachedThreadPool(factory("io")) }

    @get:JvmName("cpuPoolValue")
    val cpuPool: ExecutorService by lazy {
        // The pool has at least two threads even on a one-core device: 1 processor gives 2
        // threads, 8 processors give 8.
        Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors().coerceAtLeast(2), factory("cpu"))
    }

    private val singleExecutor: ExecutorService by lazy { Executors.newSingleThreadExecutor(factory("single")) }

    private val scheduledExecutor: ScheduledExecutorService by lazy { Executors.newScheduledThreadPool(2, factory("delay")) }

    @JvmStatic
    fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

    @JvmStatic
    fun getMainHandler(): Handler = handler

    @JvmStatic
    fun getIoPool(): ExecutorService = ioExecutor

    @JvmStatic
    fun getCpuPool(): ExecutorService = cpuPool

    @JvmStatic
    fun getSinglePool(): ExecutorService = singleExecutor

    /** Runs at once on the main thread, or posts there from another thread. */
    @JvmStatic
    fun runOnUiThread(runnable: Runnable) {
        // On the main thread the runnable runs before this call returns. From any other thread it
        // runs later, in the order it was posted.
        if (isMainThread()) runnable.run() else handler.post(runnable)
    }

    @JvmStatic
    fun runOnUiThreadDelayed(runnable: Runnable, delayMillis: Long) {
        // Always posts, even from the main thread, so a delay of 0 still runs only after the
        // current message finishes.
        handler.postDelayed(runnable, delayMillis)
    }

    @JvmStatic
    fun runOnMainThreadDelayed(runnable: Runnable, delayMillis: Long) = runOnUiThreadDelayed(runnable, delayMillis)

    @JvmStatic
    fun postDelayed(runnable: Runnable, delayMillis: Long) = runOnUiThreadDelayed(runnable, delayMillis)

    @JvmStatic
    fun removeOnUiThreadCallbacks(runnable: Runnable) {
        // Removes only pending posts of this same Runnable instance; one that has already run is
        // not affected.
        handler.removeCallbacks(runnable)
    }

    @JvmStatic
    fun executeByIo(runnable: Runnable) {
        ioExecutor.execute(runnable)
    }

    @JvmStatic
    fun executeByCpu(runnable: Runnable) {
        cpuPool.execute(runnable)
    }

    @JvmStatic
    fun executeAsync(runnable: Runnable) = executeByIo(runnable)

    @JvmStatic
    fun executeDelayed(runnable: Runnable, delayMillis: Long): Future<*> =
        scheduledExecutor.schedule({ ioExecutor.execute(runnable) }, delayMillis, TimeUnit.MILLISECONDS)
}
