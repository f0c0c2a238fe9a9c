/*
 * Holds the task center's shared network caches as RequestOrCache instances, so screens can reuse
 * data until logout. The sign info request first refreshes the notification state code sent with
 * it. It then publishes the result to LiveData, updates the user's total score and stores the
 * items as JSON in preferences.
 */
package cn.callerio.news.ui.taskcenter.helper

import androidx.lifecycle.MutableLiveData
import cn.callerio.news.MyApp
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.model.DialogTextBean
import cn.callerio.news.model.NewcomerGuide
import cn.callerio.news.model.taskcenter.TaskCenterSignInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.splash.helper.UserCenterHelper
import cn.callerio.news.utils.AppUtil
import cn.callerio.news.utils.JsonUtils
import cn.callerio.news.utils.sputils.YouthSpUtils

object TaskCenterDataHelper {

    /**
     * 接口新手引导数据缓存
     */
    val newcomerGuideConfig: RequestOrCache<NewcomerGuide> = RequestOrCache(newcomerGuideConfigRequest)

    /**
     * 接口获取新手登录奖励弹窗数据缓存
     */
    val newcomerLoginReward: RequestOrCache<DialogTextBean> = RequestOrCache(newcomerLoginRewardRequest)

    /**
     * Notification state code sent with each sign info request ("0", "1" or "2"). It is rewritten
     * by checkNotification.
     */
    var NOTIFICATION_TYPE = "2"

    val signInfoLiveData = MutableLiveData<TaskCenterSignInfo>()

    /**
     * 签到信息缓存
     */
    val signInfo = RequestOrCache {
        // This lambda runs only when the cache misses or request() is called, so the notification
        // check and side effects below run once per actual request.
        val taskCenterYouthMediaExtra = ModuleMediaCacheManager.peekTaskCenterYouthMediaExtra()

        //检查通知的状态
        checkNotification()
        // checkNotification must run first, because this call reads the NOTIFICATION_TYPE that it
        // sets.
        ApiService.instance.getTaskCenterSignInfo(MyApp.getUser().userId, taskCenterYouthMediaExtra.toJson(),NOTIFICATION_TYPE)
            .doOnNext { model ->
                signInfoLiveData.value = model.items
                UserCenterHelper.updateUserTotalScore(model.items.user?.score)
                // The JSON copy is written on the CPU pool rather than the emitting thread.
                YouthThreadUtils.cpuPool.submit {
                    YouthSpUtils.myTaskSign.value = JsonUtils.toJson(model.items)
                }
            }
            .map { it.items }
    }

    /**
     * 检查提醒打开状态
     * 如果回传开关打开，提示
     */
    fun checkNotification(){
        // Worked cases. Permission on with the stored flag false (it was off before) gives "1" and
        // leaves the flag unchanged. Permission on with the flag true gives "2" and stores true.
        // Permission off gives "0" and stores false.
        if (AppUtil.isNotificationPermissionOpen(MyApp.getAppContext())) {
            if(!YouthSpUtils.lastNotificationConfig.value){
                YouthLogger.d("HomeNotificationDialog","回传开关打开")
                NOTIFICATION_TYPE = "1"
            }else{
                NOTIFICATION_TYPE = "2"
                YouthSpUtils.lastNotificationConfig.value = AppUtil.isNotificationPermissionOpen(MyApp.getAppContext())
            }
        } else {
            NOTIFICATION_TYPE = "0"
            YouthSpUtils.lastNotificationConfig.value = AppUtil.isNotificationPermissionOpen(MyApp.getAppContext())
        }
        YouthLogger.d("HomeNotificationDialog","lastNotificationConfig：${YouthSpUtils.lastNotificationConfig}notificationType$NOTIFICATION_TYPE")
    }
}
