/*
 * Pairs a list of videos with refreshType: -1 by default, otherwise REFRESH or LOAD_MORE.
 */
package cn.callerio.news.model

class LittleVideoRefreshInfo(
    var refreshType: Int = -1,
    var array: java.util.ArrayList<LittleVideoBean> = java.util.ArrayList()
) {
    companion object {
        const val REFRESH = 1
        const val LOAD_MORE = 2
    }
}
