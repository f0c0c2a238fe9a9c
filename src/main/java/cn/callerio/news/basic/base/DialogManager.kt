/*
 * Orders dialogs per host activity through one shared DialogQueue. show displays a dialog at once
 * when its owner has nothing queued or it is an overlay. It drops a single-instance dialog whose
 * class is already queued, and otherwise queues the dialog to wait. Each dialog's detach callback
 * removes it and shows the owner's next entry. Show and dismiss listeners are held weakly and can
 * be dropped when a Lifecycle is destroyed.
 */
package cn.callerio.news.basic.base

import androidx.lifecycle.Lifecycle
import cn.callerio.news.basic.ext.addDestroyObserver
import cn.callerio.news.basic.utils.logger.YouthLogger
import java.lang.ref.WeakReference

/** 弹窗管理器，根据弹窗规则，决定弹窗展示时机 */
object DialogManager {
    private const val TAG = "DialogManager"

    /**
     * Held weakly, so a collected listener is skipped by the get()?. calls instead of being
     * invoked.
     */
    private val globalDialogShowListeners: MutableList<WeakReference<OnDialogShowListener>> by lazy {
        ArrayList()
    }

    private val globalDialogDismissListeners: MutableList<WeakReference<OnDialogDismissListener>> by lazy {
        ArrayList()
    }

    private val dialogQueue: DialogQueue by lazy {
        DialogQueue()
    }

    fun getDialogQueueSize() = dialogQueue.size

    fun getDialogQueueEmpty() = dialogQueue.isEmpty()

    fun getDialogQueueNotEmpty() = dialogQueue.isNotEmpty()

    fun getDialogQueueList(): List<IDialog> = dialogQueue.toList()

    @get:JvmName("dialogQueueSizeValue")
    val dialogQueueSize: Int
        get() = getDialogQueueSize()

    @get:JvmName("dialogQueueEmptyValue")
    val dialogQueueEmpty: Boolean
        get() = getDialogQueueEmpty()

    @get:JvmName("dialogQueueListValue")
    val dialogQueueList: List<IDialog>
        get() = getDialogQueueList()

    /**
     * 增加一个弹窗，并且根据页面的堆栈列表进行管理 进行弹窗排队机制
     *
     * @param previous 在前一个弹窗结束后，弹出
     */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun show(
        dialog: IDialog,
        previous: IDialog? = null
    ) {
        // Attached before any branch, so queued dialogs also carry the callback that advances the
        // queue.
        dialog.addDetachListener()
        // Only dialogs with the same owner block each other; a dialog whose owner has no queued
        // entry is shown immediately.
        val ref = dialogQueue.find { dialog.owner == it.owner }
        if (ref == null) {
            // The front position makes this dialog the first one obtainNext finds for its owner.
            dialogQueue.enqueueAtFront(dialog)
            dialog.showInternal()
            YouthLogger.d(
                TAG,
                "dialogEnter1($dialog); 当前宿主(${dialog.owner})上没有其他弹窗,直接展示 $previous"
            )
        } else {
            //满足可以覆盖到其他界面上,直接展示
            if (dialog.isOverlay()) {
                dialogQueue.enqueueAtFront(dialog)
                dialog.showInternal()
                YouthLogger.d(
                    TAG,
                    "dialogEnter2($dialog); 自己可以覆盖到其他界面上,直接展示 $previous"
                )
            } else {
                //单一实例,并且存在相同实例,忽略
                if (dialog.isSingleIns()&& dialogQueue.containsWithClass(dialog)) {
                    YouthLogger.d(
                        TAG,
                        "dialogPassed($dialog); 自己为单一实例并且存在相同实例,忽略请求 $previous"
                    )
                } else {
                    //否则等待 当前正在展示的dialog执行完后再进行展示
                    // 指定前一个进入队列
                    if (previous == null) {
                        dialogQueue.enqueueAtFollow(dialog, null)
                    } else {
                        // Inserted just after previous, so it shows once previous is gone; if
                        // previous is not queued it is appended.
                        dialogQueue.enqueueAtFollow(dialog, previous)
                    }
                    // indexOf is zero-based, so a dialog at index 2 logs as 3 out of the queue
                    // size for all owners.
                    val position = dialogQueue.indexOf(dialog) + 1
                    val message =
                        "等待状态,排队($position/${dialogQueue.size})等待展示  $ref  $previous"
                    YouthLogger.d(TAG, "dialogWaited($dialog); $message")
                }
            }
        }
        // Listeners are told about every call, including one dropped as a duplicate single
        // instance.
        globalDialogShowListeners.forEach {
            it.get()?.onShow(dialog)
        }
    }

    fun tryExpungeStaleNode() {
        dialogQueue.expungeStaleNode()
    }

    private fun IDialog.addDetachListener() {
        setOnDetachListener {
            val this_ = this@addDetachListener
            // obtainNext expunges invalid entries first, so it returns null or a valid dialog and
            // the loop ends on its first pass whenever the queue is not empty.
            while (dialogQueue.apply { dequeue(this_) }.isNotEmpty()) {
                val next = dialogQueue.obtainNext(this_)
                if (next == null || next.isValid()) {
                    break
                }
            }
            val next = dialogQueue.obtainNext(this_)
            val isShow = next?.isShowing()
            val isOver = next?.isOverlay()
            val message = "即将展示($next): isShowing:$isShow isOverlay:$isOver"
            YouthLogger.d(TAG, "dialogDetach($this_); $message")
            //正常状态,进行弹窗
            if (isShow == false && isOver == false) {
                val position = dialogQueue.indexOf(next) + 1
                YouthLogger.d(TAG, "dialogEnter3($next); 正常状态,排队($position/${dialogQueue.size})进行展示")
                next?.showInternal()

            }
            // Dismiss listeners run even when no dialog follows.
            globalDialogDismissListeners.forEach {
                it.get()?.onDismiss(this_)
            }
        }
    }

    @JvmStatic
    fun addGlobalShowListener(lifecycle: Lifecycle, listener: OnDialogShowListener) {
        globalDialogShowListeners.add(WeakReference(listener))
        // Drops every stored reference whose referent equals the listener.
        lifecycle.addDestroyObserver {
            globalDialogShowListeners.removeAll { it.get() == listener }
        }
    }

    @JvmStatic
    fun removeGlobalShowListener(listener: OnDialogShowListener?) {
        listener ?: return
        globalDialogShowListeners.removeAll { it.get() == listener }
    }

    @JvmStatic
    fun addGlobalDismissListener(lifecycle: Lifecycle?, listener: OnDialogDismissListener) {
        globalDialogDismissListeners.add(WeakReference(listener))
        // With a null lifecycle, removal is left to removeGlobalDismissListener.
        lifecycle?.addDestroyObserver {
            removeGlobalDismissListener(listener)
        }
    }

    @JvmStatic
    fun removeGlobalDismissListener(listener: OnDialogDismissListener?) {
        listener ?: return
        globalDialogDismissListeners.removeAll { it.get() == listener }
    }

}
