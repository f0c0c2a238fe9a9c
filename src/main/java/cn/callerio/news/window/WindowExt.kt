package cn.callerio.news.window

import android.content.Context

/** True for a screen that is not one of this app's own (an SDK's activity, e.g. an ad page). */
fun Context.isNotYouthActivity(): Boolean = !javaClass.name.startsWith("cn.callerio.news.")
