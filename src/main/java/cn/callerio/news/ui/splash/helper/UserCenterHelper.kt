/*
 * Keeps the stored user and its coin balance in step with the server and announces both on the
 * sticky bus. httpGetUserInfo merges the held uid and token into the server's answer through
 * saveUser, stores it and passes it to the callback. The event variants then post through
 * postUserEvents. The score methods read the stored user, rewrite its score string, store it again
 * and post the new total. Shared state is UserUtil's stored user and the one Disposable kept for
 * the cancelable call.
 */
package cn.callerio.news.ui.splash.helper

import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.model.UserInfo
import cn.callerio.news.model.event.InitUserDataEvent
import cn.callerio.news.model.event.UserAccountChangeEvent
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.model.mytab.UserCenterItemInfo
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.UserUtil
import io.reactivex.disposables.Disposable

/**
 * The signed-in user's data from the server (v3/user/userinfo.json) and the coin balance kept in
 * the stored user: refreshed after login, binding and rewards, and announced on the bus
 * (InitUserDataEvent when the user was loaded, UserAccountChangeEvent when the balance changed).
 */
object UserCenterHelper {

    private const val TAG = "UserCenterHelper"

    /** The entries of the mine page; nothing is kept until they are loaded. */
    private var cachedItems: List<UserCenterItemInfo> = emptyList()

    /** The user-info request of the last Cancelable call, still running or done. */
    private var userInfoDisposable: Disposable? = null

    @JvmStatic
    fun getCachedItems(): List<UserCenterItemInfo> = cachedItems

    /**
     * Loads the user from the server and stores it; the session (uid, token) stays the one
     * held. [callback] gets the stored user. A failed request changes nothing.
     */
    @JvmStatic
    fun httpGetUserInfo(callback: ((UserInfo) -> Unit)?): Disposable {
        // The Disposable is returned so a caller can drop the request. A response whose items is
        // null is ignored like a failure, and the callback is not called.
        return ApiService.instance.getUserInfo()
            .compose(RxSchedulers.io_main())
            .subscribe({ response ->
                val info = response.items ?: return@subscribe
                val user = saveUser(info)
                callback?.invoke(user)
            }, { e ->
                YouthLogger.e(TAG, "httpGetUserInfo failed: ${e.message}")
            })
    }

    /** Loads the user (as [httpGetUserInfo]) and announces it. */
    @JvmStatic
    fun httpGetUserInfoAndPostEvent() {
        httpGetUserInfo { postUserEvents(it) }
    }

    /** As [httpGetUserInfoAndPostEvent]; a request still running from an earlier call is dropped. */
    @JvmStatic
    fun httpGetUserInfoAndPostEventCancelable() {
        // Disposing first means only the newest request can store the user and post events. On the
        // first call the field is null and nothing is disposed.
        userInfoDisposable?.dispose()
        userInfoDisposable = httpGetUserInfo { postUserEvents(it) }
    }

    /** Adds [score] coins to the stored balance. Null leaves it as it is. */
    @JvmStatic
    fun updateAndAddScore(score: Int?) {
        score ?: return
        val user = UserUtil.getUser()
        // A stored score that is null or not an integer counts as 0. For example, a stored "150"
        // plus a score of 30 stores and posts 180.
        updateUserTotalScore((user.score?.toIntOrNull() ?: 0) + score)
    }

    /** Sets the stored balance to [totalScore] (the server's new total). Null leaves it as it is. */
    @JvmStatic
    fun updateUserTotalScore(totalScore: Int?) {
        totalScore ?: return
        val user = UserUtil.getUser()
        user.score = totalScore.toString()
        UserUtil.setUserInfo(user)
        // Posted after the store, so a receiver that reads UserUtil sees the new balance.
        RxStickyBus.getInstance().post(UserAccountChangeEvent(totalScore))
    }

    /** Sets the stored balance to the total a reward answer carries. */
    @JvmStatic
    fun updateUserTotalScore(rewardInfo: HttpDialogRewardInfo?) {
        updateUserTotalScore(rewardInfo?.total_score)
    }

    private fun saveUser(info: UserInfo): UserInfo {
        val current = UserUtil.getUser()
        // Without these checks, an empty uid or token in the answer would overwrite the session
        // with nothing.
        if (info.uid.isNullOrEmpty()) {
            info.uid = current.uid
        }
        if (info.token.isNullOrEmpty()) {
            info.token = current.token
        }
        UserUtil.setUserInfo(info)
        return info
    }

    private fun postUserEvents(user: UserInfo) {
        RxStickyBus.getInstance().post(InitUserDataEvent())
        // The balance event is skipped when the score does not parse, for example null or "12.5".
        user.score?.toIntOrNull()?.let { RxStickyBus.getInstance().post(UserAccountChangeEvent(it)) }
    }
}
