/*
 * Hands the drama and its entry context to DramaDetailActivity through that activity's static
 * fields, then starts it. The intent carries no extras, so these fields are the only channel, and
 * isPlayNext is reset to false on every start.
 */
package cn.callerio.news.ui.playlet

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams

/**
 * Opens the drama's detail player at its own episode, telling the page where it was opened from
 * (enterFrom) and for which list (sourceEnum, reported as the scene id).
 */
@JvmName("startToDramaDetailOf")
fun DJXDrama.startToDramaDetail(
    context: Context,
    enterFrom: DJXWidgetDramaDetailParams.DJXDramaEnterFrom,
    sourceEnum: String
) {
    DramaDetailActivity.outerDrama = this
    DramaDetailActivity.isPlayNext = false
    DramaDetailActivity.enterFrom = enterFrom
    DramaDetailActivity.sceneId = sourceEnum
    val intent = Intent(context, DramaDetailActivity::class.java)
    // Starting an activity from a context that is not an activity, such as the application, needs
    // FLAG_ACTIVITY_NEW_TASK.
    if (context !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    context.startActivity(intent)
}

/**
 * Same call with the drama as the first argument, for callers that do not use the extension form.
 */
fun startToDramaDetail(
    drama: DJXDrama,
    context: Context,
    enterFrom: DJXWidgetDramaDetailParams.DJXDramaEnterFrom,
    sourceEnum: String
) {
    drama.startToDramaDetail(context, enterFrom, sourceEnum)
}
