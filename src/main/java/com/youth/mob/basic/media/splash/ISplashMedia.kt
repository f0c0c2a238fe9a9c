package com.youth.mob.basic.media.splash

import android.app.Activity
import android.view.ViewGroup
import com.youth.mob.basic.media.IMedia
import com.youth.mob.basic.media.IMob

/**
 * Title: SplashMedia
 * Description: 开屏广告公共规范
 *
 */
interface ISplashMedia : IMedia, IMob {

    /**
     * 显示广告
     *
     * @param activity
     */
    fun show(activity: Activity)

    /**
     * 显示广告
     *
     * @param viewGroup
     */
    fun show(viewGroup: ViewGroup)
}
