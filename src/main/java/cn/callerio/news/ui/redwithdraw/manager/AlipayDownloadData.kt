package cn.callerio.news.ui.redwithdraw.manager

/**
 * The Alipay download offer of the server config (alipay_config): where to get Alipay.
 */
data class AlipayDownloadData(
    val download_url: String? = null
)
