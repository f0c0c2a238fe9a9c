/*
 * Consumes task info: only non-null info passing checkParamsValidity shows loading and writes its
 * id into taskIdView.
 */
package cn.callerio.news.module.browse_profitable

import cn.callerio.news.module.marker.browse.bean.BrowseTaskIntel

class BrowseMediaActivityOnCreate4(private val activity: BrowseTaskActivity) : Function1<BrowseTaskIntel?, Unit> {
    override fun invoke(value: BrowseTaskIntel?) {
        // 校验任务信息是否合法
        val isValid = value != null && value.checkParamsValidity()
        if (!isValid) {
            return
        }
        activity.showLoading()
        // The !! cannot throw, since isValid is false for null.
        activity.binding.taskIdView.text = value!!.id
    }
}
