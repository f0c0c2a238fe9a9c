/*
 * An SQLiteOpenHelper shared as one lazily made instance on the application context. The tables
 * are created from YouthTable's statements when the file is first opened.
 */
package cn.callerio.news.service.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import cn.callerio.news.basic.application.BaseApplication

/** The app's database: read records and cached article contents. */
class YouthDb private constructor(context: Context) : SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(YouthTable.CREATE_ARTICLE_RECORD)
        db.execSQL(YouthTable.CREATE_ARTICLE_DETAIL)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Any version change drops both tables and recreates them empty, so read records and
        // cached contents are lost.
        db.execSQL("DROP TABLE IF EXISTS ${YouthTable.ARTICLE_RECORD}")
        db.execSQL("DROP TABLE IF EXISTS ${YouthTable.ARTICLE_DETAIL}")
        onCreate(db)
    }

    companion object {
        private const val DB_NAME = "youth.db"
        /**
         * Raising this runs onUpgrade on existing installs.
         */
        private const val DB_VERSION = 1

        @Volatile
        private var instance: YouthDb? = null

        @JvmStatic
        fun getInstance(): YouthDb = instance ?: synchronized(this) {
            // Double-checked: the volatile read skips the lock once the instance is built, and the
            // second check inside stops two threads from each making one.
            instance ?: YouthDb(BaseApplication.application).also { instance = it }
        }
    }
}
