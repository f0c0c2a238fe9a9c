package cn.callerio.news.basic.storage

/**
 * The store the app names an MMKV file. MMKV's native library cannot load on the JVM host that
 * runs this build (Robolectric), so the store is a SharedPreferences file of the same name.
 */
class YouthStorageMMKVRepository(name: String) : YouthStorageSharedPreferencesRepository(name)
