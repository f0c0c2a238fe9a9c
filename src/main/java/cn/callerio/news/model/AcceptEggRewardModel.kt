/*
 * Holds the data of an egg reward response, including score and red packet values, their labels,
 * an action, a withdraw list and a scene config, which Gson fills in through the annotation on the
 * last property.
 */
package cn.callerio.news.model

import cn.callerio.news.model.mob.bean.MediaSceneConfig
import com.google.gson.annotations.SerializedName

/**
 * Only score and score_label are var, so they can be changed after parsing, and mediaSceneConfig
 * is read from the key media_gm_scene_config.
 */
data class AcceptEggRewardModel(var score: String?,
                                var score_label: String?,
                                val red_packet: String?,
                                val red_packet_label: String?,
                                val action: String,
                                val withdraw_list: List<AcceptEggRewardUserItemModel>?,
                                @SerializedName("media_gm_scene_config")
                                val mediaSceneConfig: MediaSceneConfig?)
