/*
 * post always queues the runnable on the main handler; runOnUiThread leaves timing to
 * YouthThreadUtils.
 */
package cn.callerio.news.basic.utils

object MainThreadHelper {

    @JvmStatic
    fun post(runnable: Runnable) {
        YouthThreadUtils.getMainHandler().post(runnable)
    }

    @JvmStatic
    fun runOnUiThread(runnable: Runnable) = YouthThreadUtils.runOnUiThread(runnable)
}
