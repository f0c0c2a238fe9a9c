/*
 * Keeps the last value emitted by the wrapped request in memory. requestOrCache replays that value
 * if one is held and otherwise requests. A logout event on the sticky bus or a call to clear()
 * drops the held value.
 */
package cn.callerio.news.ui.taskcenter.helper

import cn.callerio.news.basic.event.LoginOutEvent
import cn.callerio.news.basic.event.RxStickyBus
import io.reactivex.Observable

/**
 * 1. 请求同时缓存请求数据
 * 2. 优先从缓存中获取数据，否则发起网络请求
 * 3. 发起网络请求
 */
class RequestOrCache<T>(private val requestFunction: () -> Observable<T>) {

    init {
        RxStickyBus.getInstance().toGlobalObservable(LoginOutEvent::class.java) {
            data = null
        }
    }


    private var data: T? = null

    fun request(): Observable<T> {
        return requestFunction().doOnNext { data = it }
    }

    fun requestOrCache(): Observable<T> {
        // Copied to a local so the null check and smart cast still hold if the logout listener
        // resets the field in between.
        val data = data
        if (data != null) {
            return Observable.just(data)
        }
        return request()
    }

    val cache: T?
        get() = data

    fun clear() {
        data = null
    }

}
