/*
 * Parameters a page sends to pause or cancel the download with the given url.
 */
package com.youth.business.bean

import com.google.gson.annotations.SerializedName

/** H5 的请求参数: 暂停 ("pause") 或取消 ("cancel") 一个下载。 */
class ExternalDownloadTaskAction(
    @SerializedName("downloadUrl")
    val downloadUrl: String = "",
    @SerializedName("handleAction")
    val handleAction: String = "",
    @SerializedName("activityName")
    val activityName: String = ""
) {
    /**
     * An empty url or any other action is rejected, and the action match is case-sensitive.
     */
    fun checkParamsValidity(): Boolean = downloadUrl.isNotEmpty() && (handleAction == "pause" || handleAction == "cancel")
}
