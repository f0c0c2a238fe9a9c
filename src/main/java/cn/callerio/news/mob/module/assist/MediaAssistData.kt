package cn.callerio.news.mob.module.assist

import com.youth.mob.basic.manager.assist.bean.MobAssistTask

/**
 * One promotion ("assist") task of the mob SDK as the assist list and the install watcher hold it.
 */
data class MediaAssistData(
    val mobAssistTask: MobAssistTask
)
