package cn.callerio.news.view.guide

import android.graphics.RectF
import android.view.View
import cn.callerio.news.view.guide.model.HighLight

/** The content a guide page shows over its background. */
interface GuideLayer {

    /** The layer's view, added over the background. */
    val guideView: View

    /** Ids of views in [guideView] whose click closes the guide. */
    val clickDismissIds: Array<Int>

    /** Places the layer next to a highlighted area ([rect] in the guide's coordinates). */
    fun initLocation(highLight: HighLight, rect: RectF)
}
