/*
 * Lambda-style wrappers over YouthThreadUtils for the main thread and a background pool, compiled
 * into ThreadExtKt.
 */
@file:JvmName("ThreadExtKt")

package cn.callerio.news.basic.utils

import java.util.concurrent.Future

fun runMainThread(block: () -> Unit) = YouthThreadUtils.runOnUiThread(Runnable { block() })

fun runMainThreadDelayed(delayMillis: Long, block: () -> Unit) =
    YouthThreadUtils.runOnUiThreadDelayed(Runnable { block() }, delayMillis)

/**
 * Both functions would compile to runMainThreadDelayed(long, Function0), so the infix one takes
 * another JVM name; call it as 500L runMainThreadDelayed { }.
 */
@JvmName("runMainThreadDelayedInfix")
infix fun Long.runMainThreadDelayed(block: () -> Unit) = runMainThreadDelayed(this, block)

fun runBackgroundThread(block: () -> Unit) = YouthThreadUtils.executeByIo(Runnable { block() })

/** Runs block on a background thread after delayMillis; the Future can cancel it. */
fun runBackgroundThreadDelay(delayMillis: Long, block: () -> Unit): Future<*> =
    YouthThreadUtils.executeDelayed(Runnable { block() }, delayMillis)
