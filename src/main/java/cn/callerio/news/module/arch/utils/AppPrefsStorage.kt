/*
 * Declares named preference entries on the shared default storage, each binding a fixed key to a
 * typed value and its default. Three factory functions build entries whose keys carry an index and
 * an id, so one key pattern covers many slots.
 */
package cn.callerio.news.module.arch.utils

import cn.callerio.news.basic.storage.YouthStorageContainer

object AppPrefsStorage : YouthStorageContainer(YouthStorageContainer.defaultStorage()) {
    /**
     * The key of this entry is uppercase while most others here are lowercase; keys must stay
     * unchanged or values already written under them stop being read.
     */
    val newTaskHomeRedDialog = YouthSpBoolean( "NEW_TASK_HOME_RED_DIALOG", false)
    val globalAdShowCountToday = YouthSpTodayCount("global_ad_show_count_today", 0)
    val userOpenTime = YouthSpDate("user_open_time", null)

    // 记录已更新的 update id
    val updateId = YouthSpString("update_id", "")

    val appVersion = YouthSpString("app_version", "")

    val updateDialogCurrentUpdateUrl = YouthSpString("update_dialog_current_update_url", "")
    val updateDialogShowTimes = YouthSpInt("update_dialog_show_times", 0)
    val updateDialogShowTime = YouthSpLong("update_dialog_show_time", 0L)

    val homePageName = YouthSpString("home_page_name", "")
    val homePageTime = YouthSpLong("home_page_time", 0L)

    // 超级红包
    val superRedPacketShowCount = YouthSpTodayCount("super_red_packet_show_count", 1)
    val superRedPacketLastShowDate = YouthSpDate("super_red_packet_last_show_show_date")

    /**
     * Keys are built by string interpolation, e.g. index 2 and id "abc" give
     * "TODAY_HOME_ACTIVE_2_abc". Each call returns a new entry object over that same key.
     */
    fun createTodayHomeActiveKey(index: Int, id: String) = YouthSpString("TODAY_HOME_ACTIVE_${index}_${id}", "")

    fun createDay30HomeActiveKey(index: Int, id: String) = YouthSpLong("DAY30_HOME_ACTIVE_${index}_${id}", 0L)

    fun createSwitchTabActiveKey(index: Int, id: String) = YouthSpLong("SWITCH_TAB_ACTIVE_${index}_${id}", 0L)

    val shoppingTabEnterDate = YouthSpDate("shopping_tab_enter_date", null)

}
