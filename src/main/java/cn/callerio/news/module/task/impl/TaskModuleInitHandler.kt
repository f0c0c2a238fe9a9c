/*
 * Registered through AutoService as an ApplicationInitHandler, it empties the shared
 * TaskDataManager whenever app data or user data is cleared, after the interface's default
 * handling runs.
 */
package cn.callerio.news.module.task.impl

import cn.callerio.news.basic.application.ApplicationInitHandler
import cn.callerio.news.module.task.utils.TaskDataManager
import com.google.auto.service.AutoService

@AutoService(ApplicationInitHandler::class)
class TaskModuleInitHandler : ApplicationInitHandler {
    override fun onClearAppData() {
        super.onClearAppData()
        TaskDataManager.instance.clear()
    }

    override fun onClearUserData() {
        super.onClearUserData()
        TaskDataManager.instance.clear()
    }
}
