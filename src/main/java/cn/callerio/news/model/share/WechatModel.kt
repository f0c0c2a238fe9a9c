/*
 * Holds one WeixinImpl, created when the model attaches, and exposes it for opening the app or for
 * other callers.
 */
package cn.callerio.news.model.share

import android.app.Activity
import cn.callerio.news.model.BaseModel
import cn.callerio.news.service.share.impl.WeixinImpl

class WechatModel : BaseModel() {

    private var mWechat: WeixinImpl? = null

    override fun onAttach() {
        super.onAttach()
        mWechat = WeixinImpl()
    }

    fun openWechat(act: Activity) {
        mWechat?.openApp()
    }

    fun getWechat(): WeixinImpl {
        // Before onAttach runs, each call returns a new instance that is never stored.
        return mWechat ?: WeixinImpl()
    }
}
