/*
 * Limits how often something is shown per day, storing under key a string of today's date, a dash
 * and the count.
 */
package cn.callerio.news.utils

import cn.callerio.news.helper.CtHelper
import cn.callerio.news.utils.old.YouthDateUtils

class DateCacheUtils {
    companion object {
        /**
         * 检查是否超过弹框次数
         */
        fun checkIsDateShow(key: String, times: String): Boolean {
            // Returns false only when the stored date is today and its count has reached times.
            // For example, today's entry with count 3 and times "3" gives false, while an empty
            // entry or one from another day gives true.
            val todayDate: String = YouthDateUtils.getTodayDate()
            val countKey = SP2Util.getString(key, "")
            val split = countKey.split("-")
            // A value that doesn't split into exactly two parts on "-" is treated as no record.
            if (split.size == 2) {
                val count = split[1]
                if (split[0] == todayDate && CtHelper.parseInt(count) >= CtHelper.parseInt(times)) {
                    return false
                }
            }
            return true
        }

        /**
         * 增加弹框次数
         */
        fun setDateShow(key: String) {
            val todayDate: String = YouthDateUtils.getTodayDate()
            val countKey = SP2Util.getString(key, "")
            val split = countKey.split("-")
            if (split.size == 2) {
                val count = split[1]
                // On the same day the count goes up by one, for example from 2 to 3.
                if (split[0] == todayDate) {
                    SP2Util.putString(
                        key,
                        todayDate + "-" + (CtHelper.parseInt(count) + 1)
                    )
                    return
                }
            }
            // Any other day or an unreadable value restarts the count at 1.
            SP2Util.putString(
                key,
                todayDate + "-" + 1
            )
        }
    }
}
