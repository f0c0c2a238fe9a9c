/*
 * Maps one entry of the "list" array in SimpleMobRoi10Config. That config reads adType for its
 * position-id and media-type lookups. Most fields have private setters, while status, score, the
 * display strings and the two show flags stay publicly writable.
 */
package cn.callerio.news.model

import com.google.gson.annotations.SerializedName

class SimpleMobRoi10Item {



    @SerializedName("ad_type")
    var adType: String? = null
        private set

    @SerializedName("extra_reward_action")
    var extraRewardAction: String? = null
        private set

    @SerializedName("extra_score")
    var extraScore: Int? = null
        private set

    var status: Int? = null

    var score: Int? = null

    @SerializedName("reward_action")
    var rewardAction: String? = null
        private set

    var id: Int? = null
        private set

    @SerializedName("total_score_show")
    var totalScoreShow: String? = null

    @SerializedName("total_score_unit")
    var totalScoreUnit: String? = null

    /**
     * The raw integer "type" value; 1 is the big bag.
     */
    @SerializedName("type")
    var bagType: Int? = null
        private set

    /**
     * Defaults to showing the countdown, with the open animation hidden.
     */
    var isShowCountDown = true

    var isShowOpenAnimation = false

}
