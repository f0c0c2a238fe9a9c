/*
 * Holds the SDK's process-wide mutable state in one object: the Application, media and partner
 * identifiers, device identifiers supplied by the media, test and debug flags, assist and preload
 * settings, and registered IPlatform instances keyed by name. Every field is a plain var with no
 * locking, except platforms, which is a ConcurrentHashMap. The application field is lateinit, so
 * reading it before assignment throws, and checkApplicationInitial lets callers test for that
 * first. checkAssistOptionValidity passes only when an assist option is set and that option's own
 * check also passes.
 */
package com.youth.mob.basic.constants

import android.annotation.SuppressLint
import android.app.Application
import com.youth.mob.basic.IPlatform
import com.youth.mob.basic.bean.MobGlobalConfigs
import com.youth.mob.basic.bean.MobPreloadConfig
import com.youth.mob.basic.manager.assist.bean.MobAssistOption
import com.youth.mob.basic.manager.assist.bean.dissect.MobDissectCollect
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

/**
 * Lint's static-field-leak warning is suppressed because this singleton keeps an Application
 * reference for the process lifetime.
 */
@SuppressLint("StaticFieldLeak")
@PublishedApi
internal object MobMediaConstants {

    /**
     * Mob,SDK版本号
     */
    const val SDK_VERSION = "1.8.4.56"

    /**
     * Stays null until assigned, so readers must handle the unset case.
     */
    var mobGlobalConfigs: MobGlobalConfigs? = null

    /**
     * Mob,默认只支持 BQT，CSJ，KS，YLH，ZY，HX，HC，GM，HW 9个广告SDK平台
     */
    val supportedPlatformName: ArrayList<String> = arrayListOf("BQT", "CSJ", "KS", "YLH", "ZY", "HX", "HC", "GM", "HW")

    /**
     * Mob，开启GroMore聚合广告平台标志位
     */
    @PublishedApi
    internal var includeGroMore: Boolean = false

    /**
     * Mob，标志gromore已经完成了初始化操作
     */
    var initialedGroMore: Boolean = false

    /**
     * Mob，懒初始化Application
     */
    lateinit var application: Application

    /**
     * Mob,媒体的AppId
     */
    var mediaAppId: String = ""

    /**
     * Concurrent map, so platforms can be registered and looked up from different threads without
     * external locking; lookups return null for a name not yet registered.
     */
    var platforms: ConcurrentHashMap<String, IPlatform> = ConcurrentHashMap()

    /**
     * Mob,辅助配置信息
     */
    @PublishedApi
    internal var mobAssistOption: MobAssistOption? = null

    /**
     * 解析配置信息
     */
    @PublishedApi
    internal var mobDissectCollect: MobDissectCollect? = null

    /**
     * 预加载配置
     */
    @PublishedApi
    internal var mediaPreloadList: ArrayList<MobPreloadConfig>? = null

    /**
     * Mob,媒体是否是测试模式
     */
    @PublishedApi
    internal var testMode = false

    /**
     * Mob,媒体配置的userId
     */
    @PublishedApi
    internal var mediaUserId: String = ""

    /**
     * Mob,合作方帮助我们投放调起的用户
     */
    var partnerLaunchUser: Boolean = false

    /**
     * Mob,合作方帮助我们投放调起的用户的Id
     */
    var partnerUserId: String? = null

    /**
     * Mob,合作方帮助我们投放调起的用户的微信公众号ID
     */
    var partnerWeChartId: String? = null

    /**
     * Mob,合作方的应用名称
     */
    var partnerAppName: String = ""

    /**
     * Mob,合作方的渠道ID
     */
    var partnerChannel: String? = null

    /**
     * Mob,合作方提供的额外参数
     */
    var partnerExtraParams: String? = null

    /**
     * Mob,本地时间间隔
     */
    var localTimeInterval: Long = 0L

    /**
     * Mob,是否为调试模式
     */
    @PublishedApi
    internal var debugMode: Boolean = false

    /**
     * Mob,视频的加载方式
     */
    var useTextureView: Boolean = true

    /**
     * Mob,媒体提供的Imei
     */
    var deviceImei: String? = null

    /**
     * Mob,媒体提供的Oaid
     */
    var deviceOaid: String? = null

    /**
     * Mob,媒体提供的Vaid
     */
    var deviceVaid: String? = null

    /**
     * Mob,媒体提供的AndroidId
     */
    var deviceAndroidId: String? = null

    /**
     * Mob,允许使用设备隐私参数
     */
    var allowUseDevicePrivacyParams: Boolean = false

    /**
     * Mob,自动下载网络类型
     */
    var autoDownloadNetworkType: IntArray = intArrayOf()

    /**
     * 检测Application是否已经初始化
     */
    fun checkApplicationInitial(): Boolean {
        // Uses the property reference's isInitialized, which returns false before the first
        // assignment instead of throwing.
        return this::application.isInitialized
    }

    /**
     * 检测MobAssistOption是否有效，如果传入了的无效的参数则无效
     */
    fun checkAssistOptionValidity(): Boolean {
        // The && short-circuits, so checkParamsValidity is only called on a non-null option and an
        // unset option yields false.
        return mobAssistOption != null && mobAssistOption!!.checkParamsValidity()
    }

}
