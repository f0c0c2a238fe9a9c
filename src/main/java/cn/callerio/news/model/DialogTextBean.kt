/*
 * Holds the text, images, buttons and display flags of a popup dialog, with the media scene config
 * read from the JSON key media_gm_scene_config.
 */
package cn.callerio.news.model

import cn.callerio.news.model.mob.bean.MediaSceneConfig
import cn.callerio.news.model.taskcenter.WithdrawParams
import cn.callerio.news.service.nav.NavInfo

import com.google.gson.annotations.SerializedName

/**
 * first_draw_params has no default value, so every constructor call must pass it, even if only as
 * null.
 */
data class DialogTextBean(
    val title: String? = "",
    val score: String? = "",
    val unit: String? = "",
    val tips: String? = null,
    val desc: String? = "",
    val image: Int = 0,
    val button1: cn.callerio.news.service.nav.NavInfo? = null,
    var is_newuser: Int = 0,
    var is_show_close_btn: Int = 0,

    var red_packet: String? = "",  // 红包金额
    var bg_img: String? = "",      // 弹窗底图
    var bg_top_img: String? = "",  // 红包需要遮盖部分图片
    var btn_desc: String? = null,
    var switch_red_money: Int? = null,

    @SerializedName("media_gm_scene_config")
    val mediaSceneConfig: MediaSceneConfig? = null,

    var first_draw_params: cn.callerio.news.model.taskcenter.WithdrawParams?
) {
    /**
     * Because button2 and flag are declared in the class body, they are left out of equals,
     * hashCode, toString and copy.
     */
    var button2: cn.callerio.news.service.nav.NavInfo? = null
    var flag: String? = null
}
