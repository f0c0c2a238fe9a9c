/*
 * Zero-argument function object, bound to one activity, that supplies the screen's browse layout
 * binding on demand.
 */
package cn.callerio.news.module.browse_profitable

import databinding.ActivityBrowseLucrativeBinding

internal class BrowseBindingInitializer(private val activity: BrowseProfitableActivityBase) :
    (() -> ActivityBrowseLucrativeBinding) {

    override fun invoke(): ActivityBrowseLucrativeBinding {
        throw NullPointerException()
    }
}
