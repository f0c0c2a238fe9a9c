package cn.callerio.news.model.config

import cn.callerio.news.model.ConfigExplainModel
import cn.callerio.news.model.HomeBannerConfigBean
import cn.callerio.news.model.RewardViewBean
import cn.callerio.news.service.share.ShareInfo

/**
 * 内容分享
 */
data class HomeContentConfig(
        var article_detail_open_model: Int = 1,// 0 : h5 ,1 native, 3 : c 客户端 详情
        val article_resource_version_code: Int = 24,
        val article_resource_url: String = "http://res.feedapp.example/zip/6ca3d1cefcc1d8cbfefda622325f7a52.zip",
        val feed_url: String = "",
        val is_three_user: Int = 1,
        val red_image_url: String = "",
        val red_packet_url: String = "https://h5.feedapp.example/h5/20190301taskcenter/index.html",
        val category_refresh: Long = 30 * 60,
        val report_data: List<ReportItem> = listOf(
                ReportItem(1, "不喜欢", "( 不喜欢这类内容)", null),
                ReportItem(2, "内容水", "( 内容质量太差 )", null),
                ReportItem(3, "举报", "( 内容低俗,涉嫌广告等 )", listOf(
                        ReportItem(1, "内容低俗", "", null),
                        ReportItem(2, "标题夸张", "", null),
                        ReportItem(3, "内容质量差", "", null),
                        ReportItem(4, "图文不符", "", null),
                        ReportItem(5, "旧文重复", "", null),
                        ReportItem(6, "内容引起不适", "", null)
                ))
        ),
        val comment_report_data: List<ReportItem> = listOf(
                ReportItem(1, "淫秽色情", "", null),
                ReportItem(2, "营销广告", "", null),
                ReportItem(3, "恶意谩骂", "", null),
                ReportItem(4, "违法信息", "", null),
                ReportItem(5, "虚假谣言", "", null)
        ),

        val guide_popup_time: Int = 0,
        val reward_view_bean: RewardViewBean = RewardViewBean(),
        val explain: ConfigExplainModel? = null,
        val share_fai_share_wxhy: Int = 1,//    int0/1 用于控制是否分享至微信好友最高选限制使用，0代表禁用，1代表正常使用，默认为1
        val share_pyq_interval: Int = 5,//    int单日累计分享朋友圈的次数的时间限制
        val share_pyq_times: Int = 5,//    int单日累计分享朋友圈的次数
        val share_pyq_url: String = "https://focus.feedapp.example/article",
        val share_url: String = "https://focus.feedapp.example/article",// 分享页面域名
        val share_image_list: ArrayList<String> = arrayListOf(),
        val share_interval_time: Int = 2,//分享时间间隔
        val share_effect_time: Int = 3,
        val hot_feed_page: ShareInfo = ShareInfo(),

        val video_feed_conf: VideoFeedConf = VideoFeedConf(),
        val video_share_change_progress: Int = 30,//分享进度条达到 value% 时，需要车换视频
        val video_play_config: Int = 0,//视频分享的时候是否需要车换视频： 0 不需要； 1 需要
        val area_url: String? = "",
        val area_version: Int = 0,

        var new_money: String = "1.30",
        var guide_mask_status: Int = 0,
        var guide_voice_url: String? = null,
        var share_bottom_guide_text_first: String? = null,//分享中间文案
        var share_bottom_guide_text_second: String? = null,
        var share_bottom_guide_show_time: Long = 0L,
        var is_withdraw_exchange_show: Int = 0,
        var small_video_surprise_red_circle: HashSet<Int> = hashSetOf<Int>(5, 20, 30),
        var channel_promote_conf: HomeBannerConfigBean? = null,
        val share_as_video: Int = 0,// 首页内容分享图片还是视频分享 1是视频分享， 0是图片分享
        var share_fail_tip: String = "分享太快<br>请重新分享"
)
