package com.youth.mob.basic.media.rewardVideo

import android.app.Activity
import com.youth.mob.basic.media.IMedia
import com.youth.mob.basic.media.IMob
import java.util.HashMap

/**
 * Title: RewardVideoMedia
 * Description: 激励视频广告公共规范
 *
 */
interface IRewardVideoMedia : IMedia, IMob {

    /**
     * 验证奖励
     */
    fun checkRewardVerify(): Boolean

    /**
     * 注册展示监听
     */
    var mediaStatusListener: (extra: HashMap<String, Any>) -> Unit

    /**
     * 注册激励监听
     */
    var mediaRewardListener: (isDownloadBeforeReward: Boolean) -> Unit

    /**
     * 展示广告
     *
     * @param activity
     */
    fun show(activity: Activity)

}
