/*
 * Holds the payload shown when a reading bonus completes: counts, cash and score values kept as
 * strings, plus optional nested objects for the timed extra reward, the rewarded video, the random
 * red-packet tip, the upgrade toast and the medal notice. Numbers stay as strings and are
 * converted only when the two score formatters run. VideoAd also carries mutable local fields that
 * callers fill in to cache the next popup and this popup's expiry, and isAdExpire reads those.
 */
package cn.callerio.news.model

import cn.callerio.news.basic.ext.toIntOrZero
import cn.callerio.news.extensions.scoreFormat
import cn.callerio.news.model.http.CvrTaskData
import cn.callerio.news.model.mob.bean.MediaSceneConfig
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so any subset can be given; the nested objects
 * default to null and are vars, so they can be replaced after construction.
 */
data class BonusComplete(
        val num: String = "",
        val red: String = "",
        val score: String = "",
        val total_red: String = "",
        val total_score: String = "",
        val total_mini_account: String = "",
        val auto_duration: Long = 2000,
        val max: String = "",
        val show_login: String = "",//是否显示登陆入口0=不显示1=显示
        //最高轮次提示
        val max_notice: String = "",
        //温馨提示计时奖励
        var extra_reward: ExtraReward? = null,
        //激励视频奖励
        var video_ad: VideoAd? = null,
        //随机红包Tip
        var circle_tip: CircleTip? = null,
        //最新升级收获提示
        var toast: Toast? = null,
        //勋章提示
        var medal_notice: MedalNotice? = null
) {


    /**
     * Converts score with toIntOrZero, then prints values below 100000 as a plain integer and
     * passes larger ones to scoreFormat; for example 99999 gives "99999" while 100000 goes through
     * scoreFormat.
     */
    fun formatScore(): String {
        val toIntOrZero = score.toIntOrZero()
        return if (toIntOrZero < 100000) toIntOrZero.toString() else toIntOrZero.scoreFormat()
    }

    /**
     * Same threshold rule as formatScore, applied to total_score instead of score.
     */
    fun formatTotalScore(): String {
        val toIntOrZero = total_score.toIntOrZero()
        return if (toIntOrZero < 100000) toIntOrZero.toString() else toIntOrZero.scoreFormat()
    }

    data class ExtraReward(
            val already_time: String = "",
            val already_score: String = "",
            val next_time: String = "",
            val next_score: String = "",
    )

    /**
     * base_multiple defaults to "1" while multiple defaults to empty; local_complete can nest a
     * whole BonusComplete, so this structure can be recursive.
     */
    data class VideoAd(
            val type: String = "",//激励视频类型
            val score: String = "",//阅读金币
            //点多倍之前金币
            val base_score: String = "",
            val high_score: String = "",//多倍阅读金币
            //点多倍之后金币
            val display_score: String = "",
            val withdraw_red: String = "",
            val need_red: String = "",
            val base_multiple: String = "1",
            val multiple: String = "",
            val head_avatar: String = "",
            val head_message: String = "",
            @SerializedName("media_gm_scene_config")
            val mediaSceneConfig: MediaSceneConfig = MediaSceneConfig(),
            val reward_action: String = "",
            var speed_dialog:String = "",
            val is_active_user: String = "",
            val dialog: HomeTask.ExchangeDialog? = null,
            var expire_time: Long = 0,
            //视频结束后分享引导
            var share_guide: ShareGuide? = null,
            //视频点击率提升任务
            var cvr_task_data: CvrTaskData? = null,
            //首页弹窗减弱
            var pop_weaken: Int? = null,
            //下一个积分弹窗本地控制缓存
            var local_complete: BonusComplete? = null,
            //本次积分弹窗本地控制缓存
            var local_expire_time: Long? = null
    ) {
        /**
         * Returns null unless pop_weaken is exactly 1; only then does it compare the clock with
         * local_expire_time, where null counts as 0 and so yields true. For example, pop_weaken 1
         * with an expiry 5000 ms ahead gives false, while pop_weaken null or 0 gives null.
         */
        fun isAdExpire(): Boolean? {
            return if (pop_weaken?.takeIf { it == 1 } != null) {
                System.currentTimeMillis() >= (local_expire_time ?: 0)
            } else {
                null
            }
        }
    }


    /**
     * local_share_article is mutable and sits beside the server-sent fields of the share guide.
     */
    data class ShareGuide(val reward_action: String = "",
                          val title: String = "",
                          val button: String = "",
                          val desc: String = "",
                          val score: String = "",
                          val share_read_score: String = "",
                          var local_share_article: Article? = null)


    data class CircleTip(
            val type: String = "",
            val text: String = "",//红包text
            val next_red: String = "",
            val next_Score: String = "",
            val score: String = "",//阅读金币
            val total_red: String = "",//当前现金
            val need_red: String = ""//需要现金
    )

    /**
     * Unlike the other nested types, red, score, total_red and need_red are nullable here, so
     * readers must handle null as well as empty.
     */
    data class Toast(
            val type: String = "",
            var text: String = "",//红包text
            val red: String? = "",//红包value
            val score: String? = "",//当前金币
            val total_red: String? = "",//当前现金
            val need_red: String? = ""//需要现金
    )

    data class MedalNotice(
            val total_red: String = "",//当前现金
            val percentage: String = "",//UI改变缩放大小
            var avatar: String = "",//勋章图片url
            var message: String = ""//提示消息
    )


}
