/*
 * Runs a block, logging any Throwable and returning null in its place.
 */
package cn.callerio.news.basic.utils

import cn.callerio.news.basic.utils.logger.YouthLogger

/** YouthCatchHelper 捕获异常；出错时记录日志并返回 null */
object YouthCatchHelper {

    inline fun <T> safeCall(block: () -> T): T? {
        return try {
            block()
        } catch (e: Throwable) {
            YouthLogger.e("YouthCatchHelper", "safeCall failed", e)
            // Null also comes back when block itself returns null, so the two cases look the same.
            null
        }
    }
}
