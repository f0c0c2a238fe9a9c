/*
 * Carries the login and withdrawal overlay settings, with Gson mapping snake_case JSON keys onto
 * them, and decides whether a withdrawal channel type needs an ad. isNeedWatchAd first checks the
 * app-wide comma-separated type list, then this object's switchDrawSuccess flag.
 */
package cn.callerio.news.model

import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.ui.splash.helper.AppConfigHelper

import com.google.gson.annotations.SerializedName

data class TaskCenterLoginConfig(
    /*登入浮层 红包面值 之前的 页面*/
    @SerializedName("red_packet")
    val redPacket: String = "",
    /*登入浮层 背景 图*/
    @SerializedName("exchange_bg_img")
    val exchangeBgImg: String = "",
    /*登入浮层  积分数*/
    @SerializedName("exchange_score")
    val exchangeScore: String = "",
    /*登入浮层  按钮文字*/
    @SerializedName("btn_desc")
    val btnDesc: String? = "",
    /*登入浮层  跳转链接*/
    @SerializedName("btn_nav_info")
    val btnNavInfo: NavInfo? = null,

    /**
     *  1拦截该提现渠道 0 不拦截
     */
    @SerializedName(value = "switch_draw_success", alternate = ["need_watch_ad"])
    var switchDrawSuccess:Int? = 1,

    /**
     * 绑定手机号浮层 是否显示红叉
     */
    @SerializedName(value = "login_is_show_close_btn")
    var loginIsShowCloseBtn: Int? = 1,
    /**
     * 绑定手机号浮层  关闭时是否显示广告
     */
    @SerializedName(value = "login_close_show_ad")
    var loginCloseShowAd: Int? = 0,
    /**
     * 提现浮层 是否显示红叉
     */
    @SerializedName(value = "withdraw_is_show_close_btn")
    var withdrawIsShowCloseBtn:Int? = 1
){
     fun isNeedWatchAd(type : Int):Boolean{
        // Matching is by whole entry: with the list "1,3", type 3 passes but type 13 does not, and
        // an entry with a space such as " 3" will not match.
        if (!AppConfigHelper.getConfig().need_watch_ad_withdraw_type
                        .split(",")
                        .contains(type.toString())
        ){
            return false
        }
        // A null switchDrawSuccess counts as off, so only the value 1 returns true.
        return switchDrawSuccess?.let { it == 1 }?:false
    }
}
