/*
 * Declares the two ways a list-flow ad binds to host views: through a template container alone, or
 * through caller-supplied media, click and creative views. Either way it reports to an optional
 * listener.
 */
package com.youth.mob.basic.owner.type.listFlow

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.youth.mob.basic.owner.IOwnerAd

interface IOwnerListFlow: IOwnerAd {

    fun registerTemplateInteraction(
        viewContainer: ViewGroup?,
        listFlowActionListener: IOwnerListFlowActionListener?)

    fun registerMaterialInteraction(
        viewContainer: ViewGroup,
        mediaView: FrameLayout?,
        clickView: View?,
        creativeViews: List<View>,
        listFlowActionListener: IOwnerListFlowActionListener?)

}
