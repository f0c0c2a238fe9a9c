/*
 * onSharePreOk and onShareOk must be implemented. onShareErr has an empty default body, so
 * implementers may ignore failures.
 */
package cn.callerio.news.model.share

import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.NavDialogInfo
import cn.callerio.news.service.share.ShareInfo

/**
 * What a share reports: onSharePreOk when the share report starts, onShareOk with the server's
 * answer once it is reported.
 */
interface IShareCallBack {

    fun onSharePreOk()

    fun onShareOk(shareInfo: ShareInfo, response: BaseResponseModel<NavDialogInfo>)

    fun onShareErr() {}
}
