/*
 * Holds one task's display text, round counters and ad counts, with Gson filling mediaSceneConfig
 * from the media_gm_scene_config key.
 */
package cn.callerio.news.model

import cn.callerio.news.model.mob.bean.MediaSceneConfig

import com.google.gson.annotations.SerializedName

/**
 * Fields left out of the JSON keep these defaults: total_num 4, num 1, status 1, ad_max_num 1,
 * ad_complete_num 0.
 */
data class SimpleTaskData(
    val title: String,
    val desc: String,
    val bottom_desc: String,
    val total_round: Int,
    val round: Int,

    val total_num: Int = 4,
    val num: Int = 1,
    val status: Int? = 1,
    val last_time: Long = 0,//上次执行时间
    val ad_max_num: Int = 1,//最大广告次数
    val ad_complete_num: Int = 0,//已完成广告次数
    
    @SerializedName("media_gm_scene_config")
    var mediaSceneConfig: MediaSceneConfig? = null
)
