/*
 * Preferences in the SharedPreferences file SPSafeUtil; userInfo and firstStart take their
 * defaults from legacy PrefernceUtils values. When this object initialises, improveCountCache is
 * emptied if its stored date is not today, and that date is then updated.
 */
package cn.callerio.news.utils.sputils

import cn.callerio.news.basic.storage.YouthStorageContainer
import cn.callerio.news.basic.storage.YouthStorageSharedPreferencesRepository
import cn.callerio.news.legacy.common.utils.PrefernceUtils

private const val PREFERENCE_NAME = "SPSafeUtil"

object YouthSafeSpUtils : YouthStorageContainer(YouthStorageSharedPreferencesRepository(PREFERENCE_NAME)) {
    val userInfo = YouthSpCacheString("userInfo", PrefernceUtils.getString(102) ?: "")

    val firstStart = YouthSpBoolean("firstStart", PrefernceUtils.getBoolean(0))

    private val improveCountDate = YouthSpDate("improve_count_date")

    // 非当天的缓存先清空
    val improveCountCache: YouthSpString = YouthSpString("improve_count_cache", "").apply {
        if (!improveCountDate.isToday()) {
            clear()
        }
        improveCountDate.updateTimestamp()
    }

    fun clearAll(): Boolean = youthSp.clearAll()

}
