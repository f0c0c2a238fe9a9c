/*
 * Routes a WeChat share request by ShareEnum to either a friend share or a moments share, both
 * through the WechatModel obtained from ZqModel. The share method throws on other enum values,
 * while shareAction ignores them and passes an article and success or failure lambdas into the
 * moments path. Each share first registers its ShareInfo with the ArticleDetailsShareCallBack
 * singleton and hands the returned callback to the WeChat share call.
 */
package cn.callerio.news.utils

import android.app.Activity
import cn.callerio.news.legacy.common.utils.PrefernceUtils
import cn.callerio.news.model.Article
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.NavDialogInfo
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.share.WechatModel
import cn.callerio.news.service.share.ShareEnum
import cn.callerio.news.service.share.ShareInfo
import cn.callerio.news.ui.homearticle.listener.ArticleDetailsShareCallBack
import cn.callerio.news.ui.splash.helper.AppConfigHelper

object ShareManager {

    /**
     * Looked up from ZqModel on every access rather than cached; the cast throws if the returned
     * model is not a WechatModel.
     */
    val weChatModel: WechatModel
        get() = ZqModel.getModel(WechatModel::class.java) as WechatModel


    fun getWeChat() = weChatModel.getWechat()


    /**
     * Does nothing when the activity is null; any enum value other than the two WeChat ones throws
     * a RuntimeException.
     */
    fun share(activity: Activity?, shareEnum: ShareEnum, shareInfo: ShareInfo) {
        if (activity == null) return
        when (shareEnum) {
            ShareEnum.WEIXIN -> shareWx(activity, shareInfo)
            ShareEnum.WEIXIN_CIRCLE -> shareWxf(activity, shareInfo)
            else -> throw RuntimeException("不支持的分享类型")
        }
    }


    /**
     * Unlike share, unsupported types are silently ignored, and article, blockSuccess and
     * blockFail reach only the moments overload.
     */
    fun shareAction(activity: Activity?, article: Article?, shareEnum: ShareEnum, shareInfo: ShareInfo, blockSuccess: ((ShareInfo, BaseResponseModel<NavDialogInfo>) -> Unit)? = null,
                    blockFail: ((ShareInfo) -> Unit)? = null) {
        if (activity == null) return
        when (shareEnum) {
            ShareEnum.WEIXIN -> shareWx(activity, shareInfo)
            ShareEnum.WEIXIN_CIRCLE -> shareWxf(activity, article, shareInfo, blockSuccess, blockFail)
            else -> {}
        }
    }

    /**
     * 分享到微信好友
     */
    fun shareWx(activity: Activity?, item: ShareInfo) {
        if (activity == null) return
        val callBack = ArticleDetailsShareCallBack.getInstance().setShareBean(item)
        // The trailing lambda, when share invokes it, calls shareOneKey with the same code 2 and
        // item.
        getWeChat().share(activity, 2, item, callBack) {
            getWeChat().shareOneKey(activity, 2, item)
        }


    }

    /**
     * 分享到微信朋友圈
     */
    private fun shareWxf(activity: Activity?, item: ShareInfo) {
        if (activity == null) return
        val share_pyq_times = AppConfigHelper.getNewsContentConfig().share_pyq_times
        val share_pyq_interval = AppConfigHelper.getNewsContentConfig().share_pyq_interval
        // A stored integer, 10 when unset, is passed to shareControl as the limit, along with the
        // configured times and interval.
        val limit_pyq = PrefernceUtils.getInt(116, 10)
        item.shareWayName = ShareEnum.WEIXIN_CIRCLE.sensorName
        val callBack = ArticleDetailsShareCallBack.getInstance().setShareBean(item)
        ShareUtils.shareControl(share_pyq_times, limit_pyq, share_pyq_interval, item.id,
                nCall = {
                    getWeChat().share(activity, 1, item, callBack) {
                        getWeChat().shareOneKey(activity, 1, item)
                    }
                }, fCall = {
            val share_fai_share_wxhy = AppConfigHelper.getNewsContentConfig().share_fai_share_wxhy
            if (share_fai_share_wxhy == 1) {
                // A failure is reported only when the config flag equals 1, and it goes through
                // the item's own callback.
                item.callBack.onShareErr()
            }
        }
        )
    }

    /**
     * 分享到微信朋友圈
     */
    private fun shareWxf(activity: Activity?, article: Article?, item: ShareInfo, blockSuccess: ((ShareInfo, BaseResponseModel<NavDialogInfo>) -> Unit)? = null, blockFail: ((ShareInfo) -> Unit)? = null) {
        if (activity == null) return
        val share_pyq_times = AppConfigHelper.getNewsContentConfig().share_pyq_times
        val share_pyq_interval = AppConfigHelper.getNewsContentConfig().share_pyq_interval
        val limit_pyq = PrefernceUtils.getInt(116, 10)
        item.shareWayName = ShareEnum.WEIXIN_CIRCLE.sensorName
        // This is set before setShareBean so that the registered item already carries a
        // ShareCallBack wrapping blockSuccess.
        item.callBack = ShareCallBack(blockSuccess)
        val callBack = ArticleDetailsShareCallBack.getInstance().setShareBean(item)
        // A null article is sent as id "0", whereas the other overload uses item.id.
        ShareUtils.shareControl(share_pyq_times, limit_pyq, share_pyq_interval, if (article != null) article.id else "0",
                nCall = {
                    getWeChat().share(activity, 1, item, callBack) {
                        getWeChat().shareOneKey(activity, 1, item)
                    }
                }, fCall = {
            val share_fai_share_wxhy = AppConfigHelper.getNewsContentConfig().share_fai_share_wxhy
            if (share_fai_share_wxhy == 1) {
                blockFail?.invoke(item)
            }
        }
        )
    }
}
