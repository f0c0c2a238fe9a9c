/*
 * Ties the generic media loader to template material ads under the tag "TemplateMaterial". Like
 * the splash and reward video loaders, it differs only in the tag, the media type and the platform
 * method it calls, so a new ad type follows the same three-part pattern.
 */
package com.youth.mob.basic.dispatcher.loader.type.templateMaterial

import android.app.Activity
import com.youth.mob.basic.IPlatform
import com.youth.mob.basic.bean.MobPositionConfig
import com.youth.mob.basic.bean.log.MobPositionLog
import com.youth.mob.basic.bean.params.inner.MediaRequestParams
import com.youth.mob.basic.dispatcher.IMobMediaCallback
import com.youth.mob.basic.dispatcher.loader.type.MobBaseMediaLoader
import com.youth.mob.basic.media.templateMaterial.ITemplateMaterialMedia

/**
 * 描述：MobTemplateMaterialMediaLoader
 */
class MobTemplateMaterialMediaLoader constructor(activity: Activity,
                                                 mobPositionConfig: MobPositionConfig,
                                                 mobPositionLog: MobPositionLog,
                                                 mobMediaCallback: IMobMediaCallback<ITemplateMaterialMedia>) :
    MobBaseMediaLoader<ITemplateMaterialMedia>("TemplateMaterial",
        activity,
        mobPositionLog,
        mobPositionConfig,
        mobMediaCallback as IMobMediaCallback<ITemplateMaterialMedia?>) {

    /**
     * Passes the request straight to requestTemplateMaterial; the callback cast in the constructor
     * is not checked at runtime.
     */
    override fun handleMediaRequest(platform: IPlatform, mediaRequestParams: MediaRequestParams<ITemplateMaterialMedia>){
        platform.requestTemplateMaterial(mediaRequestParams)
    }

}
