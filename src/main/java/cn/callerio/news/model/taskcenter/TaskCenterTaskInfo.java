/*
 * Maps the task-center response onto public fields: lists of TaskCenterItemInfo for bubbles, daily
 * tasks, banners, header, invite and customer tasks, together with balance strings, box configs
 * and withdrawal detail text. Because the child items share one type, every section can use the
 * same adapter item types. test_group and heard_index default to "" so they are not null when the
 * JSON omits them.
 */
package cn.callerio.news.model.taskcenter;

import cn.callerio.news.mob.common.bean.TaskCenterImprove;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TaskCenterTaskInfo {

    // --------------------------------------------------  广告样式  --------------------------------------------------

    public ArrayList<TaskCenterItemInfo> bubble;

    public List<TaskCenterItemInfo> daily;

    public List<TaskCenterItemInfo> banner;

    /**
     * 余额
     */
    public String cash_balance;
    public String score_balance;

    // ---------------------------------------------------  业务需要功能 -----------------------------------------------------
    public String test_group = "";
    public List<TaskCenterItemInfo> heard;
    //多轮展示策略
    public String heard_index = "";
    public TaskCenterBoxV2Info box_red;
    public TaskCenterItemInfo guide;
    /**
     * The JSON key "advance" fills this list; Gson does not read a key named "invite_task".
     */
    @SerializedName("advance")
    public List<TaskCenterItemInfo> invite_task;
    public ArrayList<TaskCenterItemInfo> customer_task;

    public TaskCenterHeaderV3 heard_v3;

    public TaskCenterImprove improve;

    public TaskCenterItemInfo more_task;

    //分享阅读任务
    public TaskCenterItemInfo task_share_read;
    public TaskCenterBoxInfo box;
    public List<String> withdraw_detail_avatar_list;

    public String withdraw_detail_desc;

    public String withdraw_detail_desc_1;

    public String withdraw_detail_desc_2;

}
