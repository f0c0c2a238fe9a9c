/*
 * Holds the reward result shown after a gold egg play, with Gson filling each property from the
 * JSON key named in its @SerializedName. Server flags arrive as integers where 1 means yes, and
 * the helper methods turn them into booleans. hasNextGoldEgg and hasNextDoubleReward test for 1,
 * while type picks the reward kind: 1 for share, 2 for video and 3 for double card. Every
 * constructor parameter has a default, so a value not passed keeps 0, an empty string or null.
 */
package cn.callerio.news.model

import cn.callerio.news.model.mob.bean.MediaSceneConfig

import com.google.gson.annotations.SerializedName

/**
 * 金蛋播放完成奖励
 */
open class RewardGoldEgg(
    //    是否有下一个金蛋
    @SerializedName("has_timer_reward")
    var nextGoldEggReward: Int = 0,
    //    完成数量
    @SerializedName("timer_num")
    var completeCount: Int = 0,
    //    总数量
    @SerializedName("timer_total")
    var completeTotal: Int = 0,
    //   是否还有倍领，1 代表有
    @SerializedName("continue_double")
    var nextDoubleReward: Int = 0,
    @SerializedName("type")
    var type: Int? = 0,
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("desc")
    var desc: String? = "",
    @SerializedName("score")
    var score: Int? = 0,
    @SerializedName("score_label")
    var scoreLabel: String? = "",
    //    是否是等待领取 双倍奖励需要
    @SerializedName("is_wait_receive")
    var isWaitReceive: Boolean = false,
    //   倍数剩余观看数量
    @SerializedName("double_left")
    var remainDoubleCount: Int? = 0,
    //    	是否是翻倍奖励
    @SerializedName("is_double")
    var isDoubleReward: Int? = 0,
    //    是否展示积分，"1" 代表展示
    @SerializedName("score_show")
    val scoreShow: String? = "",
    //    积分文案
    @SerializedName("user_score_title")
    val userScoreTitle: String? = "",

    @SerializedName("user_score_str")
    val userScoreStr: String? = "",

    @SerializedName("user_score_unit")
    val userScoreUnit: String? = "",

    @SerializedName("type_watch_notice")//观看提示语
    val typeWatchNotice: String? = "",

    @SerializedName("media_gm_scene_config")
    var mediaSceneConfig: MediaSceneConfig? = null
) {

    /**
     * Declared in the body rather than the constructor, so it starts false on every instance
     * whatever the constructor receives.
     */
    var isSensor = false


    //    是否有下一个金蛋奖励
    fun hasNextGoldEgg(): Boolean = nextGoldEggReward == 1

    /**
     * Overload that writes the flag: true stores 1 and false stores 0. Any other server value is
     * replaced, and the reading overload then returns hasNext.
     */
    fun hasNextGoldEgg(hasNext: Boolean) {
        nextGoldEggReward = if (hasNext) 1 else 0
    }

    //    分享类型
    fun isShareReward(): Boolean = type == 1

    /**
     * Unlike the integer flags, this one is a string. Only exactly "1" gives true, while null, ""
     * or "0" give false.
     */
    fun isScoreShow(): Boolean = (this.scoreShow == "1")


    //    视频类型
    fun isVideoReward(): Boolean = type == 2

    //    双倍领取翻倍卡
    fun isDoubleCardReward(): Boolean = type == 3

    //    是否还有双倍次数
    fun hasNextDoubleReward(): Boolean = nextDoubleReward == 1
}
