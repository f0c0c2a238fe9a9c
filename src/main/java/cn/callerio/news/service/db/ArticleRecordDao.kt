/*
 * Stores per-article reading statistics in the article_record table. insertOrReplace writes seven
 * fields, naming the columns from YouthTable.ARTICLE_RECORD_SELECTION. selectById reads every row
 * for one article_id back by position, and deleteByTime prunes rows older than a cutoff. Failures
 * are logged and become a no-op, an empty list or 0.
 */
package cn.callerio.news.service.db

import android.database.Cursor

import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.model.ArticleRecord

object ArticleRecordDao : BaseDao() {

    @JvmStatic
    fun insertOrReplace(articleRecord: ArticleRecord?) {
        try {
            // The values are bound by position while the column names come from
            // ARTICLE_RECORD_SELECTION, so the order of the arguments below must match that list's
            // order.
            if (articleRecord != null && !articleRecord.article_id.isNullOrEmpty() && diskIsEnable()) {
                YouthDb.getInstance().writableDatabase.execSQL(
                    "INSERT OR REPLACE INTO article_record" +
                        "(${YouthTable.ARTICLE_RECORD_SELECTION.joinToString()})" +
                        " VALUES (?,?,?,?,?,?,?)", arrayOf(
                    articleRecord.article_id,
                    articleRecord.click_times,
                    articleRecord.read_time,
                    articleRecord.click_times_hint,
                    articleRecord.read_time_hint,
                    articleRecord.read_finish,
                    articleRecord.time))
            }
        } catch (e: Exception) {
            YouthLogger.e("ArticleRecordDao", "insertOrReplace: $e")
        }
    }

    @JvmStatic
    fun selectById(articleId: String?): ArrayList<ArticleRecord> {
        val list = ArrayList<ArticleRecord>()
        // A null or empty id yields an empty list rather than null, so callers can iterate the
        // result directly.
        if (articleId.isNullOrEmpty()) {
            close(null)
            return list
        }
        val query = "SELECT * FROM article_record WHERE article_id=?"

        var cursor: Cursor? = null
        try {
            val cursor1 = YouthDb.getInstance().writableDatabase
                .rawQuery(query, arrayOf(
                    articleId))
            cursor1?.let {
                YouthLogger.i("CursorTag", "Dao->cursor: ${it.hashCode()}; selectById: ${this::class.java.simpleName};")


                // Columns are read by position; the flags stay integers (1 = set), as the record
                // holds them.
                while (it.moveToNext()) {
                    // Columns 3 to 5 become Booleans that are true only when the stored value is
                    // exactly 1, so a stored 2 or -1 reads back as false.
                    val articleRecord = ArticleRecord(
                        article_id = it.getString(0),
                        click_times = it.getInt(1),
                        read_time = it.getInt(2),
                        click_times_hint = 1 == it.getInt(3),
                        read_time_hint = 1 == it.getInt(4),
                        read_finish = 1 == it.getInt(5),
                        time = it.getLong(6))
                    list.add(articleRecord)
                }
                cursor = cursor1
            }

        } catch (e: Exception) {
            YouthLogger.e("ArticleRecordDao", e)
            e.printStackTrace()
        } finally {
            close(cursor)
        }
        return list
    }

    @JvmStatic
    fun deleteByTime(time: String?): Int {
        if (time.isNullOrEmpty()) {

            return 0
        }
        // Deletes records whose time is below the cutoff and returns the count. Null or empty
        // input deletes nothing and returns 0.
        val whereClause = "time<?"
        return try {
            YouthDb.getInstance()
                .writableDatabase
                .delete("article_record",
                    whereClause,
                    arrayOf(time))
        } catch (e: Exception) {
            YouthLogger.e("ArticleRecordDao", e)
            0
        }
    }

}
