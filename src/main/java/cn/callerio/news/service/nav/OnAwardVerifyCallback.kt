/*
 * Receives the action, JSON param and media extra after a reward is verified.
 */
package cn.callerio.news.service.nav

import cn.callerio.news.mob.common.bean.YouthMediaExtra

fun interface OnAwardVerifyCallback {
    fun invoke(action: String, param: String, youthMediaExtra: YouthMediaExtra)
}
