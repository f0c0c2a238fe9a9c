/*
 * Wraps each task from the manager's list in a MediaAssistData and publishes the result as
 * LiveData for the UI to observe. requestMediaAssistTaskList triggers a fetch, and observers then
 * receive either the wrapped list or null.
 */
package cn.callerio.news.mob.module.assist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.callerio.news.basic.base.BaseViewModel
import cn.callerio.news.basic.utils.logger.YouthLogger

import com.youth.mob.basic.manager.assist.bean.MobAssistTask

class MediaAssistViewModel : BaseViewModel() {

    /**
     * 媒体助力列表
     */
    private val _mediaAssistDataList = MutableLiveData<ArrayList<MediaAssistData>?>()

    val mediaAssistDataList: LiveData<ArrayList<MediaAssistData>?> = _mediaAssistDataList

    /**
     * 请求广告列表数据
     */
    fun requestMediaAssistTaskList() {
        MediaAssistManager.loadMediaAssistTasks { list ->
            if (list.isNullOrEmpty()) {
                // Observers get null, not an empty list, both when the fetch returns nothing and
                // when it returns an empty list.
                _mediaAssistDataList.postValue(null)
            } else {
                val mutableList = ArrayList<MediaAssistData>()
                for (mobAssistTask in list) {
                    mutableList.add(MediaAssistData(mobAssistTask = mobAssistTask))
                }
                YouthLogger.e("MediaAssistData", "获取到的任务数量: Size=${mutableList.size}")
                // postValue lets the callback run on any thread; several quick posts may merge, so
                // observers see only the latest list.
                _mediaAssistDataList.postValue(mutableList)
            }
        }
    }


}
