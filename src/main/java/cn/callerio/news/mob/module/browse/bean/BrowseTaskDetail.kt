/*
 * Holds one browse task's state as Gson reads it, taking either the snake-case key or its
 * camelCase alternate into the same private field. The public task-prefixed properties read and
 * write those fields, so the server's values and the values the screens set stay in one store. The
 * browse helpers read the completed count, total, rules, stay time and complete state from here to
 * choose each page's rule and the prompt to show.
 */
package cn.callerio.news.mob.module.browse.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The state of one browse task as the server keeps it: its reward, whether it is done, how many
 * browses it takes and how many are done, the rules per page, and how the page counts down.
 * Built from the server's JSON (snake-case keys) or by the task screens with the same names.
 */
class BrowseTaskDetail(
    @SerializedName(value = "id", alternate = ["taskId"])
    val id: String = "",
    @SerializedName(value = "score", alternate = ["taskRewardAmount"])
    val score: Int = 0,
    @SerializedName(value = "is_finish", alternate = ["taskCompleteState"])
    private var is_finish: Int = 0,
    @SerializedName(value = "limit", alternate = ["taskBrowseCountTotal"])
    private var limit: Int = 0,
    @SerializedName(value = "complete_amount", alternate = ["taskBrowseCountCompleted"])
    private var complete_amount: Int = 0,
    @SerializedName(value = "rules", alternate = ["taskRules"])
    private var rules: ArrayList<BrowseTaskRule>? = null,
    @SerializedName(value = "countdown_interval", alternate = ["taskCountDownInterval"])
    private var countdown_interval: Int = 0,
    @SerializedName("total_stay_time")
    private var total_stay_time: Long = 0L,
    @SerializedName("click_number")
    private var click_number: Int = 0,
    @SerializedName("slide_number")
    private var slide_number: Int = 0,
    @SerializedName("show_guide")
    private var show_guide: Int = 0,
    @SerializedName("method")
    private var method: Int = 2,
    @SerializedName("complete_refresh_count")
    private var complete_refresh_count: Int = 0,
    @SerializedName("complete_refresh")
    private var complete_refresh: Boolean = false
) : Serializable {

    /**
     * The accessors below do no conversion, so each one and its private field always hold the same
     * value.
     */
    val taskId: String
        get() = id

    /** The coins the whole task pays. */
    val taskRewardAmount: Int
        get() = score

    /** 1 when the task is done. */
    var taskCompleteState: Int
        get() = is_finish
        set(value) {
            is_finish = value
        }

    /**
     * The browse helpers test this for a value above 0 before comparing it with the completed
     * count, so a total of 0 never marks all pages as done.
     */
    var taskBrowseCountTotal: Int
        get() = limit
        set(value) {
            limit = value
        }

    /**
     * The browse helpers use this as the index of the current page's rule, so it also picks which
     * entry of taskRules applies.
     */
    var taskBrowseCountCompleted: Int
        get() = complete_amount
        set(value) {
            complete_amount = value
        }

    val taskRules: ArrayList<BrowseTaskRule>?
        get() = rules

    /** Seconds between two count-down steps; 0 lets the page choose. */
    var taskCountDownInterval: Int
        get() = countdown_interval
        set(value) {
            countdown_interval = value
        }

    var taskTotalStayTime: Long
        get() = total_stay_time
        set(value) {
            total_stay_time = value
        }

    /**
     * Only the value 1 gives true; 0 or any other number gives false.
     */
    val methodShowGuide: Boolean
        get() = show_guide == 1

    /** The page reloads once the task completes. */
    val taskCompleteRefresh: Boolean
        get() = complete_refresh

    /** How many pages of the task are still to be browsed. */
    fun loadBrowseTaskAvailableCount(): Int = (limit - complete_amount).coerceAtLeast(0)

    /**
     * A task with an empty id, or with a null or empty rule list, is not valid.
     */
    fun checkParamsValidity(): Boolean = id.isNotEmpty() && !rules.isNullOrEmpty()

    /**
     * Only the id, reward, state, counts and rules are printed; the stay time, click and slide
     * numbers and flags are left out.
     */
    override fun toString(): String =
        "BrowseTaskDetail(id='$id', score=$score, is_finish=$is_finish, limit=$limit, complete_amount=$complete_amount, rules=$rules)"
}
