/*
 * Represents one feed item as a set of public fields, with predicates that classify it by its
 * ctype, item_type and article_type codes, and getters that turn count strings into ints. It can
 * travel as a Parcelable, where the protected Parcel constructor must read fields in exactly the
 * order that writeToParcel writes them. It also holds at most one list-flow ad at a time:
 * checkMobListFlowMediaInitial takes one from ModuleMediaCacheManager by positionId,
 * resumeMobListFlowMedia resumes it, and recycleMobListFlowMedia releases it and hands it back to
 * the cache. Per-instance flags such as businessCardShowed let callers record reporting state, so
 * a report is sent once per object.
 */
package cn.callerio.news.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.callerio.news.basic.utils.YouthNetworkUtils;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.helper.CtHelper;
import cn.callerio.news.mob.cache.ModuleMediaCacheManager;
import cn.callerio.news.mob.insert.manager.BusinessFeedCardManager;
import cn.callerio.news.model.home.HotFeedBean;
import cn.callerio.news.ui.homearticle.articledetail.ArticleDetailConfigInfo;
import cn.callerio.news.utils.JsonUtils;
import cn.callerio.news.utils.UserUtil;
import cn.callerio.news.utils.old.YouthDateUtils;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.youth.mob.media.type.listFlow.MobListFlowMedia;

import java.util.ArrayList;
import java.util.List;

public class Article implements Parcelable,Cloneable{
    private static final String NONE = "-1";
    /**
     * Required by Parcelable. createFromParcel hands off to the protected Parcel constructor, and
     * newArray only allocates an array of nulls for the framework to fill.
     */
    public static final Creator<Article> CREATOR = new Creator<Article>() {
        @Override
        public Article createFromParcel(Parcel in) {
            return new Article(in);
        }

        @Override
        public Article[] newArray(int size) {
            return new Article[size];
        }
    };
    public String a;
    /**
     * Starts as an empty string rather than null. equals never matches an empty id, so an article
     * built with the no-arg constructor and never given an id is equal to nothing.
     */
    public String id="";
    public String title;
    public String share_title;
    public String share_paste;
    public String catid;
    public String thumb;
    public String input_time;
    public String time_str;
    public String content;
    public String account_name;
    public int flag;
    public ArrayList<String> extra;
    public ArticleTopGuide guide;
    /** Which feed cache the article belongs to ("0" the pinned top, "-1" none). */
    public String articleTag;
    /** A topic event's link, when its description is one (shown in the link colour). */
    public String article_url;
    public String url;
    public int oid;
    public String read_num;
    public String like_num;
    public boolean is_read;
    public String cmt_num;
    public long behot_time;
    public  String ad_label;
    public int display_type;
    public  int image_type;
    public int article_type;
    public  int item_type;
    public  String source;
    public  String description;
    public  int count;
    public  String special_id;
    public  int from;
    public  String catname;
    public  int change_type;
    public String video_time;
    public int ctype;
    public String video_play_url;
    public long time_out;
    public int share_way; //分享的方式
    public int share_way_wechat; //分享到微信朋友圈的方式
    public String share_url;
    public String extra_data;// 资讯的额外信息
    public int video_width;
    public int video_height;
    public  String collect_num;
    public  int is_collect; //是否收藏过
    public int statisticsPosition;
    public transient boolean titleExpand = false;//是否为展开状态
    public boolean isExposure;//是否曝光过
    public float image_ratio = 0.5f;
    public boolean isSensor;//是否埋点过
    public String fromGid;
    public String share_num;
    public String hot_mark;
    public String account_avatar;
    public List<Article> latest;
    /**
     * Default scene for a plain instance. The id/title/url constructor and getArticleData
     * overwrite it with their sceneId argument.
     */
    public String scene_id = "feed_news_home";
    public String share_url_h5;
    public List<String> avatar;
    public String small_thumb;
    public String top_text;
    public String share_pyq_url;
    public int iscache = 1;
    public String content_channel;
    public String signature;
    public String content_type_cover;
    public String msg_id;
    public boolean  isReportClick;
    public String req_id;
    public int is_follow;
    public String account_id;
    public String content_category;
    public int source_type;//0为现有逻辑生成  1为字节跳动类
    public ArrayList<LittleVideoBean> lists;
    public List<Article> share_list;
    public int disable_media_insert;
    public String tip;
    public String playAreaPositionId;
    public String thirdCategory;
    public  String hot_label_display;
    public String hot_list_mark;
    public ActiveInfo banner_info;
    public List<HotFeedBean> hotRankList;
    public long hotRankUpdateTime;
    public boolean showHotRankGuide;
    public boolean isHideItem;
    public String compilation_id;
    public ArrayList<RelateShare> relateShare;
    public String focus;
    public FeedRedPackage redPackage;
    public long redpackCountDown = 30;
    public List<String> impTrackers;
    public List<String> clkTrackers;
    public String positionId;
    /**
     * The ad shown in this row, loaded lazily by checkMobListFlowMediaInitial and given back by
     * recycleMobListFlowMedia. It is not written to a Parcel, so a parceled copy starts without
     * one.
     */
    public transient MobListFlowMedia mobListFlowMedia;
    public String read_num_str;
    public ArticleDetailConfigInfo local_config_info;
    public String local_has_video;
    public boolean show_reward_guide;
    public boolean isBottomShareShow = false;
    public String money;
    /**
     * Only 1 counts as valid: isVideoInvalid flags a video whose status is anything else. It is
     * not parceled, so a copy read from a Parcel gets this default of 1 back whatever the sender
     * held.
     */
    public int status = 1;
    public int is_thumbs_up;
    public int digg_num;

    public String wap_read_count;
    public String home_page;
    public String interactive_num;
    public String server_data;
    public ArticleComment articleComment;
    public int isShowCornerShareView;//是否显示分享引导
    public String share_guide_title;
    public String share_guide_content;
    public long share_guide_time = 0;
    public String second_channel_id = "0";
    public String auto_play;
    public String account_description;
    //open_mode为1表示使用web容器打开h5页面，反之使用原生
    public int open_mode = 0;
    public int showVideoIcon = 0;
    public long resume_position;
    public boolean showDefaultMedia = true;
    public boolean isShowLine = true;
    //标记业务卡片是否已经上报过曝光
    public boolean businessCardShowed = false;
  
    public boolean isOpenWithUrl(){
        return open_mode == 1;
    }

    /**
     * Only the exact value 1 shows the icon. It defaults to 0 and is carried through the Parcel.
     */
    public boolean isShowVideoIcon(){
        return showVideoIcon == 1;
    }

    /**
     * 广告是否为空
     */
    public boolean checkMobListFlowMediaNull() {
        return null == mobListFlowMedia;
    }

    /**
     * mobListFlowMedia的有效性
     */
    public boolean checkMobListFlowMediaValid() {
        // Null-guarded so callers may ask before any ad is loaded. Otherwise the answer is
        // whatever the ad object reports about itself.
        return mobListFlowMedia != null && mobListFlowMedia.getMediaValidity();
    }

    public boolean checkMobListFlowMediaInitial(){
        // Checked first so that, while offline, no ad is taken out of the cache and the row
        // reports itself not ready.
        if (!YouthNetworkUtils.isAvailable()) {
            return false;
        }

        // Reuses an ad already held instead of taking another one from the cache for the same
        // positionId. If the lookup yields null, checkMobListFlowMediaValid below returns false.
        if (null == mobListFlowMedia) {
            mobListFlowMedia = ModuleMediaCacheManager.loadCachedMobListFlowMedia(positionId, true);
        }

        return checkMobListFlowMediaValid();
    }

    /**
     * 回收当前的广告
     */
    public void recycleMobListFlowMedia() {
        if (null != mobListFlowMedia) {
            // Releases the ad, then clears the field before handing the ad back, so this article
            // no longer refers to an object the cache may give to another row. The local variable
            // keeps the ad reachable for the log line and the recycle call.
            mobListFlowMedia.release();
            MobListFlowMedia wifeMobListFlowMedia = mobListFlowMedia;
            mobListFlowMedia = null;
            YouthLogger.e("MobListFlowCache", "Article回收广告数据: PositionId=" + positionId + ", MobId=" + wifeMobListFlowMedia.getMobId());
            ModuleMediaCacheManager.recycleMobListFlowMedia(positionId, wifeMobListFlowMedia);
        }
        // Runs even when no ad was held, so the row falls back to its default view either way.
        showDefaultMedia = true;
    }

    /**
     * 恢复广告
     */
    public void resumeMobListFlowMedia() {
        if (null != mobListFlowMedia) {
            mobListFlowMedia.resume();
        }
    }


    /**
     * 检查当前列表是否需要刷新此条目
     *
     * @param notifyPositionId 刷新条目对应的广告位ID
     * @return true, 需要刷新
     */
    public boolean checkMobListFlowMediaNotify(String notifyPositionId) {
        // True only for a row still waiting for an ad on the notified position. For example,
        // positionId "p" with no ad and notifyPositionId "p" gives true, while a row that already
        // holds an ad gives false.
        return null == mobListFlowMedia && positionId.equals(notifyPositionId);
    }
    public Article(){}

    /**
     * Used for rows that carry only a list of related shares; every other field keeps its declared
     * default.
     */
    public Article(ArrayList<RelateShare> relateShare,int item_type){
        this.item_type = item_type;
        this.relateShare = relateShare;
    }

    public Article(String id ,String title,String thumb,String url,String thumbUrl,String sceneId){
        this.id = id;
        this.title = title;
        this.thumb = thumb;
        this.url = url;
        this.scene_id = sceneId;
    }

    /**
     * Builds a placeholder row of the given item_type with id and title both "-1". Because equals
     * compares only those two fields, any two such placeholders are equal to each other.
     */
    public Article(int item_type){
        this.item_type = item_type;
        title = "-1";
        id = "-1";
    }

    public Article(int item_type,ArticleComment articleComment){
        this.item_type = item_type;
        this.articleComment = articleComment;
    }

    public Article(String title, ArrayList<String> extra, String thumb) {
        this.title = title;
        this.extra = extra;
        this.thumb = thumb;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or moving a
     * field on one side only shifts every later read. Fields that are not written, such as guide,
     * latest, banner_info, positionId or status, keep their declared initial values, because field
     * initializers run before this body. For example, status comes back as 1 and image_ratio as
     * 0.5.
     */
    protected Article(Parcel in) {
        a = in.readString();
        id = in.readString();
        title = in.readString();
        share_title = in.readString();
        share_paste = in.readString();
        catid = in.readString();
        thumb = in.readString();
        input_time = in.readString();
        time_str = in.readString();
        content = in.readString();
        account_name = in.readString();
        flag = in.readInt();
        // Pairs with writeStringList: a null list written on the other side comes back as null,
        // not as an empty list.
        extra = in.createStringArrayList();
        url = in.readString();
        oid = in.readInt();
        read_num = in.readString();
        like_num = in.readString();
        // Booleans travel as one byte, 1 for true and 0 for false.
        is_read = in.readByte() != 0;
        cmt_num = in.readString();
        behot_time = in.readLong();
        ad_label = in.readString();
        display_type = in.readInt();
        image_type = in.readInt();
        article_type = in.readInt();
        item_type = in.readInt();
        source = in.readString();
        description = in.readString();
        count = in.readInt();
        special_id = in.readString();
        from = in.readInt();
        catname = in.readString();
        change_type = in.readInt();
        video_time = in.readString();
        ctype = in.readInt();
        video_play_url = in.readString();
        time_out = in.readLong();
        share_way = in.readInt();
        share_way_wechat = in.readInt();
        share_url = in.readString();
        extra_data = in.readString();
        video_width = in.readInt();
        video_height = in.readInt();
        collect_num = in.readString();
        is_collect = in.readInt();
        fromGid = in.readString();
        share_num = in.readString();
        hot_mark  = in.readString();
        account_avatar = in.readString();
        scene_id = in.readString();
        share_url_h5 = in.readString();
        statisticsPosition = in.readInt();
        small_thumb = in.readString();
        top_text = in.readString();
        share_pyq_url = in.readString();
        content_channel = in.readString();
        iscache = in.readInt();
        signature = in.readString();
        msg_id = in.readString();
        is_follow = in.readInt();
        account_id = in.readString();
        source_type = in.readInt();
        thirdCategory = in.readString();
        hot_list_mark = in.readString();
        compilation_id = in.readString();
        focus = in.readString();
        is_thumbs_up = in.readInt();
        digg_num = in.readInt();
        isShowCornerShareView = in.readInt();
        share_guide_title = in.readString();
        share_guide_content = in.readString();
        share_guide_time = in.readLong();
        second_channel_id = in.readString();
        open_mode = in.readInt();
        showVideoIcon = in.readInt();
    }


    /**
     * 3是视频，小视频也算视频
     */
    public boolean isVideo() {
        return 3 == ctype|| isLittleVideo();
    }

    /**
     * 8是小视频
     */
    public boolean isLittleVideo() {
        return 8 == ctype;
    }

    /**
     * Converts by serializing this article to JSON and parsing that text as a LittleVideoBean, so
     * the bean is a new object built from the text rather than a view of this one.
     */
    public LittleVideoBean toLittleVideoBean(){
        String json = JsonUtils.toJson(this);
        LittleVideoBean bean = JsonUtils.fromJson(json, LittleVideoBean.class);
        return bean;
    }

    public boolean isArticle() {
        return ctype == 0;
    }

    /**
     * 是否是长视频
     */
    public boolean isLongVideo() {
        // Portrait check: both sizes must be positive and the height must exceed the width. For
        // example, 720x1280 gives true, while 1280x720 or a zero height gives false.
        if (video_width > 0 && video_height > 0 && video_height > video_width) {
            return true;
        }
        return false;
    }

    /**
     * 判断视频是否无效
     */
    public boolean isVideoInvalid() {
        // A non-video item is never reported invalid here, whatever its status.
        return isVideo() && status != 1;
    }

    /**
     * Stores the flag as 1 or 0. isFollow reads it back only together with the login state.
     */
    public void setFollow(boolean isFollow) {
        is_follow = isFollow ? 1 : 0;
    }

    public boolean isFollow() {
        //没有登录态,必然没有被关注过
        return is_follow == 1 && UserUtil.isLogin();
    }

    //是否是抖音/今日头条的数据
    public boolean isByteDanceArticle() {
        return source_type == 1;
    }

    public int getShareNum() {
        // Parses the string count with CtHelper.parseInt. setShareNum writes it back as a decimal
        // string, so 12 becomes "12".
        int num = CtHelper.parseInt(share_num);
        return num;
    }

    public void setShareNum(int num) {
        share_num = String.valueOf(num);
    }

    /**
     * Same parse as getCommentNum; both read cmt_num.
     */
    public int getCtmNumInt() {
        return CtHelper.parseInt(cmt_num);
    }

    public boolean isHotRank() {
        // A hot-list mark counts only when the item is not itself a hot item (article_type 15), so
        // an item with both reports false here.
        return !TextUtils.isEmpty(hot_list_mark) && !isHotItem();
    }

    public int getCommentNum() {
        return CtHelper.parseInt(cmt_num);
    }

    public String getPublishTime() {
        // Prefers the ready-made time_str. Otherwise input_time is parsed as a long and summarized
        // by YouthDateUtils. With neither, the result is an empty string rather than null.
        if (!TextUtils.isEmpty(time_str)) {
            return time_str;
        }
        if (!TextUtils.isEmpty(input_time)) {
            return YouthDateUtils.getTimeSummary(CtHelper.parseLong(input_time));
        }
        return "";
    }

    public boolean isTopFixed() {
        // The emptiness check also covers null before equals, and only an exact match of the
        // marker string counts.
        return !TextUtils.isEmpty(catname) && catname.equals("置顶");
    }

    public boolean isBannerFixed() {
        // Any non-null banner_info marks the row, whatever its contents.
        return  banner_info != null;
    }

    public boolean isBusinessFeedCard() {
        return item_type == 2010;
    }

    public boolean isTopic() {
        return  ctype == 1;
    }

    public boolean isActive() {
        return ctype == 2;
    }

    public boolean showReadNum() {
        // Hidden for null, empty or the exact string "0"; a value such as "00" would still show.
        return !TextUtils.isEmpty(read_num) && !read_num.equals("0");
    }


    /**
     * Same test as isActive: only ctype 2 gets the delete control.
     */
    public boolean showDelete() {
        return ctype == 2;
    }

    public String getThumbUrl(){
        // Falls back to thumb only when small_thumb is null or empty, and thumb itself may still
        // be null.
        return TextUtils.isEmpty(small_thumb) ? thumb : small_thumb;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality needs a non-empty id and title on this object and the same two values on the
        // other. No other field is compared, so two copies that differ in counts or ad state are
        // still equal.
        boolean eq = false;

        if (null != obj && obj instanceof Article) {
            Article article = (Article)obj;
            if (!TextUtils.isEmpty(id)
                    &&!TextUtils.isEmpty(title)
                    && id.equals(article.id)
                    && title.equals(article.title)) {
                eq = true;
            }
        }
        return eq;
    }

    public void reportBusinessFeedCardShow(){
        // Reports the show action once per instance. The flag is not parceled, so a copy read from
        // a Parcel starts unreported and would report again.
        if (businessCardShowed){
            return;
        }
        businessCardShowed = true;
        BusinessFeedCardManager.reportBusinessFeedCardAction("show");

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format shared with the Parcel constructor, so both must
        // change together.
        dest.writeString(a);
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(share_title);
        dest.writeString(share_paste);
        dest.writeString(catid);
        dest.writeString(thumb);
        dest.writeString(input_time);
        dest.writeString(time_str);
        dest.writeString(content);
        dest.writeString(account_name);
        dest.writeInt(flag);
        dest.writeStringList(extra);
        dest.writeString(url);
        dest.writeInt(oid);
        dest.writeString(read_num);
        dest.writeString(like_num);
        dest.writeByte((byte) (is_read ? 1 : 0));
        dest.writeString(cmt_num);
        dest.writeLong(behot_time);
        dest.writeString(ad_label);
        dest.writeInt(display_type);
        dest.writeInt(image_type);
        dest.writeInt(article_type);
        dest.writeInt(item_type);
        dest.writeString(source);
        dest.writeString(description);
        dest.writeInt(count);
        dest.writeString(special_id);
        dest.writeInt(from);
        dest.writeString(catname);
        dest.writeInt(change_type);
        dest.writeString(video_time);
        dest.writeInt(ctype);
        dest.writeString(video_play_url);
        dest.writeLong(time_out);
        dest.writeInt(share_way);
        dest.writeInt(share_way_wechat);
        dest.writeString(share_url);
        dest.writeString(extra_data);
        dest.writeInt(video_width);
        dest.writeInt(video_height);
        dest.writeString(collect_num);
        dest.writeInt(is_collect);
        dest.writeString(fromGid);
        dest.writeString(share_num);
        dest.writeString(hot_mark);
        dest.writeString(account_avatar);
        dest.writeString(scene_id);
        dest.writeString(share_url_h5);
        dest.writeInt(statisticsPosition);
        dest.writeString(small_thumb);
        dest.writeString(top_text);
        dest.writeString(share_pyq_url);
        dest.writeString(content_channel);
        dest.writeInt(iscache);
        dest.writeString(signature);
        dest.writeString(msg_id);
        dest.writeInt(is_follow);
        dest.writeString(account_id);
        dest.writeInt(source_type);
        dest.writeString(thirdCategory);
        dest.writeString(hot_list_mark);
        dest.writeString(compilation_id);
        dest.writeString(focus);
        dest.writeInt(is_thumbs_up);
        dest.writeInt(digg_num);
        dest.writeInt(isShowCornerShareView);
        dest.writeString(share_guide_title);
        dest.writeString(share_guide_content);
        dest.writeLong(share_guide_time);
        dest.writeString(second_channel_id);
        dest.writeInt(open_mode);
        dest.writeInt(showVideoIcon);
    }

    public boolean isHotItem() {
        return article_type == 15;
    }

    /**
     * Builds a minimal article from a drama: the drama id is converted to a string, the title and
     * scene are copied, and article_type is set to 14. Every other field keeps its default, so id
     * and title decide equality as for any other article.
     */
    public static Article getArticleData(DJXDrama dramaInfo,String sceneId) {
        Article article = new Article();
        article.id = dramaInfo.id + "";
        article.title = dramaInfo.title;
        article.scene_id = sceneId ;
        article.article_type = 14;
        return article;
    }
}
