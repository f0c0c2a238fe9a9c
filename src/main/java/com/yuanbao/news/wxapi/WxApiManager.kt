/*
 * Process-wide singleton that maps a share transaction id to a callback. A share must register its
 * callback before its answer arrives; an answer for an id with no entry is ignored.
 * handleShareResult removes the entry and runs it only on success, and release drops the rest.
 * ConcurrentHashMap lets registration and result handling run on different threads.
 */
package com.yuanbao.news.wxapi

import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps what must run when WeChat answers a share request: each share registers its success
 * callback under the request's transaction id, and the WeChat entry screen hands the answer back
 * with that id.
 */
class WxApiManager private constructor() {

    companion object {
        private val INSTANCE = WxApiManager()

        @JvmStatic
        fun getInstance(): WxApiManager = INSTANCE
    }

    private val shareSuccessCallbacks = ConcurrentHashMap<String, Runnable>()

    /** Runs callback when WeChat reports the share with this transaction as done. */
    fun addShareSuccessCallback(transaction: String?, callback: Runnable?) {
        if (transaction.isNullOrEmpty() || callback == null) return
        // A second registration under the same id replaces the first callback.
        shareSuccessCallbacks[transaction] = callback
    }

    /** WeChat's answer to a share: the callback runs once, on success only. */
    fun handleShareResult(transaction: String?, success: Boolean) {
        if (transaction.isNullOrEmpty()) return
        // remove makes each callback one-shot. A repeated answer, an unknown id, or a failure
        // (which also consumes the entry) runs nothing.
        val callback = shareSuccessCallbacks.remove(transaction) ?: return
        if (success) callback.run()
    }

    /** Drops the callbacks of shares that were not answered. */
    fun release() {
        shareSuccessCallbacks.clear()
    }
}
