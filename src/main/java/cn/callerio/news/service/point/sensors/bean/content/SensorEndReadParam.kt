/*
 * Completed-read event: adds reading duration and whether the full text was opened to the shared
 * content fields of the article.
 */
package cn.callerio.news.service.point.sensors.bean.content

import cn.callerio.news.model.Article

/**
 * 文章完读
 * 字段：截至当阅读界面内的时长
 *            是否打开全文
 *            内容类型（新闻、视频、专题、小视频、图集）
 *            内容id
 *            内容标题
 */
class SensorEndReadParam(article: Article?,
                                          val event_duration: Long, is_open_full: Boolean)
  : SensorContentCommonParam("endRead","文章完读",article
  ) {
  val is_open_full = is_open_full


}
