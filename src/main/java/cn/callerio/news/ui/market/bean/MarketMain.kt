/*
 * Carries one parsed market response: the task list, the user record and the tuning numbers, each
 * with a default value.
 */
package cn.callerio.news.ui.market.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * If the key is absent, partnerTaskTimeout becomes 15 * 60 = 900 and trialCompatibleInterval
 * becomes 100. rewardRatio is non-null and falls back to 1.
 */
class MarketMain(
    @SerializedName("list")
    val marketTaskList: ArrayList<MarketTask>? = null,
    @SerializedName("user_info")
    val marketUser: MarketUser? = null,
    @SerializedName("third_timeout")
    val partnerTaskTimeout: Int? = 15 * 60,
    @SerializedName("trial_compatible_interval")
    val trialCompatibleInterval: Int? = 100,

    @SerializedName("yyt_sdk_ratio")
    val rewardRatio: Float = 1f

) : Serializable
