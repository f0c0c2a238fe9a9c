/*
 * Builds one flat key-value map per reporting event from slot, strategy, position or app-state
 * data, logs it through PrivateMobLogger and passes its JSON form to
 * MobMediaReportManager.insertMobMediaWaitQueue with the flag true. Each public method starts from
 * a fresh HashMap inside apply, so calls share no mutable state and can be made in any order. Keys
 * from a nullable source object are left out entirely when that object is null.
 * reportMediaActionEvent is the one router: it picks between two private builders by the slot's
 * actual platform. The string constants at the end are the action values callers pass in, and
 * mediaActionEventShow picks the show event names.
 */
package com.youth.mob.basic.manager.report

import com.youth.mob.basic.bean.MobPositionConfig
import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.basic.bean.MobTacticsConfig
import com.youth.mob.basic.bean.log.MobDurationLog
import com.youth.mob.basic.bean.log.MobPositionLog
import com.youth.mob.basic.bean.log.MobSlotLog
import com.youth.mob.basic.bean.params.inner.MediaRequestInfo
import com.youth.mob.basic.constants.MobMediaConstants
import com.youth.mob.basic.helper.toJson
import com.youth.mob.basic.property.PrivateMobLogger
import java.util.concurrent.ConcurrentHashMap

/**
 * 广告位上报事件助手
 */
object MobMediaReportHelper {

    /**
     * 上报广告位请求事件
     */
    fun reportPositionRequestEvent(mobPositionLog: MobPositionLog) {
        // event_name is put before putAll, so if transformHashMap returns its own "event_name"
        // key, that value replaces "PositionRequestReport", because a later put on a HashMap
        // overwrites an earlier one. The map is turned into JSON twice, once for the log line and
        // once for the queue, and both calls see the same finished map.
        hashMapOf<String, Any?>().apply {
            // 上报事件
            put("event_name", "PositionRequestReport")
            // 上报信息
            putAll(mobPositionLog.transformHashMap())
            // 上报日志
            PrivateMobLogger.v(classTarget, "上报物理广告位请求事件: ${toJson()}")
            // 加入上报等待队列
            MobMediaReportManager.insertMobMediaWaitQueue(toJson(), true)
        }
    }

    /**
     * 上报代码位请求事件
     */
    fun reportSlotRequestEvent(mobSlotLog: MobSlotLog) {
        // Same shape as the position request report. The slot log's map is merged after
        // event_name, so any clashing key from transformHashMap wins.
        hashMapOf<String, Any?>().apply {
            // 上报事件
            put("event_name", "SlotRequestReport")
            // 上报信息
            putAll(mobSlotLog.transformHashMap())
            // 上报日志
            PrivateMobLogger.v(classTarget, "上报第三方代码位请求事件: ${toJson()}")
            // 加入上报等待队列
            MobMediaReportManager.insertMobMediaWaitQueue(toJson(), true)
        }
    }

    /**
     * 上报代码位异常事件
     */
    fun reportSlotExceptionEvent(
        mobSlotConfig: MobSlotConfig?,
        mediaRequestInfo: MediaRequestInfo?,
        code: Int,
        message: String
    ) {
        // code and message are always present. Every other group is optional: the five slot keys
        // need a non-null mobSlotConfig, the three tactics keys need mediaRequestInfo, and the six
        // position keys need both mediaRequestInfo and its mediaPositionInfo. For example, a null
        // mobSlotConfig with a non-null request info gives a payload with no slot_* keys at all.
        hashMapOf<String, Any?>().apply {
            // 上报事件
            put("event_name", "SlotExceptionReport")
            // 上报信息
            put("exception_code", code)
            put("exception_message", message)
            // 上报代码位信息
            mobSlotConfig?.let {
                put("slot_id", it.slotId)
                put("slot_type", it.slotType)
                put("slot_price", it.slotPrice)
                put("slot_app_id", it.slotAppId)
                put("slot_platform", it.slotPlatform)
            }
            // 上报策略信息
            mediaRequestInfo?.let {
                put("tactics_id", it.tacticsId)
                put("tactics_type", it.tacticsType)
                put("tactics_index", it.tacticsIndex)
            }
            // 上报位信息
            mediaRequestInfo?.mediaPositionInfo?.let {
                put("position_id", it.positionId)
                put("position_name", it.positionName)
                put("group_id", it.groupId)
                put("group_name", it.groupName)
                put("policy_id", it.policyId)
                put("policy_name", it.policyName)
            }
            // 上报日志
            PrivateMobLogger.v(classTarget, "上报第三方广告位异常事件: ${toJson()}")
            // 加入上报等待队列
            MobMediaReportManager.insertMobMediaWaitQueue(toJson(), true)
        }
    }

    /**
     * 上报广告行为事件
     */
    fun reportMediaActionEvent(
        event: String,
        mobSlotConfig: MobSlotConfig,
        mediaRequestInfo: MediaRequestInfo?,
        extraParams: HashMap<String, Any>? = null
    ) {
        // The test is exact, case-sensitive string equality on actualSlotPlatform, not
        // slotPlatform. So a slot configured as "GM" whose actual platform is "Market" goes to the
        // special builder. Both builders get the same four arguments unchanged.
        if (mobSlotConfig.actualSlotPlatform == "Browse" || mobSlotConfig.actualSlotPlatform == "Market") {
            handleSpecialMediaActionReport(event, mobSlotConfig, mediaRequestInfo, extraParams)
        } else {
            handleMediaActionReport(event, mobSlotConfig, mediaRequestInfo, extraParams)
        }
    }

    /**
     * 上报广告行为事件
     */
    private fun handleMediaActionReport(
        event: String,
        mobSlotConfig: MobSlotConfig,
        mediaRequestInfo: MediaRequestInfo?,
        extraParams: HashMap<String, Any>? = null
    ) {
        hashMapOf<String, Any?>().apply {
            // 上报事件
            val eventName = if (event == mediaActionEventShow) "MediaShowReport" else "MediaClickReport"
            put("event_name", eventName)
            // 上报信息
            put("request_id", mobSlotConfig.mobSlotLog?.requestId ?: "")
            // 上报策略信息
            mediaRequestInfo?.let {
                // Tactics keys come from the per-request info and include tactics_index. They are
                // omitted when mediaRequestInfo is null.
                put("tactics_id", it.tacticsId)
                put("tactics_type", it.tacticsType)
                put("tactics_index", it.tacticsIndex)
            }
            // 上报位信息
            mediaRequestInfo?.mediaPositionInfo?.let {
                put("position_id", it.positionId)
                put("position_name", it.positionName)
                put("group_id", it.groupId)
                put("group_name", it.groupName)
                put("policy_id", it.policyId)
                put("policy_name", it.policyName)
            }
            // 判断平台是否为GM
            if (mobSlotConfig.slotPlatform == "GM") {
                // 上报代码位信息
                put("slot_type", mobSlotConfig.slotType)
                // On the GM branch, slot_type and slot_app_id always come from the configured
                // slot. Only id, price and platform are switched to the actual values.
                put("slot_app_id", mobSlotConfig.slotAppId)
                // Whether actualSlotId is empty decides which trio is sent. For example,
                // slotPlatform "GM" with actualSlotId "" reports slotId, slotPrice and "GM". A
                // non-empty actualSlotId reports actualSlotId, actualSlotPrice and
                // actualSlotPlatform instead.
                if (mobSlotConfig.actualSlotId.isNotEmpty()) {
                    put("slot_id", mobSlotConfig.actualSlotId)
                    put("slot_price", mobSlotConfig.actualSlotPrice)
                    put("slot_platform", mobSlotConfig.actualSlotPlatform)
                } else {
                    put("slot_id", mobSlotConfig.slotId)
                    put("slot_price", mobSlotConfig.slotPrice)
                    put("slot_platform", mobSlotConfig.slotPlatform)
                }
            } else {
                // 上报代码位信息
                put("slot_id", mobSlotConfig.slotId)
                // Outside GM, the actual* fields are ignored and all five slot keys take the
                // configured values.
                put("slot_type", mobSlotConfig.slotType)
                put("slot_price", mobSlotConfig.slotPrice)
                put("slot_app_id", mobSlotConfig.slotAppId)
                put("slot_platform", mobSlotConfig.slotPlatform)
            }
            // 上报配置的代码位信息
            put("slot_id_mark", mobSlotConfig.slotId)
            // The *_mark keys always hold the configured slot id, price and platform. On the GM
            // path with a non-empty actualSlotId, they therefore differ from slot_id, slot_price
            // and slot_platform. On every other path they duplicate them.
            put("slot_price_mark", mobSlotConfig.slotPrice)
            put("slot_platform_mark", mobSlotConfig.slotPlatform)
            // extraParams is serialized by itself and stored as one value under slot_extra, not
            // merged key by key. When it is null, the key is left out.
            if (extraParams != null) {
                put("slot_extra", extraParams.toJson())
            }
            // 上报日志
            PrivateMobLogger.v(classTarget, "上报广告行为事件: ${toJson()}")
            // 加入上报等待队列
            MobMediaReportManager.insertMobMediaWaitQueue(toJson(), true)
        }
    }

    /**
     * 上报特殊广告行为事件
     */
    private fun handleSpecialMediaActionReport(
        event: String,
        mobSlotConfig: MobSlotConfig,
        mediaRequestInfo: MediaRequestInfo?,
        extraParams: HashMap<String, Any>? = null
    ) {
        hashMapOf<String, Any?>().apply {
            // 上报事件
            val eventName =
                if (event == mediaActionEventShow) "SpecialMediaShowReport" else "SpecialMediaClickReport"
            // Builds the same payload as handleMediaActionReport, including the GM
            // actual-versus-configured choice. The differences are the Special* event names,
            // chosen by the same show-or-else rule, and the absence of the slot_id_mark,
            // slot_price_mark and slot_platform_mark keys.
            put("event_name", eventName)
            // 上报信息
            put("request_id", mobSlotConfig.mobSlotLog?.requestId ?: "")
            // 上报策略信息
            mediaRequestInfo?.let {
                put("tactics_id", it.tacticsId)
                put("tactics_type", it.tacticsType)
                put("tactics_index", it.tacticsIndex)
            }
            // 上报位信息
            mediaRequestInfo?.mediaPositionInfo?.let {
                put("position_id", it.positionId)
                put("position_name", it.positionName)
                put("group_id", it.groupId)
                put("group_name", it.groupName)
                put("policy_id", it.policyId)
                put("policy_name", it.policyName)
            }
            // 判断平台是否为GM
            if (mobSlotConfig.slotPlatform == "GM") {
                // 上报代码位信息
                put("slot_type", mobSlotConfig.slotType)
                put("slot_app_id", mobSlotConfig.slotAppId)
                if (mobSlotConfig.actualSlotId.isNotEmpty()) {
                    put("slot_id", mobSlotConfig.actualSlotId)
                    put("slot_price", mobSlotConfig.actualSlotPrice)
                    put("slot_platform", mobSlotConfig.actualSlotPlatform)
                } else {
                    put("slot_id", mobSlotConfig.slotId)
                    put("slot_price", mobSlotConfig.slotPrice)
                    put("slot_platform", mobSlotConfig.slotPlatform)
                }
            } else {
                // 上报代码位信息
                put("slot_id", mobSlotConfig.slotId)
                put("slot_type", mobSlotConfig.slotType)
                put("slot_price", mobSlotConfig.slotPrice)
                put("slot_app_id", mobSlotConfig.slotAppId)
                put("slot_platform", mobSlotConfig.slotPlatform)
            }
            // extraParams is handled as in the ordinary action report: it is serialized whole
            // under slot_extra, or omitted when null.
            if (extraParams != null) {
                put("slot_extra", extraParams.toJson())
            }
            // 上报日志
            PrivateMobLogger.v(classTarget, "上报特殊广告行为事件: ${toJson()}")
            // 加入上报等待队列
            MobMediaReportManager.insertMobMediaWaitQueue(toJson(), true)
        }
    }

    /**
     * 上报广告奖励校验事件
     */
    fun reportMediaAwardVerifyEvent(
        awardVerify: Boolean,
        mobSlotConfig: MobSlotConfig,
        mediaRequestInfo: MediaRequestInfo?
    ) {
        // No GM substitution happens here: slot keys always carry the configured slotId, slotPrice
        // and slotPlatform, even when actual values exist. The boolean is sent as 1 or 0, never as
        // true or false.
        hashMapOf<String, Any?>().apply {
            // 上报事件
            put("event_name", "MediaAwardVerifyReport")
            // 上报信息
            put("request_id", mobSlotConfig.mobSlotLog?.requestId ?: "")
            // 上报策略信息
            mediaRequestInfo?.let {
                put("tactics_id", it.tacticsId)
                put("tactics_type", it.tacticsType)
                put("tactics_index", it.tacticsIndex)
            }
            // 上报位信息
            mediaRequestInfo?.mediaPositionInfo?.let {
                put("position_id", it.positionId)
                put("position_name", it.positionName)
                put("group_id", it.groupId)
                put("group_name", it.groupName)
                put("policy_id", it.policyId)
                put("policy_name", it.policyName)
            }
            // 上报代码位信息
            put("slot_id", mobSlotConfig.slotId)
            put("slot_type", mobSlotConfig.slotType)
            put("slot_price", mobSlotConfig.slotPrice)
            put("slot_app_id", mobSlotConfig.slotAppId)
            put("slot_platform", mobSlotConfig.slotPlatform)
            // 上报奖励校验
            put("media_award_verify", if (awardVerify) 1 else 0)
            // 上报日志
            PrivateMobLogger.v(classTarget, "上报广告奖励校验事件: ${toJson()}")
            // 加入上报等待队列
            MobMediaReportManager.insertMobMediaWaitQueue(toJson(), true)
        }
    }

    /**
     * 上报广告下载事件
     */
    fun reportMediaDownloadEvent(
        actionType: String,
        mobSlotConfig: MobSlotConfig,
        mediaRequestInfo: MediaRequestInfo?,
        extraParams: Map<String, Any>?
    ) {
        // Takes extraParams as a read-only Map, so a plain map can be passed without copying it
        // into a HashMap. Slot keys are the configured values, with no GM substitution.
        // action_type is put last, after slot_extra.
        hashMapOf<String, Any?>().apply {
            // 上报事件
            put("event_name", "MediaDownloadReport")
            // 上报信息
            put("request_id", mobSlotConfig.mobSlotLog?.requestId ?: "")
            // 上报策略信息
            mediaRequestInfo?.let {
                put("tactics_id", it.tacticsId)
                put("tactics_type", it.tacticsType)
                put("tactics_index", it.tacticsIndex)
            }
            // 上报位信息
            mediaRequestInfo?.mediaPositionInfo?.let {
                put("position_id", it.positionId)
                put("position_name", it.positionName)
                put("group_id", it.groupId)
                put("group_name", it.groupName)
                put("policy_id", it.policyId)
                put("policy_name", it.policyName)
            }
            // 上报代码位信息
            put("slot_id", mobSlotConfig.slotId)
            put("slot_type", mobSlotConfig.slotType)
            put("slot_price", mobSlotConfig.slotPrice)
            put("slot_app_id", mobSlotConfig.slotAppId)
            put("slot_platform", mobSlotConfig.slotPlatform)
            if (extraParams != null) {
                put("slot_extra", extraParams.toJson())
            }
            // 上报行为信息
            put("action_type", actionType)
            // 上报日志
            PrivateMobLogger.v(classTarget, "上报广告下载事件: ${toJson()}")
            // 加入上报等待队列
            MobMediaReportManager.insertMobMediaWaitQueue(toJson(), true)
        }
    }

    /**
     * 上报Mob广告服务启动事件
     */
    fun reportMobStartLog() {
        hashMapOf<String, Any?>().apply {
            // 上报事件
            put("event_name", "AppStartReport")
            // The result is in milliseconds. localTimeInterval is multiplied by 1000 before it is
            // added, so it is treated as seconds. For example, an interval of 5 adds 5000 ms to
            // the device clock.
            put("app_start_time", System.currentTimeMillis() + MobMediaConstants.localTimeInterval * 1000)
            // 上报日志
            PrivateMobLogger.v(classTarget, "上报广告SDK启动事件: ${toJson()}")
            // 加入上报等待队列
            MobMediaReportManager.insertMobMediaWaitQueue(toJson(), true)
        }
    }

    /**
     * 上报Mob广告服务使用时长事件
     */
    fun reportMobDurationLog(mobDurationLog: MobDurationLog) {
        // Entry time and duration are passed through exactly as stored in the log object. No clock
        // offset is applied here, unlike the start and app-state events.
        hashMapOf<String, Any?>().apply {
            // 上报事件
            put("event_name", "AppDurationReport")
            // 上报信息
            put("app_entry_time", mobDurationLog.appEntryTime)
            put("app_duration_time", mobDurationLog.appDurationTime)
            // 上报日志
            PrivateMobLogger.v(classTarget, "上报广告SDK使用时长事件: ${toJson()}")
            // 加入上报等待队列
            MobMediaReportManager.insertMobMediaWaitQueue(toJson(), true)
        }
    }

    /**
     * 上报SDK接口请求异常事件
     */
    fun reportNetworkRequestEvent(url: String, params: String, code: Int, message: String) {
        // The url argument is stored under request_substring and params under request_position_id.
        // All four keys are always present.
        hashMapOf<String, Any?>().apply {
            // 上报事件
            put("event_name", "NetworkExceptionReport")
            // 上报信息
            put("request_substring", url)
            put("request_position_id", params)
            put("response_code", code)
            put("response_message", message)
            // 上报日志
            PrivateMobLogger.v(classTarget, "上报SDK接口请求异常事件: ${toJson()}")
            // 加入上报等待队列
            MobMediaReportManager.insertMobMediaWaitQueue(toJson(), true)
        }
    }

    /**
     * 上报使用场景事件
     */
    fun reportMediaUsedScenarios(positionId: String, formCached: Boolean) {
        hashMapOf<String, Any?>().apply {
            // 上报事件
            put("event_name", "MediaUsedScenariosReport")
            // 上报信息
            put("position_id", positionId)
            // The Boolean overload encodes the cache flag as 1 for true and 0 for false. It shares
            // its event name and key with the Int overload below.
            put("response_from_cache", if (formCached) 1 else 0)
            // 上报日志
            PrivateMobLogger.v(classTarget, "上报广告使用场景事件: ${toJson()}")
            // 加入上报等待队列
            MobMediaReportManager.insertMobMediaWaitQueue(toJson(), true)
        }
    }

    /**
     * 上报使用场景事件
     */
    fun reportMediaUsedScenarios(positionId: String, resultType: Int) {
        hashMapOf<String, Any?>().apply {
            // 上报事件
            put("event_name", "MediaUsedScenariosReport")
            // 上报信息
            put("position_id", positionId)
            // The Int overload writes resultType unchanged into response_from_cache, so this key
            // can carry values other than 0 and 1. Kotlin picks the overload from the static type
            // of the second argument.
            put("response_from_cache", resultType)
            // 上报日志
            PrivateMobLogger.v(classTarget, "上报广告使用场景事件: ${toJson()}")
            // 加入上报等待队列
            MobMediaReportManager.insertMobMediaWaitQueue(toJson(), true)
        }
    }

    /**
     * 上报代码位请求抑制事件
     */
    fun reportMediaSlotSmartDrop(
        mobSlotConfig: MobSlotConfig,
        mobTacticsConfig: MobTacticsConfig?,
        mobPositionConfig: MobPositionConfig?
    ) {
        // Strategy data here comes from MobTacticsConfig, which supplies only tactics_id and
        // tactics_type, so there is no tactics_index. Position keys come from MobPositionConfig.
        // No request_id is sent, and slot keys always use the configured values.
        hashMapOf<String, Any?>().apply {
            // 上报事件
            put("event_name", "SlotRequestSmartDrop")
            // 上报策略信息
            mobTacticsConfig?.let {
                // The tactics keys are skipped when mobTacticsConfig is null. The position keys
                // below are skipped the same way when mobPositionConfig is null.
                put("tactics_id", it.tacticsId)
                put("tactics_type", it.tacticsType)
            }
            // 上报位信息
            mobPositionConfig?.let {
                put("position_id", it.positionId)
                put("position_name", it.positionName)
                put("group_id", it.groupId)
                put("group_name", it.groupName)
                put("policy_id", it.policyId)
                put("policy_name", it.policyName)
            }
            // 上报代码位信息
            put("slot_id", mobSlotConfig.slotId)
            put("slot_type", mobSlotConfig.slotType)
            put("slot_price", mobSlotConfig.slotPrice)
            put("slot_app_id", mobSlotConfig.slotAppId)
            put("slot_platform", mobSlotConfig.slotPlatform)
            // 上报日志
            PrivateMobLogger.v(classTarget, "上报代码位请求抑制事件: ${toJson()}")
            // 加入上报等待队列
            MobMediaReportManager.insertMobMediaWaitQueue(toJson(), true)
        }
    }

    /**
     * 上报应用交互事件
     */
    fun reportApplicationState(interactiveState: String, pausedActivity: String = "", resumedActivity: String = "") {
        hashMapOf<String, Any?>().apply {
            // 上报事件
            put("event_name", "MediaAppState")
            // 上报信息
            put("interactive_time", System.currentTimeMillis() / 1000 + MobMediaConstants.localTimeInterval)
            put("interactive_state", interactiveState)
            // The default empty strings mean paused_activity and resumed_activity are always
            // present, and may be empty.
            put("paused_activity", pausedActivity)
            put("resumed_activity", resumedActivity)
            // 上报日志
            PrivateMobLogger.v(classTarget, "上报应用交互事件: ${toJson()}")
            // 加入上报等待队列
            MobMediaReportManager.insertMobMediaWaitQueue(toJson(), true)
        }
    }

    /**
     * 上报非标广告交互事件
     */
    fun reportMarketAction(actionType: String, positionId: String, platform: String = "JSQ") {
        hashMapOf<String, Any?>().apply {
            // 上报事件
            put("event_name", "MarketActionReport")
            // 上报信息
            put("action_type", actionType)
            // 上报信息
            put("position_id", positionId)
            // platform defaults to "JSQ" when the caller leaves it out. All three keys are always
            // present.
            put("position_platform", platform)
            // 上报日志
            PrivateMobLogger.v(classTarget, "上报非标广告交互事件: ${toJson()}")
            // 加入上报等待队列
            MobMediaReportManager.insertMobMediaWaitQueue(toJson(), true)
        }
    }

    /**
     * 上报代码位请求忽略事件
     */
    fun reportMediaSlotSmartIgnore(
        mobSlotConfig: MobSlotConfig,
        mobTacticsConfig: MobTacticsConfig?,
        mobPositionConfig: MobPositionConfig?
    ) {
        // Builds a payload with the same keys and null rules as reportMediaSlotSmartDrop. Only the
        // event_name differs.
        hashMapOf<String, Any?>().apply {
            // 上报事件
            put("event_name", "SlotRequestSmartIgnore")
            // 上报策略信息
            mobTacticsConfig?.let {
                put("tactics_id", it.tacticsId)
                put("tactics_type", it.tacticsType)
            }
            // 上报位信息
            mobPositionConfig?.let {
                put("position_id", it.positionId)
                put("position_name", it.positionName)
                put("group_id", it.groupId)
                put("group_name", it.groupName)
                put("policy_id", it.policyId)
                put("policy_name", it.policyName)
            }
            // 上报代码位信息
            put("slot_id", mobSlotConfig.slotId)
            put("slot_type", mobSlotConfig.slotType)
            put("slot_price", mobSlotConfig.slotPrice)
            put("slot_app_id", mobSlotConfig.slotAppId)
            put("slot_platform", mobSlotConfig.slotPlatform)
            // 上报日志
            PrivateMobLogger.v(classTarget, "上报代码位请求忽略事件: ${toJson()}")
            // 加入上报等待队列
            MobMediaReportManager.insertMobMediaWaitQueue(toJson(), true)
        }

    }

    /**
     * 上报代码位解析失败事件
     */
    fun reportMediaParseFail(assistParams: ConcurrentHashMap<String, Any>?) {
        // Returns without queueing anything when the map is null or has no entries. After this
        // check the compiler treats assistParams as non-null, which is why the lookups below need
        // no safe calls.
        if (assistParams.isNullOrEmpty()){
            return
        }
        hashMapOf<String, Any?>().apply {
            // 上报事件
            put("event_name", "MediaParseFail")
            // 上报代码位信息
            put("slot_id", assistParams["slot_id"])
            put("slot_type", assistParams["slot_type"])
            // The outgoing slot_platform key is read from the shorter "slot_plat" entry of
            // assistParams, not from a key named slot_platform.
            put("slot_platform", assistParams["slot_plat"])
            // 上报异常信息
            put("exception_message", assistParams["fail_reason"])
            // 上报日志
            PrivateMobLogger.v(classTarget, "上报广告位解析失败事件: ${toJson()}")
            // 加入上报等待队列
            MobMediaReportManager.insertMobMediaWaitQueue(toJson(), true)
        }
    }

    /**
     * The three request-phase action values are never compared inside this object. Passed as event
     * to reportMediaActionEvent, any of them produces a click event name.
     */
    const val mediaActionRequest = "request"

    const val mediaActionRequestSuccess = "requestSuccess"

    const val mediaActionRequestFailed = "requestFailed"

    /**
     * Only this value gives MediaShowReport or SpecialMediaShowReport. The comparison is exact and
     * case-sensitive.
     */
    const val mediaActionEventShow = "show"

    /**
     * The click value is never checked directly. Click names come from the else branch, so any
     * non-"show" string is treated the same way.
     */
    const val mediaActionEventClick = "click"

    /**
     * Used as the log tag for every PrivateMobLogger.v call in this object. It is computed once,
     * when the object is initialized.
     */
    private val classTarget = MobMediaReportHelper::class.java.simpleName
}
