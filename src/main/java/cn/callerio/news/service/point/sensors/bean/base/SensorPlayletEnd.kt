/*
 * Describes the short-drama exit event: the drama and scene become an article for the common
 * content parent, and playback progress fields are added.
 */
package cn.callerio.news.service.point.sensors.bean.base

import cn.callerio.news.model.Article
import cn.callerio.news.service.point.sensors.bean.content.SensorContentCommonParam

import com.bytedance.sdk.djx.model.DJXDrama

class SensorPlayletEnd(
    data: DJXDrama = DJXDrama(),
    scene_id: String = "",
    val skit_id: Long = data.id,                // 剧ID
    val skit_episode_id: Int = data.index,         // 集ID
    val is_paid: Int = 0,
    val content_duration: Any? = 0,          // 总时长
    val content_play_duration: Int? = 0,     // 进度
    val percent: Int = 0,                    // 百分比
) : SensorContentCommonParam("endPlayVideo", "短视频退出", Article.getArticleData(data, scene_id))
