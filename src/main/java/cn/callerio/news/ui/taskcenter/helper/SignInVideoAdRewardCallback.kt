/*
 * Reward callback for the sign-in video ad. On success with extra data, it asks TaskCenterHelper
 * to claim the reward through the given HomeActivity. Otherwise it shows the media reward tip.
 */
package cn.callerio.news.ui.taskcenter.helper

import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.utils.ToastUtils

/**
 * 签到视频广告奖励的回调
 */
class SignInVideoAdRewardCallback(private val homeActivity: HomeActivity) : (Boolean, YouthMediaExtra?) -> Unit {

    override fun invoke(success: Boolean, youthMediaExtra: YouthMediaExtra?) {
        if (success && youthMediaExtra != null) {
            //请求签到广告奖励
            TaskCenterHelper.requestSignInVideoAdReward(homeActivity, youthMediaExtra)
        } else {
            ToastUtils.showMediaRewardTips()
        }
    }

}
