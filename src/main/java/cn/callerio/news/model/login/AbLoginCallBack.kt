/*
 * All three hooks default to doing nothing, so subclasses override only what they handle. onError
 * carries no reason.
 */
package cn.callerio.news.model.login

/**
 * What a login started by the app reports back: onSuccess once the user is signed in, onFail with
 * the reason when it fails.
 */
abstract class AbLoginCallBack {

    open fun onSuccess() {
    }

    open fun onFail(t: Throwable) {
    }

    open fun onError() {
    }
}
