package cn.callerio.news.model

/**
 * A reward dialog with ad.
 */
data class DialogInfoAd(
    var type: Int = 0,
    var title: String? = null,
    var text: String? = null,
    var action: String? = null,
    var rewardWhy: String? = null
)
