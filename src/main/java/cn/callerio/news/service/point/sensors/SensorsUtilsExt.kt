/*
 * Ties page-view tracking to a lifecycle. Each time the owner reaches ON_RESUME, the given
 * page-view parameter is passed to SensorsUtils.track, so returning to a page records it again.
 */
package cn.callerio.news.service.point.sensors

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import cn.callerio.news.service.point.sensors.bean.base.SensorBaseAppViewParam

object SensorsUtilsExt {

    fun registerTrack(
        lifecycle: Lifecycle,
        pageName: String,
        pageTitle: String,
        sceneId: String? = null
    ) {
        registerTrack(lifecycle, SensorBaseAppViewParam(pageName, pageTitle, sceneId))
    }

    fun registerTrack(lifecycle: Lifecycle, appViewParam: SensorBaseAppViewParam) {
        lifecycle.addObserver(object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                // The single param instance built at registration is reused for every resume.
                SensorsUtils.track(appViewParam)
            }
        })
    }

}
