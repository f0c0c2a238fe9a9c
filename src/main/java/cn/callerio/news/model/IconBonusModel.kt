/*
 * Holds the bonus figures for a share icon as strings defaulting to empty, plus a share interval
 * and optional navigation config; hasArrow decides from arrow and total_mini_account whether an
 * arrow shows.
 */
package cn.callerio.news.model

import cn.callerio.news.basic.ext.toFloatOrZero
import cn.callerio.news.service.nav.NavInfo

data class IconBonusModel(
        val type: String = "2",
        val red: String? = "",//展示红包
        val score: String? = "",//展示积分
        val arrow: String? = "",
        val total_red: String = "",//累计红包
        val total_score: String = "",//累计积分
        val total_mini_account: String = "",
        val next_red: String? = "",
        val next_score: String? = "",
        val left_num: String? = "",//剩余次数
        val max: String? = "",//极限次数
        val share_icon_interval: Int = 5,
        val share_nav_info: NavInfo? = null//配置分享导航
) {
    fun hasArrow(): Boolean {
        // An arrow of "1" always shows it and "0" always hides it; any other value, including
        // null, shows it only when total_mini_account, read through toFloatOrZero, is at least
        // 0.1.
        return arrow == "1" || (arrow != "0" && total_mini_account.toFloatOrZero() >= 0.1F)
    }
}
