/*
 * Holds the task module's values in the preferences repository named "youth_task_data", and each
 * YouthSp value here is one key in it.
 */
package cn.callerio.news.module.task.utils

import cn.callerio.news.basic.storage.YouthStorageContainer
import cn.callerio.news.basic.storage.YouthStorageSharedPreferencesRepository

/**
 * The task module's stored data, in a store of its own: clear() drops all of it (the module's
 * init handler calls it when the app data or the user data is cleared).
 */
object TaskDataManager : YouthStorageContainer(YouthStorageSharedPreferencesRepository("youth_task_data")) {

    /**
     * Lets Java reach this object as TaskDataManager.getInstance().
     */
    @JvmStatic
    val instance: TaskDataManager
        get() = this

    /** How often the exchange dialog's close has handed out its reward. */
    val rewardShowCount = YouthSpInt("reward_show_count", 0)

    fun clear() {
        // Drops every key of that store at once, rewardShowCount included.
        youthSp.clearAll()
    }
}
