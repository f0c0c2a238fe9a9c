/*
 * A callback that can be overridden, keyed by a random id so the manager can remove that exact
 * instance.
 */
package cn.callerio.news.mob.cache.callback

import java.util.UUID

/**
 * Told when the ad cache has loaded a media of its type ("ListFlow", "Mixed" or "DrawFeed").
 * Registered with ModuleMediaCacheManager and removed by its id.
 */
open class ModuleMediaRequestCallback(private val mediaType: String) {

    val id: String = UUID.randomUUID().toString()

    fun getMediaTyp(): String = mediaType

    open fun mobMediaRequestSuccess(mobId: String, positionId: String) {
    }
}
