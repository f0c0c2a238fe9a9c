/*
 * Built on the shared Retrofit, but @Url overrides its base url, so the server's full address is
 * requested as given. Returning ResponseBody keeps the body unconverted.
 */
package cn.callerio.news.network.api

import cn.callerio.news.basic.network.YouthApiServiceConfig
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Single requests to a full URL the server hands out (e.g. a task's click report).
 */
interface SingleTaskService {

    /**
     * Reports a click by requesting the given URL; the answer is not read.
     */
    @GET
    fun articleClick(@Url url: String): Observable<ResponseBody>

    companion object {
        // Created on first use and shared after that.
        private val sInstance: SingleTaskService by lazy {
            YouthApiServiceConfig.retrofit().create(SingleTaskService::class.java)
        }

        @JvmStatic
        fun getInstance(): SingleTaskService = sInstance
    }
}
