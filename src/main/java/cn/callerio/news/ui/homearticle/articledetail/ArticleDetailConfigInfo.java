/*
 * Holds the detail config of one piece of content, with one field per JSON key. Flags sent as 1 or
 * 0 are read through boolean accessors, and setLiked keeps the like flag and the like count in
 * step. local_content_id is filled by the app after parsing.
 */
package cn.callerio.news.ui.homearticle.articledetail;

import java.util.ArrayList;

import cn.callerio.news.model.AiCommentInfo;
import cn.callerio.news.model.HomeTask;
import cn.callerio.news.model.ShareConfig;
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo;
import cn.callerio.news.service.nav.NavInfo;
import cn.callerio.news.service.share.MiniProgram;

/**
 * The detail config of an article or video ("v5/article/info.json", "v5/article/detail.json"),
 * answered bare, without the response envelope. Field names are the JSON keys.
 */
public class ArticleDetailConfigInfo {
    public String id;
    public String title;
    /** 1 when the content is online; anything else means it was removed. */
    public int status = 1;
    public int is_expire;
    public int source_type;
    /**
     * Starts as an empty string rather than null.
     */
    public String media_id = "";
    public String account_name;
    public String account_avatar;
    public int fans_num;
    public int read_sum;
    public long input_time;
    public String article_url;
    public String share_url;
    public String share_img;
    public String share_h5_url;
    public String share_paste;
    public String share_guide_bottom_title;
    public String share_guide_desc;
    public int share_guide_status;
    public int share_red_notice;
    public int is_show_share_conf;
    public int is_show_share_dialog;
    public int is_share_wx;
    public ShareConfig share_conf;
    public MiniProgram share_mini_program;
    public String third_way;
    public String third_way_pyq;
    public String money;
    /** "2" marks an article with a video in its body. */
    public String has_video;
    public String audio_play_url;
    /** "1" when comments are closed. */
    public String ban_comment;
    public String is_open_full;
    public String h5_extra;
    public int comment_num;
    public int digg_num;
    public int collect_num;
    public int is_thumbs_up;
    public int is_collect;
    public int is_follow;
    public String bottom_share_tips_text;
    public HomeTask fireShare;
    public CircleConfigBean circle_config;
    public ShareReadGuideInfo share_read_guide;
    public String share_bottom_guide_text;
    /**
     * A boxed Integer, so an absent value stays null instead of 0.
     */
    public Integer share_bottom_guide_show_time;
    public TaskCenterItemInfo share_bottom_guide_action;
    public ShareBottomGuideData share_bottom_guide_data;
    public TaskCenterItemInfo comment_header_action;
    public ArrayList<AiCommentInfo> ai_short_comment_list;
    public ArrayList<AiCommentInfo> ai_long_comment_list;
    /** Set by the app: the id of the content this config belongs to. */
    public String local_content_id;

    /**
     * Only 1 counts as followed.
     */
    public boolean isFollow() {
        return is_follow == 1;
    }

    public void setFollow(boolean follow) {
        is_follow = follow ? 1 : 0;
    }

    public boolean isCollect() {
        return is_collect == 1;
    }

    /**
     * Sets is_collect from a boolean, despite the getter-like name.
     */
    public void isCollect(boolean collect) {
        is_collect = collect ? 1 : 0;
    }

    public boolean isLiked() {
        return is_thumbs_up == 1;
    }

    /** Changes the like state and moves the like count with it (never below 0). */
    public void setLiked(boolean liked) {
        // An unchanged state returns early, so the count moves once per real change: with 10
        // likes, liking gives 11, and liking again keeps 11.
        if (liked == isLiked()) {
            return;
        }
        is_thumbs_up = liked ? 1 : 0;
        // The count is floored at 0: unliking with 0 likes leaves 0.
        digg_num = Math.max(0, digg_num + (liked ? 1 : -1));
    }

    public String getShareImg() {
        return share_img;
    }

    public String getShareH5Url() {
        return share_h5_url;
    }

    /**
     * Only 1 shows the share dialog.
     */
    public boolean isShowShareDialog() {
        return is_show_share_dialog == 1;
    }

    /** The bottom share card targets Moments unless the guide status picks the WeChat row (1). */
    public boolean isBottomShareCardPyq() {
        return share_guide_status != 1;
    }

    /**
     * The circle texts with their link and nav target.
     */
    public static class CircleConfigBean {
        public String circle_top_text;
        public String circle_bottom_text;
        public String circle_url;
        public NavInfo circle_jump;
    }

    /**
     * The bottom share guide's content and the action it leads to.
     */
    public static class ShareBottomGuideData {
        /** 1 morning, 2 noon, anything else evening. */
        public int type;
        public String title;
        public String desc;
        public TaskCenterItemInfo action;
    }
}
