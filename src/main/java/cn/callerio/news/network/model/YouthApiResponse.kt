package cn.callerio.news.network.model

import cn.callerio.news.basic.network.bean.YouthResponse

import io.reactivex.Observable
import io.reactivex.functions.Consumer

/**
 * onSuccess gets the whole YouthResponse wrapper, not the unwrapped T. Every callback is optional,
 * and null ones are skipped. An answer with success false arrives at onFail (see
 * YouthApiCallAdapterFactory).
 */
fun <T> Observable<out YouthResponse<T>>.youthSubscribe(onStart: YouthObserverStart?  = null,
                                                        onSuccess: YouthObserverSuccess<YouthResponse<T>>? = null,
                                                        onFail: YouthObserverError? = null,
                                                        onComplete: YouthObserverComplete? = null
) {
    this.subscribe(YouthObserver(onStart,onSuccess,onFail,onComplete))
}

/**
 * Success-only overload. Errors still pass through YouthObserver.onError, so they are logged even
 * with no fail handler.
 */
fun <T : Any> Observable<T>.youthSubscribeFull(onSuccess: Consumer<T>)
    = this.subscribe(YouthObserver(onSuccess = onSuccess::accept))

/**
 * subscribe(Observer) returns nothing. Callers that need to dispose get the Disposable through
 * onStart.
 */
fun <T : Any> Observable<T>.youthSubscribeFull(onStart: YouthObserverStart?  = null,
                                                        onSuccess: YouthObserverSuccess<T>? = null,
                                                        onFail: YouthObserverError? = null,
                                                        onComplete: YouthObserverComplete? = null)
= this.subscribe(YouthObserver(onStart,onSuccess,onFail,onComplete))
