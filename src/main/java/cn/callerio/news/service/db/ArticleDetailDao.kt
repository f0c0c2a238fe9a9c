/*
 * Caches article detail bodies in the article_detail table of the YouthDb database. insert writes
 * a row only when the id is present and diskIsEnable reports enough free space. select and
 * selectById read rows back by column position, and deleteByTime and deleteById remove rows. Every
 * method catches its own exceptions, logs them and returns a fallback (nothing, an empty or
 * partial list, null or 0), so callers never see a database error. Cursors are released in finally
 * through the inherited close.
 */
package cn.callerio.news.service.db

import android.database.Cursor

import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.model.db.ArticleDetailContentInfo

/**
 * 文章详情内容的本地缓存
 */
object ArticleDetailDao : BaseDao() {

    @JvmStatic
    fun insert(info: ArticleDetailContentInfo?) {
        try {
            // A null info, a null or empty id, or too little free space each make this a silent
            // no-op. INSERT OR REPLACE swaps out any row that clashes on a unique constraint
            // instead of failing.
            if (info != null && !info.id.isNullOrEmpty() && diskIsEnable()) {
                YouthDb.getInstance().writableDatabase.execSQL(
                    "INSERT OR REPLACE INTO article_detail" +
                        "(id,behot_time,content,supportCode)" +
                        " VALUES (?,?,?,?)", arrayOf(
                    info.id,
                    info.behot_time,
                    info.content,
                    info.supportCode))
            }
        } catch (e: Exception) {
            YouthLogger.e("ArticleDetailDao", "insert: $e")
        }
    }

    @JvmStatic
    fun select(): ArrayList<ArticleDetailContentInfo> {
        var list = ArrayList<ArticleDetailContentInfo>()
        val query = "SELECT * FROM article_detail"
        var cursor: Cursor? = null
        try {
            cursor = YouthDb.getInstance().writableDatabase
                .rawQuery(query, arrayOf())
            cursor?.let {
                YouthLogger.i("CursorTag", "Dao->cursor: ${it.hashCode()}; select: ${this::class.java.simpleName};")
                list = ArrayList()

                // Columns are read by position, so this relies on the table holding id,
                // behot_time, content and supportCode in that order. An exception partway through
                // returns the rows already added.
                while (it.moveToNext()) {
                    list.add(
                        ArticleDetailContentInfo(
                            id = it.getString(0),
                            behot_time = it.getLong(1),
                            content = it.getString(2),
                            supportCode = it.getInt(3)))
                }
            }

        } catch (e: Exception) {

            YouthLogger.e("ArticleDetailDao", "select: $e")
        } finally {
            close(cursor)
        }
        return list
    }

    @JvmStatic
    fun selectById(articleId: String?): ArticleDetailContentInfo? {
        // A null or empty id returns null without touching the database; close(null) here only
        // logs.
        if (articleId.isNullOrEmpty()) {
            close(null)

            return null
        }
        val query = "SELECT * FROM article_detail WHERE id=?"
        var cursor: Cursor? = null
        var info: ArticleDetailContentInfo? = null
        try {
            cursor = YouthDb.getInstance().writableDatabase
                .rawQuery(query, arrayOf(articleId))
            cursor?.let {
                YouthLogger.i("CursorTag", "Dao->cursor: ${it.hashCode()}; selectById: ${this::class.java.simpleName};")
                // Only the first matching row is read, so info stays null when no row has this id.
                if (it.moveToNext()) {
                    info = ArticleDetailContentInfo(
                        id = it.getString(0),
                        behot_time = it.getLong(1),
                        content = it.getString(2),
                        supportCode = it.getInt(3))
                }
            }
        } catch (e: Exception) {
            YouthLogger.e("ArticleDetailDao", "selectById: $e")
        } finally {
            close(cursor)
        }
        return info
    }

    @JvmStatic
    fun deleteByTime(time: String?): Int {
        if (time.isNullOrEmpty()) {

            return 0
        }
        // Removes rows whose behot_time is below the given value and returns how many were
        // deleted. Null or empty input, or a failing delete, gives 0.
        val whereClause = "behot_time<?"
        return try {
            YouthDb.getInstance()
                .writableDatabase
                .delete("article_detail",
                    whereClause,
                    arrayOf(time))
        } catch (e: Exception) {
            YouthLogger.e("ArticleRecordDao", e)
            0
        }
    }

    @JvmStatic
    fun deleteById(id: String?): Int {
        if (id.isNullOrEmpty()) {

            return 0
        }
        // A result of 0 can mean no matching row, an empty id or a logged failure, so callers
        // cannot tell these apart.
        val whereClause = "id=?"
        return try {
            YouthDb.getInstance()
                .writableDatabase
                .delete("article_detail",
                    whereClause,
                    arrayOf(id))
        } catch (e: Exception) {
            YouthLogger.e("ArticleRecordDao", "deleteById: $e")
            0
        }
    }

}
