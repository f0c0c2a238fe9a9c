package cn.callerio.news.model;

import java.util.List;

import cn.callerio.news.model.mob.bean.MediaSceneConfig;
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo;

import com.google.gson.annotations.SerializedName;

/**
 * A day of the sign-in list: its day number and coins (score: coins, extra coins), its state
 * (status 0 not signed, 1 signed, 2 all done), whether it is today, the lucky (double) day and its reward action, the
 * condition of signing (condition_type 1 share, 2 browse or watch) and the dialog after it.
 */
public class Sign {

    public int day;
    public List<String> score;
    private int status;
    public String is_today;
    public int is_double;
    public String dates;
    public int condition_type;
    public int show_browse_reward_view;
    public int browse_reward_stay_time;
    /** The reward action claimed from the lucky (double) day. */
    public String new_reward_action;
    @SerializedName("media_gm_scene_config")
    public MediaSceneConfig mediaSceneConfig;
    public SignAlert alert;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isToday() {
        return "1".equals(is_today);
    }

    public boolean isUnsign() {
        return status == 0;
    }

    public boolean isSigned() {
        return status == 1;
    }

    public boolean isFinishAll() {
        return status == 2;
    }

    public boolean isLuckyReward() {
        return is_double == 1;
    }

    /**
     * The dialog after signing: its tasks and ad scene.
     */
    public static class SignAlert {
        public List<TaskCenterItemInfo> task;
        @SerializedName("media_gm_scene_config")
        public MediaSceneConfig mediaSceneConfig;
    }
}
