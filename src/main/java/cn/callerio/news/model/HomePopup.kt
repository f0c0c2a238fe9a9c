package cn.callerio.news.model

import cn.callerio.news.service.nav.NavInfo

/**
 * A home popup: picture, where it leads, whether it jumps by itself.
 */
class HomePopup(
    val image: String? = null,
    val is_auto_jump: Int = 0,
    val isLottieLoop: Boolean = false
) : NavInfo()
