/*
 * Failure callback for the doubled sign-in red packet ad that passes the code and message, with
 * its position id, to the shared failed-request toast handler.
 */
package cn.callerio.news.ui.taskcenter.helper

import cn.callerio.news.mob.cache.helper.ModuleMediaRequestHelper

class SignRedPackDoubleFailureCallback(private val positionId: String) : (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
        ModuleMediaRequestHelper.handleMediaRequestFailedToast(positionId, code, message)
    }
}
