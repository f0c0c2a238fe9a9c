/*
 * Describes one navigation target: either a native screen named by action or a web page at url, as
 * read from JSON through Gson or built by the static factories. It travels between Android
 * components as a Parcelable. jumpType selects the kind: isWap treats "1" as web, and
 * getNativeInfo sets "0". needLogin tells callers whether the target needs a signed-in user, and
 * isShowTask whether a task entry should appear given which apps are installed. Only seven strings
 * and completedCount go through the Parcel, so ad_id, filter_app and mediaSceneConfig come back
 * null after a round trip.
 */
package cn.callerio.news.service.nav;

import android.os.Parcel;
import android.os.Parcelable;

import cn.callerio.news.basic.utils.YouthPackageUtils;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.model.mob.bean.MediaSceneConfig;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NavInfo implements Parcelable {

    /**
     * Identifiers meant for the action field and usable with getNativeInfo. For example,
     * getNativeInfo(TO_HOME_PAGE) gives jumpType "0" and action "to_home_page".
     */
    public static final String OPEN_APP = "open_app";
    public static final String TAB_HUO_DONG = "tab_huo_dong";
    public static final String TAB_TASK_CENTER = "tab_task_center";
    public static final String WAP_BOOST = "wap_boost";

    public static final String START_THIRD_VOICE_MEDIA = "start_third_voice_media";
    /**
     * 跳转我的页面
     */
    public static final String TO_MINE_PAGE = "to_mine_page";
    public static final String RED_WITH_DRAW = "red_with_draw";
    public static final String TO_CLOCK_PACKET = "to_clock_packet";
    /**
     * 跳转视频页面
     */
    public static final String TO_VIDEO_PAGE = "to_video_page";
    /**
     * 跳转首页
     */
    public static final String TO_HOME_PAGE = "to_home_page";
    /**
     * 跳转热门信息流页面
     */
    public static final String TO_HOT_FEED_PAGE = "to_hot_feed_page";
    /**
     *
     * 跳转短视频
     */
    public static final String TO_SHORT_VIDEO_PAGE = "to_short_video_page";
    /**
     *
     * 跳转短剧
     */
    public static final String TO_PLAYLET_VIDEO_TAB = "to_playlet_video_tab";
    public static final String TO_CHATGPT_PAGE = "to_chat_gpt";

    /**
     * 直播间
     */
    public static final String OPEN_LIVE_ROOM = "open_live_room";
    public static final String TO_BIND_PHONE = "to_bind_phone";
    public static final String TO_WX_GROUP = "to_wx_group";
    /**
     * A few identifiers use camelCase or upper case instead of snake_case. The string value, not
     * the constant name, is what lands in action, so the text must be kept exactly as written.
     */
    public static final String JOIN_QQ_GROUP = "joinQQGroup";
    public static final String JOIN_WX_MINI_PROGRAM = "joinWxMiNiProgram";
    public static final String EXCHANGE = "exchange";
    public static final String MY_FOLLOW = "my_follow";
    public static final String COLLECT = "collect";
    public static final String FEEDBACK = "feedback";
    public static final String READ_SCHEDULE = "read_schedule";
    public static final String LATELY_READ = "lately_read";
    public static final String MESSAGE_CENTER = "message_center";
    public static final String USER_INFO = "user_info";
    /**
     * 系统设置
     */
    public static final String USER_SETTING = "user_setting";
    public static final String JUMP_TO_XIANWAN = "jumpToXianWan";
    public static final String LOTTERY_REWARD = "lottery_reward";
    public static final String START_AI_AGENT_PAGE_TASK = "task_start_ai_agent_page";

    public static final String GOLD_TEXT_PAGE = "gold_text_page";
    public static final String TASK_LEFULE = "task_lefule";
    public static final String TASK_YYZ = "task_yyz";
    public static final String TASK_YYZ_ALIPAY = "task_yyz_alipay";
    public static final String TASK_MULTI_VIDEO_WITHDRAW = "task_multi_video_withdraw";
    public static final String FILL_INVITE_CODE = "fill_invite_code";
    public static final String CONTACT_CUSTOMER_SERVICE = "contact_customer_service";
    public static final String TO_USER_HOME = "to_user_home";
    public static final String SEARCH_PAGE = "search_page";
    public static final String REWARD_FEEDBACK = "reward_feedback";
    public static final String SHOW_RETAILER_MEDIA = "show_retailer_media";
    public static final String SHOW_RETAILER_MEDIA_USER = "show_retailer_media_user";
    public static final String OPEN_STEP_EXCHANGE = "open_step_exchange";
    public static final String NEW_TASK_WIDGET = "add_widget";
    public static final String NEW_TASK_CHECK_IN = "sign_in_open";
    public static final String NEW_TASK_PUSH = "open_push";
    public static final String USER_REVIEW = "user_review";
    public static final String START_YOUTH_REWARD_TASK_DETAIL = "start_youth_reward_task_detail";
    public static final String OPEN_WX_MINI_PROGRAM = "openWxMiNiProgram";
    public static final String READ_ARTICLE = "read_article";
    public static final String PUSH_READ_ARTICLE = "push_read_article";

    /**
     * 联系客服
     */
    public static final String TO_WX_CUSTOMER_SERVICE_CHAT = "TO_WX_CUSTOMER_SERVICE_CHAT";
    /**
     * 联系公众号客服
     */
    public static final String TO_WX_BIZ_SERVICE_CHAT = "TO_WX_BIZ_SERVICE_CHAT";
    public static final String ECPM_COMMON_NO_LIMIT = "ecpm_common_no_limit";
    public static final String ECPM_COMMON_NO_LIMIT_TASK = "ecpm_common_no_limit_task";
    public static final String LOAD_VIDEO_AD = "load_video_ad";

    public static final String OPEN_MOB_BROWSE_SCENE = "open_mob_browse_scene";
    public static final String OPEN_MOB_SIMPLE_SCENE = "open_mob_simple_scene";

    /**
     * 打开在线零售商
     */
    public static final String TO_MOB_ONLINE_RETAILERS = "to_mob_online_retailers";

    public static final String TO_BROWSE_EARN = "to_browse_earn";


    /**
     * ai体验页面
     */
    public static final String START_AI_AGENT_PAGE = "start_ai_agent_page";


    public static final String START_YOUTH_INTEGRAL_WALL = "start_youth_integral_wall";


    public static final String START_YOUTH_INTEGRAL_WALL2 = "start_youth_integral_wall2";

    /**
     * 深度链接
     */
    public static final String DEEP_LINK = "deep_link";

    public static final String TO_SHARE_DIALOG = "to_share_dialog";
    public static final String TO_DINNER_DIALOG = "to_dinner_dialog";
    public static final String INSTALL_SCORE_APPLICATION = "install_score_application";
    public static final String TO_SHARE_WX = "to_share_wx";

    public static final String TO_WITHDRAW_WITH_DIALOG = "to_withdraw_with_dialog";

    /**
     * Stays 0 unless set. The eight-argument getInfo stores -1 when its count is missing or not a
     * number. The count travels through the Parcel but is left out of toString.
     */
    public int completedCount = 0;
    public String ad_id;

    /**
     * Read from the JSON key jump_type, or is_wap as an alternate key. "1" means web for isWap,
     * and "0" is what the native factories set.
     */
    @SerializedName(alternate = {"is_wap"}, value = "jump_type")
    public String jumpType;

    public String action;
    public String url;
    /**
     * Filled from the JSON key name, or title as an alternate key.
     */
    @SerializedName(alternate = {"title"}, value = "name")
    public String title;
    public String param;
    public String is_login;
    /**
     * No factory here sets it; it is only carried through the Parcel and printed by toString.
     */
    public String fromType;
    /**
     * 任务只在其中任一应用已安装时展示
     */
    public ArrayList<String> filter_app;

    /**
     * Read from media_gm_scene_config. Only the seven- and eight-argument getInfo set it, and it
     * is not written to the Parcel.
     */
    @SerializedName("media_gm_scene_config")
    public MediaSceneConfig mediaSceneConfig;

    /**
     * Decides visibility from filter_app and returns at the first deciding case. For example, with
     * [a, b] and only b installed, it checks a, then b, and returns true.
     */
    public boolean isShowTask() {
        // The clean build shows every task, whatever filter_app holds.
        if (AppConfigHelper.isCleanVersion()) {
            return true;
        }

        // A null list means no filter, so the task shows. An empty list is different: the loop
        // never runs and the method returns false.
        if (filter_app == null) {
            return true;
        }

        for (int i = 0; i < filter_app.size(); i++) {
            boolean installed = YouthPackageUtils.INSTANCE.checkApplicationInstalled(filter_app.get(i));
            // Logs each package checked, so a long list writes one line per entry until a match is
            // found.
            YouthLogger.d(NavInfo.class.getSimpleName(), filter_app.get(i) + " isInstalled:" + installed);
            if (installed) {
                return true;
            }
        }
        // Reached only when the list is empty or none of its packages is installed.
        return false;
    }
    public NavInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Changing one side without the
     * other shifts every later value.
     */
    protected NavInfo(Parcel in) {
        jumpType = in.readString();
        action = in.readString();
        url = in.readString();
        title = in.readString();
        param = in.readString();
        is_login = in.readString();
        fromType = in.readString();
        completedCount = in.readInt();
    }

    /**
     * Native target: jumpType "0", so isWap is false; url, title and param stay null.
     */
    public static NavInfo getNativeInfo(String action) {
        NavInfo navInfo = new NavInfo();
        navInfo.jumpType = "0";
        navInfo.action = action;
        return navInfo;
    }

    public static NavInfo getNativeInfo(String action, String param) {
        NavInfo navInfo = new NavInfo();
        navInfo.jumpType = "0";
        navInfo.action = action;
        navInfo.param = param;
        return navInfo;
    }

    /**
     * Web target: jumpType "1", so isWap is true; action stays null.
     */
    public static NavInfo getWapInfo(String url, String title, String param) {
        NavInfo navInfo = new NavInfo();
        navInfo.jumpType = "1";
        navInfo.url = url;
        navInfo.title = title;
        navInfo.param = param;
        return navInfo;
    }

    /**
     * Sets title and param to empty strings rather than null, so readers see "" for targets built
     * here.
     */
    public static NavInfo getInfo(String jumpType, String action, String url, String is_login) {
        NavInfo navInfo = new NavInfo();
        navInfo.is_login = is_login;
        navInfo.jumpType = jumpType;
        navInfo.action = action;
        navInfo.url = url;
        navInfo.title = "";
        navInfo.param = "";
        return navInfo;
    }

    public static NavInfo getInfo(String jumpType, String action, String url, String title, String is_login, String param,
                                  MediaSceneConfig mediaSceneConfig) {
        NavInfo navInfo = new NavInfo();
        navInfo.is_login = is_login;
        navInfo.jumpType = jumpType;
        navInfo.action = action;
        navInfo.url = url;
        navInfo.title = title;
        navInfo.param = param;
        navInfo.mediaSceneConfig = mediaSceneConfig;
        return navInfo;
    }
    public static NavInfo getInfo(String jumpType, String action, String url, String title, String is_login, String param,String completedCount,
                                  MediaSceneConfig mediaSceneConfig) {
        NavInfo navInfo = new NavInfo();
        navInfo.is_login = is_login;
        navInfo.jumpType = jumpType;
        navInfo.action = action;
        navInfo.url = url;
        navInfo.title = title;
        navInfo.param = param;
        navInfo.mediaSceneConfig = mediaSceneConfig;
        // Treats null, empty and the literal text "null" as missing. For example, "5" gives 5,
        // while "" gives -1.
        if (completedCount != null && !completedCount.isEmpty() && !completedCount.equals("null")) {
            try {
                navInfo.completedCount = Integer.parseInt(completedCount);
            }catch (Exception e){
                e.printStackTrace();
                navInfo.completedCount = -1;
            }
        }else {
            navInfo.completedCount = -1;
        }
        return navInfo;
    }

    /**
     * @return true 需要登录 / false 不需要登录
     */
    public boolean needLogin() {
        // Only the exact string "1" counts; null, "0" or "true" all mean no login.
        return "1".equals(is_login);
    }

    public boolean isWap() {
        // Same rule as needLogin: only "1" means web, so a null or "0" jumpType is treated as
        // native.
        return "1".equals(jumpType);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor field for field, with the seven
        // strings first.
        dest.writeString(jumpType);
        dest.writeString(action);
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(param);
        dest.writeString(is_login);
        dest.writeString(fromType);
        // Written last. ad_id, filter_app and mediaSceneConfig are not written at all.
        dest.writeInt(completedCount);
    }

    /**
     * Required by Parcelable; Android uses it to rebuild single instances through the Parcel
     * constructor.
     */
    public static final Creator<NavInfo> CREATOR = new Creator<NavInfo>() {
        @Override
        public NavInfo createFromParcel(Parcel in) {
            return new NavInfo(in);
        }

        @Override
        public NavInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size for Android to fill.
            return new NavInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public String toString() {
        // Lists only the seven parceled strings; completedCount, ad_id, filter_app and
        // mediaSceneConfig are omitted.
        return "NavInfo{" +
                "jumpType='" + jumpType + '\'' +
                ", action='" + action + '\'' +
                ", url='" + url + '\'' +
                ", title='" + title + '\'' +
                ", param='" + param + '\'' +
                ", is_login='" + is_login + '\'' +
                ", fromType='" + fromType + '\'' +
                '}';
    }
}
