/*
 * Keeps share records in memory only, keyed by article id, and starts a new map when the previous
 * insert was not today.
 */
package cn.callerio.news.service.db

import cn.callerio.news.legacy.blankj.util.TimeUtils
import cn.callerio.news.model.ShareRecord

/**
 * 当天的文章分享记录，跨天后清空
 */
object ShareRecordDao {

    @JvmStatic
    var shareData = HashMap<String?, ShareRecord>()

    @JvmStatic
    var shareTime = 0L
    @JvmStatic
    fun insert (shareRecord: ShareRecord){
        // Because shareTime starts at 0, the first insert also begins with a fresh map.
        if (!TimeUtils.isToday(shareTime)){
            shareData = HashMap()
        }
        shareTime = System.currentTimeMillis()
        shareData[shareRecord.articleId] = shareRecord
    }

}
