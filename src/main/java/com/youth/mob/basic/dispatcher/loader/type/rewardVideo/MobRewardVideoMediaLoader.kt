/*
 * Ties the generic media loader to reward video ads: the constructor hands the tag "RewardVideo",
 * the activity, log, position config and callback to MobBaseMediaLoader. It casts the callback to
 * accept a nullable IRewardVideoMedia, and because of type erasure that cast is not checked at
 * runtime.
 */
package com.youth.mob.basic.dispatcher.loader.type.rewardVideo

import android.app.Activity
import com.youth.mob.basic.IPlatform
import com.youth.mob.basic.bean.MobPositionConfig
import com.youth.mob.basic.bean.log.MobPositionLog
import com.youth.mob.basic.bean.params.inner.MediaRequestParams
import com.youth.mob.basic.dispatcher.IMobMediaCallback
import com.youth.mob.basic.dispatcher.loader.type.MobBaseMediaLoader
import com.youth.mob.basic.media.rewardVideo.IRewardVideoMedia

/**
 * 描述：MobRewardVideoMediaLoader
 */
class MobRewardVideoMediaLoader constructor(activity: Activity,
                                            mobPositionConfig: MobPositionConfig,
                                            mobPositionLog: MobPositionLog,
                                            mobMediaCallback: IMobMediaCallback<IRewardVideoMedia>) :
    MobBaseMediaLoader<IRewardVideoMedia>("RewardVideo",
        activity,
        mobPositionLog,
        mobPositionConfig,
        mobMediaCallback as IMobMediaCallback<IRewardVideoMedia?>) {

    /**
     * This is the one ad-type-specific step: each request is forwarded unchanged to the platform's
     * reward video call.
     */
    override fun handleMediaRequest(platform: IPlatform, mediaRequestParams: MediaRequestParams<IRewardVideoMedia>){
        platform.requestRewardVideo(mediaRequestParams)
    }

}
