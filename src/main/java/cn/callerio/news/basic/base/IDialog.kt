/*
 * Contract for dialogs queued by DialogManager: an owner activity, visibility, overlay and
 * single-instance flags, and validity that holds while the owner is not finishing.
 */
package cn.callerio.news.basic.base

import android.app.Activity
import cn.callerio.news.basic.ext.isActFinish

interface IDialog {

    val owner: Activity

    //是否可见
    fun isShowing(): Boolean

    //是否可以覆盖到其他界面上
    fun isOverlay(): Boolean = false

    //是否为单一实例；同类型Dialog只展示一次，后续的显示请求抛弃
    fun isSingleIns(): Boolean = false

    fun isBarrier(): Boolean = true

    //Activity有效性 true有效 false无效需要移除
    fun isValid() = !owner.isActFinish()

    fun showInternal()

    fun setOnDetachListener(l: OnDialogDismissListener)

}
