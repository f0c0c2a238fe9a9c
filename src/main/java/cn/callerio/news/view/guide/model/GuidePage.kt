/*
 * Holds one guide page's settings, filled in through chained setters that return the page.
 * GuideController reads them when it builds the page's view, draws it and handles touches and the
 * back key.
 */
package cn.callerio.news.view.guide.model

import android.graphics.Color
import android.view.View
import cn.callerio.news.view.guide.GuideLayer

/** One page of a guide: its background, highlighted views, its own layer and how it may be closed. */
class GuidePage private constructor() {

    /**
     * An empty list leaves the whole screen under the background colour, with no holes to tap.
     */
    val highLights = mutableListOf<HighLight>()
    var backgroundColor: Int = Color.parseColor("#99000000")
        private set
    /**
     * On by default, so any tap moves on. highLightCancelable changes nothing until this is turned
     * off.
     */
    var everywhereCancelable = true
        private set
    var backPressedCancelable = true
        private set
    var highLightCancelable = false
        private set
    /**
     * Without a layer, the page shows only the background and its holes and can be left only by a
     * tap or back, as the flags allow.
     */
    var guideLayer: GuideLayer? = null
        private set

    fun addHighLight(view: View, shape: HighLight.Shape, padding: Int): GuidePage {
        highLights.add(HighLight(view, shape, padding))
        return this
    }

    fun setEverywhereCancelable(cancelable: Boolean): GuidePage {
        everywhereCancelable = cancelable
        return this
    }

    fun setBackPressedCancelable(cancelable: Boolean): GuidePage {
        backPressedCancelable = cancelable
        return this
    }

    /** A tap on a highlighted area closes the guide. */
    fun setHeightLightCancelable(cancelable: Boolean): GuidePage {
        highLightCancelable = cancelable
        return this
    }

    fun setBackgroundColor(color: Int): GuidePage {
        backgroundColor = color
        return this
    }

    fun setGuideLayer(layer: GuideLayer): GuidePage {
        guideLayer = layer
        return this
    }

    companion object {
        @JvmStatic
        fun newInstance(): GuidePage = GuidePage()
    }
}
