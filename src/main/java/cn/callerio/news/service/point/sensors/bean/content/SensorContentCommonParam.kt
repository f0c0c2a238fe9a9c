/*
 * Builds the shared property set for content tracking events from an Article: the init block
 * copies or derives each reported field once, at construction, so later changes to article do not
 * refresh them. Subclasses pass their own event names through the constructor and add
 * event-specific fields. Ad detection by positionId feeds both the content_id fallback and the
 * content type choice, and extra_data is parsed into ArticleSensor to supply exp_id, retrieve_id,
 * request_time and log_id.
 */
package cn.callerio.news.service.point.sensors.bean.content

import android.text.TextUtils
import cn.callerio.news.config.ContentLookFrom
import cn.callerio.news.model.Article
import cn.callerio.news.model.ArticleSensor
import cn.callerio.news.service.point.sensors.bean.base.SensorBaseParam
import cn.callerio.news.utils.JsonUtils

/**
 * 内容相关埋点的通用参数
 */
open class SensorContentCommonParam constructor(eventElName: String,
                                                eventChName: String,
                                                @field:Transient var article: Article?,
                                                @field:Transient var hookMsgId: String? = null) : SensorBaseParam(eventElName,eventChName) {
  /**
   * Transient, like article and hookMsgId, so serializers that honor the JVM transient modifier
   * leave these out of the reported fields.
   */
  @Transient
  var eventElName = eventElName
  @Transient
  var eventChName = eventChName
  /**内容ID**/
  val content_id: String?
  /**内容标题 **/
  val content_title: String?
  /**内容类型 **/
  val content_type: String

  /** 场景ID**/
  val scene_id: String?
  /**扩展字段返回原始数据**/
  val extra_data: String
  /**原始数据服务端返回的数据**/
  val server_data: String
  /**内部扩展字段***/
  @Transient
  val extratData: ArticleSensor?
  /**曝光ID**/
  val exp_id: String?
  /**命中id**/
  val retrieve_id: String?
  /**内容类型**/
  val source_type: Int
  /**新闻样式**/
  val image_type: Int
  /**请求时间戳**/
  val request_time: String?
  /**来源频道**/
  val content_channel: String?
  /**日志ID**/
  val log_id: String?
  /**内容位置**/
  val current_module_sort: String?
  /**内容来源**/
  val author: String?
  /**消息ID，优先使用 hookMsgId**/
  val msg_id: String?
  /**合辑ID**/
  val compilation_id: String?
  /**标识是否为自动播放**/
  val auto_play: String?
  /**二级频道ID**/
  val second_channel_id: String?
  /**是否有视频**/
  val has_video: String?

  constructor(eventElName: String, eventChName: String, article: Article?) : this(eventElName, eventChName, article,null)

  init {
    val b = isAd()
    // Ads may lack an id: an article with a positionId and a null or empty id reports "0", while a
    // non-ad with no id reports null.
    content_id = if (b && TextUtils.isEmpty(article?.id)) "0" else article?.id
    content_title = article?.title
    content_type = contentType()
    scene_id = ContentLookFrom.getSensorName(article?.scene_id)
    // Calling toString on the nullable value yields the text "null" when article or its extra_data
    // is missing, so extra_data is never null, and that text is what gets parsed next.
    extra_data = article?.extra_data.toString()
    server_data = article?.server_data ?: ""
    extratData = JsonUtils.fromJson(extra_data, ArticleSensor::class.java)
    exp_id = extratData?.exp_id ?: ""
    retrieve_id = extratData?.retrieve_id ?: ""
    source_type = article?.source_type ?: 0
    image_type = article?.image_type ?: 0
    request_time = extratData?.request_time
    // An empty or missing content_channel falls back to catname, then to an empty string.
    content_channel = if (TextUtils.isEmpty(article?.content_channel)) article?.catname ?: "" else article?.content_channel
    log_id = extratData?.log_id ?: ""
    current_module_sort = article?.statisticsPosition?.toString()
    author = article?.account_name ?: ""
    msg_id = hookMsgId ?: article?.msg_id
    compilation_id = article?.compilation_id
    auto_play = article?.auto_play
    second_channel_id = article?.second_channel_id
    has_video = article?.local_has_video
  }

  override fun toString(): String {
    val sb: java.lang.StringBuilder = java.lang.StringBuilder()
    sb.append("SensorContentCommonParam(")
    sb.append("eventElName='").append(eventElName).append('\'')
    sb.append(", eventChName='").append(eventChName).append('\'')
    sb.append(", article=").append(article)
    sb.append(", content_id=").append(content_id)
    sb.append(", content_title=").append(content_title)
    sb.append(", content_type=").append(content_type)
    sb.append(", scene_id=").append(scene_id)
    sb.append(", exp_id=").append(exp_id)
    sb.append(", retrieve_id=").append(retrieve_id)
    sb.append(", request_time=").append(request_time)
    sb.append(", content_channel=").append(content_channel)
    sb.append(", log_id=").append(log_id)
    sb.append(", current_module_sort=").append(current_module_sort)
    sb.append(", author=").append(author)
    sb.append(", extra_data=").append(extra_data)
    sb.append(')')
    return sb.toString()
  }

  /** 是否为广告，用于处理广告缺少id的问题
   */
  private fun isAd(): Boolean {
    return article?.positionId != null;
  }

  /**
   * Checks run in a fixed order and the first match wins: content_type_cover, then article_type
   * values, then ad, ctype and topic. For example, article_type 12 gives 抖音卡片小视频 even for an ad,
   * and types 13 and 14 keep the default 短剧.
   */
  private fun contentType(): String {
    var cType = "短剧"
    if (article?.content_type_cover != null) {
      cType = article?.content_type_cover ?: ""
    } else if (article?.article_type == 9) {
      cType = "爆款视频"
    } else if (article?.article_type == 11 || article?.article_type == 12) {
      cType = "抖音卡片小视频"
    } else if (article?.article_type == 13) {
      // 直接返回
      return cType
    } else if (article?.article_type == 14) {
      //作为短剧处理
      return cType
    } else if (article?.article_type == 16) {
      //短剧倒流
      cType = "短剧倒流"
    } else if (article?.article_type == 17) {
      //置顶banner
      cType = "置顶banner"
    } else if (isAd()) {
      cType = "广告"
    } else if (article?.ctype == 3) {
      cType = "视频"
    } else if (article?.ctype == 8) {
      cType = "小视频"
    } else if (article?.isTopic == true) {
      cType = "专题"
    } else {
      // A null article reaches this branch, since every earlier test fails on null.
      cType = "文章"
    }

    return cType
  }

}
