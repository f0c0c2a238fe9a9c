/*
 * Holds the current splash and template-material proxy instances in a process-wide object; both
 * start null and are replaced only by assignment.
 */
package com.youth.mob.basic.constants

import android.annotation.SuppressLint
import com.youth.mob.basic.media.splash.SplashMediaProxy
import com.youth.mob.basic.media.templateMaterial.TemplateMaterialMediaProxy

@SuppressLint("StaticFieldLeak")
@PublishedApi
internal object MobMediaParams {

    /**
     * SplashAd控制类
     */
    var splashMediaWrapper: SplashMediaProxy? = null

    /**
     * TemplateMaterial控制类
     */
    var templateMaterialMediaWrapper: TemplateMaterialMediaProxy? = null

}
