/*
 * Adds an is_show string to what it inherits from NavInfo.
 */
package cn.callerio.news.model

import cn.callerio.news.service.nav.NavInfo

data class GoldenEggBean(
    val is_show: String
) : NavInfo()
