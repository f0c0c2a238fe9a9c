/*
 * Base class for one guide step. Subclasses decide via isValid whether to run, be dropped or wait,
 * and do the work in onExecuted. execute marks the step as running before that work starts and
 * logs any exception instead of throwing. Helpers expose cached sign info and the top activity.
 */
package cn.callerio.news.ui.taskcenter.helper

import android.app.Activity
import cn.callerio.news.basic.utils.YouthAppUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.model.taskcenter.TaskCenterSignInfo

/**
 * 引导执行的单个对象
 *
 */
abstract class TaskGuildModel {

    private var _isExecuting = false

    open fun setExecuting(value: Boolean) {
        _isExecuting = value
    }

    open val isExecuting: Boolean
        get() = _isExecuting


    /**
     * true 执行，false 移除，null 忽略
     */
    abstract fun isValid(params: Any?): Boolean?

    protected abstract fun onExecuted(params: Any?)


    /**
     * The flag is set before onExecuted and is not reset on failure, so a step that throws still
     * reports isExecuting and is not executed again by TaskGuildHelper.
     */
    fun execute(params: Any?) {
        kotlin.runCatching {
            _isExecuting = true
            onExecuted(params)
        }.onFailure {
            YouthLogger.e("TaskGuildModel#execute", it)
        }
    }


    /**
     * Reads only the in-memory sign info cache without requesting it. It is null until sign info
     * has loaded, and again after logout or clear.
     */
    protected val signInfo: TaskCenterSignInfo?
        get() = TaskCenterDataHelper.signInfo.cache


    protected val topActivity: Activity? get() = YouthAppUtils.getTopActivity()


    companion object {
        const val TAG = "TaskGuildModel"

        fun printLog(message: String) {
            YouthLogger.v(TAG, message)
        }
    }
}
