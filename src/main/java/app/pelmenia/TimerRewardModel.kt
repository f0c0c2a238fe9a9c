/*
 * Extends NavInfo with optional score and red_packet strings.
 */
package app.pelmenia

import cn.callerio.news.core.bean.NavInfo

data class TimerRewardModel(
    val score: String? = null,
    val red_packet: String? = null,
) : NavInfo()
