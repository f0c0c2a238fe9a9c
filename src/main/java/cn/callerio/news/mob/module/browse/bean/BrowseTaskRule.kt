package cn.callerio.news.mob.module.browse.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * What one page of a browse task asks: seconds of stay, clicks and slides.
 */
class BrowseTaskRule(
    @SerializedName("stay_time")
    val stayTime: Int = 0,
    @SerializedName("click_number")
    val clickNumber: Int = 0,
    @SerializedName("slide_number")
    val slideNumber: Int = 0
) : Serializable {
    override fun toString(): String = "BrowseTaskRule(stayTime=$stayTime, clickNumber=$clickNumber, slideNumber=$slideNumber)"
}
