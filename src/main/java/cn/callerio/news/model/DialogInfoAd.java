package cn.callerio.news.model;

import android.text.TextUtils;
import cn.callerio.news.model.mob.bean.MediaSceneConfig;
import com.google.gson.annotations.SerializedName;

/**
 * A reward dialog with an ad: title, reward text and reason, button text, its type ("lucky" for the lucky reward) and action, and the ad scene.
 */
public class DialogInfoAd {

    public String title;
    public String rewardTitle;
    public String rewardWhy;
    public String text;
    public String type;
    public String action;
    public @SerializedName("media_gm_scene_config") MediaSceneConfig mediaSceneConfig;

    /**
     * Whether a reward video can be played for this dialog: its scene names a mixed ad position.
     */
    public boolean containsRewardVideoConfig() {
        return mediaSceneConfig != null && !TextUtils.isEmpty(mediaSceneConfig.getMixedPositionId());
    }
}
