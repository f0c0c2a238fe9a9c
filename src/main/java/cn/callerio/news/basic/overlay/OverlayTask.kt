/*
 * Both callbacks do nothing by default; OverlayLayerManager calls each one after updating its
 * list.
 */
package cn.callerio.news.basic.overlay

/**
 * Something shown over the page (a reward toast or animation) that other floating views give
 * way to while it is up.
 */
interface OverlayTask {

    fun onOverlayShow() {}

    fun onOverlayDismiss() {}
}
