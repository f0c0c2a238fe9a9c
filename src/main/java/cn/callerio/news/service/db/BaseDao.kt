/*
 * Gives the DAO objects a free-space check that gates their writes and a cursor close that logs
 * instead of throwing.
 */
package cn.callerio.news.service.db

import android.database.Cursor
import android.os.Environment

import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.legacy.blankj.util.FileUtils

open class BaseDao {

    fun diskIsEnable(): Boolean {
        val fsAvailableSize = FileUtils.getFsAvailableSize(Environment.getDataDirectory().absolutePath)

        // Writes go ahead only when getFsAvailableSize reports at least 1024 * 1024 = 1,048,576
        // free on the data directory.
        return fsAvailableSize >= 1024 * 1024
    }

    fun close(cursor: Cursor?) {
        try {
            cursor?.close()
            YouthLogger.i("CursorTag", "Dao->cursor: ${cursor?.hashCode() ?: 0}; isClosed: ${cursor?.isClosed}; close: ${this::class.java.simpleName};")
        } catch (e: Exception) {
            YouthLogger.e(this::class.java.simpleName, e)
        }
    }

}
