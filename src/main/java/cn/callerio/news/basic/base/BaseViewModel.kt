/*
 * Subclasses add their subscriptions to one shared CompositeDisposable. onCleared uses clear,
 * which disposes them but leaves the container open to further adds.
 */
package cn.callerio.news.basic.base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * ViewModel 基类：请求的订阅放进 compositeDisposable，ViewModel 清理时一并取消。
 */
open class BaseViewModel : ViewModel() {

    val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
