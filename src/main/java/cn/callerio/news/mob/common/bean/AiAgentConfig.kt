/*
 * Serializable holder of a title, query and ta_id, whose toString lists all three quoted.
 */
package cn.callerio.news.mob.common.bean

import java.io.Serializable

/**
 * 任务中心平台开通AI自动体推广的配置
 */
class AiAgentConfig constructor(
    /**
     * 标题
     */
    val title: String,
    val query: String,
    val ta_id: String,
) : Serializable {

    override fun toString(): String {
        return "AiAgentConfig(" +
            "title='$title', " +
            "query='$query', " +
            "ta_id='$ta_id'" +
            ")"
    }

}
