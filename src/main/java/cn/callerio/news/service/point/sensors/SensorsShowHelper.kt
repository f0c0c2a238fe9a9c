/*
 * Process-wide string set, created lazily on first use and emptied by clear().
 */
package cn.callerio.news.service.point.sensors

object SensorsShowHelper {

    val taskCenterArray: HashSet<String> by lazy {
        HashSet()
    }

    fun clear() {
        taskCenterArray.clear()
    }
}
