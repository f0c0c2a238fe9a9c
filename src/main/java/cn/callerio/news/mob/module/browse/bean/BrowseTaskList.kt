/*
 * Holds a browse task's pages and payouts as Gson reads them, either key form feeding the same
 * property. The page test from BrowseTaskIntel drives both the filtering and the counts, so a list
 * can be checked before or after it is cleaned.
 */
package cn.callerio.news.mob.module.browse.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A browse task the server hands out: its pages and what completing it pays (price in cents to
 * the ad side, score in coins to the user).
 */
class BrowseTaskList(
    @SerializedName(value = "total_money", alternate = ["totalMoney"])
    val totalMoney: Int = 0,
    @SerializedName("total_amount")
    val totalAmount: Int = 0,
    @SerializedName(value = "task_list", alternate = ["taskList"])
    var taskList: ArrayList<BrowseTaskIntel>? = null
) : Serializable {

    /** Drops the pages that have no plan id or no page address. */
    fun checkBrowseTaskInfoList() {
        // A fresh ArrayList replaces the old one, so the old list is never changed; a null list
        // stays null.
        taskList = taskList?.filterTo(ArrayList()) { it.checkParamsValidity() }
    }

    /** How many pages the task still offers. */
    fun loadBrowseTaskAvailableCount(): Int = taskList?.count { it.checkParamsValidity() } ?: 0

    /**
     * Counts valid pages rather than all pages, so an unfiltered list with only invalid pages is
     * still invalid.
     */
    fun checkParamsValidity(): Boolean = loadBrowseTaskAvailableCount() > 0

    override fun toString(): String = "BrowseTaskList(totalMoney=$totalMoney, totalAmount=$totalAmount, taskList=$taskList)"
}
