/*
 * Declares the interstitial ad contract: a replaceable status callback that receives a
 * string-keyed extras map, and showing the ad in an Activity.
 */
package com.youth.mob.basic.media.interstitial

import android.app.Activity
import com.youth.mob.basic.media.IMedia
import com.youth.mob.basic.media.IMob
import java.util.HashMap

/**
 * Title: InterstitialMedia
 * Description: 插屏广告公共规范
 *
 */
interface IInterstitialMedia : IMedia, IMob {

    var mediaStatusListener: (extra: HashMap<String, Any>) -> Unit

    /**
     * 显示广告
     *
     * @param activity
     */
    fun show(activity: Activity)

}
