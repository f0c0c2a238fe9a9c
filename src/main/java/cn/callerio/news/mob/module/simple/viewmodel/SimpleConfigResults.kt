package cn.callerio.news.mob.module.simple.viewmodel

import cn.callerio.news.basic.network.exception.YouthResponseException
import cn.callerio.news.model.SimpleTaskData

/**
 * The ad-round page's config request: its data, or why it failed.
 */
sealed class SimpleConfigResults {
    class Success(val data: SimpleTaskData?) : SimpleConfigResults()
    class Failed(val exception: YouthResponseException) : SimpleConfigResults()
}
