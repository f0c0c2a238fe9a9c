package cn.callerio.news.network

import cn.callerio.news.basic.network.YouthApiServiceConfig

/**
 * The app's own H5 pages (agreements), served from the API host.
 */
object URLConfig {

    /** 用户协议 */
    val USER_PROTOCOL: String
        get() = YouthApiServiceConfig.apiHost() + "/h5/agreement/user.html"

    /** 隐私政策 */
    val YIN_SE: String
        get() = YouthApiServiceConfig.apiHost() + "/h5/agreement/privacy.html"

    /** 隐私政策（简版） */
    val YIN_SE_SIMPLE: String
        get() = YouthApiServiceConfig.apiHost() + "/h5/agreement/privacy_simple.html"
}
