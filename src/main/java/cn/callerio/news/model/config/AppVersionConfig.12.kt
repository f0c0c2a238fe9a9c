package cn.callerio.news.model.config

import cn.callerio.news.model.RewardViewBean
import cn.callerio.news.model.ThirdShareConfig
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.ui.redwithdraw.manager.AlipayDownloadData
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class AppVersionConfig @JvmOverloads constructor(
    // 当前用户id
    private val user_id: String,

    // 首页样式的版本号
    private val home_style_version: String,

    // 首页内容的版本号
    private val home_content_version: String,

    // 广告配置版本号
    private val ad_config_version: String,

    // 服务器域名
    private val server_url: String,

    // 内容域名
    private val content_url: String,

    // 走马灯轮询的间隔时间
    private val horse_lamp_cycle: Int = 2,

    // 走马灯显示的时间
    private val horse_lamp_display: Int = 3,

    private val horse_lamp_get_red_packet_num: Int = 3,

    // 提现公告参数
    private val withdraw_gongmao_id: String,

    private val sensorData: SensorData?,

    // 上报看视频
    private val reward_view_bean: RewardViewBean,

    //任务我的收益
    private val self_record: String,

    // 任务中心弹窗配置
    private val popup: TaskCenterPopup?,

    /**
     * 广播屏开启，默认是否已选中
     * 0 ： 默认不选中
     * 1 ： 默认选中
     */
    private val broadcast_screen_switch: Int = 1,

    // 打开下载弹窗
    private val upgrade_dialog: Int = 0,

    //开屏第一套安卓广告
    private var start_ads_text_one: String? = null,

    //开屏第二套安卓广告
    private var start_ads_two_text1: String? = null,

    //福利页
    private val lucky_pond_status: Int = 1,

    //是否展示走马灯
    private val banner_display_status: Int = 1,

    private val withdraw_record: String,

    private val withdraw_success_record: String,

    /**
     * 融合定位隐私合规开关
     *    0、关闭融合定位隐私合规          1、开启融合定位隐私合规
     */
    private val rongheQuan: Int = 1,

    private val guaduan_status: Int,

    // 百e推的地址
    private val baertt_url: String,

    val task_auth_shareto_url: Int,

    val task_auth_wechat_login_url: Int,

    private val invite_friend_url: String,

    private val third_way: String,

    @SerializedName("third_way_pyq")
    private val third_way_pyq: String,

    @SerializedName("thirdSwitch")
    val thirdSwitchNew: Int,

    // 是否开启JS TCP连接
    val enable_tcp: Int,

    val enable_chuanshanjia_bidding: Int = 0,

    @SerializedName("service_guide_url")
    private val service_guide_url: String,
    // OAID证书
    private val oaid_pem_file: String,
    
    /**
     * 开启全局回调（0-关闭，1-开启）
     */
    @SerializedName("Is_online")
    val isOnline: Int = 1,

    /**
     * 1、在列表页的文章 如果开启预加载进行文章图片预存下来
     */
    val pre_load_image_web: Int,

    /**
     * 1、登录成功后弹出推荐页弹窗
     */
    @SerializedName("login_success_yd_interests")
    val loginSuccessYdInterests: Int,

    @SerializedName("read_red")
    val read_red: ReadRed,

    /**
     * 大图预加载【1：开启，0：关闭】
     */
    val big_pic_load: Int,

    /**
     * 记录看视频次数的开关【1：开启统计】
     */
    val online_num: Int = 0,

    /**
     * 是否开启做任务图钉的滑动配置【1：开启，0：关闭】
     */
    val task_slide: Int = 0,

    /**
     * 是否开启刷新视频封面【1：关闭封面，0：开启封面】
     */
    val flash_video_cover_rule: Int = 0,

    /**
     * 是否是华为渠道的应用，后台配置
     */
    val isHWChannel: Int,

    /**
     * 是否显示底部导航
     */
    val hasBottomNav: Int?,

    @SerializedName("nav_type")
    val navType: NavInfo?,

    /**
     * 异步调起支付宝下载的数据
     */
    val asyncAliPayData: AlipayDownloadData?,
    
    /**
     * 捆绑启动 （取值【0,1】，0-否、1-是）
     */
    val pkg_Lock: Int = 0,

    /**
     * 阅读红包摇一摇 （0-否、1-是）
     */
    val read_yao: Long,

    /**
     * 阅读红包名称单样式】（0-否、1-是）
     */
    val read_text: Int?,

    /**
     * 阅读红包摇一摇 （0-文字、1-动态gif）
     */
    val read_bottom_style: Int?,
    
    /**
     * 首页的空数据图。配置文件没有的话，就用本地图片
     */
    val empty_data_pic: Int,

    /**
     * 签到时，声音提醒开关（1开2关）
     */
    val dailySignAlert: Int,

    /**
     * 1、答题规则页 tab切换 2、好友分成看看说明页 tab切换
     */
    val task_tab: Int,

    val task_text: Int,

    /**
     * 3、充电页留存弹窗文案
     */
    val task_exit: String?,

    /**
     * 4、微信好友分享文案
     */
    val task_backup: String?,

    val task_share: Int,

    val rpwgt_text: Int,

    val player_backup: Int,

    val player_exit: Int,

    /**
     * 9、大转盘底部电话号隐藏开关
     */
    val third_code: Int,

    /**
     * 9、默认选中的uid
     */
    val switch_status: Int,

    /**
     * 大转盘皮肤切换
     */
    val hall_text: Int,

    val third_switch: ArrayList<ThirdShareConfig>?,
    val sign_video: String?,
    val user_page: String?,
    val leftScreen: String?,
    val youtu_account_switch: Int,
    private val web_package_change_config: ArrayList<WebPackageChangeConfig>,
    val front_user: Int?,
    val user_status: String?,
    val BuryingWay: Int?,
    val publish_status: Int,
    val status: Int = 0,
    val app_widget_card: AppWidgetCard = AppWidgetCard(),
    val huoshan_time_status: Int = 0,
    val keep_status: Int = 0
)
