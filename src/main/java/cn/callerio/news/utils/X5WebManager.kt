/*
 * Holds a lazily created singleton whose init starts the X5 environment with the application
 * context. The flag is set before that call, so every later init does nothing, even if the first
 * call failed.
 */
package cn.callerio.news.utils

import android.content.Context
import com.tencent.smtt.sdk.QbSdk

/** Starts the X5 web kernel once, at launch. */
class X5WebManager private constructor() {

    @Volatile
    var isInit = false
        private set

    fun init(context: Context?) {
        if (isInit || context == null) return
        isInit = true
        QbSdk.initX5Environment(context.applicationContext, null)
    }

    companion object {
        private val sInstance by lazy { X5WebManager() }

        @JvmStatic
        fun getInstance(): X5WebManager = sInstance
    }
}
