/*
 * Callback that receives the IDialog that was shown; as a fun interface it can be written as a
 * lambda.
 */
package cn.callerio.news.basic.base

fun interface OnDialogShowListener {
    fun onShow(dialog: IDialog)
}
