/*
 * Ties the generic media loader to splash ads by passing the tag "Splash" plus the activity, log,
 * config and callback to MobBaseMediaLoader. The callback is cast to a nullable ISplashMedia type
 * argument, which type erasure leaves unchecked at runtime.
 */
package com.youth.mob.basic.dispatcher.loader.type.splash

import android.app.Activity
import com.youth.mob.basic.IPlatform
import com.youth.mob.basic.bean.MobPositionConfig
import com.youth.mob.basic.bean.log.MobPositionLog
import com.youth.mob.basic.bean.params.inner.MediaRequestParams
import com.youth.mob.basic.dispatcher.IMobMediaCallback
import com.youth.mob.basic.dispatcher.loader.type.MobBaseMediaLoader
import com.youth.mob.basic.media.splash.ISplashMedia

/**
 * 描述：MobSplashMediaLoader
 */
class MobSplashMediaLoader constructor(activity: Activity,
                                       mobPositionConfig: MobPositionConfig,
                                       mobPositionLog: MobPositionLog,
                                       mobMediaCallback: IMobMediaCallback<ISplashMedia>) :
    MobBaseMediaLoader<ISplashMedia>("Splash",
        activity,
        mobPositionLog,
        mobPositionConfig,
        mobMediaCallback as IMobMediaCallback<ISplashMedia?>) {

    /**
     * Forwards every request, with its params untouched, to the platform's splash request; this is
     * the only step that varies between loaders.
     */
    override fun handleMediaRequest(platform: IPlatform, mediaRequestParams: MediaRequestParams<ISplashMedia>){
        platform.requestSplash(mediaRequestParams)
    }

}
