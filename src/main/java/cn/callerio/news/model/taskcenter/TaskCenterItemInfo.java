/*
 * One entry of the task-center page, read from JSON and extending NavInfo, whose navigation and
 * tracking fields (url, action, title, ad_id, mediaSceneConfig) it uses. As a MultiItemEntity it
 * picks its adapter layout through getItemType. The nested lists and extra_reward reuse this same
 * type for child items. sensorReport sends a show event once per instance, guarded by the isSensor
 * flag, and then reports the media scene if there is one. clone copies only the navigation fields.
 */
package cn.callerio.news.model.taskcenter;

import android.text.TextUtils;

import cn.callerio.news.mob.common.bean.TaskCenterImprove;
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper;
import cn.callerio.news.model.http.HttpDialogRewardButtonInfo;
import cn.callerio.news.service.nav.NavInfo;
import cn.callerio.news.service.point.sensors.SensorsRecycleShowData;
import cn.callerio.news.service.point.sensors.SensorsUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * ACT_GRID         活动界面， 显示网格元素
 * ACT_LIST_DAILY_TASK 活动界面，显示列表元素
 */
public class TaskCenterItemInfo extends NavInfo implements SensorsRecycleShowData, MultiItemEntity {

    /**
     * Layout type values returned by getItemType; LINE is also used as the fallback for any value
     * of 1 or below.
     */
    public static final int ACT_GRID = 2;
    public static final int ACT_LIST_DAILY_TASK = 4;
    public static final int ACT_LIST_INVITE_TASK = 5;
    /**
     * 更多任务
     */
    public static final int ACT_LIST_MORE_TASK = 6;
    /**
     * banner
     */
    public static final int ACT_BANNER = 7;
    public static final int ACT_LIST_NEWCOMER = 9;
    public static final int ACT_LIST_DAILY_TASK_V2 = 12; //赚钱日常任务
    public static final int ACT_LIST_INVITE_TASK_V2 = 13; //乘风活动任务
    public static final int ACT_GRID_HOT_SHARE_V3 = 11; //爆款分享

    public static final int LINE = 1;

    /**
     * Values of click_type.
     */
    public static final int CLICK_TYPE_BOX = 1;
    public static final int CLICK_TYPE_BOX_RED = 2;

    public String id;
    public String icon;
    public String img;
    public String desc;

    /**
     * 控制显示lottie动画
     * 默认0不显示 >0显示
     */
    public int is_anim = 0;

    public String status_msg;
    // 任务中心拆分的配置项
    public String topIcon;       // 上面的icon
    public String money;        // 左上角的金额
    public String unit;         // 左上角的金额单位
    public String title_total;  // 金额后面跟着的title
    public String sub_title;    // 第二行的 title
    public String title_num;    // 金额前面跟着的num

    public int price;

    public String banner;
    public String banner_id;
    public String date;
    public String day;
    public String red;

    public int item_type;
    public int index;

    //更多任务tab字段
    public ArrayList<TaskCenterItemInfo> list;
    public TaskCenterItemInfo extra_reward; // 额外奖励

    //bubble字段
    public int available_score;
    public int need_num;
    public int task_num;
    public int task_type;
    public int left_num;
    public ArrayList<TaskCenterItemInfo> item_data;
    public int v17_newtask_recordnum_no;

    public int more_task_num;
    public int complete_num;
    /**
     * -1 means no status: sensorReport then sends an empty status string.
     */
    public int status = -1;

    public String reward_action;//领取奖励时发起的网络请求

    public String task_action;// 去完成时，发起的 网络请求

    public String send_reward_action;

    public int red_packet;

    public int second;

    public String score_text;
    //装箱组件数据
    public TaskCenterBoxV2Info box_red_info;

    //右上角热点
    public NavInfo button;


    //可展开任务栏标题
    public String fold_box_task;
    public boolean isShowArrow = false;
    public ArrayList<TaskCenterItemInfo> other_data;
    public NavInfo more;
    public String score_label;
    public long total_time;
    public long countdown;
    public String but;
    /**
     * 上报视图曝光
     */
    @SuppressWarnings({"CanBeFinal", "FieldCanBeLocal"})
    private boolean isSensor = false;


    @Override
    public int getItemType() {
        // Example: an item_type of 0 or -3 gives LINE (1), while 7 stays 7, which selects the
        // banner layout.
        return item_type <= LINE ? LINE : item_type;
    }

    @Override
    public TaskCenterItemInfo clone() {
        TaskCenterItemInfo copy = new TaskCenterItemInfo();
        copy.jumpType = jumpType;
        copy.url = url;
        copy.param = param;
        copy.action = action;
        copy.mediaType = mediaType;
        return copy;
    }


    public int getTask_num() {
        // Example: a task_num of 0 or -2 gives 1, while 3 gives 3, so callers never get a count
        // below 1.
        return task_num <= 0 ? 1 : task_num;
    }

    /**
     * 微信提现信息
     */
    public String nickname;
    public String avatar;
    public String alipay;


    //红包倍数   比如x1,Vip加速等
    public String badge;

    public TaskCenterImprove improve;

    @SerializedName("media_type")
    public int mediaType = 0; //0图文 1视频
    public String score;


    //广告点击上报
    public String click_url;

    public String click_param;

    public String dialog_tips;
    public String logo;

    //  1领取宝箱  2 领取红包
    public int click_type;

    public String icon_type;

    /**
     * -1 is the initial value, kept until the JSON supplies another.
     */
    public int elementStatus = -1;

    //赚钱日常任务展示埋点
    public String event;
    //赚钱日常任务弹窗标题
    public String dialog_text;


    public boolean isRetailerMediaTask() {
        // Matching is exact and case-sensitive, and a null action gives false.
        return action != null && action.equals("show_retailer_media");
    }

    @Override
    public boolean isSensor() {
        return isSensor;
    }

    @Override
    public void setSensor(boolean sensor) {
        isSensor = sensor;
    }

    /**
     * Does nothing when event is empty or the item was already reported, so scrolling back over it
     * does not send the event twice.
     */
    public void sensorReport() {
        if (TextUtils.isEmpty(event) || isSensor()) {
            return;
        }
        // The flag is set before tracking, so the item counts as reported even if the call below
        // throws.
        setSensor(true);
        // Example: a status of 2 is sent as "2", and the default -1 is sent as "".
        String status = this.status != -1 ? String.valueOf(this.status) : "";
        SensorsUtils.trackElementShowEventWithAd("task_page", event, title, status, ad_id);

        // The scene show event is sent only along with the element event, so it is also sent at
        // most once per instance.
        if(mediaSceneConfig != null){
            ModuleMediaSceneHelper.INSTANCE.reportMediaSceneShowEvent(mediaSceneConfig);
        }
    }

    public HttpDialogRewardButtonInfo half_button;
}
