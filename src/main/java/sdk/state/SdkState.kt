package sdk.state

import android.app.Application
import app.config.AdConfig
import com.youth.mob.basic.bean.MobGlobalConfigs
import com.youth.mob.basic.manager.assist.bean.MobAssistOption
import com.youth.mob.basic.network.customTask.MobCustomTaskConfigs
import java.util.concurrent.ConcurrentHashMap

/**
 * SDK 状态管理：集中管理 SDK 的全局状态
 */
object SdkState {
    /** SDK 开关，默认为 true */
    var sdkEnabled = true

    /** 调试模式标志，默认为 false */
    var debugMode = false

    /** 支持的广告平台列表，包含所有支持的广告平台标识 */
    val supportedPlatforms = arrayListOf("BQT", "CSJ", "KS", "YLH", "ZY", "HX", "HC", "GM", "HW", "QM_YCM", "QM_GSR", "QM_GSR_Draw")

    /** 是否启用全屏广告，默认为 false */
    var fullscreenEnabled = false

    /** 是否启用插屏广告，默认为 false */
    var interstitialEnabled = false

    /** SDK 辅助配置 */
    var assistOption: MobAssistOption? = null

    /** 广告配置实例 */
    var adConfig: AdConfig? = null

    /** 广告请求队列 */
    var requestList: ArrayList<*>? = null

    /** 应用名称 */
    var sdkAppName: String = ""

    /** 应用版本 */
    var sdkAppVersion: String = ""

    /** 首次启动时间 */
    var firstLaunchTime: Long = 0

    /** 最后启动时间 */
    var lastLaunchTime: Long = 0

    /** Application 实例，用于获取全局 Context */
    lateinit var application: Application

    /** SDK 是否已初始化 */
    var sdkInitialized: Boolean = false

    /** 是否允许展示广告 */
    var adsAllowed: Boolean = false

    /** 是否允许个性化广告 */
    var personalizedAdsEnabled: Boolean = false

    /** 是否启用开屏广告 */
    var splashEnabled: Boolean = false

    /** 是否启用广告预加载 */
    var adPreloadEnabled: Boolean = false

    // ══════════════════════════════════════════════════════════════════
    // 广告SDK 全局配置
    // ══════════════════════════════════════════════════════════════════

    /**
     * 广告SDK - AppKey（应用标识）
     */
    var appKey: String? = null

    /**
     * 广告SDK - 渠道号
     */
    var channel: String? = null

    /**
     * 广告SDK - VersionName（应用版本号）
     */
    var appVersionName: String? = null

    /**
     * 广告SDK - AndroidId（设备唯一标识）
     */
    var androidId: String? = null

    /**
     * 广告SDK - OAID（开放匿名设备标识）
     */
    var oaid: String? = null

    /**
     * 广告SDK - 渠道代码
     */
    var channelCode: String? = null

    /** 当前用户 ID */
    var userId: String? = null

    /** 用户令牌 */
    var userToken: String? = null

    /**
     * 用户是否已同意隐私政策
     */
    var privacyAgreed: Boolean = false

    /**
     * 是否启用日志
     */
    var logEnabled: Boolean = false

    /**
     * 是否启用广告，默认为 true
     */
    var adEnabled: Boolean = true

    /** 广告缓存映射表 */
    var adCacheMap = ConcurrentHashMap<Any, Any>()

    /** 加权策略的权重数组 */
    var weights: IntArray = intArrayOf()

    /** 会话开始时间（毫秒） */
    var sessionStartTime: Long = 0L

    /** 全局配置 */
    var globalConfigs: MobGlobalConfigs? = null

    /** 网络请求自定义任务配置 */
    var customTaskConfigs: MobCustomTaskConfigs? = null

    /** SDK 版本号 */
    var sdkVersion: String = ""

    /** SDK 渠道标识 */
    var sdkChannel: String = ""

    /** SDK 令牌 */
    var sdkToken: String = ""

    /**
     * 判断 application 是否已初始化
     */
    fun isApplicationInitialized(): Boolean {
        // Reading application before it is assigned throws UninitializedPropertyAccessException.
        // Code that may run before setup should check here first.
        return this::application.isInitialized
    }

    /**
     * 检查 assistOption 是否有效
     * @return true 如果 assistOption 不为 null 且参数有效
     */
    fun isAssistOptionValid(): Boolean {
        // A null assistOption returns false, the same result as one whose parameters fail
        // validation.
        return assistOption?.checkParamsValidity() == true
    }

}
