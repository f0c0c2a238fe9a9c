/*
 * Short-video exit event built from an Article. It reports played and total duration and an
 * optional percent, all as strings, alongside the skit and payment fields.
 */
package cn.callerio.news.service.point.sensors.bean.base

import cn.callerio.news.model.Article
import cn.callerio.news.service.point.sensors.bean.content.SensorContentCommonParam

class SensorLottieVideoApiExit(
    article: Article,
    val good_id: String,
    val content_play_duration: String?,
    val content_duration: String?,
    val skit_id: String? = null,
    val skit_episode_id: String? = null,
    val is_paid: String? = null,
    val percent: String? = null,
) : SensorContentCommonParam("endPlayVideo", "短视频退出", article)
