/*
 * Applies a later task detail. Only a non-null detail that passes its validity check clears the
 * guide flag and is handed to the helper's updateDetail. Any other input is ignored without a
 * message.
 */
package cn.callerio.news.module.browse_profitable

import cn.callerio.news.module.marker.browse.bean.BrowseTaskDetail

internal class BrowseLucrativeActivityOnCreate5(
    private val activity: BrowseProfitableActivityCore
) : Function1<BrowseTaskDetail?, Unit> {

    override fun invoke(browseTaskDetail: BrowseTaskDetail?) {
        if (browseTaskDetail != null && browseTaskDetail.checkParamsValidity()) {
            activity.guideEnabled = false
            val helper2 = activity.helper
            if (helper2 != null) {
                helper2.updateDetail(browseTaskDetail)
            }
        }
    }
}
