/*
 * Fetches the simple task ad configuration and updates the ad count through ApiService, adding
 * each RxJava subscription to the compositeDisposable inherited from BaseViewModel. fetchConfig
 * publishes its outcome as a SimpleConfigResults value in LiveData, while setAdCounts reports
 * success only through an optional callback and failure only through a toast.
 */
package cn.callerio.news.mob.module.simple.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.callerio.news.basic.base.BaseViewModel
import cn.callerio.news.basic.network.exception.YouthResponseException
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.model.SimpleTaskData
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.YouthObserverSuccess
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.utils.ToastUtils

class SimpleTaskViewModel : BaseViewModel() {

    private val _config = MutableLiveData<SimpleConfigResults>()
    /**
     * The same object as _config, typed as read-only LiveData so that only this class can post
     * results.
     */
    val config = _config as LiveData<SimpleConfigResults>

    /**
     * Each call starts a new request, and the latest outcome replaces the stored value: Success
     * carries the response items, and Failed wraps the error code and message.
     */
    fun fetchConfig() {
        ApiService.instance.requestCaseRedSimpleAdConfig()
                .doOnSubscribe { disposable -> compositeDisposable.add(disposable) }
                .youthSubscribe(
                        onSuccess = YouthObserverSuccess { response ->
                            _config.value = SimpleConfigResults.Success(
                                    response.items
                            )
                        },
                        onFail = {
                            _config.value = SimpleConfigResults.Failed(
                                    YouthResponseException(it.errorCode, it.message)
                            )
                        }
                )
    }

    /**
     * Nothing is stored here: the response items go to successCallback if one is given, and a
     * failure shows its error code in a toast posted to the UI thread.
     */
    fun setAdCounts(successCallback: ((TaskCenterItemInfo) -> Unit)? = null) {
        ApiService.instance.requestSimpleSetAdCounts()
                .doOnSubscribe { disposable -> compositeDisposable.add(disposable) }
                .youthSubscribe(
                        onSuccess = YouthObserverSuccess { response ->
                            successCallback?.invoke(response.items)
                        },
                        onFail = {
                            YouthThreadUtils.runOnUiThread {
                                ToastUtils.showToast("接口数据请求失败，请稍后再试~ \nErrorCode=${it.errorCode}")
                            }
                        }
                )
    }
}
