/*
 * Keeps an ordered queue of task center guide steps and decides which one to show next.
 * nextGuildModelShow walks a snapshot on the UI thread and asks each model's isValid. Models
 * answering false are dropped. The first model answering true is executed unless it is already
 * running, and the first model answering null stops the walk.
 */
package cn.callerio.news.ui.taskcenter.helper

import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.logger.YouthLogger

/**
 * 任务中心的引导
 */
object TaskGuildHelper {
    private const val TAG = "TaskGuildHelper"

    /**
     * 用于表示当前登录用户是否已经初始化过任务的引导信息
     */
    private var userGuildTaskInitialize: String? = null

    /**
     *所有的任务中心的引导内容
     */
    private val taskGuildModel = ArrayList<TaskGuildModel>()

    private fun printLog(msg: String) {
        YouthLogger.v(TAG, msg)
    }

    val isEmpty: Boolean
        get() = taskGuildModel.isEmpty()

    val isNotEmpty: Boolean
        get() = !isEmpty

    /**
     * Compares exact runtime classes, so a subclass of clazz does not count as contained.
     */
    operator fun contains(clazz: Class<out Any>): Boolean {
        var result: TaskGuildModel? = null
        for (e in taskGuildModel) {
            if (e.javaClass == clazz) {
                result = e
                break
            }
        }
        return result != null
    }

    /**
     * Clears the queue and the per-user initialisation marker.
     */
    fun clearTaskInfo() {
        userGuildTaskInitialize = null
        taskGuildModel.clear()
    }

    @JvmOverloads
    fun nextGuildModelShow(params: Any? = null) {
        // The queue is only mutated here on the UI thread, and iterating a copy lets removals
        // happen during the loop.
        YouthThreadUtils.runOnUiThread {
            val list = taskGuildModel.toList()
            val items = if (list.isEmpty()) "empty" else list.joinToString()
            printLog(items)
            for (model in list) {
                // Example: for [A→false, B→true, C], A is removed, B executes and C is not
                // checked. For [A→null, B→true], nothing happens.
                when (model.isValid(params)) {
                    null -> {
                        printLog("忽略引导任务: $model  $params")
                        break
                    }
                    true -> {
                        if (model.isExecuting) {
                            printLog("正在执行引导任务: $model  $params")
                        } else {
                            model.execute(params)
                            printLog("执行引导任务: $model  $params")
                        }
                        break
                    }
                    false -> {
                        //遍历的是列表副本，移除不影响本次遍历
                        taskGuildModel.remove(model)
                        printLog("移除引导任务: $model")
                    }
                }
            }
        }
    }
}
