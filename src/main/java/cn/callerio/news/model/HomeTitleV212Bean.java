package cn.callerio.news.model;

import cn.callerio.news.service.nav.NavInfo;

/**
 * The reward widget at the top right of the home page. type tells what it shows: 1 a countdown
 * to the next hourly reward (last_sec seconds left), 2 a red packet, 3 a reward video, 4 a 0-yuan
 * buy; it leads where its NavInfo says, and a reward video pays reward_action.
 */
public class HomeTitleV212Bean extends NavInfo {

    public static final int TYPE_COUNT_TIME = 1;
    public static final int TYPE_RED_PACKAGE = 2;
    public static final int TYPE_AD_VIDEO = 3;
    public static final int TYPE_ZERO_YUAN_BUY = 4;

    public int type;
    public String img_url;
    public long last_sec;
    public String reward_action;
    /** Set by the app from the home style config for a countdown. */
    public transient ActiveInfo navInfo;

    public boolean isCountTime() {
        return type == TYPE_COUNT_TIME;
    }

    public boolean isRedPackage() {
        return type == TYPE_RED_PACKAGE;
    }

    public boolean isAdVideo() {
        return type == TYPE_AD_VIDEO;
    }

    public boolean is0YuanBuy() {
        return type == TYPE_ZERO_YUAN_BUY;
    }

    /**
     * The widget's state as analytics report it.
     */
    public String elementStatus() {
        switch (type) {
            case TYPE_COUNT_TIME:
                return "倒计时";
            case TYPE_RED_PACKAGE:
                return "红包";
            case TYPE_AD_VIDEO:
                return "看视频";
            case TYPE_ZERO_YUAN_BUY:
                return "0元购";
            default:
                return "默认";
        }
    }
}
