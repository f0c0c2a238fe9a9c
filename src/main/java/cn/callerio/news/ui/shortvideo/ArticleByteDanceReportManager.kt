/*
 * Sends analytics events about articles flagged by isByteDanceArticle to the server through
 * ApiService.reportVideoEvent, with an event-type string that picks the kind of event. Each public
 * method first filters the article and then derives the same fields. itemId comes from the article
 * id, category is "related" when a source group id is present and thirdCategory otherwise,
 * actionTime is epoch seconds, and groupId comes from that source id. The event model is
 * serialized with JsonUtils, logged, and the request is subscribed without handling its result.
 * The only state touched is the isExposure flag on articles, which keeps list exposures from being
 * reported twice.
 */
package cn.callerio.news.ui.shortvideo

import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.extensions.isNotNull
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.model.Article
import cn.callerio.news.model.ArticleByteDancePlayEvent
import cn.callerio.news.model.ArticleByteDanceReportEvent
import cn.callerio.news.model.ArticleByteDanceStayEvent
import cn.callerio.news.model.ArticleFromPosition
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.JsonUtils

object ArticleByteDanceReportManager {
    /**
     * These event-type strings are passed as the first argument of reportVideoEvent and tell the
     * server which event the JSON describes.
     */
    private const val CONTENT_SHOW = "contentShow"//列表展示
    private const val CONTENT_CLICK = "contentClick"//详情页触发点击
    private const val DETAIL_EXIT_PAGE = "exitPage"//详情页滞留时长触发结束
    private const val LITTLE_START_PLAY_VIDEO_AUTO = "video_play_draw"//开始播放视频（小视频自动播放）
    private const val LITTLE_FINISH_PLAY_VIDEO = "video_over_draw"//视频播放结束(小视频)
    private const val START_PLAY_VIDEO_AUTO = "startPlayVideoAuto"//自动开始播放视频
    private const val END_PLAY_VIDEO_AUTO = "endPlayVideoAuto"//结束自动播放视频
    private const val START_PLAY_VIDEO = "startPlayVideo"//开始播放视频
    private const val END_PLAY_VIDEO = "endPlayVideo"//结束播放视频

    /**
     * 开始播放视频
     * @param isAutoPlay 是否自动播放
     */
    @JvmStatic
    @JvmOverloads
    fun reportVideoStartPlay(article: Article,
                             position: ArticleFromPosition,
                             fromGid: String? = null,
                             isAutoPlay: Boolean = false) {
        // Only ByteDance video articles are reported; any other article returns without a request.
        val checkArticle = article.isByteDanceArticle() &&
                article.isVideo()
        if (checkArticle) {
            // toLongOrNull gives null for a non-numeric id such as "abc", so the event is still
            // sent with a null itemId instead of throwing.
            val itemId = article.id.toLongOrNull()
            val category = if (isNotNull(fromGid)) "related" else article.thirdCategory
            // Milliseconds are cut to whole seconds, for example 12345678 ms becomes 12345.
            val actionTime = System.currentTimeMillis() / 1000
            val groupId = fromGid?.toLongOrNull()
            val positionValue = position.value
            val event = ArticleByteDancePlayEvent(itemId = itemId,
                    category = category,
                    actionTime = actionTime,
                    groupId = groupId,
                    fromPosition = positionValue)
            val json = JsonUtils.toJson(event)
            YouthLogger.d("ThirdArticleReportManager", "video_play->" + isAutoPlay + "--" + json)
            // isAutoPlay only selects between the auto and manual start event types. subscribe()
            // with no callbacks fires the request and ignores its outcome.
            ApiService.instance
                    .reportVideoEvent(if (isAutoPlay) START_PLAY_VIDEO_AUTO else START_PLAY_VIDEO, json)
                    .subscribe()
        }

    }

    /**
     * 视频播放结束
     * @param position 来源
     * @param percent 百分比
     * @param duration 观看时长
     */
    @JvmStatic
    @JvmOverloads
    fun reportVideoEndPlay(article: Article?,
                           position: ArticleFromPosition,
                           percent: Int? = 0,
                           duration: Long? = 0,
                           fromGid: String? = null,
                           isAutoPlay: Boolean = false) {
        // The == true comparison rejects a null article and smart-casts it for the lines below.
        // The duration test drops only an explicit 0, so null or any nonzero value passes, and a
        // call that leaves duration at its default of 0 sends nothing.
        val checkArticle = article?.isVideo() == true &&
                article.isByteDanceArticle() &&
                ((duration == null || duration != 0L))
        if (checkArticle) {
            val itemId = article.id.toLongOrNull()
            val category = if (isNotNull(fromGid)) "related" else article.thirdCategory
            val actionTime = System.currentTimeMillis() / 1000
            val groupId = fromGid?.toLongOrNull()
            val positionValue = position.value
            // percent is widened from Int to Long, and a null percent stays null in the event;
            // duration is sent as totalTime.
            val event = ArticleByteDancePlayEvent(itemId = itemId,
                    groupId = groupId,
                    category = category,
                    actionTime = actionTime,
                    fromPosition = positionValue,
                    percent = percent?.toLong(),
                    totalTime = duration)
            val json = JsonUtils.toJson(event)
            YouthLogger.d("ThirdArticleReportManager", "video_over-> " + isAutoPlay + "--" + json)
            ApiService.instance
                    .reportVideoEvent(if (isAutoPlay) END_PLAY_VIDEO_AUTO else END_PLAY_VIDEO, json)
                    .subscribe()
        }

    }

    /**
     * 上报内容点击（跳转详情）
     */
    @JvmStatic
    fun reportArticleClick(article: Article) {
        if (!article.isByteDanceArticle()) {
            return
        }
        val itemId = article.id.toLongOrNull()
        // Here the source group id is read from the article itself, and an empty fromGid counts as
        // absent, so it falls back to thirdCategory.
        val category = if (isNotNullOrEmpty(article.fromGid)) "related" else article.thirdCategory
        val actionTime = System.currentTimeMillis() / 1000
        val groupId = article.fromGid?.toLongOrNull()
        val event = ArticleByteDanceReportEvent(itemId = itemId,
                category = category,
                actionTime = actionTime,
                groupId = groupId)

        val json = JsonUtils.toJson(event)
        YouthLogger.d("ThirdArticleReportManager", "go_detail-> $json")
        ApiService.instance.reportVideoEvent(CONTENT_CLICK, json).subscribe()
    }

    /**
     * 列表页展示上报
     */
    @JvmStatic
    @JvmOverloads
    fun reportArticleItemShow(exposures: List<Article>, fromGid: String? = null) {
        // One event is built per article that passes checkArticleItemShowData. Each such article
        // is marked isExposure before its event is made, so calling again with the same list skips
        // it.
        val events = mutableListOf<ArticleByteDanceReportEvent>().apply {
            exposures.asSequence()
                    .filter { article -> checkArticleItemShowData(article) }
                    .forEach {
                        it.isExposure = true
                        val itemId = it.id.toLongOrNull()
                        val category = if (isNotNull(fromGid)) "related" else it.thirdCategory
                        // The time is taken per article inside the loop, so events in one batch
                        // can differ by a second.
                        val actionTime = System.currentTimeMillis() / 1000
                        val groupId = fromGid?.toLongOrNull()
                        val event = ArticleByteDanceReportEvent(
                                itemId = itemId,
                                category = category,
                                actionTime = actionTime,
                                groupId = groupId
                        )
                        add(event)
                    }

        }
        // When nothing qualifies, for example when every article is already exposed, no request is
        // sent.
        if (events.isEmpty()) return
        val event = events.toList()

        // The whole batch is sent as one JSON array in a single contentShow request.
        val json = JsonUtils.toJson(event)
        YouthLogger.d("ThirdArticleReportManager", "client_show-> $json")
        ApiService.instance
                .reportVideoEvent(CONTENT_SHOW, json)
                .subscribe()

    }

    /**
     * 详情页上报结束停留
     */
    @JvmStatic
    @JvmOverloads
    fun reportArticleDetailStay(article: Article,
                                percent: Long = 0,
                                stayTime: Long,
                                fromGid: String? = null) {
        if (!article.isByteDanceArticle()) {
            return
        }
        // stayTime is passed through unchanged as the event duration. It follows the defaulted
        // percent, so Kotlin callers must either name it or pass percent too.
        val detailTime = stayTime
        val itemId = article.id.toLongOrNull()
        val category = if (isNotNull(fromGid)) "related" else article.thirdCategory
        val actionTime = System.currentTimeMillis() / 1000
        val percentF = percent
        val groupId = fromGid?.toLongOrNull()

        val event = ArticleByteDanceStayEvent(duration = detailTime,
                itemId = itemId,
                category = category,
                actionTime = actionTime,
                percent = percentF,
                groupId = groupId)

        val json = JsonUtils.toJson(event)
        YouthLogger.d("ThirdArticleReportManager", "stay_page-> $json")
        ApiService.instance
                .reportVideoEvent(DETAIL_EXIT_PAGE, json)
                .subscribe()

    }

    /**
     * Every condition must hold. The isExposure test is what prevents double reporting, and
     * articles with a positionId, a redPackage, an excluded item_type or an empty id are never
     * reported as shown.
     */
    @JvmStatic
    private fun checkArticleItemShowData(article: Article?) =
            article != null &&
                    article.positionId.isNullOrEmpty() &&
                    !article.isExposure &&
                    article.redPackage == null &&
                    article.item_type != 99 &&
                    article.item_type != 9 &&
                    article.item_type != 39 &&
                    article.item_type != 37 &&
                    article.isByteDanceArticle() &&
                    !article.id.isNullOrEmpty()
}
