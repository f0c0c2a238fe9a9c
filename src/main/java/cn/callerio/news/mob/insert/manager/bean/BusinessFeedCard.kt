/*
 * Describes a custom feed card module, parsed from JSON by Gson through the serialized names,
 * which bundles optional WAP boost, browse task and scenario video configs with three action keys.
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, so an
 * action key missing from the JSON keeps its default value.
 */
package cn.callerio.news.mob.insert.manager.bean

import cn.callerio.news.mob.module.browse.bean.BrowseTaskList
import cn.callerio.news.mob.module.wap.bean.WapBoostConfig
import cn.callerio.news.model.mob.bean.MediaSceneConfig

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * @Description: 产品定制信息流卡片模块
 */
class BusinessFeedCard(
    @SerializedName("wap_boost_config")       val wapBoostConfig: WapBoostConfig? = null,          // Wap 提速配置
    @SerializedName("browse_task_list")       val browseTask: BrowseTaskList? = null,              // 浏览任务配置
    @SerializedName("media_gm_scene_config")  val mediaSceneConfig: MediaSceneConfig? = null,      // 场景化激励视频配置
    @SerializedName("card_action")            val cardAction: String = "ecpm_common_no_limit",     // 模块行为Key
    @SerializedName("card_reward_action")     val cardRewardAction: String = "feed_card_video_ad", // 模块视频任务奖励行为Key
    @SerializedName("browse_reward_action")   val browseRewardAction: String = "feed_card_browse_reward" // 模块浏览任务奖励行为Key
) : Serializable {

    /**
     * Nested configs are printed through their own toString, and the three action keys are quoted.
     */
    override fun toString(): String {
        return "BusinessFeedCard(wapBoostConfig=$wapBoostConfig" +
                ", browseTask=$browseTask" +
                ", mediaSceneConfig=$mediaSceneConfig" +
                ", cardAction='$cardAction'" +
                ", cardRewardAction='$cardRewardAction'" +
                ", browseRewardAction='$browseRewardAction')"
    }
}
