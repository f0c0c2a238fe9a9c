/*
 * Sends Android Log output only while MobMediaConstants.testMode or debugMode is set, reading the
 * flags on every call so changes apply at once. Each level prefixes the tag, so target "Foo" logs
 * under "YouthMobMedia-Foo".
 */
package com.youth.mob.basic.helper.logger

import android.util.Log

import com.youth.mob.basic.constants.MobMediaConstants

/**
 * Debugging
 */
object MobMediaLogger {

    private var defaultPrefix = "YouthMobMedia"

    fun e(target: String, message: String) {
        if (MobMediaConstants.testMode || MobMediaConstants.debugMode) {
            Log.e("$defaultPrefix-$target", message)
        }
    }

    fun w(target: String, message: String) {
        if (MobMediaConstants.testMode || MobMediaConstants.debugMode) {
            Log.w("$defaultPrefix-$target", message)
        }
    }

    /**
     * Overload that logs only the throwable and its stack trace, with no message text.
     */
    fun w(target: String, throwable: Throwable) {
        if (MobMediaConstants.testMode || MobMediaConstants.debugMode) {
            Log.w("$defaultPrefix-$target", throwable)
        }
    }

    fun i(target: String, message: String) {
        if (MobMediaConstants.testMode || MobMediaConstants.debugMode) {
            Log.i("$defaultPrefix-$target", message)
        }
    }

    fun d(target: String, message: String) {
        if (MobMediaConstants.testMode || MobMediaConstants.debugMode) {
            Log.d("$defaultPrefix-$target", message)
        }
    }

    fun v(target: String, message: String) {
        if (MobMediaConstants.testMode || MobMediaConstants.debugMode) {
            Log.v("$defaultPrefix-$target", message)
        }
    }
}
