/*
 * Callback that receives the IDialog that was dismissed; as a fun interface it can be written as a
 * lambda.
 */
package cn.callerio.news.basic.base

fun interface OnDialogDismissListener {
    fun onDismiss(dialog: IDialog)
}
