/*
 * Content-show event built from an Article through SensorContentCommonParam. It adds good_id and
 * play_continuously plus optional skit and payment fields.
 */
package cn.callerio.news.service.point.sensors.bean.base

import cn.callerio.news.model.Article
import cn.callerio.news.service.point.sensors.bean.content.SensorContentCommonParam

class SensorLittleVideoApiShow(
    article: Article,
    val good_id: String,
    val play_continuously : Int?,
    val skit_id: String? = null,
    val skit_episode_id: String? = null,
    val is_paid: String? = null,
) :
    SensorContentCommonParam("contentShow", "内容展示", article)
