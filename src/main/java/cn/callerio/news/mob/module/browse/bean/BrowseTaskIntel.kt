/*
 * Holds one page of a browse task as Gson reads it, accepting the short keys or their
 * task-prefixed alternates. A page counts as usable only with a non-empty id and a non-empty url,
 * and BrowseTaskList filters and counts pages by that test.
 */
package cn.callerio.news.mob.module.browse.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One page of a browse task ("看看赚"): its plan id and the page to browse.
 */
class BrowseTaskIntel(
    @SerializedName(value = "id", alternate = ["taskId"])
    val id: String = "",
    @SerializedName(value = "url", alternate = ["taskUrl"])
    val url: String? = null,
    @SerializedName(value = "title", alternate = ["taskTitle"])
    val title: String? = null
) : Serializable {

    fun checkParamsValidity(): Boolean = id.isNotEmpty() && !url.isNullOrEmpty()

    override fun toString(): String = "BrowseTaskIntel(id='$id', url=$url, title=$title)"
}
