/*
 * Opens a native share dialog when the web page asks for one through the JS bridge. The JSON
 * payload is parsed into a map, from which it reads a share type and a nested article JSON string.
 * These become a ShareInfo whose callback reports success to the page and then tries to claim a
 * share reward. The ShareInfo is handed to ShortVideoShareUtil. If there is no FragmentActivity,
 * the payload or article cannot be parsed, or the article is missing, it returns without calling
 * the page back.
 */
package cn.callerio.news.config

import android.app.Activity
import cn.callerio.news.basic.ext.getCastFragmentActivityOrNull
import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.model.Article
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.NavDialogInfo
import cn.callerio.news.model.share.ShareCallBack
import cn.callerio.news.service.share.ShareInfo
import cn.callerio.news.ui.homearticle.dialog.ShareSuccessDialog
import cn.callerio.news.ui.shortvideo.ShortVideoShareUtil
import cn.callerio.news.view.webview.jsbridge.CallBackFunction
import kotlin.jvm.JvmStatic

object WebJSManagerExt {

    @JvmStatic
    fun openShareDialog(activity: Activity, data: String, function: CallBackFunction) {
        val activityOrNull = activity.getCastFragmentActivityOrNull() ?: return
        val map = YouthJsonUtils.fromJson(data, MutableMap::class.java) ?: return
        // share_type arrives as a string and falls back to 3 when it is absent or not an integer,
        // so "5" gives 5 while null or "abc" give 3.
        val shareTypeStr = map["share_type"] as String?
        val shareType = shareTypeStr?.toIntOrNull() ?: 3
        // The article is JSON inside JSON, so it gets a second parse.
        val article =
            YouthJsonUtils.fromJson(map["article"] as String?, Article::class.java) ?: return
        val info = ShareInfo(
            article,
            "",
            0,
            4,
            "wx",
            object : ShareCallBack() {
                override fun onShareOk(
                    shareInfo: ShareInfo,
                    it: BaseResponseModel<NavDialogInfo>
                ) {
                    // The page hears success before the reward attempt, whatever that attempt
                    // returns.
                    function.onCallBack("{\"code\":\"success\"}")
                    shareInfo.tryReceiveReward { model ->
                        // 仅在配置要求展示时弹出分享成功弹窗
                        val shareShowConf = it.items?.share_guide?.run {
                            // A null share_guide, or any flag value other than 1, leaves this null
                            // and ends the lambda with no dialog.
                            takeIf {
                                is_show_share_conf() == 1
                            }
                        } ?: return@tryReceiveReward
                        ShareSuccessDialog.showDialog(
                            activity,
                            article,
                            shareInfo,
                            shareShowConf
                        )
                    }
                }
            }
        ).apply {
            // The same share type is also passed to ShortVideoShareUtil below, so the ShareInfo
            // and the call agree.
            this.shareDialogType = shareType
        }
        ShortVideoShareUtil.openShareDialog(
            activityOrNull,
            info,
            article,
            shareType
        )
    }
}
