/*
 * A thin entry that opens the drama detail through startToDramaDetail, with the default enter
 * source and a fixed scene tag for the guide pop-up.
 */
package cn.callerio.news.ui.playlet

import android.content.Context
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams

/**
 * Opens [drama]'s detail player from the home "continue watching" guide (DjGuideDialog).
 */
fun Context.goToDjDetail(drama: DJXDrama) {
    drama.startToDramaDetail(this, DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT, "skit_details_page_waken_pop")
}
