/*
 * Fetches the home popup list once via ApiService.popup and keeps it in homePopupList, which stays
 * null until a request succeeds. Failures leave it unchanged.
 */
package cn.callerio.news.ui.splash.helper

import cn.callerio.news.model.HomePopup
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe

/**
 * 弹窗管理类
 */
object AppHomePromptHelper {

    var homePopupList: List<HomePopup>? = null
        private set

    fun init() {
        httpGetHomePrompt()
    }

    fun httpGetHomePrompt() {
        ApiService
                .getInstance().popup()
                .youthSubscribe(onSuccess = { response ->
                    homePopupList = response.items
                })

    }

}
