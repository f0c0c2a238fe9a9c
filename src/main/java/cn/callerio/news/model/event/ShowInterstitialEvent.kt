package cn.callerio.news.model.event

import cn.callerio.news.basic.storage.YouthStorageContainer
import cn.callerio.news.model.config.MobInterstitialControl

/**
 * Show the dialog-close interstitial of this scene and position, under its control and daily
 * counters, when the reward dialog closes.
 */
class ShowInterstitialEvent(
    val sceneId: String,
    val positionId: String,
    val control: MobInterstitialControl?,
    val showDate: YouthStorageContainer.YouthSpDate,
    val showTimes: YouthStorageContainer.YouthSpInt
)
