package cn.callerio.news.service.point.sensors.bean.content

import cn.callerio.news.model.Article

/**
 * 退出内容详情页
 * 字段：全屏区域宽高
 *            页面高度
 *            退出的纵坐标（最大停留位置）
 *            内容类型（新闻、视频、专题、小视频、图集）
 *            内容id
 *            内容标题
 */

open class SensorByteDanceExitPageParam(content: Article,
                                        var exit_height: Int? = null,
                                                     var content_height: Int? = null,
                                                     /**全屏区域宽度**/
                                                     var content_full_width: Int? = null,
                                                     var content_full_height: Int? = null,
                                                     var content_load_type: Int? = null,
                                                     var content_load_time:Long? = null,
                                                     ) : SensorContentCommonParam("exitByteDanceContentDetail",
                                                                                  "退出内容详情页",content
                                                                                    )
