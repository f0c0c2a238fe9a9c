/*
 * Holds the home style values. Two are private behind getters and the rest are public and read
 * directly. Four popup configs share the GlobalPopDialog type, and ShareUiConfig carries two int
 * labels.
 */
package cn.callerio.news.model.config;

import cn.callerio.news.model.ActiveInfo;
import cn.callerio.news.model.HomeSpecial;

/**
 * The home style config (v15/config/style.json): the corner icon and activity of the home page,
 * the special tab, the popups with reward videos, the share panel labels, and layout switches.
 */
public class HomeStyleConfig {

    private ActiveInfo home_corner_icon;
    private String withdraw_page_url;
    public ActiveInfo home_activity_config;
    /**
     * Starts as a new HomeSpecial, so special is non-null unless something assigns null.
     */
    public HomeSpecial special = new HomeSpecial();
    public GlobalPopDialog global_pop_dialog;
    public GlobalPopDialog high_price_cache_show_config;
    public GlobalPopDialog high_price_sign_config;
    public GlobalPopDialog income_express_dialog;
    public ShareUiConfig share_ui_config;
    public String feedback_url;
    public String short_video_unlogin_tip;
    public int short_tab_visible;
    public int android_thumb_adapter;
    /**
     * Starts at Integer.MAX_VALUE rather than 0, so an unset count is the largest int. The other
     * int fields start at 0.
     */
    public int task_tab_daily_task_fold_count = Integer.MAX_VALUE;

    public ActiveInfo getHome_corner_icon() {
        return home_corner_icon;
    }

    public String getWithdraw_page_url() {
        return withdraw_page_url;
    }

    /**
     * The labels shown on the moment and friend share ways.
     */
    public static class ShareUiConfig {
        public int share_moment_label;
        public int share_friend_label;
    }
}
