package com.youth.business.bean

import com.google.gson.annotations.SerializedName

/** H5 的请求参数: 包名与深链(及页面名): 打开一个已安装的应用。 */
class ExternalApplication(
    @SerializedName("packageName")
    val packageName: String = "",
    @SerializedName("deepLink")
    val deepLink: String = "",
    @SerializedName("activityName")
    val activityName: String = ""
)
