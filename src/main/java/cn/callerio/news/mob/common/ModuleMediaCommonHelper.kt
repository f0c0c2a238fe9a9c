/*
 * Decides, after a dialog closes, whether to request a mixed-type ad for the given scene and
 * position. It makes a weighted draw from the backend show percentage, then checks a daily cap
 * kept in two storage values: a date stamp and a count. The request starts only when the draw
 * picks the show outcome and the cap allows it. The count grows only in the reward verification
 * callback.
 */
package cn.callerio.news.mob.common

import android.app.Activity
import android.util.Pair
import cn.callerio.news.basic.storage.YouthStorageContainer
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.extensions.randomByWeight
import cn.callerio.news.mob.cache.helper.ModuleMediaRequestHelper
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.model.config.MobInterstitialControl

/**
 * 模块化项目聚合广告组件通用的工具类
 */
object ModuleMediaCommonHelper {

    private val classTarget = ModuleMediaCommonHelper::class.java.simpleName

    fun handleDialogCloseInterstitial(
        activity: Activity,
        sceneId: String,
        positionId: String,
        control: MobInterstitialControl?,
        showDateSp: YouthStorageContainer.YouthSpDate,
        showTimesSp: YouthStorageContainer.YouthSpInt,
    ) {
        if (control != null && control.checkParamsValidity()) {
            //计算弹出插屏概率，用于随机数
            val ruleList = ArrayList<Pair<Int, Int>>()
            val showInterstitial = 0
            // The percentage becomes whole points: a show_percent of 0.25 gives weight 25 here and
            // weight 75 for the no-show entry below.
            val showInterstitialRate = (control.show_percent!! * 100).toInt()
            ruleList.add(Pair(showInterstitial, showInterstitialRate))
            // When show_percent is 1 or above, only the show entry is listed.
            if (1f - control.show_percent!! > 0f) {
                val noShowInterstitial = 1
                val noShowInterstitialRate = ((1f - control.show_percent!!) * 100).toInt()
                ruleList.add(Pair(noShowInterstitial, noShowInterstitialRate))
            }
            // The result is the key of the drawn pair, and only key 0 leads to a request.
            val result = ruleList.randomByWeight()

            //计算当天弹出插屏上限
            var canShow = true
            val showTimesDefault = control.show_times ?: 0
            // Cap example: with show_times 2, a new day stores count 1, two verified ads raise it
            // to 3, and because 3 > 2 later calls that day are blocked.
            if (showDateSp.isToday(false)) {
                //同一天
                if (showTimesSp.value > showTimesDefault) {
                    //超过上限
                    canShow = false
                }
            } else {
                //非同一天
                showDateSp.updateTimestamp()
                // This reset runs before the show decision, so it happens even when no ad is
                // requested.
                showTimesSp.value = 1
            }

            //根据条件判断，执行广告请求
            if (result == 0 && canShow) {
                // The ad is requested in vertical layout. Failures go to the toast helper, and the
                // verify callback logs and raises the stored count.
                MobMixedMediaLoaderHelper().requestMixedMedia(
                    activity = activity,
                    sceneId = sceneId,
                    positionId = positionId,
                    horizontal = false,
                    onRequestFailed = { code, msg ->
                        ModuleMediaRequestHelper.handleMediaRequestFailedToast(positionId, code, msg)
                    },
                    onAdVerifyCallback = { awardVerify, extra ->
                        YouthLogger.e(classTarget, "元宝看点混合类型广告奖励验证回调: AwardVerify=$awardVerify, SlotId=${extra?.media_slot_id}")
                        showTimesSp.value += 1
                    }
                )
            }
        } else {
            YouthLogger.d(classTarget, "后端返回参数不满足弹出插屏")
        }
    }


}
