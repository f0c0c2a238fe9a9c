/*
 * Each request subscribes through youthSubscribe, adds its disposable to one CompositeDisposable
 * and writes a non-null result into its LiveData. A null result leaves the last value in place.
 * Clearing the model disposes every pending request.
 */
package cn.callerio.news.ui.shortvideo2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.callerio.news.MyApp
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.extension.mixedMediaPositionId
import cn.callerio.news.model.ShortVideoBox
import cn.callerio.news.model.UserInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import io.reactivex.disposables.CompositeDisposable

/**
 * Data of the short-video tab: the treasure box and the account of a user who is not logged in.
 */
class ShortVideoViewModel : ViewModel() {

    /**
     * Observers see the last box received, which requestBoxData also reads for its next request.
     */
    val boxData = MutableLiveData<ShortVideoBox>()
    val unLoginUserInfo = MutableLiveData<UserInfo>()

    private val disposables = CompositeDisposable()

    /** Loads the box; the ad that a claim would show is sent along as next_media_extra. */
    fun requestBoxData() {
        val last = boxData.value
        // The ad key comes from the last box, so the first call, with no box yet, passes a null
        // scene config to the extension.
        val extra = ModuleMediaCacheManager.peekYouthMediaExtra(last?.mediaSceneConfig.mixedMediaPositionId()).toJson()
        // A missing uid is sent as an empty string.
        ApiService.instance.requestShortVideoBox(MyApp.getUser().uid ?: "", extra, FROM_TYPE).youthSubscribe(
            onStart = { disposables.add(it) },
            onSuccess = { response -> response.items?.let { boxData.value = it } })
    }

    fun requestUnLoginUserInfo() {
        ApiService.instance.getUserInfo(FROM).youthSubscribe(
            onStart = { disposables.add(it) },
            onSuccess = { response -> response.items?.let { unLoginUserInfo.value = it } })
    }

    override fun onCleared() {
        disposables.clear()
    }

    companion object {
        private const val FROM_TYPE = "1"
        private const val FROM = "little_video"
    }
}
