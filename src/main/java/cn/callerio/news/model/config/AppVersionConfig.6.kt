package cn.callerio.news.model.config

import cn.callerio.news.model.RewardViewBean

data class AppVersionConfig @JvmOverloads constructor(

        /**
         * 用户ID
         */
        var user_id: String = "",
        /**
         * 首页样式版本
         */
        var home_style_version: String = "1",
        /**
         * 首页内容版本
         */
        var home_content_version: String = "1",

        /**
         * 广告屏蔽配置
         */
        var ad_config_version: String = "0",
        /**
         * 服务器接口路径
         */
        var server_url: String = "",
        var content_url: String = "",

        /**
         * 是否开启邀请码设置[0关闭，1开启（默认）]
         */
        var invite_code: Int = 1,
        /**
         * 是否开启打开微信验证[0关闭，1开启（默认）]
         */
        var wx_valid: Int = 1,
        /**
         * 是否开启自动抓取复制文字到摇一摇
         * 0关闭，1开启
         */
        var copy_text_catch: Int = 0,

        var withdraw_gongmao_id: String = "",//提现AppId

        /**
         * 神策数据采集分析
         */
        var data: SensorData? = null,
        /** 激励视频参数配置 **/
        var reward_view_bean: RewardViewBean = RewardViewBean(),

        /**
         * ------新用户引导视频阶梯提现文案-------
         */
        //个人中心的文案
        var self_record: String = "0",
        /**
         * 首页签到弹窗
         */
        var popup: TaskCenterPopup? = null,
        /**
         * 弹窗 1  有文案  0 无文案
         */
        var is_tips_ad: Int = 0,
        /**
         * 用微信打开是否显示原价（0不显示）
         */
        var show_oprice: Int = 0,
        var baretta_keys: String? = "",
        var qunfa: String? = "",
        var show_amount_on_wechat: Int = 0,
        var is_circle: Int = 0,//是否是粉圈包

        var withdraw_record: String = "",
        var withdraw_success_record: String = "",
        /**
         * 首页置顶头条是否开启 1:开启  0：关闭
         */
        var is_head_top: Int = 0,
        /**
         * 视频是否屏蔽
         */
        var is_task_video: Int = 0,

        var baertt_url: String = "",
        var is_hongbao_activity: Int = 0,
        var show_hongbao_withdraw: Int = 0,
        var invite_friend_url: String = "",//邀请好友
        var third_way: String = "",//第三方领取金币地址
        var third_way_pyq: String = "",//第三方领取金币地址

        //--------------------分享设置--------------------
        /**
         * 分享设置
         * 0：消息体APP一键发送[默认]
         * 1：微信好友
         * 2：微信朋友圈
         * 3：QQ空间
         * 4：QQ好友
         */
        var share_setting: Int = 0,

        ///////////////////////////////用户信息/////////////////////////////////////////
        var goldcoin: Int = 0,

        var cashcoin: Int = 0,//人民币
        var service_guide_url: String = "",
        var oaid_pem_file: String = "",
        var is_seckilling: Int = 0,//秒杀开关 1 开 0 关
        /**
         *  1：展示预约框图, 0:不展示预约框图
         */
        var is_book_block: Int = 0,

        var is_force_bind_phone: Int = 0,//新用户强制绑定手机号.
        var is_bind_wechat: Int = 0,//微信绑定
        var qrcode: String = "",//二维码地址
        var qrcode_image: String = "",//二维码图片
        var task_video_room_page: Int = 0,//视频播放限制
        var continuous_project_qunall: String = "",

        var show_ad_video: String = "",//是否开启广告视频

        var game_url: String? = "",//游戏模块

        var book_title: String? = "",//活动标题
        var book_app_channel: String? = "",//渠道标识
        var book_pack: String? = "",//包名

        var is_cpd_wallet_withdraw: Int = 0,//开启钱包提现
        var is_prd_wallet_withdraw: Int = 0,
        /**
         * 小说设置
         */
        var book_setting: BookConfig? = BookConfig(
                chapter_reward = 1,
                first_chapter_reward = 1
        ),
        var book_sign_reward: String = "",
        var book_sign_amount: Int = 0,

        var is_cpd_new_activity: Int = 0,
        var is_prd_new_activity: Int = 0,
        var price_config: String = "",

        var is_show_open_gold: String = "",//开启邀请功能
        //transferwx是否免费
        var task_video_free: Int = 0,//是否免费 （1：不免费）
        var transferwx_free: Int = 0,
        var mi_auto_open: Int = 0,//小米小窗
        var handjoy_plug: Int = 0,//游戏中心插件

        var preload_pages: String = "",//页面预加载路径控制 任务通知
        var doMail: String = "",

        var run_limit: Int = 0,
        var start_date: String = "",
        var limitIds: String? = "",//桌面应用列表数据
        var search_upload: Int = 0,
        var good_page: Int = 0,//圈子模块/小视频列表
        var cpd_setting: CpdSetting? = null,

        /**
         * 任务id
         */
        var task_id: Int = 0,


        var is_prd_cold_activity: Int = 0,
        var is_cpd_cold_activity: Int = 0,
)
