/*
 * Keeps search words in a SQLite table keyed by the word, so each word has exactly one row. A
 * lazily opened helper backs every call. Inserts replace an existing row with the same word, and
 * every read goes through query, which orders rows by ut descending. Every database error is
 * logged and swallowed: a failed write changes nothing, and a failed read returns an empty or
 * partial list.
 */
package cn.callerio.news.ui.homearticle.helper

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import cn.callerio.news.MyApp
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.model.SearchHistory

/**
 * The searched words, kept in a small database of their own, one row per word, newest first.
 */
object SearchHistoryHelp {
    private const val TAG = "SearchHistoryHelp"
    private const val TABLE = "search_history"

    /**
     * The database is at version 1 and onUpgrade does nothing, so raising the version would leave
     * an existing table exactly as it is.
     */
    private class DbHelper(context: Context) : SQLiteOpenHelper(context, "search_history.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE $TABLE (word TEXT PRIMARY KEY, type INTEGER, ct INTEGER, ut INTEGER)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        }
    }

    /**
     * Opened on first use with the application context, so callers never pass a Context.
     */
    private val helper by lazy { DbHelper(MyApp.getAppContext()) }

    /** All words, the most recently searched first. */
    @JvmStatic
    fun select(): ArrayList<SearchHistory> = query(null, null)

    @JvmStatic
    fun selectByWord(word: String?): ArrayList<SearchHistory> {
        word ?: return ArrayList()
        return query("word=?", arrayOf(word))
    }

    /** Stores a word; a word already stored takes the new times. */
    @JvmStatic
    fun insertOrReplace(history: SearchHistory?) {
        val word = history?.word
        if (word.isNullOrEmpty()) return
        try {
            val values = ContentValues()
            values.put("word", word)
            values.put("type", history.type)
            values.put("ct", history.ct)
            values.put("ut", history.ut)
            // CONFLICT_REPLACE on the word key means storing the same word twice keeps one row
            // with the later type and times, which moves it to the top of select when its ut is
            // newer.
            helper.writableDatabase.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
        } catch (e: Exception) {
            YouthLogger.e(TAG, e)
        }
    }

    @JvmStatic
    fun deleteByWord(word: String?) {
        word ?: return
        try {
            helper.writableDatabase.delete(TABLE, "word=?", arrayOf(word))
        } catch (e: Exception) {
            YouthLogger.e(TAG, e)
        }
    }

    @JvmStatic
    fun deleteAll() {
        try {
            helper.writableDatabase.delete(TABLE, null, null)
        } catch (e: Exception) {
            YouthLogger.e(TAG, e)
        }
    }

    private fun query(selection: String?, args: Array<String>?): ArrayList<SearchHistory> {
        val list = ArrayList<SearchHistory>()
        try {
            // The column order here fixes the cursor indexes 0 to 3 read below.
            helper.readableDatabase.query(TABLE, arrayOf("word", "type", "ct", "ut"), selection, args, null, null, "ut DESC")
                .use { cursor ->
                    while (cursor.moveToNext()) {
                        val history = SearchHistory()
                        history.word = cursor.getString(0)
                        history.type = cursor.getInt(1)
                        history.ct = cursor.getLong(2)
                        history.ut = cursor.getLong(3)
                        list.add(history)
                    }
                }
        } catch (e: Exception) {
            YouthLogger.e(TAG, e)
        }
        // If an exception hits partway through, the rows already read stay in the returned list.
        return list
    }
}
