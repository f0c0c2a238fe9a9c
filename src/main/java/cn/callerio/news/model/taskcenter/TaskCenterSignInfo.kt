/*
 * Carries sign-in state, the user's score and reward settings, and lets callers change that score
 * in place.
 */
package cn.callerio.news.model.taskcenter

import cn.callerio.news.model.Sign
import cn.callerio.news.model.SignUserInfo
import cn.callerio.news.model.http.HttpDialogRewardButtonInfo
import com.google.gson.annotations.SerializedName

data class TaskCenterSignInfo(
    val sign: List<Sign>?,
    @SerializedName(value = "is_sign", alternate = ["is_today_sign"])
    val `is_sign`: Boolean,
    val is_release_user: Int?,
    val sign_day: Int=0,
    val sign_score: Int = 0,
    val user: SignUserInfo?,
    val user_id: String?,
    var reward_action: String?,

    var red_packet_task: ArrayList<TaskCenterItemInfo> = ArrayList(),

    var first_draw_params: WithdrawParams?,
    var share_config: ShareConfig?,
    var sign_type: String?,
    var rand_watch_last_times: Int?,


    val rand_watch_reward_ecpm: List<HttpDialogRewardButtonInfo>?,


    var withdraw_remind: String?,

    val popup_jump_conf: HttpDialogRewardButtonInfo? = null,
    val watch_video_ad_conf: HttpDialogRewardButtonInfo? = null
) {
    /**
     * Changes user's score in place and returns that same user, e.g. 120 plus 30 leaves 150; null
     * when user is null.
     */
    fun plusScore(score: Int): SignUserInfo? {
        return user?.apply { user?.score = user.score + score }
    }

    /**
     * Nothing stops the score going below zero: 20 minus 30 leaves -10.
     */
    fun reduceScore(score: Int): SignUserInfo? {
        return user?.apply { user?.score = user.score - score }
    }
}
