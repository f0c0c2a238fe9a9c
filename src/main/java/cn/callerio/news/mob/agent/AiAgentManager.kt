/*
 * Opens the Baidu AI agent screen through MobAIAgentManager. On the NavInfo launch path, it grants
 * a task reward when the user clicks an ad and keeps the agent page open longer than a required
 * number of seconds. State shared between calls lives in this singleton: the NavInfo launch sets
 * trialTime and rewardAction, the SDK callbacks record pageStartTime and mediaClicked, and the
 * page-close callback reads all four and then clears the reward fields. Both launch methods build
 * a config, create a manager with listeners attached, track a StartActivity event and start the
 * activity; only the NavInfo path turns on reward checking.
 */
package cn.callerio.news.mob.agent

import android.app.Activity
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.mob.agent.bean.AiAgentParams
import cn.callerio.news.model.event.TaskCenterRewardRefreshEvent
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorAiAgentParam
import cn.callerio.news.utils.JsonUtils
import cn.callerio.news.utils.ToastUtils
import com.baidu.mobads.sdk.api.BaiduMobAIAgentConfig
import com.baidu.mobads.sdk.api.IMobAIAgentListener
import com.baidu.mobads.sdk.api.MobAIAgentManager

object AiAgentManager {

    /**
     * Required seconds on the page, taken from completeCount. It is set to -1 after every page
     * close, so the reward check (trialTime > 0) fails until the next NavInfo launch sets it
     * again.
     */
    private var trialTime = 0
    /**
     * An empty value means no reward is requested when the page closes.
     */
    private var rewardAction = ""
    private var pageStartTime = 0L
    private var mediaClicked = false
    private val classTarget = AiAgentManager::class.java.simpleName

    /**
     * 启动百度AI原生界面
     */
    fun handleStartAiAgentActivity(activity: Activity, navInfo: NavInfo) {
        var taId = ""
        var query = ""
        // If parsing yields null or lacks agentInfo, mixAiAgent is false and the defaults below
        // are used.
        val entity = YouthJsonUtils.fromJson(navInfo.param, AiAgentParams::class.java)
        val mixAiAgent = entity?.agentInfo != null
        if (mixAiAgent) {
            // An empty queryList falls back to the default query.
            query = entity.agentInfo.queryList.randomOrNull() ?: "推荐一部好看的电影"
            taId = entity.agentInfo.tagId
            trialTime = entity.completeCount
            rewardAction = entity.rewardAction
        }
        // A missing or empty tagId replaces both taId and query, discarding any query picked from
        // queryList.
        if (taId.isEmpty()) {
            query = "推荐一部好看的电影"
            taId = "aie0b21406290005"
        }
        val agentConfigBuilder = BaiduMobAIAgentConfig.Builder()
            //媒体 Sid
            .setAppSid("YOUR_APP_SID")
            //智能体 Id
            .setComponentId("YOUR_COMPONENT_ID")
            //ta_id
            .setTaId(taId)
            //用户问询内容
            .setQuery(query)
            .setTagId("1031")
            .setSecurityKey("YOUR_SECURITY_KEY")
            .setAccessKey("YOUR_ACCESS_KEY")
            .build()
        // Cleared before the new manager exists, so an ad click or open time from an earlier
        // session cannot count toward this one.
        pageStartTime = 0
        mediaClicked = false
        // Passing true makes the close callback evaluate the reward.
        val manager = createMobAIAgentManager(agentConfigBuilder, true)
        SensorsUtils.track(SensorAiAgentParam("StartActivity"))
        manager.startAIAgentActivity(activity)
    }

    /**
     * region 启动百度AI原生界面（不带上报任务）
     */
    fun handleStartAiAgentActivity(activity: Activity, query: String?, params: String?) {
        // Returns without launching or tracking when either argument is null or empty.
        if (query.isNullOrEmpty() || params.isNullOrEmpty()) return
        //媒体 Sid
        val appSid = "YOUR_APP_SID"
        //智能体 Id
        val componentId = "YOUR_COMPONENT_ID"
        val securityKey = "YOUR_SECURITY_KEY"
        val accessKey = "YOUR_ACCESS_KEY"
        //ta_id
        val response = JsonUtils.getResponseParams(params)
        // A missing ta_id key falls back to a fixed agent id.
        val taId = response["ta_id"] as String? ?: "aie0b21406290008"
        val agentConfigBuilder = BaiduMobAIAgentConfig.Builder()
            .setAppSid(appSid)
            .setComponentId(componentId)
            .setTaId(taId)
            .setQuery(query)
            .setTagId("1031")
            .setSecurityKey(securityKey)
            .setAccessKey(accessKey)
            .build()
        // With false, no reward is evaluated, but the close callback still clears trialTime and
        // rewardAction.
        val manager = createMobAIAgentManager(agentConfigBuilder, false)
        SensorsUtils.track(SensorAiAgentParam("StartActivity"))
        manager.startAIAgentActivity(activity)
    }

    private fun createMobAIAgentManager(
        agentConfigBuilder: BaiduMobAIAgentConfig,
        completeReward: Boolean = false
    ): MobAIAgentManager {
        // The init result is only tracked; on failure a toast also shows the message, and
        // startAIAgentActivity is still called by the caller.
        val manager = MobAIAgentManager(object : MobAIAgentManager.IMobAIAgentInitListener {
            override fun onSuccess() {
                SensorsUtils.track(SensorAiAgentParam("InitialSuccess"))
            }

            override fun onFailed(message: String?) {
                SensorsUtils.track(SensorAiAgentParam("InitialFailed: Message=$message"))
                YouthToastUtils.showToast("百度AI智能体SDK初始化失败~\nMessage=$message")
            }
        }, agentConfigBuilder)
        manager.setAIAgentListener(object : IMobAIAgentListener {
            override fun onAdClick() {
                mediaClicked = true
                SensorsUtils.track(SensorAiAgentParam("MediaClick"))
                YouthLogger.e(classTarget, "百度AI智能体SDK广告点击")
            }

            override fun onAdExposed() {
                SensorsUtils.track(SensorAiAgentParam("MediaExposed"))
                YouthLogger.e(classTarget, "百度AI智能体SDK广告展示")
            }

            override fun onAgentPageOpen() {
                SensorsUtils.track(SensorAiAgentParam("PageOpen"))
                YouthLogger.e(classTarget, "百度AI智能体SDK页面打开")
                // Start of the timed stay, read by onAgentPageClose.
                pageStartTime = System.currentTimeMillis()
            }

            override fun onAgentPageClose() {
                SensorsUtils.track(SensorAiAgentParam("PageClose"))
                YouthLogger.e(classTarget, "百度AI智能体SDK页面关闭")
                // The reward is checked only for a NavInfo launch with a reward action and a
                // positive required time.
                if (completeReward && rewardAction.isNotEmpty() && trialTime > 0) {
                    val durationTime = System.currentTimeMillis() - pageStartTime
                    when {
                        // Duration uses integer seconds and must be strictly greater. With
                        // trialTime 30, a 31.5 s stay gives 31 and is rewarded; 30.9 s gives 30
                        // and gets the too-short toast.
                        mediaClicked && durationTime / 1000 > trialTime -> {
                            requestAiAgentReward(rewardAction)
                        }
                        // This branch is reached only when the ad was clicked but the stay was too
                        // short; without a click, the next toast applies whatever the duration.
                        mediaClicked -> {
                            YouthToastUtils.showToast("未达到浏览时间要求，无法发放奖励~")
                        }
                        else -> {
                            YouthToastUtils.showToast("未按要求点击广告，无法发放奖励~")
                        }
                    }
                }
                // Cleared so that a later page close without a fresh NavInfo launch grants
                // nothing.
                trialTime = -1
                rewardAction = ""
            }
        })
        return manager
    }

    /**
     * region AI智能体领取奖励
     */
    private fun requestAiAgentReward(rewardAction: String) {
        // On success, items is cast to HttpDialogRewardInfo and its score is toasted. On failure,
        // a toast shows the server error code.
        ApiService.getInstance().toGetReward2(rewardAction).youthSubscribe(
            onSuccess = { bean ->
                val model = bean.items as HttpDialogRewardInfo
                ToastUtils.showAccountRewardScoreToast(model.score)
                YouthThreadUtils.runOnUiThreadDelayed({
                    // The task-centre refresh event is posted 1500 ms after the success toast, on
                    // the UI thread.
                    RxStickyBus.getInstance().post(TaskCenterRewardRefreshEvent())
                }, 1500)
            },
            onFail = { errorInfo ->
                val content = "奖励发放失败，请稍后再试！\nErrorCode=${errorInfo.errorCode}"
                ToastUtils.showToast(content)
            }
        )
    }
}
