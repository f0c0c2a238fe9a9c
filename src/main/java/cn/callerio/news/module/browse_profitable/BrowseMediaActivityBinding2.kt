/*
 * A no-argument function typed to yield the browse activity's view binding, but its invoke throws
 * NullPointerException without returning one.
 */
package cn.callerio.news.module.browse_profitable

import databinding.ActivityBrowseMediaBinding

class BrowseMediaActivityBinding2(private val activity: BrowseTaskActivity) : Function0<ActivityBrowseMediaBinding> {
    override fun invoke(): ActivityBrowseMediaBinding {
        throw NullPointerException()
    }
}
