/*
 * Wraps the adapters that RxJava2CallAdapterFactory makes, so each Rx stream first checks the
 * answer envelope and then maps failures. In YouthApiServiceConfig.retrofit() this factory is
 * registered before the Rx one. It steps aside for return types that are not Rx, and otherwise
 * fetches the next factory's adapter and decorates the stream that adapter produces. checkResponse
 * runs inside map, so its exception travels down the stream as an error. mapError passes that
 * error on unchanged and rewraps transport IOExceptions.
 */
package cn.callerio.news.basic.network

import cn.callerio.news.basic.event.LoginInvalidEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.network.bean.YouthResponse
import cn.callerio.news.basic.network.exception.YouthNetworkException
import cn.callerio.news.basic.network.exception.YouthResponseException
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.io.IOException
import java.lang.reflect.Type

/**
 * Turns what the API answers into what the app's subscribers act on. It wraps the next Rx call
 * adapter (RxJava2CallAdapterFactory):
 * - an envelope with success false becomes an error [YouthResponseException] (error_code, extra,
 *   message); error_code 199998 (account logged in elsewhere) and 199999 (device banned) also post
 *   a [LoginInvalidEvent], which the home screen acts on;
 * - a failure to reach the server (IOException) becomes a [YouthNetworkException].
 */
class YouthApiCallAdapterFactory : CallAdapter.Factory() {

    /**
     * Retrofit calls this for each API method; returning null lets a later factory handle return
     * types that are not Rx.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val rawType = getRawType(returnType)
        if (rawType != Observable::class.java && rawType != Single::class.java && rawType != Maybe::class.java
            && rawType != Flowable::class.java && rawType != Completable::class.java
        ) {
            return null
        }
        // nextCallAdapter only looks at factories registered after this one, so the Rx factory has
        // to be added after it; the cast lets adapt() take and return any stream type.
        @Suppress("UNCHECKED_CAST")
        val delegate = retrofit.nextCallAdapter(this, returnType, annotations) as CallAdapter<Any, Any>
        return object : CallAdapter<Any, Any> {
            // The body type comes from the delegate, so the converter still parses
            // YouthResponse<T> for Observable<YouthResponse<T>>.
            override fun responseType(): Type = delegate.responseType()

            override fun adapt(call: retrofit2.Call<Any>): Any {
                // map comes before onErrorResumeNext, so errors thrown by checkResponse also reach
                // mapError; Completable emits no body, so it only gets error mapping.
                return when (val adapted = delegate.adapt(call)) {
                    is Observable<*> -> adapted.map { checkResponse(it) }
                        .onErrorResumeNext { e: Throwable -> Observable.error(mapError(e)) }
                    is Single<*> -> adapted.map { checkResponse(it) }
                        .onErrorResumeNext { e: Throwable -> Single.error(mapError(e)) }
                    is Maybe<*> -> adapted.map { checkResponse(it) }
                        .onErrorResumeNext { e: Throwable -> Maybe.error(mapError(e)) }
                    is Flowable<*> -> adapted.map { checkResponse(it) }
                        .onErrorResumeNext { e: Throwable -> Flowable.error(mapError(e)) }
                    is Completable -> adapted.onErrorResumeNext { e: Throwable -> Completable.error(mapError(e)) }
                    else -> adapted
                }
            }
        }
    }

    companion object {
        const val CODE_LOGIN_ELSEWHERE = 199998
        const val CODE_DEVICE_FORBIDDEN = 199999

        /**
         * Passes a successful answer on; throws [YouthResponseException] for an envelope with
         * success false.
         */
        @JvmStatic
        fun <T : Any> checkResponse(response: T): T {
            // Only envelopes are checked, and any other body type passes through unchanged; an
            // answer without a success key reads as false and fails here.
            if (response is YouthResponse<*> && !response.success) {
                val code = response.error_code
                if (code == CODE_LOGIN_ELSEWHERE || code == CODE_DEVICE_FORBIDDEN) {
                    // The event is posted before the throw, so it goes out even though the
                    // subscriber then receives an error.
                    RxStickyBus.getInstance().post(LoginInvalidEvent(code, response.message))
                }
                throw YouthResponseException(code, response.extraText, response.message)
            }
            return response
        }

        /**
         * Only IOException is rewrapped, with the original kept as the cause; everything else,
         * including YouthResponseException, is returned as is.
         */
        @JvmStatic
        fun mapError(e: Throwable): Throwable =
            if (e is IOException) YouthNetworkException(e.message, e) else e
    }
}
