/*
 * Each value is a function, so every call builds a new request Observable rather than sharing one.
 * The map hands on only the response's items.
 */
package cn.callerio.news.ui.taskcenter.helper

import cn.callerio.news.model.DialogTextBean
import cn.callerio.news.model.NewcomerGuide
import cn.callerio.news.network.api.ApiService
import io.reactivex.Observable

/**
 * The requests behind TaskCenterDataHelper's newcomer caches: the newcomer guide config and the
 * newcomer login-reward dialog, each giving the response's items.
 */
internal val newcomerGuideConfigRequest: () -> Observable<NewcomerGuide> = {
    ApiService.instance.newcomerGuideConfig().map { it.items }
}

internal val newcomerLoginRewardRequest: () -> Observable<DialogTextBean> = {
    ApiService.instance.newcomerLoginReward().map { it.items }
}
