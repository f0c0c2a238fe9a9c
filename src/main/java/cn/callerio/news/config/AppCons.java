/*
 * Holds constant extra keys and built-in defaults in a class whose private constructor stops
 * instantiation from outside. Two sides agree on an extra only by using the same constant, so
 * changing a value changes the key for every user at once. The two channel defaults are JSON
 * arrays whose ids run from 0 in list order, and their field names id and name must stay as they
 * are.
 */
package cn.callerio.news.config;

/** Bundle and intent keys shared between the router and the screens, and built-in defaults. */
public final class AppCons {

    private AppCons() {
    }

    /**
     * Each value must differ from every other key used in the same Bundle, or one extra overwrites
     * the other.
     */
    public static final String WEBVIEW_TITLE = "webview_title";
    public static final String WEBVIEW_PARAM = "webview_param";
    public static final String WEBVIEW_FROM_TASK = "webview_from_task";
    public static final String USER_AGENT = "user_agent";
    public static final String LOAD_JS = "load_js";
    public static final String NEED_BAIDU_AD = "need_baidu_ad";
    public static final String BAIDU_APP_ID = "baidu_app_id";
    public static final String NEED_PARAM = "need_param";
    public static final String NEED_SLIDE = "need_slide";
    public static final String IS_SHOW_TIME_RECORD = "is_show_time_record";
    public static final String IS_REWARD_READ = "is_reward_read";
    public static final String RECORD_TIME = "record_time";
    public static final String REWARD_ACTION = "reward_action";
    public static final String REWARD_BACK_CHECK = "reward_back_check";
    /**
     * ConfigKeys reuses TASK_ID, TASK_MODE and TASK_FROM, so changing one of these changes its
     * browse task key too.
     */
    public static final String TASK_ID = "task_id";
    public static final String TASK_MODE = "task_mode";
    public static final String TASK_FROM = "task_from";
    public static final String TASK_TYPE = "task_type";
    public static final String TASK_JSON = "task_json";
    public static final String TASK_ACTION = "task_action";
    public static final String TASK_READ_PROGRESS_TIME = "task_read_progress_time";
    public static final String SHOWMORE = "show_more";
    public static final String DEFAULT_SELECT_ALIPAY_ITEM = "default_select_alipay_item";
    public static final String DEFAULT_SELECT_NEWCOMER_ITEM = "default_select_newcomer_item";

    /** The version reported to the crash service. */
    public static final String BUGLY_VERSION = "1.0";

    /** Home channels used until the server's list arrives (JSON of ChannelItem). */
    public static final String HOME_CHANNEL = "[{\"id\":0,\"name\":\"推荐\"},{\"id\":1,\"name\":\"热点\"},"
            + "{\"id\":2,\"name\":\"社会\"},{\"id\":3,\"name\":\"娱乐\"},{\"id\":4,\"name\":\"科技\"}]";

    /** Video channels used until the server's list arrives (JSON of ChannelItem). */
    public static final String VIDEO_CHANNEL = "[{\"id\":0,\"name\":\"推荐\"},{\"id\":1,\"name\":\"搞笑\"},"
            + "{\"id\":2,\"name\":\"影视\"}]";
}
