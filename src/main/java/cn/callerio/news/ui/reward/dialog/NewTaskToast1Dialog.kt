/*
 * Builds the title and description for a NewTaskToast2Dialog and shows it. The text comes from the
 * app config or from a reward-round toast, and neither path keeps any state.
 */
package cn.callerio.news.ui.reward.dialog

import android.app.Activity
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.utils.StringUtils
import cn.callerio.news.extensions.isNotNullOrZero
import cn.callerio.news.model.BonusComplete
import cn.callerio.news.ui.splash.helper.AppConfigHelper

/**
 * The new-task tool toast (shown in the NewTaskToast2Dialog toast): after the new-user red
 * packet intro, and for the tool tips (types "1" and "2") that a reward round brings.
 */
object NewTaskToast1Dialog {

    /**
     * After the new-user red packet intro closes: the packet is in the account and part of it can
     * be withdrawn today (a tap opens the new task page).
     */
    fun showDialogFromCustom(previous: BaseDialog) {
        val red = AppConfigHelper.getConfig().new_user_red_popup
        // A null or empty new_user_red_popup gives the title without an amount. Otherwise the
        // configured value goes into the title; a value of "5" puts 5 between the two parts.
        val title = if (red.isNullOrEmpty()) "新人红包已到账" else "新人红包${red}元已到账"
        NewTaskToast2Dialog(previous.activity, title, "今日可提现部分到微信").show(previous)
    }

    /** A tool tip of a reward round: its text and, when there is one, what is still needed. */
    fun showDialogFromCircle(activity: Activity, bonus: BonusComplete.Toast) {
        // A null or zero need_red leaves the description empty.
        val desc = if (bonus.need_red.isNotNullOrZero()) "再赚${bonus.need_red}元可提现到微信" else ""
        // The toast text may carry HTML, so it is passed through fromHtmlSafe before it is shown.
        NewTaskToast2Dialog(activity, StringUtils.fromHtmlSafe(bonus.text), desc).show()
    }
}
