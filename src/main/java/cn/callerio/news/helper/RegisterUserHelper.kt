/*
 * Gives the device a user id before any login. checkUserIdIsEmpty runs the action at once when the
 * stored user already has an id. Otherwise it subscribes to httpRegisterUser, which sends device
 * details on an io thread and stores the returned uid through UserUtil. Because doOnNext runs
 * before the subscriber gets the item, the action runs on the main thread only after that store.
 */
package cn.callerio.news.helper

import android.content.res.Resources
import android.os.Build
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.DeviceInfoUtils
import cn.callerio.news.utils.UserUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The device's guest account: registering the device (v3/user/log/config.json) gives the user an
 * id before any login, which the config and other requests need.
 */
object RegisterUserHelper {

    /** Runs [action] at once when the user has an id; otherwise registers the device first and runs it on success. */
    @JvmStatic
    fun checkUserIdIsEmpty(action: Runnable?) {
        if (!UserUtil.getUser().getUserId().isNullOrEmpty()) {
            action?.run()
            return
        }
        // On error the empty handler ends the chain, the action is not run and nothing retries.
        httpRegisterUser()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ action?.run() }, {})
    }

    /** Registers the device; the returned uid becomes the current user's id. */
    @JvmStatic
    fun httpRegisterUser(): Observable<Map<String, String>> {
        // The system resources' metrics give the screen field as width*height, e.g. "1080*2340".
        val metrics = Resources.getSystem().displayMetrics
        return ApiService.instance.registerUser(
            DeviceInfoUtils.DEVICE_ID ?: "",
            "",
            "${metrics.widthPixels}*${metrics.heightPixels}",
            Build.BRAND ?: "",
            DeviceInfoUtils.SM_MD5 ?: "",
            DeviceInfoUtils.DEVICE_ANDROID_ID ?: ""
        )
            .subscribeOn(Schedulers.io())
            .doOnNext { response ->
                val uid = response["uid"]
                // A missing or empty uid leaves the stored user as it was, yet the response still
                // reaches subscribers, so checkUserIdIsEmpty runs its action anyway.
                if (!uid.isNullOrEmpty()) {
                    val user = UserUtil.getUser()
                    user.uid = uid
                    UserUtil.setUserInfo(user)
                }
            }
    }
}
