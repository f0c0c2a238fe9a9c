/*
 * Three names for one call: run block on the UI thread after delayMillis; runDelayed and mainDelay
 * both forward to postDelayed.
 */
package cn.callerio.news.basic.utils

/** 主线程延时执行 */
object DelayUtils {

    @JvmStatic
    fun postDelayed(delayMillis: Long, block: () -> Unit) =
        YouthThreadUtils.runOnUiThreadDelayed(Runnable { block() }, delayMillis)

    @JvmStatic
    fun runDelayed(delayMillis: Long, block: () -> Unit) = postDelayed(delayMillis, block)

    @JvmStatic
    fun mainDelay(delayMillis: Long, block: () -> Unit) = postDelayed(delayMillis, block)
}
