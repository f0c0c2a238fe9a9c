/*
 * Forwards each overridden playback, page-change, drama-switch and custom-view callback to an
 * optional delegate with its arguments unchanged. With a null delegate every call does nothing.
 */
package cn.callerio.news.ui.playlet

import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener

/**
 * The drama detail's listener for the SDK: hands every event to the page's own listener.
 */
class DefaultDramaListener(private val delegate: IDJXDramaListener?) : IDJXDramaListener() {

    override fun onDJXVideoPlay(map: Map<String, Any?>?) {
        delegate?.onDJXVideoPlay(map)
    }

    override fun onDJXVideoPause(map: Map<String, Any?>?) {
        delegate?.onDJXVideoPause(map)
    }

    override fun onDJXVideoContinue(map: Map<String, Any?>?) {
        delegate?.onDJXVideoContinue(map)
    }

    override fun onDJXVideoCompletion(map: Map<String, Any?>?) {
        delegate?.onDJXVideoCompletion(map)
    }

    override fun onDJXVideoOver(map: Map<String, Any?>?) {
        delegate?.onDJXVideoOver(map)
    }

    override fun onDJXPageChange(index: Int, map: Map<String, Any?>?) {
        delegate?.onDJXPageChange(index, map)
    }

    override fun onDramaSwitch(map: Map<String, Any?>?) {
        delegate?.onDramaSwitch(map)
    }

    /**
     * The only callback with a result: the delegate's view is returned as it is, and a null
     * delegate returns null.
     */
    override fun createCustomView(parent: ViewGroup?, map: Map<String, Any?>?): View? {
        return delegate?.createCustomView(parent, map)
    }
}
