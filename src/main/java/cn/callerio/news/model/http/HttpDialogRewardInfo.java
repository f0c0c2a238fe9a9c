/*
 * Maps the JSON of a reward dialog onto public fields: text lines, score and red-packet amounts, a
 * countdown, buttons, a guide and an optional ad scene config. Two fields accept either of two
 * JSON key spellings. getDialogType and getAction turn null into an empty string.
 * containsRewardVideoConfig reports whether the scene config has a non-empty mixed position id.
 * The four-argument constructor builds a dialog in code, with extra preset to "0".
 */
package cn.callerio.news.model.http;

import android.text.TextUtils;

import cn.callerio.news.model.mob.bean.MediaSceneConfig;

import com.google.gson.annotations.SerializedName;

/**
 * 新弹框 info
 */
public class HttpDialogRewardInfo {

    public String title;
    public String desc;
    public String score;

    public String score_show;

    public String user_score_title;
    public String user_score_str;
    public String user_score_unit;

    /**
     * Gson fills this from either "red_packet" or "red"; if both keys appear, the one read last
     * wins.
     */
    @SerializedName(
        value = "red_packet",
        alternate = "red"
    )
    public String red_packet;
    public String circle;
    // 提示
    public String tips;
    public String red_packet_str;
    public String red_packet_label;

    public String total_red_str;
    public String after_total_red_str;
    public String exchange_red_str;

    /**
     * Used together with second, which defaults to a 5-second countdown when the JSON leaves it
     * out.
     */
    public boolean isShowCoutTime;

    public long second = 5;

    public String dialog_type;
    public String type;

    public ExtendBean extend;
    public String action;
    //签到提现
    public int is_sign_withdraw;
    //积分
    @SerializedName(
        value = "total_score",
        alternate = "score_total"
    )
    public Integer total_score;
    //积分 label
    public String score_label;
    public HttpDialogRewardButtonInfo button;
    public HttpDialogRewardButtonInfo button2;
    /**
     * Also boxed, so null means the key was absent.
     */
    public Integer hide_golden_egg;
    //指针下标
    public String index;
    public String extra;
    public HttpDialogRewardGuild guide;

    //剩余红包数
    public Integer total_mini_account;
    /**
     * Nullable Integers, so a missing value can be told apart from zero.
     */
    public Integer next_reward_duration;
    public Integer next_reward_max_progress;

    @SerializedName("media_gm_scene_config")
    public MediaSceneConfig mediaSceneConfig;

    public HttpDialogRewardButtonInfo insert_button;
    public HttpDialogRewardButtonInfo replace_button;
    public HttpDialogRewardButtonInfo task_guide;


    public CvrTaskData cvr_task_data;

    /**
     * Fields not passed here keep their defaults: second is 5 and the rest are null or false.
     */
    public HttpDialogRewardInfo(String title, String desc, String score,MediaSceneConfig mediaSceneConfig) {
        this.title = title;
        this.desc = desc;
        this.score = score;
        this.extra = "0";
        this.mediaSceneConfig = mediaSceneConfig;
    }

    /**
     * With this public no-argument constructor, Gson runs the field initializers, so second keeps
     * 5 when the JSON omits it.
     */
    public HttpDialogRewardInfo() {

    }

    public String getDialogType() {
        return dialog_type == null ? "" : dialog_type;
    }

    public String getAction() {
        return action == null ? "" : action;
    }

    public HttpDialogRewardButtonInfo half_button;

    /**
     * A null config gives false, and so does a config whose mixed position id is null or "". Any
     * non-empty id gives true.
     */
    public boolean containsRewardVideoConfig() {
        if (mediaSceneConfig == null) {
            return false;
        }
        return !TextUtils.isEmpty(mediaSceneConfig.getMixedPositionId());
    }

    @Override
    public String toString() {
        // Lists only the text, score, countdown, action and button fields; many others, such as
        // the guide, scene config and task data, are not printed.
        return "HttpDialogRewardInfo{" +
                "title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", score='" + score + '\'' +
                ", score_show='" + score_show + '\'' +
                ", user_score_title='" + user_score_title + '\'' +
                ", user_score_str='" + user_score_str + '\'' +
                ", user_score_unit='" + user_score_unit + '\'' +
                ", red_packet='" + red_packet + '\'' +
                ", circle='" + circle + '\'' +
                ", tips='" + tips + '\'' +
                ", isShowCoutTime=" + isShowCoutTime +
                ", second=" + second +
                ", dialog_type='" + dialog_type + '\'' +
                ", extend=" + extend +
                ", action='" + action + '\'' +
                ", index='" + index + '\'' +
                ", extra='" + extra + '\'' +
                ", button=" + button +
                ", button2=" + button2 +
                '}';
    }
}
