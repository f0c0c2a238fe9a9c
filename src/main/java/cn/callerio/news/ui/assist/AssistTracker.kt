/*
 * Holds three report address strings that Gson reads from the JSON fields impression, click and
 * finish. Each defaults to an empty string, and the class is Serializable.
 */
package cn.callerio.news.ui.assist

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AssistTracker(

        /**
         * 曝光上报地址
         */
        @SerializedName("impression")
        val show: String = "",

        /**
         * 点击上报地址
         */
        @SerializedName("click")
        val click: String = "",

        /**
         * 完成上报地址
         */
        @SerializedName("finish")
        val complete: String = ""

) : Serializable {

    override fun toString(): String {
        return "AssistTracker(show='$show', click='$click', complete='$complete')"
    }
}
