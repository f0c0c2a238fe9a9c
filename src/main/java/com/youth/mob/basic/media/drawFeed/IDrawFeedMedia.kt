package com.youth.mob.basic.media.drawFeed

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.youth.mob.basic.common.listener.MobMediaDownloadListener
import com.youth.mob.basic.common.listener.MobMediaVideoPlayListener
import com.youth.mob.basic.media.IMaterial
import com.youth.mob.basic.media.IMedia
import com.youth.mob.basic.media.IMob

/**
 * Title: IDrawFeedMedia
 * Description: 抽象广告的公共规范
 *
 */
interface IDrawFeedMedia : IMaterial, IMedia, IMob {

    /**
     * 注册需要响应事件的视图
     *
     * @param viewGroup                     模版视频容器
     */
    fun registerTemplateInteraction(viewGroup: ViewGroup)

    /**
     * 注册需要响应事件的视图
     *
     * @param viewContainer                 模版视频容器
     * @param mediaView                     原生广告视图
     * @param clickViews                    注册点击视图
     * @param creativeViews                 注册系统渲染的广告交互视图
     */
    fun registerMaterialInteraction(viewContainer: ViewGroup,
                                    mediaView: FrameLayout,
                                    clickViews: List<View>,
                                    creativeViews: List<View>)

    /**
     * 插入下载监听
     *
     * @param mobMediaDownloadListener
     */
    fun insertMediaDownloadListener(mobMediaDownloadListener: MobMediaDownloadListener)

    /**
     * 插入视频播放监听
     *
     * @param mobMediaVideoPlayListener
     */
    fun insertMediaVideoPlayListener(mobMediaVideoPlayListener: MobMediaVideoPlayListener)


    /**
     * 恢复播放
     */
    fun resume()

}
