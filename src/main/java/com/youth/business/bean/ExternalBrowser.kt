package com.youth.business.bean

import com.google.gson.annotations.SerializedName

/** H5 的请求参数: 在系统浏览器中打开的地址。 */
class ExternalBrowser(
    @SerializedName("url")
    val url: String? = null
)
