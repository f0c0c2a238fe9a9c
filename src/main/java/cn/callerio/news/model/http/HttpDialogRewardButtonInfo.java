/*
 * Adds the dialog texts and reward actions to the NavInfo target. isRewardVideoButton decides from
 * reward_action alone whether the button pays after a video.
 */
package cn.callerio.news.model.http;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import cn.callerio.news.service.nav.NavInfo;

/**
 * A button of a reward dialog: where it leads (NavInfo), its tip and label, and the reward
 * actions paid after the reward video it plays.
 */
public class HttpDialogRewardButtonInfo extends NavInfo {

    public String tips;
    public String label;
    public String score;
    public String score_label;
    public String reward_action;
    public String send_reward_action;

    /**
     * A button carrying a reward action plays a reward video and is paid afterwards; other
     * buttons only lead somewhere.
     */
    public boolean isRewardVideoButton() {
        // TextUtils.isEmpty is true for null and for an empty string. In both cases the button is
        // a plain link.
        return !TextUtils.isEmpty(reward_action);
    }

    /**
     * This button as a one-item list, for dialogs that take a list of buttons.
     */
    public List<HttpDialogRewardButtonInfo> convertToMutableList() {
        // A new ArrayList is built on each call, so the caller may change it without touching
        // other lists.
        List<HttpDialogRewardButtonInfo> list = new ArrayList<>();
        list.add(this);
        return list;
    }
}
