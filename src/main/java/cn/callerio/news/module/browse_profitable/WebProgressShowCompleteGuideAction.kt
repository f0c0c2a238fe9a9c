/*
 * Zero-argument action that shows the complete guide on the bound activity through the base's
 * static call.
 */
package cn.callerio.news.module.browse_profitable

internal class WebProgressShowCompleteGuideAction(private val activity: BrowseProfitableActivityBase) :
    (() -> Unit) {

    override fun invoke() {
        BrowseProfitableActivityBase.showCompleteGuide(activity)
    }
}
