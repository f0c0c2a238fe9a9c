/*
 * Sends pre-scene click and show tracking events for an ad bean. Each method checks that the bean
 * is non-null and passes checkParamsValidity, logs the scene id and name, then passes a sensor
 * parameter object to TrackPage.trackModel. Click resolves the scene from the given type, while
 * show uses lookups that take no type.
 */
package cn.callerio.news.mob.helper

import cn.callerio.news.basic.utils.logger.AppLogger
import cn.callerio.news.core.api.TrackPage
import cn.callerio.news.core.bean.MediaBean
import cn.callerio.news.mob.ex.preSceneId
import cn.callerio.news.mob.ex.preSceneName
import cn.callerio.news.mob.ex.preShowSceneId
import cn.callerio.news.mob.ex.preShowSceneName
import cn.callerio.news.service.point.sensors.bean.base.SensorMediaPreSceneClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorMediaPreSceneShowParam

/**
 * @description 广告媒体场景帮助类
 */
object MediaSceneHelper {
    /**
     * 跟踪广告位前置场景点击
     *
     * @param type  广告位类型
     * @param bean  广告对象
     */
    fun trackPreSceneClick(type: String, bean: MediaBean?) {
        // A null or invalid bean produces neither a log line nor a tracking event.
        if (bean != null && bean.checkParamsValidity()) {
            AppLogger.debug(
                "ModuleMediaSceneHelper",
                "广告前置场景点击: SceneId=${bean.preSceneId(type)}, SceneName=${bean.preSceneName(type)}, Type=$type"
            )
            // The scene id and name are looked up again here with the same type used in the log
            // line.
            TrackPage.trackModel(
                SensorMediaPreSceneClickParam(
                    bean.preSceneId(type), bean.preSceneName(type)
                )
            )
        }
    }

    /**
     * 跟踪广告位前置场景展示
     *
     * @param bean  广告对象
     */
    fun trackPreSceneShow(bean: MediaBean?) {
        // As with clicks, a null or invalid bean is skipped without any log line or event.
        if (bean != null && bean.checkParamsValidity()) {
            AppLogger.debug(
                "ModuleMediaSceneHelper",
                "广告前置场景展示: SceneId=${bean.preShowSceneId()}, SceneName=${bean.preShowSceneName()}"
            )
            // The show parameter takes only the bean's own show-scene id and name.
            TrackPage.trackModel(
                SensorMediaPreSceneShowParam(
                    bean.preShowSceneId(), bean.preShowSceneName()
                )
            )
        }
    }
}
