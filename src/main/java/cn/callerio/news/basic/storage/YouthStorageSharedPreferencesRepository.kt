/*
 * Backs each repository with one private SharedPreferences file; reads come from its in-memory
 * map, and every put or remove runs its own edit.
 */
package cn.callerio.news.basic.storage

import android.content.Context
import android.content.SharedPreferences
import cn.callerio.news.basic.application.BaseApplication

/**
 * A store kept in the SharedPreferences file of the given name. The file is opened on first use.
 */
open class YouthStorageSharedPreferencesRepository(val name: String) : YouthStorageRepository {

    /**
     * Opened lazily, so a repository can be created as a field early on, as long as its first read
     * or write comes after BaseApplication.instance() is available.
     */
    private val sp: SharedPreferences by lazy {
        BaseApplication.instance().getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    override fun getString(key: String, defaultValue: String?): String? = sp.getString(key, defaultValue)

    /**
     * apply() updates memory at once and writes the file in the background, so a read that follows
     * sees the value.
     */
    override fun putString(key: String, value: String?) = sp.edit().putString(key, value).apply()

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean = sp.getBoolean(key, defaultValue)

    override fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    override fun getInt(key: String, defaultValue: Int): Int = sp.getInt(key, defaultValue)

    override fun putInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()

    override fun getLong(key: String, defaultValue: Long): Long = sp.getLong(key, defaultValue)

    override fun putLong(key: String, value: Long) = sp.edit().putLong(key, value).apply()

    override fun getFloat(key: String, defaultValue: Float): Float = sp.getFloat(key, defaultValue)

    override fun putFloat(key: String, value: Float) = sp.edit().putFloat(key, value).apply()

    override fun contains(key: String): Boolean = sp.contains(key)

    override fun remove(key: String) = sp.edit().remove(key).apply()

    override fun allKeys(): Array<String> = sp.all.keys.toTypedArray()

    /**
     * commit() writes synchronously and returns whether the file was written, which becomes the
     * result.
     */
    override fun clearAll(): Boolean = sp.edit().clear().commit()
}
