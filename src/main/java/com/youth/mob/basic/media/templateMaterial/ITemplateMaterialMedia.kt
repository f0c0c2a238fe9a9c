/*
 * Declares the template-material ad contract: material, media and mob properties plus view
 * registration, optional download and video listeners, showing in an Activity and resuming
 * playback. TemplateMaterialMediaProxy supplies shared state and event dispatch for
 * implementations.
 */
package com.youth.mob.basic.media.templateMaterial

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.youth.mob.basic.common.listener.MobMediaDownloadListener
import com.youth.mob.basic.common.listener.MobMediaVideoPlayListener
import com.youth.mob.basic.media.IMaterial
import com.youth.mob.basic.media.IMedia
import com.youth.mob.basic.media.IMob

/**
 * Unlike the list-flow contract, registration takes lists of click and creative views with an
 * optional media view, and the ad can also be shown directly through an Activity.
 */
interface ITemplateMaterialMedia : IMaterial, IMedia, IMob {

    /**
     * 注册需要响应事件的视图
     *
     * @param viewContainer                 模版视频容器
     * @param mediaView                     原生广告视图
     * @param clickViews                    注册点击视图
     * @param creativeViews                 注册系统渲染的广告交互视图
     */
    fun registerViewForInteraction(viewContainer: ViewGroup,
                                   mediaView: FrameLayout?,
                                   clickViews: List<View>,
                                   creativeViews: List<View>)

    /**
     * 插入下载监听
     *
     * @param mobMediaDownloadListener
     */
    fun insertMediaDownloadListener(mobMediaDownloadListener: MobMediaDownloadListener?)

    /**
     * 插入视频播放监听
     *
     * @param mobMediaVideoPlayListener
     */
    fun insertMediaVideoPlayListener(mobMediaVideoPlayListener: MobMediaVideoPlayListener?)

    /**
     * 显示广告
     *
     * @param activity
     */
    fun show(activity: Activity)

    /**
     * 恢复播放
     */
    fun resume()
}
