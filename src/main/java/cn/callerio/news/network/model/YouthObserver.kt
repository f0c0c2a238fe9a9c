/*
 * Routes RxJava Observer events to optional callbacks, skipping any that are null. An error is
 * logged and wrapped in a YouthResponseFailReason for onFail, and then onComplete is invoked, so
 * onComplete runs after both a normal end and an error.
 */
package cn.callerio.news.network.model

import cn.callerio.news.basic.network.exception.YouthResponseException
import cn.callerio.news.basic.utils.logger.YouthLogger

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * 接口请求返回对象观察者
 *
 */
open class YouthObserver<T : Any> @JvmOverloads constructor(private val onStart :YouthObserverStart? = null,
                                              private val onSuccess: YouthObserverSuccess<T>? =  null,
                                              private val onFail : YouthObserverError? = null,
                                              private val onComplete :YouthObserverComplete? = null
): Observer<T> {
    final override fun onSubscribe(d: Disposable) {
        onStart?.invoke(d)
    }

    final override fun onNext(t: T) {
        onSuccess?.invoke(t)
    }

    final override fun onError(throwable: Throwable) {
        YouthLogger.d("YouthApiException", throwable)
        // A YouthResponseException keeps its own message, or an empty string if that is null; any
        // other throwable gets a fixed generic message.
        if (throwable is YouthResponseException){
            onFail?.invoke(YouthResponseFailReason(throwable.message?:"",throwable))
        }else{
            onFail?.invoke(YouthResponseFailReason("请求失败，请重试", throwable))
        }
        onComplete?.invoke()
    }

    final override fun onComplete() {
        onComplete?.invoke()
    }
}
