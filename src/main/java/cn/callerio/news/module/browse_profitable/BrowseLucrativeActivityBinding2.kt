/*
 * Acts as a no-argument factory that builds the activity's view binding by inflating it with the
 * activity's own layout inflater.
 */
package cn.callerio.news.module.browse_profitable

import databinding.ActivityBrowseLucrativeBinding

internal class BrowseLucrativeActivityBinding2(
    private val activity: BrowseProfitableActivityCore
) : Function0<ActivityBrowseLucrativeBinding> {

    override fun invoke(): ActivityBrowseLucrativeBinding {
        return ActivityBrowseLucrativeBinding.inflate(activity.layoutInflater)
    }
}
