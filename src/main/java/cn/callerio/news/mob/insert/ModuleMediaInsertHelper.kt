/*
 * Splices ad placeholder rows into feed lists in place, before they are shown. Each public insert
 * method returns early on an empty list, no network, or when the app config closes global ad
 * requests. A private loader then builds a LinkedHashMap from target index to ad position id,
 * starting at a configured index and repeating after a configured interval. The insert method
 * walks the keys in ascending order and adds a row at each key below the list's current size.
 * Because keys are final positions, earlier insertions that grow the list keep later keys correct.
 * Video detail and article detail read the same article detail config, and the little video loader
 * counts only article_type 0 rows toward the interval.
 */
package cn.callerio.news.mob.insert

import cn.callerio.news.MyApp
import cn.callerio.news.basic.utils.YouthNetworkUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.insert.manager.BusinessFeedCardManager
import cn.callerio.news.mob.ui.ModuleMediaViewHolderHelper
import cn.callerio.news.model.Article
import cn.callerio.news.model.LittleVideoBean
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import kotlin.jvm.JvmStatic

/**
 * 这里主要用于处理插入广告位信息
 * 到app端展示的数据源上
 */
object ModuleMediaInsertHelper {

    @JvmStatic
    fun insertVideoFeedMediaPositionConfig(dataList: ArrayList<Article>?) {
    }

    /**
     * 视频详情页信息流和推荐
     */
    @JvmStatic
    fun insertVideoDetailPositionConfig(dataList: ArrayList<Article>?) {
        //判断数据和网络是否可用
        if (dataList.isNullOrEmpty() || !YouthNetworkUtils.isAvailable()) {
            return
        }

        //判断是否关闭了广告请求
        if (AppConfigHelper.getConfig().checkCloseGlobalMediaRequest()) {
            return
        }

        /**
         * 加载对应插入位置和广告位ID绑定关系
         * 只有存在广告信息时
         */
        val insertArticleMap = loadVideoDetailMediaInsertPosition(dataList.size)
        // An empty map means no position id is configured, so the list stays untouched.
        if (insertArticleMap.isNotEmpty()) {
            for ((key, positionId) in insertArticleMap) {
                if (positionId != null) {
                    val insertArticle = Article()
                    insertArticle.positionId = positionId
                    with(ModuleMediaViewHolderHelper) { insertArticle.videoDetailRecommendItem() }
                    // A key equal to or beyond the current size is skipped, so an ad is never
                    // appended after the last row.
                    if (key < dataList.size) {
                        dataList.add(key, insertArticle)
                    }
                }
            }
        }
    }


    /**
     * 从下标0开始算起
     * 获取广告信息流需要插入的位置
     */
    private fun loadVideoDetailMediaInsertPosition(dataSize: Int): LinkedHashMap<Int, String> {
        val insertArticleMap = LinkedHashMap<Int, String>()
        val mediaPositionId = ModuleMediaConfigHelper.loadArticleDetailPositionId()
        if (mediaPositionId.isNullOrEmpty()) {
            return insertArticleMap
        }

        /**
         * 插入起始位置和插入间隔个数
         */
        var insertIndex = ModuleMediaConfigHelper.loadArticleDetailInsertIndex()
        val insertSize = ModuleMediaConfigHelper.loadArticleDetailInsertInterval()

        if (insertIndex < 0) {
            insertIndex = 0
        }

        var insertCount = 0
        // The loop bound is dataSize, plus the ads that fit after the start, plus one for the
        // first ad. For example, 10 rows with start 2 and interval 3 give 10+8/3+1=13. An interval
        // of 0 throws ArithmeticException here.
        val size = dataSize + (dataSize - insertIndex) / insertSize + 1
        // This loop runs 0..size inclusive, so it visits one more slot than the other loaders. Any
        // extra key is dropped by the caller's size check.
        for (i in 0..size) {
            if (insertIndex == i) {
                insertArticleMap[i] = mediaPositionId
            } else if (i > insertIndex) {
                // With start 2 and interval 3, count reaches 3 after slots 3, 4 and 5, so the ad
                // lands at 6 and then at 10. That leaves three content rows between ads.
                if (insertSize == insertCount) {
                    insertArticleMap[i] = mediaPositionId
                    insertCount = 0
                } else {
                    insertCount++
                }
            }
        }
        return insertArticleMap
    }


    @JvmStatic
    fun insertArticleFeedMediaPositionConfig(dataList: ArrayList<Article>?) {
        //判断数据和网络是否可用
        if (dataList.isNullOrEmpty() || !YouthNetworkUtils.isAvailable()) {
            return
        }

        //判断是否关闭了广告请求
        if (AppConfigHelper.getConfig().checkCloseGlobalMediaRequest()) {
            return
        }


        /**
         * 首页插入广告
         * 不包含banner和置顶
         */
        var stickyArticleCount = 0
        for (article in dataList) {
            if (article.isTopFixed || article.isBannerFixed) {
                stickyArticleCount++
            }
        }

        /**
         * 加载对应插入位置和广告位ID绑定关系
         * 只有存在广告信息时
         */
        val insertArticleMap = loadArticleFeedMediaInsertPosition(stickyArticleCount,dataList.size)

        if (insertArticleMap.isNotEmpty()) {
            // The business card is offered only to logged-in users when BusinessFeedCardManager
            // allows it.
            var insertBusinessFeedCard = MyApp.isLogin() && BusinessFeedCardManager.checkBusinessFeedCardState()
            // This snapshot keeps the original decision, while insertBusinessFeedCard flips to
            // false after the first card, so at most one card is added.
            val isInsertBusinessFeedCard = insertBusinessFeedCard

            for ((key, positionId) in insertArticleMap) {
                if (positionId != null) {
                    val insertArticle = Article()
                    insertArticle.positionId = positionId
                    with(ModuleMediaViewHolderHelper) { insertArticle.homeArticleFeedItem() }
                    if (key < dataList.size) {
                        dataList.add(key, insertArticle)

                        /**
                         *  插入业务自定义信息流
                         */
                        if (isInsertBusinessFeedCard && insertBusinessFeedCard) {
                            insertBusinessFeedCard = false
                            val businessFeedCard = Article()
                            with(ModuleMediaViewHolderHelper) { businessFeedCard.articleBusinessFeedCard() }
                            // Added at the same index as the ad just inserted, so the card sits
                            // directly before that ad.
                            dataList.add(key, businessFeedCard)
                        }
                    }
                }
            }
        }
    }


    /**
     * 从下标0开始算起
     * 获取广告信息流需要插入的位置
     * 起始位置需要加上置顶和banner的数量
     */
    private fun loadArticleFeedMediaInsertPosition(stickyDataSize: Int, dataSize: Int): LinkedHashMap<Int, String> {
        val insertArticleMap = LinkedHashMap<Int, String>()
        val mediaPositionId = ModuleMediaConfigHelper.loadArticleFeedInsertPositionId()
        if (mediaPositionId.isNullOrEmpty()) {
            return insertArticleMap
        }

        val insertSize = ModuleMediaConfigHelper.loadArticleFeedInsertInterval()
        var insertIndex = ModuleMediaConfigHelper.loadArticleFeedInsertIndex()

        // The start index is counted past pinned and banner rows. For example, a configured index
        // of 3 with 2 sticky rows puts the first ad at 5.
        insertIndex += stickyDataSize

        if (insertIndex < 0) {
            insertIndex = 0
        }

        var insertCount = 0
        // If the start lies past the data, dataSize - insertIndex is negative and truncates toward
        // zero, so only the start slot can be produced.
        val size = dataSize + (dataSize - insertIndex) / insertSize + 1
        for (i in 0 until size) {
            if (insertIndex == i) {
                insertArticleMap[i] = mediaPositionId
            } else if (i > insertIndex) {
                if (insertSize == insertCount) {
                    insertArticleMap[i] = mediaPositionId
                    insertCount = 0
                } else {
                    insertCount++
                }
            }
        }

        return insertArticleMap

    }


    /**
     * 插入广告文章详情数据填充
     */
    @JvmStatic
    fun insertArticleDetailPositionConfig(dataList: ArrayList<Article>?) {
        //判断数据和网络是否可用
        if (dataList.isNullOrEmpty() || !YouthNetworkUtils.isAvailable()) {
            return
        }

        //判断是否关闭了广告请求
        if (AppConfigHelper.getConfig().checkCloseGlobalMediaRequest()) {
            return
        }

        /**
         * 加载对应插入位置和广告位ID绑定关系
         * 只有存在广告信息时
         */
        val insertArticleMap = loadArticleDetailMediaInsertPosition(dataList.size)
        if (insertArticleMap.isNotEmpty()) {
            for ((key, positionId) in insertArticleMap) {
                if (positionId != null) {
                    val insertArticle = Article()
                    insertArticle.positionId = positionId
                    with(ModuleMediaViewHolderHelper) { insertArticle.articleDetailRecommendItem() }
                    if (key < dataList.size) {
                        // With 10 rows, start 2 and interval 3, the keys are {2,6,10}. The list
                        // grows to 11, then 12, so key 10 is still below the size and gets
                        // inserted, ending at 13 rows.
                        dataList.add(key, insertArticle)
                    }
                }
            }
        }
    }


    /**
     * 从下标0开始算起
     * 获取广告信息流需要插入的位置
     */
    private fun loadArticleDetailMediaInsertPosition(dataSize: Int): LinkedHashMap<Int, String> {
        val insertArticleMap = LinkedHashMap<Int, String>()
        val mediaPositionId = ModuleMediaConfigHelper.loadArticleDetailPositionId()
        if (mediaPositionId.isNullOrEmpty()) {
            return insertArticleMap
        }

        /**
         * 插入起始位置和插入间隔个数
         */
        var insertIndex = ModuleMediaConfigHelper.loadArticleDetailInsertIndex()
        val insertSize = ModuleMediaConfigHelper.loadArticleDetailInsertInterval()

        if (insertIndex < 0) {
            insertIndex = 0
        }

        var insertCount = 0
        val size = dataSize + (dataSize - insertIndex) / insertSize + 1
        for (i in 0 until size) {
            if (insertIndex == i) {
                insertArticleMap[i] = mediaPositionId
            } else if (i > insertIndex) {
                if (insertSize == insertCount) {
                    insertArticleMap[i] = mediaPositionId
                    insertCount = 0
                } else {
                    insertCount++
                }
            }
        }

        return insertArticleMap
    }


    /**
     * 小视频插入广告数据填充
     */
    fun insertLittleVideoMediaPositionConfig(dataList: ArrayList<LittleVideoBean>?) {
        //判断数据和网络是否可用
        if (dataList.isNullOrEmpty() || !YouthNetworkUtils.isAvailable()) {
            return
        }

        //判断是否关闭了广告请求
        if (AppConfigHelper.getConfig().checkCloseGlobalMediaRequest()) {
            return
        }

        /**
         * 加载对应插入位置和广告位ID绑定关系
         * 只有存在广告信息时
         */
        val insertArticleMap = loadLittleVideoMediaInsertPosition(dataList)
        if (insertArticleMap.isNotEmpty()) {
            for ((key, positionId) in insertArticleMap) {
                if (positionId != null) {
                    val insertArticle = LittleVideoBean()
                    // Little video ads are marked only by drawFeedPositionId, with no view-holder
                    // type set here.
                    insertArticle.drawFeedPositionId = positionId
                    if (key < dataList.size) {
                        YouthLogger.e("ModuleMediaInsertHelper", "小视频广告插入位置: Position=$key")
                        dataList.add(key, insertArticle)
                    }
                }
            }
        }
    }


    /**
     * 从下标0开始算起
     * 获取广告信息流需要插入的位置
     * 只有article_type为0的数据计入间隔
     */
    private fun loadLittleVideoMediaInsertPosition(dataList: ArrayList<LittleVideoBean>): LinkedHashMap<Int, String> {
        val insertArticleMap = LinkedHashMap<Int, String>()
        val mediaPositionId = ModuleMediaConfigHelper.loadLittleVideoFeedInsertPositionId()
        if (mediaPositionId.isNullOrEmpty()) {
            return insertArticleMap
        }

        var insertIndex = ModuleMediaConfigHelper.loadLittleVideoFeedInsertIndex()
        val insertInterval = ModuleMediaConfigHelper.loadLittleVideoFeedInsertInterval()

        if (insertIndex < 0) {
            insertIndex = 0
        }

        var count = 0
        val dataSize = dataList.size
        // This uses the same bound as the other loaders. Rows that do not count toward the
        // interval only lower the number of ads placed, never the number of slots visited.
        val loadMax = dataSize + (dataSize - insertIndex) / insertInterval + 1

        // For example, with start 1, interval 2 and rows typed [0,1,0,0,0], loadMax is 8. Slot 1
        // gets an ad. Slot 2 maps to row 1 of type 1, so count stays 0. Slots 3 and 4 bring count
        // to 2, so slot 5 gets an ad. Slots 6 and 7 count again, giving keys {1,5}.
        for (i in 0 until loadMax) {
            if (insertIndex == i) {
                //插入指定位置
                insertArticleMap[i] = mediaPositionId
            } else if (i > insertIndex) {
                if (insertInterval == count) {
                    insertArticleMap[i] = mediaPositionId
                    count = 0
                } else {
                    // Only rows with article_type 0, or slots past the end of the list, advance
                    // count. Other rows sit inside a gap without using it up. Slot i maps back to
                    // the original row by subtracting the ads already placed before it, since
                    // insertion happens after this map is built.
                    val dataIndex = i - insertArticleMap.size
                    when {
                        dataIndex >= dataSize -> {
                            count++
                        }
                        dataList[dataIndex].article_type == 0 -> {
                            count++
                        }
                    }
                }
            }
        }

        // Keys are in ascending order, which the caller relies on, because each insertion shifts
        // every later row by one.
        return insertArticleMap
    }
}
