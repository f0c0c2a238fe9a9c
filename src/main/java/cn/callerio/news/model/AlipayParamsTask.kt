package cn.callerio.news.model

/**
 * The Alipay authorization parameters.
 */
data class AlipayParamsTask(
    val auth_info: String? = null
)
