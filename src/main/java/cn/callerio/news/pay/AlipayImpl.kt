/*
 * Runs Alipay authorization through the SDK's AuthTask and hands the parsed PayResult to a
 * callback.
 */
package cn.callerio.news.pay

import android.app.Activity

import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.logger.YouthLogger

import com.alipay.sdk.app.AuthTask

class AlipayImpl {


    companion object {

        /**
         * 支付宝授权
         */
        @JvmStatic
        fun openAuthScheme(activity: Activity?, urlParams: String, run: (PayResult) -> Unit) {
            YouthLogger.d("AlipayImpl", urlParams)

            // The AuthTask call runs on an IO thread, and only the callback is switched back to
            // the main thread, so run can update the UI.
            RunUtils.runByIOThread {
                val authTask = AuthTask(activity)
                val authResult = authTask.authV2(urlParams, true)

                val result = PayResult(authResult)
                YouthLogger.d("AlipayImpl", result.toString())
                RunUtils.runByMainThread {
                    run(result)
                }
            }
        }
    }

}
