/*
 * Holds the share popup switches as read-only ints, exposed through getters. Every field starts at
 * 0, so a switch the config leaves out stays off and its second counts read as zero.
 */
package cn.callerio.news.model.config;

/**
 * The share popups of the video player: at the end of a video (popup_end 1), after popup_time_count
 * seconds of play, and the corner share button (popup_corner 1) shown for popup_corner_time_count
 * seconds once popup_corner_critical seconds are left.
 */
public class SharePopupSwitch {

    private int popup_end;
    private int popup_time_count;
    private int popup_corner;
    private int popup_corner_critical;
    private int popup_corner_time_count;

    public int getPopup_end() {
        return popup_end;
    }

    public int getPopup_time_count() {
        return popup_time_count;
    }

    public int getPopup_corner() {
        return popup_corner;
    }

    public int getPopup_corner_critical() {
        return popup_corner_critical;
    }

    public int getPopup_corner_time_count() {
        return popup_corner_time_count;
    }
}
