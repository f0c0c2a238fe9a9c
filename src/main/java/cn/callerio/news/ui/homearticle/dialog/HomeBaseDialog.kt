package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.content.Context
import cn.callerio.news.basic.base.BaseDialog

/**
 * Base of the home-page dialogs. [HomeDialogManager] shows a queue of them one after another and
 * skips those whose [isCanShow] is false.
 */
open class HomeBaseDialog(context: Context) : BaseDialog(context) {

    /** The activity the dialog shows over. */
    protected val mActivity: Activity
        get() = dialogActivity

    /** Whether this dialog has something to show now; checked by [HomeDialogManager]. */
    open fun isCanShow(): Boolean = true
}
