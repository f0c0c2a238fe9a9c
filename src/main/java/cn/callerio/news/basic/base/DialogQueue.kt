/*
 * Holds the dialogs of all owners in one LinkedList, and obtainNext searches it front to back for
 * an owner's entry. The enqueue methods, dequeue and obtainNext first run expungeStaleNode, so
 * dialogs whose owner is no longer valid are dropped before the list is read or changed.
 */
package cn.callerio.news.basic.base

import cn.callerio.news.basic.utils.logger.YouthLogger
import java.util.LinkedList

class DialogQueue : LinkedList<IDialog>() {

    companion object {
        private const val TAG = "DialogManager"
    }

    fun containsWithClass(element: IDialog): Boolean {
        // Matches the exact runtime class, so a subclass counts as a different type.
        val find = find { it.javaClass == element.javaClass }
        return find != null
    }

    /**
     * 入队
     *
     * @param dialog 将要进入队列的弹窗节点
     */
    fun enqueueAtFront(dialog: IDialog) {
        expungeStaleNode()
        add(0, dialog)
        YouthLogger.d(TAG,"enqueueAtFront: $dialog;")
    }

    /**
     * 入队添加到指定元素后面
     * 即:当前弹窗需要在上一个弹窗结束后才进行展示
     * @param dialog 将要进入队列的弹窗节点
     * @param previous 指定前一个的节点位置
     */
    fun enqueueAtFollow(dialog: IDialog, previous: IDialog?) {
        expungeStaleNode()
        if (previous == null) {
            YouthLogger.d(TAG,"enqueueAtFollow1: $dialog;")
            add(dialog)
            return
        }
        // If previous is at index 2, the dialog goes to index 3, right after it; if previous is
        // absent, the dialog goes to the end.
        val index = indexOf(previous)
        if (index == -1) {
            YouthLogger.d(TAG,"enqueueAtFollow2: $dialog;")
            add(dialog)
        } else {
            YouthLogger.d(TAG,"enqueueAtFollow3: $dialog;")
            add(index + 1, dialog)
        }
    }

    /**
     * 出队
     */
    fun dequeue(dialog: IDialog) {
        expungeStaleNode()
        // Removes the first element equal to dialog and does nothing if it is absent.
        remove(dialog)
        YouthLogger.d(TAG,"dequeue: $dialog;")
    }

    /**
     * 获取下一个弹窗
     * @param dialog 当前弹窗
     */
    fun obtainNext(
        dialog: IDialog
    ): IDialog? {
        expungeStaleNode()
        // Returns the first entry in list order with the same owner, which may be the dialog
        // itself if it is still queued.
        return find { it.owner == dialog.owner }
    }

    /**
     * 移除宿主已失效的弹窗
     */
    fun expungeStaleNode() {

        // Removes each entry whose isValid returns false.
        removeAll {
            if (it.isValid()) {
                return@removeAll false
            }
            YouthLogger.d(TAG,"expungeStaleNode: $it;")
            return@removeAll true
        }
    }

}
