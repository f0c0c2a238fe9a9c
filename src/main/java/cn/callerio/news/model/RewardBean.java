package cn.callerio.news.model;

import cn.callerio.news.model.http.HttpDialogRewardButtonInfo;
import cn.callerio.news.model.mob.bean.MediaSceneConfig;

import com.google.gson.annotations.SerializedName;

/**
 * The reading reward of an article or video: the coins paid (read_score), the reading timer, the
 * gold egg state (timer_reward and its counters), daily limits, the reward ad dialog and the
 * withdraw dialog offered after it.
 */
public class RewardBean {

    /** Set on the app side: the reward came from a push-opened article. */
    public transient boolean isPushLocal;

    public String read_score;
    /** Seconds of the next reading timer. */
    public int reward_timer_num;
    /** 1: the reward of this article is complete. */
    public int complete;
    public String times_title;
    /** 1: play the coin sound with the reward. */
    public int playSound;
    /** 1: today's article (video) reward maximum is reached. */
    public int today_article_max;
    public int today_video_max;

    public int has_timer_reward;
    public int timer_num;
    public int timer_total;
    public int continue_double;
    public RewardGoldEgg timer_reward;
    public Integer double_left;
    public Integer is_double;

    public String score_show;
    public String user_score_title;
    public String user_score_str;
    public String user_score_unit;

    public AdDialog ad_dialog;
    public WithDrawInfo withdraw_dialog;

    public boolean isComplete() {
        return complete == 1;
    }

    public boolean isTodayArticleMax() {
        return today_article_max == 1;
    }

    public boolean isTodayVideoMax() {
        return today_video_max == 1;
    }

    public boolean isDoubleReward() {
        return is_double != null && is_double == 1;
    }

    /**
     * The reward ad dialog after reading: its button, bottom text, style (0 full screen), the
     * eCPM floor and daily limit, and the ad scene.
     */
    public static class AdDialog {
        public HttpDialogRewardButtonInfo button;
        public String dialog_bottom_text;
        public Integer show_style;
        public int min_ecpm;
        public int times_limit;
        @SerializedName("media_gm_scene_config")
        public MediaSceneConfig mediaSceneConfig;
    }

    /**
     * The withdraw dialog after a reading reward: withdraws left today, seconds between shows,
     * daily show limit and the ad scene.
     */
    public static class WithDrawInfo {
        public int remain_withdraw_time;
        public int time_interval;
        public int times_limit;
        @SerializedName("media_gm_scene_config")
        public MediaSceneConfig mediaSceneConfig;
    }
}
