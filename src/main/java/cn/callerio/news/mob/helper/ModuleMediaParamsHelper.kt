/*
 * Collects reader feature values in one in-memory map and hands them to the ad SDK as JSON. These
 * values are font size, keywords, categories, read counts, read durations and online time. On
 * first use the object restores the last persisted article parameters and seeds the map from them.
 * insertArticleRead updates the map and the parameters, saves the parameters and pushes the map to
 * YouthMobMedia. The other calls only change the map, so their values go out with the next article
 * read or the next loadUserCharacteristicValue call.
 */
package cn.callerio.news.mob.helper

import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.toJsonOrEmpty
import cn.callerio.news.helper.FontHelper
import cn.callerio.news.mob.common.bean.MediaArticleExtra
import cn.callerio.news.mob.common.bean.MediaArticleParams
import cn.callerio.news.mob.common.bean.MediaUserParams
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.utils.sputils.YouthSpUtils
import com.google.common.collect.EvictingQueue
import com.youth.mob.media.YouthMobMedia
import java.util.concurrent.ConcurrentHashMap

object ModuleMediaParamsHelper {

    private val classTarget = ModuleMediaParamsHelper::class.java.simpleName

    private var mediaArticleParams: MediaArticleParams? = null //上一篇文章携带的参数
    private var applicationEnterTime = 0L
    private var applicationDuration = 0L
    private var articleReadDuration = 0L

    /**
     * Keyed by the millisecond of each insertArticleRead call; two reads in the same millisecond
     * share one key, and the later one replaces the earlier.
     */
    private val readArticleCaches: ConcurrentHashMap<Long, MediaArticleExtra> by lazy { ConcurrentHashMap<Long, MediaArticleExtra>() }

    private val userCharacteristicValues: HashMap<String, Any> = hashMapOf()

    private lateinit var articleCategories: EvictingQueue<String> // 最近五篇文章的分类

    /**
     * Reading loads the size from FontHelper while the field is still 0 and refreshes font_size in
     * the map on every read. The setter touches the map only when the value changes.
     */
    var fontSize: Int = 0
        get() {
            if (field == 0) {
                field = FontHelper.getInstance().fontSize
            }
            userCharacteristicValues["font_size"] = field.toString()
            return field
        }
        set(value) {
            if (value != field) {
                field = value
                userCharacteristicValues["font_size"] = field.toString()
            }
        }


    /**
     * Parses the persisted JSON and seeds the map, using "[]", "" or 0 for missing fields. If
     * parsing yields nothing, an empty MediaArticleParams is used and these keys stay unset.
     */
    init {
        if (mediaArticleParams == null) {
            val recentArticleParams = YouthSpUtils.getRecentArticleParams().value
            mediaArticleParams = YouthJsonUtils.fromSafeJson(recentArticleParams, MediaArticleParams::class.java)
        }

        if (mediaArticleParams != null) {
            userCharacteristicValues["content_keyword"] = mediaArticleParams?.keyWord ?: "[]"
            userCharacteristicValues["content_category"] = mediaArticleParams?.category ?: ""
            userCharacteristicValues["history_read_day"] = (mediaArticleParams?.lastWeekReadDays ?: 0).toString()
            userCharacteristicValues["history_read_time"] = (mediaArticleParams?.lastWeekReadTime ?: 0).toString()
            userCharacteristicValues["user_key"] = mediaArticleParams?.userLabel ?: "[]"
            userCharacteristicValues["history_read_category"] = mediaArticleParams?.recentCategories ?: "[]"
            userCharacteristicValues["history_last_read_time"] = (mediaArticleParams?.recentReadDuration ?: 0L).toString()
        } else {
            mediaArticleParams = MediaArticleParams()
        }

        // The queue starts empty in each process. The first insertArticleRead therefore replaces
        // the restored history_read_category with that single category: a persisted "[a, b]"
        // becomes "[c]" after reading a "c" article.
        articleCategories = EvictingQueue.create(5)
    }

    fun handleApplicationEnter() {
        applicationEnterTime = System.currentTimeMillis()
    }

    /**
     * Adds the time since the last handleApplicationEnter to the running total; for example, enter
     * at 10,000 ms and exit at 25,000 ms adds 15,000. If enter was never called, the total is
     * unchanged but still written.
     */
    fun handleApplicationExit() {
        if (applicationEnterTime != 0L) {
            applicationDuration += (System.currentTimeMillis() - applicationEnterTime)
        }

        userCharacteristicValues["online_duration"] = applicationDuration.toString()
    }

    /**
     * Values of 5 or below are dropped. An accepted value is stored but not pushed to the SDK
     * here, and it reaches preferences only with the next article read.
     */
    @JvmStatic
    fun insertArticleReadDuration(duration: Long) {

        if (duration <= 5) {
            return
        }

        articleReadDuration = duration
        mediaArticleParams?.recentReadDuration = duration


        userCharacteristicValues["history_recent_article_read_time"] = articleReadDuration.toString()
    }

    @JvmStatic
    fun insertArticleRead(mediaArticleExtra: MediaArticleExtra) {

        readArticleCaches[System.currentTimeMillis()] = mediaArticleExtra
        val keys = readArticleCaches.keys
        // After the new entry is inserted, entries older than 600,000 ms are removed, so the count
        // covers the last ten minutes including this read. For example, reads at minute 0 and
        // minute 11 leave a count of 1.
        val readCaches = keys.filter { time ->
            System.currentTimeMillis() - time > 600 * 1000
        }


        for (key in readCaches) {
            readArticleCaches.remove(key)
        }

        userCharacteristicValues["ten_minutes_read_count"] = readArticleCaches.size.toString()

        mediaArticleParams?.keyWord = mediaArticleExtra.keyWord
        mediaArticleParams?.category = mediaArticleExtra.category
        userCharacteristicValues["content_keyword"] = mediaArticleParams?.keyWord ?: ""
        userCharacteristicValues["content_category"] = mediaArticleParams?.category ?: ""



        mediaArticleParams?.lastWeekReadDays = mediaArticleExtra.lastWeekReadDays
        mediaArticleParams?.lastWeekReadTime = mediaArticleExtra.lastWeekReadTime
        userCharacteristicValues["history_read_day"] = (mediaArticleParams?.lastWeekReadDays ?: 0).toString()
        userCharacteristicValues["history_read_time"] = (mediaArticleParams?.lastWeekReadTime ?: 0).toString()


        mediaArticleParams?.userLabel = mediaArticleExtra.userLabel
        val userLabel = mediaArticleParams?.userLabel ?: arrayListOf<String>()
        // Stored as the list itself rather than a string, with an empty list when there are no
        // labels.
        userCharacteristicValues["user_key"] = userLabel

        // Capacity 5 drops the oldest category when full: reading a through f leaves [b, c, d, e,
        // f], saved in its toString form.
        articleCategories.add(mediaArticleExtra.category)
        mediaArticleParams?.recentCategories = articleCategories.toList().toString()
        userCharacteristicValues["history_read_category"] = articleCategories.toList().toString()

        mediaArticleParams?.let {
            YouthSpUtils.getRecentArticleParams().value = it.toJsonOrEmpty()
        }

        updateUserCharacteristicValue()
    }

    /**
     * Returns "" when the remote config disables sending or the map is empty. Otherwise it returns
     * a JSON array with one MediaUserParams per map entry, in HashMap iteration order, and also
     * logs it at error level.
     */
    @JvmStatic
    fun loadUserCharacteristicValue(): String {

        // 是否发送用户特征标签
        if (!ModuleMediaConfigHelper.loadSendUserCharacteristicValue()) {
            return ""
        }

        if (userCharacteristicValues.isNotEmpty()) {
            val listOf = arrayListOf<MediaUserParams>()
            for (mutableEntry in userCharacteristicValues.entries) {
                listOf.add(MediaUserParams(mutableEntry.key, mutableEntry.value))
            }

            YouthLogger.e(classTarget, listOf.toJsonOrEmpty())
            return listOf.toJsonOrEmpty()
        }

        return ""
    }

    /**
     * Pushes under "CSJ"; when sending is disabled, the pushed value is "".
     */
    private fun updateUserCharacteristicValue() {
        if (userCharacteristicValues.isNotEmpty()) {
            YouthMobMedia.updateUserCharacteristicValue("CSJ", loadUserCharacteristicValue())
        }
    }

}
