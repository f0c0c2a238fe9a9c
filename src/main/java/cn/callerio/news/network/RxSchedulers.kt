/*
 * Each function returns a fresh transformer to pass to compose, so a chain picks its threads in
 * one call.
 */
package cn.callerio.news.network

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Thread switches for streams: subscribe on an io thread, deliver on the main thread (io_main) or
 * on an io thread (io_io).
 */
object RxSchedulers {

    /**
     * Results arrive on the Android main thread, so subscribers may update views.
     */
    @JvmStatic
    fun <T> io_main(): ObservableTransformer<T, T> =
        ObservableTransformer { upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }

    /**
     * Delivery stays on the io pool, possibly on a different io thread than the one that did the
     * work.
     */
    @JvmStatic
    fun <T> io_io(): ObservableTransformer<T, T> =
        ObservableTransformer { upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()) }
}
