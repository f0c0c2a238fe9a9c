/*
 * Finds TaskModuleInitHandler among the handlers that ModuleInitManager runs, sets a stored task
 * counter to 2, and checks that the manager's reset brings the counter back to 0, which shows the
 * reset reaches the task module's handler.
 */
package cn.callerio.news.module.task.impl

import cn.callerio.news.basic.application.ModuleInitManager
import cn.callerio.news.module.task.utils.TaskDataManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The task module's init handler, as the app finds it (META-INF/services) and runs it. */
@RunWith(RobolectricTestRunner::class)
class TaskModuleInitHandlerTest {

    @Test
    fun theAppsModuleResetDropsTheStoredTaskData() {
        assertTrue(ModuleInitManager.handlers.any { it is TaskModuleInitHandler })
        TaskDataManager.rewardShowCount.set(2)

        ModuleInitManager.reset()

        assertEquals(0, TaskDataManager.rewardShowCount.get())
    }
}
