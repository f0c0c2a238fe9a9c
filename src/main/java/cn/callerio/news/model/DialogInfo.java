package cn.callerio.news.model;

import android.text.TextUtils;
import cn.callerio.news.model.http.HttpDialogRewardButtonInfo;
import cn.callerio.news.model.mob.bean.MediaSceneConfig;
import com.google.gson.annotations.SerializedName;

/**
 * A reward dialog: title and coins, the invite button, the reward video button, the ad texts, and the ad scene.
 */
public class DialogInfo {

    public String title;
    public String score;
    public Invate invate;
    public HttpDialogRewardButtonInfo video_ad;
    public DialogInfoAd img_two_ad;
    public @SerializedName("media_gm_scene_config") MediaSceneConfig mediaSceneConfig;

    /**
     * Whether a reward video can be played for this dialog: its scene names a mixed ad position.
     */
    public boolean containsRewardVideoConfig() {
        return mediaSceneConfig != null && !TextUtils.isEmpty(mediaSceneConfig.getMixedPositionId());
    }

    /**
     * The invite button: its text and where it leads.
     */
    public static class Invate {
        public String title;
        public String is_wap;
        public String action;
        public String url;
        public String is_login;
    }
}
