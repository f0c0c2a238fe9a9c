/*
 * Provides hot-rank type constants, image addresses, a once-per-day guide flag and rank-list
 * loading. requestRankList serves a type from the in-memory cache while the entry is under two
 * minutes old. Otherwise it returns the remote Observable, whose map step numbers the items and
 * refreshes both the cache and lastUpdate.
 */
package cn.callerio.news.ui.homearticle.helper

import cn.callerio.news.legacy.blankj.util.TimeUtils
import cn.callerio.news.model.home.HotFeedBean
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.sputils.YouthSpUtils

import io.reactivex.Observable

/**
 * <pre>
 *  @desc   : 热红榜 辅助类
 * </pre>
 */
object HotRankHelper {
    //阳光青年排行
    const val RANK_TYPE_YOUTH = 1
    //转发排行
    const val RANK_TYPE_FORWARD = 2
    //互动榜
    const val RANK_TYPE_INTERACTIVE = 3
    //话题榜
    const val RANK_TYPE_TOPIC = 4
    //两分钟请求间隔
    val updateGapTime: Long
        get() = 2 * 60 * 1000L
    /**
     * 首次引导是否显示，设置时记录已显示过首次引导
     */
    var showFeedGuide: Boolean
        get() = !TimeUtils.isToday(YouthSpUtils.FEED_HOT_RANK.value)
        set(value) {
            // Any assigned value only records the current time, so the getter returns false for
            // the rest of that day.
            YouthSpUtils.FEED_HOT_RANK.value = System.currentTimeMillis()
        }

    /**
     * 根据排名获取榜单图片
     * @param ranke Int
     */
    fun getYouthRankImage(ranke: Int): String {
        // The rank number goes straight into the file name: 3 gives img_no3.png.
        return "http://res.cdn.example/app_icon/rank/img_no${ranke}.png"
    }

    /**
     * 获取榜单背景图
     */
    fun getRankHeaderUrl(): String {
        return "http://res.cdn.example/app_icon/hot/hot_bg.png"
    }


    //--------------

    data class RankMemoryData(
        val updateTime: Long = System.currentTimeMillis(),
        val data:List<HotFeedBean>
    )

    /**
     * Keyed by rank type; each remote load replaces the entry for its type, and nothing here
     * removes entries.
     */
    val memoryCache = hashMapOf<Int,RankMemoryData>()
    @JvmStatic
    var lastUpdate:Long = System.currentTimeMillis()

    /**
     * 请求榜单数据
     * rank_type 类型 参数：1 阳光青年排行 2 转发排行 3 互动榜 4 话题榜
     * @param type Int
     */
    @JvmStatic
    fun requestRankList(type: Int = RANK_TYPE_YOUTH): Observable<List<HotFeedBean>> {
        /**
         * An absent or expired cache entry yields null, which switches to the network request.
         */
        return requestRankListByMemory(type) ?: requestRankListByRemote(type)
    }

    private fun requestRankListByMemory(type: Int):Observable<List<HotFeedBean>>?{
        val listData = memoryCache[type]
        // Fresh while now < updateTime + 120000. updateTime holds the server timestamp, so the age
        // is measured from the server's time rather than from when the data arrived.
        if(listData != null && System.currentTimeMillis() < (listData.updateTime + updateGapTime)){
            // Clears isSensor on each reused item before it is emitted again.
            listData.data.forEach {
                //清除埋点
                it.isSensor = false
            }
            return Observable.just(listData.data)
        }
        return null
    }

    private fun requestRankListByRemote(type: Int): Observable<List<HotFeedBean>> {
        return ApiService.instance.hotRankList(type)
            .map {
                // The server timestamp is in seconds and is converted to milliseconds.
                lastUpdate = it.timestamp * 1000
                it.items.forEachIndexed { index, hotFeedBean ->
                    hotFeedBean.statisticsPosition = index
                    // Positions are 0-based and rankings 1-based: the first item gets 0 and 1.
                    hotFeedBean.ranking = index + 1
                }
                // The cache is written only when the Observable is subscribed and emits, once per
                // emission.
                memoryCache[type] = RankMemoryData(lastUpdate, it.items)
                it.items
            }
    }

}
