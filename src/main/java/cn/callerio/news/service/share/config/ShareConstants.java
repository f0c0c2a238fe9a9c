/*
 * Holds the WeChat and Tencent app ids; getWxId returns getWithdrawWxId when the mutable
 * IS_EXCHANGE_WECHAT flag is set, and both paths return DEFAULT_WX_ID.
 */
package cn.callerio.news.service.share.config;

public class ShareConstants {
    public static final String DEFAULT_WX_ID = "YOUR_WX_APP_ID";
    public static final String DEFAULT_TENCENT_ID = "YOUR_TENCENT_APP_ID";
    public static boolean IS_EXCHANGE_WECHAT = false;

    public static String getWxId() {
        return IS_EXCHANGE_WECHAT ? getWithdrawWxId() : DEFAULT_WX_ID;
    }

    public static String getWithdrawWxId() {

        return DEFAULT_WX_ID ;
    }
}
