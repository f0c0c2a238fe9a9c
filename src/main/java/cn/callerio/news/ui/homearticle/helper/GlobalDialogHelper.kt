/*
 * Picks which global popup to show on a page. tryShowDialog tries the amount-change dialog first,
 * then the ad dialog, and reports whether either one was shown. showGlobalAdDialog hands the newer
 * ad dialog an empty page name, unless the activity is flagged as not one of this app's own.
 */
package cn.callerio.news.ui.homearticle.helper

import android.app.Activity
import android.content.Context

import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.ui.homearticle.dialog.GlobalAdDialog
import cn.callerio.news.ui.homearticle.dialog.HomeAmountChangeDialog
import cn.callerio.news.ui.homearticle.dialog.NewGlobalAdDialog
import cn.callerio.news.window.isNotYouthActivity

/**
 * <pre>
 *  @desc   : 全局弹窗处理，广告弹框，提现金额变更弹框
 * </pre>
 */
object GlobalDialogHelper {

    /**
     * 尝试显示对话框
     * @param pageName
     */
    fun tryShowDialog(context: Context?, pageName: String?): Boolean {
        // Order matters: once the amount-change dialog reports it was shown, the ad dialog is not
        // attempted in the same call.
        if (HomeAmountChangeDialog.tryShowDialog(context, pageName)) {
            return true
        }
        if (GlobalAdDialog.tryShowDialog(context, pageName)) {
            return true
        }
        return false
    }


    /**
     * 显示全局广告弹窗
     * @param context Activity?
     */
    fun showGlobalAdDialog(context: Activity?) {
        // A null context yields null here, which is not true, so null is passed on to
        // NewGlobalAdDialog instead of returning early.
        if(context?.isNotYouthActivity() == true){
            YouthLogger.v("NewGlobalAdDialog","非中青Activity不展示")
            return
        }
        //尝试显示全局广告弹窗
        NewGlobalAdDialog.tryShowDialog(context, "")
    }

}
