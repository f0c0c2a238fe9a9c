package cn.callerio.news.ui.usercenter.utils

import cn.callerio.news.utils.sputils.YouthSpUtils

/**
 * Rules of the withdraw pages.
 */
object WithDrawUtils {

    /**
     * True when the user chose today to skip binding a phone; a login clears the choice
     * (YouthSpUtils.reloadSkipBind).
     */
    @JvmStatic
    fun isSkipBindValid(): Boolean = YouthSpUtils.skipBindDate.isToday()
}
