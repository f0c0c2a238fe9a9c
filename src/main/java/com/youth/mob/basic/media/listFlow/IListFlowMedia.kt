/*
 * Declares the list-flow ad contract on top of the material, media and mob properties: callers
 * insert optional download and video listeners, set a status callback that receives a string-keyed
 * extras map, register template or native views for interaction, resume playback and read the
 * click reward status and amount.
 */
package com.youth.mob.basic.media.listFlow

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.youth.mob.basic.common.listener.MobMediaDownloadListener
import com.youth.mob.basic.common.listener.MobMediaVideoPlayListener
import com.youth.mob.basic.media.IMaterial
import com.youth.mob.basic.media.IMedia
import com.youth.mob.basic.media.IMob
import java.util.HashMap

/**
 * Native registration here takes one nullable click view and an optional media view, while
 * creative views stay a non-null list. Listener arguments may be null, and the reward amount comes
 * back as a string rather than a number.
 */
interface IListFlowMedia : IMaterial, IMedia, IMob {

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
     * 插入展示监听器
     */
    var mediaStatusListener: (extra: HashMap<String, Any>) -> Unit

    /**
     * 注册需要响应事件的视图
     *
     * @param viewContainer                 模版视频容器
     */
    fun registerTemplateInteraction(viewContainer: ViewGroup)

    /**
     * 注册需要响应事件的视图
     *
     * @param viewContainer                 模版视频容器
     * @param mediaView                     原生广告视图
     * @param clickView                    注册点击视图
     * @param creativeViews                 注册系统渲染的广告交互视图
     */
    fun registerMaterialInteraction(viewContainer: ViewGroup,
                                    mediaView: FrameLayout?,
                                    clickView: View?,
                                    creativeViews: List<View>)


    /**
     * 获取广告刷新时候点击的是否该广告并且有激励发放
     * @return
     */
    fun getClickRewardStatus(): Boolean

    /**
     * 获取广告激励的金币数量，对接方自行换算为自己APP的货币
     * @return
     */
    fun getClickRewardAmount(): String


    /**
     * 恢复播放
     */
    fun resume()

}
