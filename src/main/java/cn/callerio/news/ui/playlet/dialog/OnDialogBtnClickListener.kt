/*
 * Callbacks for the unlock dialog's unlock (sure) and close (cancel) buttons.
 */
package cn.callerio.news.ui.playlet.dialog

interface OnDialogBtnClickListener {
    fun sure()
    fun cancel()
}
