/*
 * Receives WeChat SDK callbacks and passes the results to listeners stored in the shared
 * YouthWechatManager singleton. onCreate and onNewIntent give the incoming intent to the login
 * API's handleIntent with this activity as handler, and the SDK then calls onResp. Type 1
 * responses complete an auth listener, and type 2 responses report a share result. The activity
 * finishes after every response.
 */
package cn.callerio.news.wechat.wxapi;

import android.content.Intent;
import android.os.Bundle;

import cn.callerio.news.basic.base.BaseCompatActivity;
import cn.callerio.news.basic.utils.logger.AppLogger;
import cn.callerio.news.wechat.YouthWechatManager;
import callback.AuthListener;
import callback.ShareListener;
import app.pay.PayResult;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends BaseCompatActivity implements IWXAPIEventHandler {

    /**
     * Log tag used by the onCreate log line.
     */
    private static final String TAG = "WXPayEntryActivity";

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLogger.log(TAG, "onCreate: ");
        // handleIntent parses the launching intent and calls back into onReq or onResp on this
        // handler.
        YouthWechatManager.INSTANCE.getLoginWxApi().handleIntent(getIntent(), this);
    }

    @Override public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that getIntent on the next line returns the new one.
        // Without this, the first intent would be handled again.
        setIntent(intent);
        YouthWechatManager.INSTANCE.getLoginWxApi().handleIntent(getIntent(), this);
    }

    @Override public void onReq(BaseReq baseReq) {

    }

    @Override public void onResp(BaseResp resp) {
        int errCode = resp.errCode;
        int type = resp.getType();
        // Type 1 is the only branch that casts to SendAuth.Resp to read the auth code.
        if (type == 1) {
            YouthWechatManager wechatManager = YouthWechatManager.INSTANCE;
            AuthListener authListener = wechatManager.getAuthListener();
            // The listener is cleared before it is called. Each auth request is therefore answered
            // at most once, and later responses find null and notify nobody.
            wechatManager.setAuthListener(null);
            if (authListener != null) {
                // On failure, the boolean passed to onFailure is true only for user cancel or auth
                // denied. Any other error code passes false.
                if (errCode == BaseResp.ErrCode.ERR_OK) {
                    //认证成功
                    SendAuth.Resp resp1 = (SendAuth.Resp) resp;
                    PayResult result = new PayResult(resp1.code, resp1.transaction);
                    authListener.onSuccess(result);
                } else {
                    //用户取消或拒绝授权时标记为 true
                    authListener.onFailure(errCode == BaseResp.ErrCode.ERR_USER_CANCEL
                            || errCode == BaseResp.ErrCode.ERR_AUTH_DENIED, new RuntimeException("auth fail"));
                }
            }
        } else if (type == 2) {
            // The share result is handed to WxApiManager first, for success and failure alike,
            // keyed by the response's transaction.
            com.yuanbao.news.wxapi.WxApiManager.getInstance().handleShareResult(resp.transaction, errCode == BaseResp.ErrCode.ERR_OK);
            YouthWechatManager wechatManager = YouthWechatManager.INSTANCE;
            ShareListener shareListener = wechatManager.getShareListener();
            wechatManager.setShareListener(null);
            // The share listener is cleared in every case but only called on failure, so a
            // successful share reaches it with no callback.
            if (shareListener != null && errCode != BaseResp.ErrCode.ERR_OK) {
                shareListener.onFailure(new RuntimeException("share fail"));
            }
        }
        // Runs for every response type, including types other than 1 and 2, so the activity always
        // closes after one response.
        finish();
    }
}
