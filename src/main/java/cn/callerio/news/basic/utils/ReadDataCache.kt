/*
 * Per-user reading data in the "ReadDataCache" MMKV store; user_id starts as null, and clear
 * removes it along with everything else.
 */
package cn.callerio.news.basic.utils

import cn.callerio.news.basic.storage.YouthStorageContainer
import cn.callerio.news.basic.storage.YouthStorageMMKVRepository

/** 阅读数据缓存（按用户保存） */
object ReadDataCache : YouthStorageContainer(YouthStorageMMKVRepository("ReadDataCache")) {

    private val userId = YouthSpStringNullable("user_id", null)

    fun userId(): YouthSpStringNullable = userId

    fun clear(): Boolean = youthSp.clearAll()
}
