package cn.callerio.news.service.nav

/**
 *url：需要打开的地址
 *appName：目标App的应用名称，如：百度
 *packageName：目标App的包名  如  com.tencent.mm
 */
data class OpenOutsideBrowseParam(
    val url: String,
    val appName: String?,
    val packageName: String?
) {
}
