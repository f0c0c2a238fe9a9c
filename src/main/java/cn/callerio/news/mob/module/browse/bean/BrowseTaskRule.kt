/*
 * Holds one page's rule as Gson reads it from snake-case or camelCase keys, with every missing
 * value defaulting to 0. The helpers subtract the page's counts from these numbers, so a click or
 * slide number of 0 is never prompted.
 */
package cn.callerio.news.mob.module.browse.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * What one page of a browse task asks: seconds of stay, clicks and slides.
 */
class BrowseTaskRule(
    @SerializedName(value = "stay_time", alternate = ["stayTime"])
    val stayTime: Int = 0,
    @SerializedName(value = "click_number", alternate = ["clickNumber"])
    val clickNumber: Int = 0,
    @SerializedName(value = "slide_number", alternate = ["slideNumber"])
    val slideNumber: Int = 0
) : Serializable {
    /**
     * Prints the three numbers the helpers' rule checks compare against.
     */
    override fun toString(): String = "BrowseTaskRule(stayTime=$stayTime, clickNumber=$clickNumber, slideNumber=$slideNumber)"
}
