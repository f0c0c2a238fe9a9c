package cn.callerio.news.model

import cn.callerio.news.service.nav.NavInfo

/**
 * 小程序补充奖励
 */
data class MiniExtraReward(
    val mini: String,
    val button: String,
) : NavInfo()
