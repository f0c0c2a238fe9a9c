/*
 * Wraps each UserApiService call in call(), which maps a thrown transport error through
 * YouthApiCallAdapterFactory.mapError and checks the answer with checkResponse. runCatching then
 * turns any throw into a failed Result instead of letting it reach the caller.
 */
package cn.callerio.news.repository

import cn.callerio.news.basic.network.YouthApiCallAdapterFactory
import cn.callerio.news.model.mytab.UserCenterDataInfo
import cn.callerio.news.model.mytab.UserCenterItemInfo
import cn.callerio.news.network.UserApiService
import cn.callerio.news.utils.UserUtil

/**
 * The mine tab's data from the server. A failed request, or an answer with success false, comes
 * back as a failed Result (YouthNetworkException / YouthResponseException).
 */
class UserRepository(private val api: UserApiService) {

    suspend fun getUserCenterData(): Result<UserCenterDataInfo> = runCatching {
        val response = call { api.getUserCenterData() }
        // A successful answer with no items still succeeds, with an empty UserCenterDataInfo.
        response.items ?: UserCenterDataInfo()
    }

    suspend fun getUserCenterItems(): Result<List<UserCenterItemInfo>> = runCatching {
        // The sign-in state is read when the request is made: 1 signed in, 0 not.
        val response = call { api.getUserCenterItems(if (UserUtil.isLogin()) 1 else 0) }
        response.items ?: emptyList()
    }

    private suspend fun <T : Any> call(block: suspend () -> T): T {
        val response = try {
            block()
        } catch (e: Throwable) {
            // Only a failure of the request itself is mapped; a rejected answer is thrown by
            // checkResponse below.
            throw YouthApiCallAdapterFactory.mapError(e)
        }
        return YouthApiCallAdapterFactory.checkResponse(response)
    }
}
