/*
 * Receives whether the data list is valid and returns early when it is valid or when duration is
 * zero.
 */
package cn.callerio.news.module.browse_profitable

class BrowseMediaActivityOnCreate5(private val activity: BrowseTaskActivity) : Function1<Boolean, Unit> {
    override fun invoke(dataListValid: Boolean) {
        if (dataListValid) {
            return
        }
        if (activity.duration == 0) {
            return
        }
    }
}
