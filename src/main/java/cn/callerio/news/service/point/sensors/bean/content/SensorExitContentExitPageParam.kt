package cn.callerio.news.service.point.sensors.bean.content

import cn.callerio.news.model.Article

/**
 * 退出内容详情页
 * 字段：页面高度
 *            退出的纵坐标（最大停留位置）
 *            内容类型（新闻、视频、专题、小视频、图集）
 *            内容id
 *            内容标题
 */
open class SensorExitContentExitPageParam(content: Article,
                                           var event_duration: Long? = null,
                                                     /**纵坐标**/
                                                     var exit_height: Int? = null ,
                                                     var content_height: Int? = null,
                                                     var is_open_full: Boolean? = null,
                                                     var browse_review_duration: Long? = null
                                                       ) : SensorContentCommonParam("exitContentDetail",
                                                                                  "退出内容详情页",content
                                                                                    )
