/*
 * Content-play event built from an Article, with the same extra fields as the content-show event
 * but a different event code.
 */
package cn.callerio.news.service.point.sensors.bean.base

import cn.callerio.news.model.Article
import cn.callerio.news.service.point.sensors.bean.content.SensorContentCommonParam

class SensorLottieVideoApiClick(
    article: Article,
    val good_id: String,
    val play_continuously : Int?,
    val skit_id: String? = null,
    val skit_episode_id: String? = null,
    val is_paid: String? = null,
) : SensorContentCommonParam("contentClick", "内容播放", article)
