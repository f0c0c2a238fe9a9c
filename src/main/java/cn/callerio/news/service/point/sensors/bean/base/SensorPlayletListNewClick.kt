/*
 * Describes the click event for a short drama in the new list, reusing the common content fields
 * built from the drama and scene, with episode IDs defaulting from the drama.
 */
package cn.callerio.news.service.point.sensors.bean.base

import cn.callerio.news.model.Article
import cn.callerio.news.service.point.sensors.bean.content.SensorContentCommonParam

import com.bytedance.sdk.djx.model.DJXDrama

class SensorPlayletListNewClick (
    data:DJXDrama = DJXDrama(),
    scene_id :String = "",
    val skit_id: Long = data.id,                // 剧ID
    val skit_episode_id: Int = data.index,         // 集ID
    val is_paid: Int = 0,
) : SensorContentCommonParam("contentClick", "内容播放", Article.getArticleData(data, scene_id))
