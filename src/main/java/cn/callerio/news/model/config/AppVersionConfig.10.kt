package cn.callerio.news.model.config

import cn.callerio.news.model.RewardViewBean
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.ui.redwithdraw.manager.AlipayDownloadData

// Java callers may leave out the trailing parameters that have defaults.
class AppVersionConfig @JvmOverloads constructor(


    /**
     * 后台用户和分组用户共用
     */
    var user_id: String,


    /**
     * 首页数据版本
     */
    var home_style_version: String,

    /**
     * 首页区块版本
     */
    var home_content_version: String,

    /**
     * 广告版本
     */
    var ad_config_version: String,

    /**
     * 客户端域名地址
     */
    var server_url: String,

    /**
     * 群组内容接口地址
     */
    var content_url: String,

    /**
     * 环信HXAppID
     */
    var hxAppID: Int,

    /**
     * 是否监测读书时间
     */
    var monitor: Int,

    /**
     * 小说广告开关
     */
    var novel_ad_close: Int,

    var withdraw_gongmao_id: String,

    /**
     * 神策数据配置
     */
    var sensorData: SensorData?,

    var reward_view_bean: RewardViewBean,

    var self_record: String,

    /**
     * 弹窗位配置, vo.popup_type 相关枚举值见{@link TaskCenterPopup#popup_type}
     */
    var popup: TaskCenterPopup?,


    /**
     * welfare_status 1展现 2隐藏
     * 发现/福利
     */
    @FindStatus
    var welfare_status: Int,

    /**
     * convert_status 1展现 2隐藏
     * 发现/做任务赚青豆
     */
    @FindStatus
    var convert_status: Int,
    var convert_update_time: String?,

    /**
     * 兑换后跳转的链接
     */
    var convert_url: String?,

    /**
     * game_status 1展现 2隐藏
     * 发现/第二页入口
     */
    @FindStatus
    var game_status: Int,

    /**
     * benefit_status 1展现 2隐藏
     * 发现/做任务赚钱
     */
    @FindStatus
    var benefit_status: Int,
    var withdraw_record: String,
    var withdraw_success_record: String,
    /**
     * open_screen: 1展现 2隐藏  开屏角标是否方形展示 : 1-启动APP时预览视图中的左上角角标区域，以方形展示；2-角标不展示
     */
    @OpenScreenSetting
    var open_screen: Int,

    /**
     * 冷启动唤醒的时间间隔
     */
    var open_screen_next_time: Int,
    var baertt_url: String,
    var is_baertt_intercept: Int,
    var is_baertt_have: Int,
    var invite_friend_url: String,
    var third_way: String,
    var third_way_pyq: String,
    var open_baertt_banner: Int,
    var open_baertt_interaction: Int,
    var open_baertt_video: Int,
    var service_guide_url: String,
    /**
     * 存储oaid的公私钥的地址
     */
    var oaid_pem_file: String,
    var is_open_oppo: Int,
    var is_open_csj_activation: Int,
    var is_open_yingyongbao: Int,
    var read_red: ReadRed,
    /**
     *  是否显示自定义搜索 <br></br>
     * 1=开启<br></br>
     * 2=关闭
     */
    var is_custom_search: Int,

    /**
     * 0.关闭开关
     * 1.点击图片跳转红包中，提示下载
     * 2.下载链接样式1
     * 3.下载链接样式2
     */
    var zfb_download_switch: Int,

    /**
     * 未处理的提现次数
     */
    var untreated: Int,

    /**
     *  '是否开启提现打款失败再次激活，1-开启，2-关闭',
     */
    var is_wd_err_activation: Int,

    /**
     *  '提现打款失败再次激活方式 1-默认 2-tab',
     */
    var wd_err_activation_type: Int,

    /**
     *  '提现打款失败再次激活（tab方式）触发规则，1-进入前台，2-弹窗点击取消，3-磁石按钮，4-v3.8.8及以前的版本唤醒，5-点击底部的栏',
     */
    var wd_err_activation_rule: Int?,
    var nav_info: NavInfo?,
    var zfb_download_data: AlipayDownloadData?,
    var dialog_tab_show_period: Int,
    var extra_long_48: Long,
    var extra_number_49: Int?,
    var extra_number_50: Int?,

    /**
     * 书架弹阅读计时弹窗开关 1:展示 2:不展示
     */
    @DialogReadChestStatus
    var dialog_read_chest_status: Int,

    /**
     * 是否开启上拉加载（ 1-开启，2-关闭 ）
     */
    var is_open_spread_load: Int,

    /**
     * 是否开启第二页（ 1-开启，2-关闭 ）
     */
    var is_open_second_page: Int,

    /**
     * 绑定支付宝和微信是否换行
     */
    @AliAndWXStyle
    var ali_and_wx_style: Int,

    /**
     * 自定义搜索内容
     */
    var custom_search: String?,

    /**
     * 抖音官方预览域名
     */
    var toutiao_preview_url: String?,

    var extra_int_57: Int = 0,
    var extra_int_58: Int = 0,
    var extra_int_59: Int = 0,
    var extra_int_60: Int = 0,
    var extra_int_61: Int = 0,
    var extra_int_62: Int = 0,
    var extra_int_63: Int = 0,
    var benefit_update_time: String? = null,
    var nav_url: String? = null,
    var extra_text_66: String? = null,
    var extra_text_67: String? = null,
    var extra_int_68: Int = 0,
    var extra_text_69: String? = null,
    var extra_text_70: String? = null,
    var extra_text_71: String? = null,
    var extra_text_72: String? = null,
    var extra_int_73: Int = 0,
    var extra_int_74: Int = 0,
    var extra_text_75: String? = null,
    var extra_int_76: Int = 0,
    var extra_int_77: Int = 0,
    var extra_long_78: Long = 0L,
    var extra_int_79: Int = 0,
    var extra_text_80: String? = null,
    var extra_text_81: String? = null,
    var extra_text_82: String? = null,
    var extra_int_83: Int = 0,
    var extra_int_84: Int = 0,
    var extra_text_85: String? = null,
    var extra_text_86: String? = null,
    var extra_text_87: String? = null,
    var extra_text_88: String? = null,
    var extra_long_89: Long = 0L,
    var extra_int_90: Int = 0,
    var extra_int_91: Int = 0,
    var extra_int_92: Int = 0,
    var extra_int_93: Int = 0,
    var extra_int_94: Int = 0,
    var extra_int_95: Int = 0,
    var extra_int_96: Int = 0,
    var extra_text_97: String? = null,
    var extra_int_98: Int = 0,
    var extra_int_99: Int = 0,
    var extra_int_100: Int = 0,
    var extra_text_101: String? = null,
    var extra_long_102: Long = 0L,
    var extra_text_103: String? = null,
    var extra_text_104: String? = null,
    var extra_text_105: String? = null,
    var extra_int_106: Int = 0,
    var extra_int_107: Int = 0,
    var extra_text_108: String? = null,
    var extra_int_109: Int = 0,
    var extra_int_110: Int = 0,
    var extra_text_111: String? = null,
    var extra_text_112: String? = null,
    var extra_int_113: Int = 0,
    var extra_int_114: Int = 0,
    var extra_int_115: Int = 0,
    var extra_int_116: Int = 0,
    var extra_int_117: Int = 0,
    var extra_int_118: Int = 0,
    var extra_int_119: Int = 0
)
