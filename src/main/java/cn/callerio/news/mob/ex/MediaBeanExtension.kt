/*
 * Lets a nullable MediaBean answer the same scene and position questions as a MediaSceneConfig by
 * passing itself to the mob.extension functions. Two of them are imported under aliases because
 * this file defines functions of the same names. A null bean gets the same "" answers as a null
 * config.
 */
package cn.callerio.news.mob.ex

import cn.callerio.news.core.bean.MediaBean
import cn.callerio.news.mob.extension.mediaSceneId
import cn.callerio.news.mob.extension.mediaSceneName
import cn.callerio.news.mob.extension.positionSceneName
import cn.callerio.news.mob.extension.mixedMediaPositionId as sceneMixedMediaPositionId
import cn.callerio.news.mob.extension.positionSceneId as scenePositionSceneId

/**
 * The ad scene (MediaBean) as the modular code reads it: the same scene ids and positions that
 * mob.extension gives for a MediaSceneConfig.
 */

/** The scene id of an ad of this type shown in the scene ("Mixed", "ListFlow", ...). */
fun MediaBean?.preSceneId(type: String): String = scenePositionSceneId(this, type)

/** The scene name of an ad of this type shown in the scene. */
fun MediaBean?.preSceneName(type: String): String = positionSceneName(this, type)

/** The scene id the scene's show is reported under. */
fun MediaBean?.preShowSceneId(): String = mediaSceneId(this)

/** The scene name the scene's show is reported under. */
fun MediaBean?.preShowSceneName(): String = mediaSceneName(this)

/**
 * Gives the same result as preSceneId: the scene id, or "" when there is none.
 */
fun MediaBean?.positionSceneId(type: String): String = scenePositionSceneId(this, type)

/**
 * Goes through the one-argument form, which never asks for the next request. A scene without a
 * mixed position therefore gets "", never the task-center reward position.
 */
fun MediaBean?.mixedMediaPositionId(): String = sceneMixedMediaPositionId(this)
