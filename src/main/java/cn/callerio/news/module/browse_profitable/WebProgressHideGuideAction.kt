/*
 * Zero-argument action that hides the guide on the bound activity through the base's static call.
 */
package cn.callerio.news.module.browse_profitable

internal class WebProgressHideGuideAction(private val activity: BrowseProfitableActivityBase) :
    (() -> Unit) {

    override fun invoke() {
        BrowseProfitableActivityBase.hideGuide(activity)
    }
}
