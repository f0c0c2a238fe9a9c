/*
 * Retrofit turns each annotated method into an HTTP GET against the base url of
 * YouthApiServiceConfig.retrofit(). The suspend calls return the decoded model directly, while
 * toNewUser yields an Observable that sends its request only when subscribed.
 */
package cn.callerio.news.network

import app.api.ApiResponse
import cn.callerio.news.basic.network.YouthApiServiceConfig
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.mytab.UserCenterDataInfo
import cn.callerio.news.model.mytab.UserCenterItemInfo
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The user endpoints of the mine tab and the debug screen, as coroutine and Rx calls.
 */
interface UserApiService {

    /** The mine tab user data (coins, red packet, mini account). */
    @GET("v15/user/userdata.json")
    suspend fun getUserCenterData(): BaseResponseModel<UserCenterDataInfo>

    /** The mine tab entries; is_login 1 for a signed-in user. */
    @GET("v14/user/center.json")
    suspend fun getUserCenterItems(@Query("is_login") isLogin: Int): BaseResponseModel<ArrayList<UserCenterItemInfo>>

    /** Resets the signed-in user to a new user (debug). */
    @GET("v6/clear/newuser.json")
    fun toNewUser(): Observable<ApiResponse<Any>>

    companion object {
        // Built on first access, then shared by getInstance.
        private val sInstance: UserApiService by lazy { create() }

        // Each call builds a fresh proxy, separate from the shared one.
        @JvmStatic
        fun create(): UserApiService = YouthApiServiceConfig.retrofit().create(UserApiService::class.java)

        @JvmStatic
        fun getInstance(): UserApiService = sInstance
    }
}
