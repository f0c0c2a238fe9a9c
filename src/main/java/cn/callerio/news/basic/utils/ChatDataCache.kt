/*
 * Wipes every key of the "ChatDataCache" MMKV store at once, returning what clearAll reports.
 */
package cn.callerio.news.basic.utils

import cn.callerio.news.basic.storage.YouthStorageContainer
import cn.callerio.news.basic.storage.YouthStorageMMKVRepository

/** 聊天数据缓存 */
object ChatDataCache : YouthStorageContainer(YouthStorageMMKVRepository("ChatDataCache")) {

    fun clear(): Boolean = youthSp.clearAll()
}
