/*
 * One shared instance keeps each kind's reading seconds in a map guarded by its own lock. addTime
 * adds time, saveReadTimeRecord saves it to SP2Util, and initReadTimeRecord loads it back and then
 * clears it from storage. sendReadTime takes a kind's total out of the map before the request, so
 * time added meanwhile builds up again from 0.
 */
package cn.callerio.news.helper

import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.SP2Util
import cn.callerio.news.utils.UserUtil
import io.reactivex.schedulers.Schedulers

/**
 * Reading time: seconds spent reading are added per kind, reported to the server
 * (v5/user/stay.json) and kept across restarts until sent.
 */
class ReadTimeHelper private constructor() {

    /** What was read; [type] is the kind sent to the server. */
    enum class RecordTimeType(val type: Int) {
        ARTICLE(1)
    }

    private val seconds = HashMap<RecordTimeType, Long>()

    /** Loads the time saved by [saveReadTimeRecord] that was not sent yet. */
    @Synchronized
    fun initReadTimeRecord() {
        RecordTimeType.values().forEach { type ->
            val saved = SP2Util.getLong(KEY_PREFIX + type.name)
            if (saved > 0) seconds[type] = (seconds[type] ?: 0L) + saved
            // Removing the key after loading keeps a second call from adding the same seconds
            // twice.
            SP2Util.remove(KEY_PREFIX + type.name)
        }
    }

    @Synchronized
    fun addTime(time: Long, type: RecordTimeType) {
        if (time <= 0) return
        seconds[type] = (seconds[type] ?: 0L) + time
    }

    /** Sends the reading time of every kind. */
    fun sendReadTime() {
        RecordTimeType.values().forEach { sendReadTime(it) }
    }

    /** Sends the reading time of [type] (signed-in users only); what was sent starts again from 0. */
    fun sendReadTime(type: RecordTimeType) {
        if (!UserUtil.isLogin()) return
        val time = synchronized(this) { seconds.remove(type) } ?: return
        if (time <= 0) return
        ApiService.instance.readTime(time, type.type)
            .subscribeOn(Schedulers.io())
            .subscribe({ keepUnsentRecord(type) }, { addTime(time, type) })
    }

    /** After a send, the saved record holds only what is still unsent for [type]. */
    @Synchronized
    private fun keepUnsentRecord(type: RecordTimeType) {
        val rest = seconds[type]
        if (rest != null) SP2Util.putLong(KEY_PREFIX + type.name, rest) else SP2Util.remove(KEY_PREFIX + type.name)
    }

    /** Keeps the time not sent yet for the next start. */
    @Synchronized
    fun saveReadTimeRecord() {
        seconds.forEach { (type, time) -> SP2Util.putLong(KEY_PREFIX + type.name, time) }
    }

    companion object {
        private const val KEY_PREFIX = "read_time_record_"
        /**
         * by lazy is synchronized by default, so only one instance is made even under concurrent
         * first calls.
         */
        private val sInstance by lazy { ReadTimeHelper() }

        @JvmStatic
        fun getInstance(): ReadTimeHelper = sInstance
    }
}
