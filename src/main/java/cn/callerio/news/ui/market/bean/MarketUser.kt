package cn.callerio.news.ui.market.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The user's side of the integral wall: the coin balance shown in its header.
 */
class MarketUser(
    @SerializedName("score")
    val score: Int = 0
) : Serializable
