/*
 * Gson-mapped parameters a page sends to request an app download. Fields missing from the JSON
 * keep their empty or false defaults.
 */
package com.youth.business.bean

import com.google.gson.annotations.SerializedName

/** H5 的请求参数: 下载一个应用（下载地址、应用名与包名、完成后是否安装、是否上报进度）。 */
class ExternalDownloadTask(
    @SerializedName("downloadUrl")
    val downloadUrl: String = "",
    @SerializedName("appName")
    val appName: String = "",
    @SerializedName("appPackageName")
    val appPackageName: String = "",
    @SerializedName("activityName")
    val activityName: String = "",
    @SerializedName("autoInstall")
    val autoInstall: Boolean = false,
    @SerializedName("reportProgress")
    val reportProgress: Boolean = false
) {
    /**
     * Needs both a url and a package name; the other fields may stay at their defaults.
     */
    fun checkParamsValidity(): Boolean = downloadUrl.isNotEmpty() && appPackageName.isNotEmpty()
}
