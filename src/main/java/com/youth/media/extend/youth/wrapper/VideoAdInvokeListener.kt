package com.youth.media.extend.youth.wrapper

/**
 * Either videoFail or videoFinish ends a task, and no event follows it.
 */
interface VideoAdInvokeListener {
    /**
     * 广告点击
     *
     */
    fun videoClick()

    /**
     * 广告执行失败
     *
     * @param error String
     */
    fun videoFail(error: String?)

    /**
     * 广告执行成功
     *
     */
    fun videoFinish()

    /**
     * 广告开始
     *
     */
    fun videoStart()
}
