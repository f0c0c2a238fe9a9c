/*
 * Keeps the overlays that are on screen in a StateFlow and tells each task when it enters or
 * leaves the list; a task appears at most once, so each callback runs once per showing.
 */
package cn.callerio.news.basic.overlay

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The overlays currently on screen. Floating views watch overlayVisibleFlow() and stay quiet
 * while any overlay is up.
 */
object OverlayLayerManager {

    private val overlays = MutableStateFlow<List<OverlayTask>>(emptyList())

    fun getOverlayList(): StateFlow<List<OverlayTask>> = overlays

    /**
     * distinctUntilChanged emits only when the list turns empty or non-empty: adding a second
     * overlay emits nothing, and removing the last one emits false.
     */
    fun overlayVisibleFlow(): Flow<Boolean> = overlays.map { it.isNotEmpty() }.distinctUntilChanged()

    fun addOverlay(task: OverlayTask) {
        if (overlays.value.contains(task)) return
        overlays.value = overlays.value + task
        task.onOverlayShow()
    }

    fun removeOverlay(task: OverlayTask) {
        if (!overlays.value.contains(task)) return
        overlays.value = overlays.value - task
        task.onOverlayDismiss()
    }
}
