/*
 * Registers a custom ad network with the mediation SDK. Initialization does no real setup: it logs
 * the supplied params on an IO thread and then reports success, so the network is ready as soon as
 * that background task runs.
 */
package com.youth.mob.custom.compound

import android.content.Context

import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.logger.YouthLogger

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig
import com.youth.mob.basic.helper.toJson

class CompoundPlatform: MediationCustomInitLoader() {

    private val classTarget = CompoundPlatform::class.java.simpleName

    /**
     * A fixed version string reported to the mediation SDK for this custom network.
     */
    override fun getNetworkSdkVersion(): String {
        return "1.0.0"
    }

    override fun initializeADN(
        context: Context?,
        initConfig: MediationCustomInitConfig?,
        params: Map<String, Any>?
    ) {
        YouthThreadUtils.executeByIo {
            YouthLogger.d(classTarget,"初始化激励CPD广告ADN: Params:${params?.toJson()}")
            callInitSuccess()
        }
    }

}
