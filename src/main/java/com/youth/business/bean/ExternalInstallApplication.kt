package com.youth.business.bean

import com.google.gson.annotations.SerializedName

/** H5 的请求参数: 安装一个已下载的应用，安装结果按包名回报。 */
class ExternalInstallApplication(
    @SerializedName("packageName")
    val packageName: String = "",
    @SerializedName("downloadUrl")
    val downloadUrl: String = "",
    @SerializedName("activityName")
    val activityName: String = ""
)
