/*
 * Describes the show event for a short drama in the new list; the drama and scene feed the common
 * content parent, and episode IDs default from the drama.
 */
package cn.callerio.news.service.point.sensors.bean.base

import cn.callerio.news.model.Article
import cn.callerio.news.service.point.sensors.bean.content.SensorContentCommonParam

import com.bytedance.sdk.djx.model.DJXDrama

class SensorPlayletListNewShow (
    data:DJXDrama = DJXDrama(),
    scene_id :String = "",
    val skit_id: Long = data.id,                // 剧ID
    val skit_episode_id: Int = data.index,         // 集ID
    val is_paid: Int = 0,
) : SensorContentCommonParam("contentShow", "内容展示", Article.getArticleData(data, scene_id))
