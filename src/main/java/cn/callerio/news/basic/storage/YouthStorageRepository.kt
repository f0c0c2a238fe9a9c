/*
 * The operations YouthStorageContainer items use: typed get and put by key, presence checks,
 * removal, and listing or clearing the whole store.
 */
package cn.callerio.news.basic.storage

/**
 * A named key-value store that YouthStorageContainer items read and write.
 */
interface YouthStorageRepository {

    /**
     * The default comes back when the key is absent; YouthSpStringNullable relies on this for a
     * null default.
     */
    fun getString(key: String, defaultValue: String?): String?

    fun putString(key: String, value: String?)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean

    fun putBoolean(key: String, value: Boolean)

    fun getInt(key: String, defaultValue: Int): Int

    fun putInt(key: String, value: Int)

    fun getLong(key: String, defaultValue: Long): Long

    fun putLong(key: String, value: Long)

    fun getFloat(key: String, defaultValue: Float): Float

    fun putFloat(key: String, value: Float)

    fun contains(key: String): Boolean

    fun remove(key: String)

    fun allKeys(): Array<String>

    fun clearAll(): Boolean
}
