package com.youth.business.bean

import com.google.gson.annotations.SerializedName

/** H5 的请求参数: 要检查是否已安装的应用包名。 */
class ExternalCheckInstall(
    @SerializedName("packageName")
    val packageName: String = ""
)
