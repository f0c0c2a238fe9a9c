/*
 * Reward callback for the doubled sign-in red packet video ad. It carries the sign data and
 * optional first task into TaskCenterHelper's reward request when the ad succeeds, and shows the
 * media reward tip otherwise.
 */
package cn.callerio.news.ui.taskcenter.helper

import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.model.Sign
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.utils.ToastUtils

/**
 * 签到红包双倍奖励视频广告的回调
 */
class SignRedPackDoubleRewardCallback(
    private val homeActivity: HomeActivity,
    private val sign: Sign,
    private val firstTask: TaskCenterItemInfo?
) :
    (Boolean, YouthMediaExtra?) -> Unit {

    override fun invoke(success: Boolean, youthMediaExtra: YouthMediaExtra?) {
        // A success flag without extra data counts as failure, because the reward request needs
        // that extra.
        if (success && youthMediaExtra != null) {
            //请求签到红包双倍广告奖励
            TaskCenterHelper.requestSignRedPackDoubleReward(homeActivity, sign, firstTask, youthMediaExtra)
        } else {
            ToastUtils.showMediaRewardTips()
        }
    }
}
