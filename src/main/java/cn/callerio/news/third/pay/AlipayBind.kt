package cn.callerio.news.third.pay

import android.app.Activity
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.pay.AlipayImpl
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Binds the user's Alipay account for withdrawals: the server's auth parameters
 * (V5/Alipay/getAuthParams.json) go to Alipay's authorization, and its result (user id and auth
 * code) back to the server (V5/Alipay/authCallback.json). [success] runs after the server accepted
 * it, [fail] on every failure (with a toast telling why).
 */
fun bindAlipay(activity: Activity, success: () -> Unit, fail: () -> Unit) {
    ApiService.instance.getAuthParams()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ response ->
            val authInfo = response.items?.auth_info
            if (!response.success || authInfo.isNullOrEmpty()) {
                YouthToastUtils.showToast(response.message ?: "支付宝授权失败")
                fail()
                return@subscribe
            }
            AlipayImpl.openAuthScheme(activity, authInfo) { result ->
                val fields = parseResult(result.result)
                val authCode = fields["auth_code"]
                val alipayUid = fields["user_id"] ?: fields["alipay_open_id"]
                if (!result.isSuccess || authCode.isNullOrEmpty() || alipayUid.isNullOrEmpty()) {
                    YouthToastUtils.showToast("支付宝授权失败")
                    fail()
                    return@openAuthScheme
                }
                sendAuthCallback(alipayUid, authCode, success, fail)
            }
        }, {
            YouthToastUtils.showToast("支付宝授权失败")
            fail()
        })
}

private fun sendAuthCallback(alipayUid: String, authCode: String, success: () -> Unit, fail: () -> Unit) {
    ApiService.instance.getAuthCallback(alipayUid, authCode)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ response ->
            if (response.success) {
                success()
            } else {
                YouthToastUtils.showToast(response.message ?: "支付宝绑定失败")
                fail()
            }
        }, {
            YouthToastUtils.showToast("支付宝绑定失败")
            fail()
        })
}

/** Alipay's result text ("a=1&b=2") as a map. */
private fun parseResult(result: String?): Map<String, String> {
    if (result.isNullOrEmpty()) return emptyMap()
    return result.split("&").mapNotNull { part ->
        val index = part.indexOf('=')
        if (index <= 0) null else part.substring(0, index) to part.substring(index + 1).trim('"')
    }.toMap()
}
