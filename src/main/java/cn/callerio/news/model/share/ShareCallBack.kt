/*
 * Still leaves onShareOk abstract, so every subclass must handle the server answer.
 */
package cn.callerio.news.model.share

/**
 * An IShareCallBack whose callers override only what they need.
 */
abstract class ShareCallBack : IShareCallBack {

    override fun onSharePreOk() {
    }
}
