/*
 * Gson fills channel, queryList and tagId from the JSON keys title, query and ta_id. Serializable
 * lets the whole object be written out by Java serialization.
 */
package cn.callerio.news.mob.agent.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * AI Agent问答参数
 */
class AiAgentInfo(
    /**
     * 导航栏标题
     */
    @SerializedName("title")
    val channel: String,

    /**
     * 导航栏对应的问题集合
     */
    @SerializedName("query")
    val queryList: ArrayList<String>,

    /**
     * 标签ID，明确AI Agent支持的内容标签
     */
    @SerializedName("ta_id")
    val tagId: String
) : Serializable {
    /**
     * The text uses the Kotlin property names, such as channel, rather than the JSON keys.
     */
    override fun toString(): String {
        return "AiAgentInfo(channel='$channel', queryList=$queryList, tagId='$tagId')"
    }
}
