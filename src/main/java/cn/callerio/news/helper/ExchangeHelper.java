/*
 * Runs WeChat authorization for binding a withdraw account. bindWx raises a shared exchange flag
 * and gets a WeixinImpl for the withdraw app id from AuthorizeManager. It then registers a
 * listener and starts authorization, and the listener hands the auth code to the caller. Call init
 * first with an Activity, because bindWx casts the stored context to Activity.
 */
package cn.callerio.news.helper;

import android.app.Activity;
import android.content.Context;

import cn.callerio.news.R;
import cn.callerio.news.basic.utils.YouthResUtils;
import cn.callerio.news.listener.CallBackParamListener;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.service.share.AuthorizeManager;
import cn.callerio.news.service.share.config.ShareConstants;
import cn.callerio.news.service.share.impl.WeixinImpl;
import cn.callerio.news.service.share.listener.AuthListener;
import cn.callerio.news.utils.ToastUtils;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class ExchangeHelper {

    public static final String BINDING_WECHAT_PAY = "binding-wechat-pay";
    private Context mContext;
    private WeixinImpl mTencentWx;

    public void init(Context context) {
        mContext = context;
    }

    /**
     * 绑定微信
     */
    public void bindWx(final CallBackParamListener callBackParamListener) {
        // Raised before authorizing; each listener branch lowers it again, whether authorization
        // succeeds, returns null or fails.
        ShareConstants.IS_EXCHANGE_WECHAT = true;
        ZqModel.detachLoginModel();
        mTencentWx = (WeixinImpl) AuthorizeManager.get().getInstance((Activity) mContext, WeixinImpl.class, ShareConstants.getWithdrawWxId());
        mTencentWx.setAuthListener(new AuthListener<SendAuth.Resp>() {
            @Override
            public void onComplete(SendAuth.Resp resp) {
                if (resp != null) {
                    // The auth code from the response is the only value passed back to the caller.
                    callBackParamListener.onCallBack(resp.code);
                } else {
                    // A null response gets a failure toast, and the callback is not invoked.
                    ToastUtils.toast(YouthResUtils.INSTANCE.getString(R.string.wx_auth_fail));
                }
                ShareConstants.IS_EXCHANGE_WECHAT = false;
            }

            @Override
            public void onFail(boolean cancel, Exception rootExcpetion) {
                ToastUtils.toast(YouthResUtils.INSTANCE.getString(R.string.wx_auth_fail));
                ShareConstants.IS_EXCHANGE_WECHAT = false;
            }
        });
        mTencentWx.authorize((Activity) mContext);
    }

}
