/*
 * Holds the current browse task detail and publishes it on the UI thread to two LiveData streams.
 * insertBrowseTaskDetail stores the detail and pushes it to the params stream at once. If the
 * detail is valid, it also reaches the detail stream after 500 ms. The page-completion and reward
 * calls do nothing for a false result. Otherwise they change the stored detail in place and
 * republish it to the detail stream, which receives null if no detail is stored.
 */
package cn.callerio.news.mob.module.lucrative.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.callerio.news.basic.base.BaseViewModel
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.mob.module.browse.bean.BrowseTaskDetail

class BrowseLucrativeViewModel : BaseViewModel() {

    private val classTarget: String = BrowseLucrativeViewModel::class.java.simpleName

    private val _browseTaskParamsLiveData = MutableLiveData<BrowseTaskDetail>()
    val browseTaskParamsLiveData: LiveData<BrowseTaskDetail> = _browseTaskParamsLiveData

    private val _browseTaskDetailLiveData = MutableLiveData<BrowseTaskDetail>()
    val browseTaskDetailLiveData: LiveData<BrowseTaskDetail> = _browseTaskDetailLiveData

    /**
     * Public and mutable. Both streams and the completion calls share this one instance, so
     * observers see its in-place changes.
     */
    var browseTaskDetail: BrowseTaskDetail? = null

    fun insertBrowseTaskDetail(browseTaskDetail: BrowseTaskDetail?) {

        this.browseTaskDetail = browseTaskDetail

        YouthThreadUtils.runOnUiThread {
            // Posted even when null, which clears the params stream.
            _browseTaskParamsLiveData.value = this.browseTaskDetail
            if (browseTaskDetail != null) {
                // Passes the object just set on the params stream, so both streams carry the same
                // instance.
                delayPostBrowseTaskDetailValue(_browseTaskParamsLiveData.value)
            }
        }
    }

    private fun delayPostBrowseTaskDetailValue(browseTaskDetail: BrowseTaskDetail?) {

        if (browseTaskDetail == null) {
            return
        }

        if (browseTaskDetail.checkParamsValidity().not()) {
            return
        }

        // The 500 ms delay makes the detail stream fire after the params stream. A later insert
        // does not cancel a delayed post that is already pending.
        YouthThreadUtils.runOnUiThreadDelayed({
            _browseTaskDetailLiveData.value = browseTaskDetail
        }, 500)
    }

    fun insertBrowseTaskPageComplete(result: Boolean) {

        if (result.not()) {
            return
        }

        this.browseTaskDetail?.apply {
            // Runs on the caller's thread before the UI post.
            taskBrowseCountCompleted += 1
        }

        YouthThreadUtils.runOnUiThread {
            _browseTaskDetailLiveData.value = browseTaskDetail
        }
    }

    fun insertBrowseTaskReward(result: Boolean) {

        if (result.not()) {
            return
        }

        this.browseTaskDetail?.apply {
            // Set to 1 when the reward call succeeds.
            taskCompleteState = 1
        }

        YouthThreadUtils.runOnUiThread {
            _browseTaskDetailLiveData.value = browseTaskDetail
        }
    }
}
