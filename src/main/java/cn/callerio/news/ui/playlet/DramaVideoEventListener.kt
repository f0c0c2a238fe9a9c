/*
 * A singleton object holds one shared, mutable list of drama listeners.
 */
package cn.callerio.news.ui.playlet

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener

object DramaVideoEventListener {
    val listenerList = ArrayList<IDJXDramaListener>()
}
