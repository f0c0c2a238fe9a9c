/*
 * Ad configuration for the app, built as an immutable data class in which every field has a
 * default, so a source that fills only some fields still gives a complete object. The nested
 * AdPositionConfig groups the splash and download switches. AdSplashConfig extends NavInfo with an
 * image and a count.
 */
package app.ad.config

import cn.callerio.news.core.bean.NavInfo

data class AppAdConfig @JvmOverloads constructor(

    /**
     * 看点转到栏目时间间隔
     */
    val live_app_check:Int=120,
    /**
     * 控制开屏位置信息
     */
    val position:AdPositionConfig = AdPositionConfig(),
    /**
     * 看点转到栏目，页头是否显示banner 广告
     */
    val kankan_zhuan_banner_ad:String="0",
    /**
     * web广告 控制（sdk）是否使用独立进程
     */
    val web_ad_use_alone_process:Int=0,
    /**
     * 广告 webview 的控制参数
     */
    val monitor_webview_touch:Int=1,

    val ad_splash_conf:AdSplashConfig? = null,
){

    /**
     * Its fields are mutable vars, unlike those of the outer class.
     */
    class AdSplashConfig(
        var image: String = "",
        var count :Int=0
    ): NavInfo()

    /**
     * need_detection_package_names defaults to null rather than an empty list, so readers must
     * handle null.
     */
    class AdPositionConfig(
        /**
         * 是否需要隐藏 skip 按钮
         */
        val splash_full_screen:Int=0,
        /**
         * 是否允许开屏广告点击整个区域
         */
        val splash_region_click:Int=1,
        /**
         * 是否控制 dialog 弹框
         */
        val download_dialog:Int=1,
        // 是否允许使用 没有获取到许可的隐私相关接口
        val allow_use_device_privacy_params:Int=0,
        // 需检测安装应用的包名
        val need_detection_package_names:ArrayList<String>? =null
    )
}
