/*
 * Takes a snapshot of a browse task's id and its total and completed counts from a
 * BrowseTaskDetail at construction, then collects per-action records through addRecord. The
 * SerializedName keys name the fields when Gson serialises the object. Each record is stored as an
 * already-encoded JSON string, so it appears as a string element, not as a nested object.
 */
package app.browse.log

import cn.callerio.news.basic.utils.JsonUtils
import cn.callerio.news.mob.module.browse.bean.BrowseTaskDetail
import com.google.gson.annotations.SerializedName

class BrowseMethodLog(browseTaskDetail: BrowseTaskDetail) {
    @SerializedName("browse_task_id")
    private var taskId:String? =  browseTaskDetail.taskId

    @SerializedName("browse_task_total_count")
    private var taskTotalCount:Int = browseTaskDetail.taskBrowseCountTotal

    @SerializedName("browse_task_complete_count")
    private var taskCompleteCount:Int = browseTaskDetail.taskBrowseCountCompleted

    @SerializedName("browse_task_records")
    private var taskRecordList:ArrayList<String> = arrayListOf()


    /**
     * Each call appends one record. The list only grows, with no limit and no removal of
     * duplicates.
     */
    fun addRecord(action: String, clickCount: Int, slideCount: Int, stayTime: Int) {
        val recordMap = hashMapOf<String, Any>()
        recordMap["State"] = action //状态
        recordMap["stayTime"] = stayTime //停留时间
        recordMap["clickCount"] = clickCount //点击次数
        recordMap["slideCount"] = slideCount //滑动次数
        taskRecordList.add(JsonUtils.toJson(recordMap))
    }

    override fun toString(): String {
        return "BrowseMethodLog(taskId='$taskId', taskTotalCount=$taskTotalCount, taskCompleteCount=$taskCompleteCount, taskRecordList=$taskRecordList)"
    }


}
