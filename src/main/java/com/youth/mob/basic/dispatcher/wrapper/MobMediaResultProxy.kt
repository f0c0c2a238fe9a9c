package com.youth.mob.basic.dispatcher.wrapper

/**
 * 描述：媒体请求结果数据
 */
data class MobMediaResultProxy<T>(
    val data: T,
    val code: Int = 200,
    val message: String = "success"
)
