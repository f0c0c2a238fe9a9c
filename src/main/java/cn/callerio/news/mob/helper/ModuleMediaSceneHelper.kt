/*
 * Reports ad pre-scene show and click events to Sensors analytics, logging each one first. Both
 * methods do nothing for a null config and track only when the config's checkParamsValidity()
 * returns true. Show events carry the media scene id and name, while click events carry the
 * position scene id and name picked by the caller's type string. No state is kept between calls.
 */
package cn.callerio.news.mob.helper

import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.mob.extension.mediaSceneId
import cn.callerio.news.mob.extension.mediaSceneName
import cn.callerio.news.mob.extension.positionSceneId
import cn.callerio.news.mob.extension.positionSceneName
import cn.callerio.news.model.mob.bean.MediaSceneConfig
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorMediaPreSceneClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorMediaPreSceneShowParam

/**
 * 广告前置场景展示和点击事件上报
 */
object ModuleMediaSceneHelper {

    /** The reward action of a closed reward video when the caller names none (HomeTitleRewardView). */
    const val AD_VIDEO_CLOSE_ACTION = "video_ad_reward"

    /** The reward action of the home title's timed reward when its config names none. */
    const val TITLE_RIGHT_ACTION = "title_right_reward"


    fun reportMediaSceneShowEvent(mediaSceneConfig: MediaSceneConfig?) {
        mediaSceneConfig?.run {
            if (checkParamsValidity()) {
                YouthLogger.e(
                    "ModuleMediaSceneHelper",
                    "广告前置场景展示: SceneId=${mediaSceneId(this)}, SceneName=${mediaSceneName(this)}"
                )
                SensorsUtils.track(
                    SensorMediaPreSceneShowParam(
                        mediaSceneId(this),
                        mediaSceneName(this)
                    )
                )
            }
        }
    }


    /**
     * The same type string is passed to both the log line and the tracked param, so both name the
     * same position scene.
     */
    fun reportMediaSceneClickEvent(type: String, mediaSceneConfig: MediaSceneConfig?) {
        mediaSceneConfig?.run {
            if (checkParamsValidity()) {
                YouthLogger.e(
                    "ModuleMediaSceneHelper",
                    "广告前置场景点击: SceneId=${positionSceneId(this, type)}, SceneName=${positionSceneName(this, type)}, Type=$type"
                )
                SensorsUtils.track(
                    SensorMediaPreSceneClickParam(
                        positionSceneId(this, type),
                        positionSceneName(this, type)
                    )
                )
            }
        }
    }

}
