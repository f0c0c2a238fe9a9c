/*
 * Acts as a custom network init loader for the bytedance mediation SDK. Initialization only logs
 * the given params as JSON on an IO thread and then reports success, with no other setup.
 */
package com.youth.mob.custom.browse

import android.content.Context
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig
import com.youth.mob.basic.helper.toJson

class BrowsePlatform : MediationCustomInitLoader() {

    private val classTarget = BrowsePlatform::class.java.simpleName

    override fun getNetworkSdkVersion(): String {
        // Fixed version string reported to the mediation layer.
        return "1.0.0"
    }

    override fun initializeADN(context: Context?, initConfig: MediationCustomInitConfig?, params: MutableMap<String, Any>?) {
        YouthThreadUtils.executeByIo {
            YouthLogger.d(classTarget, "初始化激励看看赚广告ADN: Params:${params?.toJson()}")
            callInitSuccess()
        }
    }

}
