package cn.callerio.news.model;

import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.mob.cache.ModuleMediaCacheManager;

import com.youth.mob.media.type.listFlow.MobListFlowMedia;

import java.util.ArrayList;

/**
 * A comment of an article, or a reply (parent set), or a list row of the comment section (type).
 */
public class ArticleComment {

    public String id;
    public String uid;
    public String ruid;
    public String nickname;
    public String rnickname;
    public String avatar;
    public String content;
    /** The text of the comment replied to. */
    public String up_content;
    public long add_time;
    /** 1: the user may delete it. */
    public int oper;
    public int is_hot;
    public int support;
    public boolean isSupport;

    public boolean isSupport() {
        return isSupport;
    }
    public int reply_count;
    /** 1: waiting for review. */
    public int ban_comment;
    public ArrayList<String> img_list;
    /** The first replies shown under the comment. */
    public ArrayList<ArticleComment> reply;
    /** The comment this one replies to. */
    public transient ArticleComment parent;
    /** "1"/"2": an AI-suggested comment was sent. */
    public String comment_type;
    public String ai_comment_id;
    /** The text shown after posting (reward tip). */
    public String comment_msg;
    public String title;
    public String score;
    public String alert;
    /** The row type of the comment list (comment, header, ad). */
    public int type;
    public transient boolean isLoading;
    /** The floor (position) of a reply in its thread. */
    public int floor;
    /** A reply row that offers loading the thread's further replies. */
    public transient boolean isLoad;

    public ArticleComment() {
    }

    /**
     * A list row of the given type (e.g. 43, the empty comment row).
     */
    public ArticleComment(int type) {
        this.type = type;
    }

    /**
     * A list row of the given type with its text: the section title (39) or the "more" rows (54, 55).
     */
    public ArticleComment(String title, int type) {
        this.title = title;
        this.type = type;
    }

    /** The ad slot of an ad row. */
    public String positionId;
    public transient MobListFlowMedia mobListFlowMedia;

    public boolean checkMobListFlowMediaNull() {
        return null == mobListFlowMedia;
    }

    /** Whether the row shows the reserve material instead of an SDK ad. */
    public boolean showDefaultMedia = true;

    public boolean checkMobListFlowMediaValid() {
        return mobListFlowMedia != null && mobListFlowMedia.getMediaValidity();
    }

    /** Takes a cached ad for the row's slot when none is held (only with a network). */
    public boolean checkMobListFlowMediaInitial() {
        if (!cn.callerio.news.basic.utils.YouthNetworkUtils.isAvailable()) {
            return false;
        }
        if (null == mobListFlowMedia) {
            mobListFlowMedia = ModuleMediaCacheManager.loadCachedMobListFlowMedia(positionId, true);
        }
        return checkMobListFlowMediaValid();
    }

    /**
     * Hands the row's ad back to the cache.
     */
    public void recycleMobListFlowMedia() {
        if (null != mobListFlowMedia) {
            mobListFlowMedia.release();
            MobListFlowMedia recycled = mobListFlowMedia;
            mobListFlowMedia = null;
            YouthLogger.e("MobListFlowCache", "ArticleComment回收广告数据: PositionId=" + positionId + ", MobId=" + recycled.getMobId());
            ModuleMediaCacheManager.recycleMobListFlowMedia(positionId, recycled);
        }
    }
}
