/*
 * Requests calendar permission and then, on an IO thread, rewrites or removes device calendar
 * events built from CalendarRemindData items. A permission status of -1 or -2 goes straight to the
 * callback and nothing else happens; any other status goes on to the IO work.
 * sendContentToCalendar deletes events by each item's title and then inserts one daily-repeating
 * event per item, while clearContentFromCalendar only deletes. Results reach the callback on the
 * main thread: 1 once the list is done, or 0 when an exception escapes.
 */
package cn.callerio.news.utils.calendarutil

import android.content.Context
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.utils.YouthPermissionUtils
import cn.callerio.news.utils.old.YouthDateUtils
import java.util.Calendar

fun sendContentToCalendar(
    context: Context,
    list: List<CalendarRemindData>,
    callback: OnCalendarCommonListener?
) {

    // The return in the -1/-2 branch leaves onPermission, so the IO block is scheduled only for
    // other statuses, and a denial is delivered on whatever thread calls onPermission.
    YouthPermissionUtils.requestCalendar(object : YouthPermissionUtils.PermissionCallback {
        override fun onPermission(permissionStatus: Int) {
            when (permissionStatus) {
                -1, -2 -> {
                    callback?.onCalendarStateChange(permissionStatus)
                    return
                }
                else -> {
                    // 有权限

                }
            }
            // The IO work runs after this switch only when permission was granted.
            RunUtils.runByIOThread {
                //删除已有的
                try {
                    // Each title is removed first, so sending the same list again replaces its
                    // events rather than adding copies; an exception here is only printed and the
                    // inserts below still run.
                    list.forEach {
                        CalendarProviderManager.deleteCalendarEvent(
                            context,
                            it.title
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                //添加新的日历记录
                try {
                    list.forEach {
                        var startTime = 0L
                        var endTime = 0L
                        var rule = ""
                        // The until day is formatted as yyyyMMdd (today when until is null) and
                        // t235959z is appended, so the daily rule runs through the last second of
                        // that day.
                        val dateString =
                            YouthDateUtils.getFromat(
                                "yyyyMMdd",
                                it.until ?: System.currentTimeMillis()
                            ) + "t235959z"
                        //设置日历提醒Rule
                        rule =
                            "FREQ=DAILY;INTERVAL=1;until=$dateString"

                        // Without start the event falls on today; e.g. startHour 8, startMin 30,
                        // endHour 9, endMin 0 give 08:30:00 to 09:00:00, and both times land on
                        // the same day because they come from one Calendar.
                        val calendar = Calendar.getInstance()
                        //开始时间，未指定日期时使用当天
                        it.start?.let { start -> calendar.timeInMillis = start }
                        calendar[Calendar.HOUR_OF_DAY] = it.startHour
                        calendar[Calendar.MINUTE] = it.startMin
                        calendar[Calendar.SECOND] = 0

                        startTime = calendar.timeInMillis
                        //结束时间
                        calendar[Calendar.HOUR_OF_DAY] = it.endHour
                        calendar[Calendar.MINUTE] = it.endMin
                        calendar[Calendar.SECOND] = 0

                        endTime = calendar.timeInMillis
                        val event = CalendarEvent(
                            it.title,
                            it.content ?: "提醒消息",
                            "",
                            startTime,
                            endTime,
                            0,
                            rule
                        )
                        // The result code is only logged: a -1 or -2 neither stops the loop nor
                        // changes the 1 reported below.
                        val code =
                            CalendarProviderManager.addCalendarEvent(
                                context,
                                event
                            )
                        val e =
                            when (code) {
                                -1 -> "插入失败"
                                0 -> "插入成功"
                                -2 -> "没有权限"
                                else -> "插入数据"
                            }
                        YouthLogger.d("sendContentToCalendar", e)
                    }
                    RunUtils.runByMainThread {
                        callback?.onCalendarStateChange(1)
                    }


                } catch (e: Exception) {
                    // An exception in the add loop skips the items after it, and events already
                    // added stay in the calendar.
                    RunUtils.runByMainThread {
                        callback?.onCalendarStateChange(0)
                    }
                }

            }
        }
    })

}

fun clearContentFromCalendar(
    context: Context,
    contents: List<CalendarRemindData>,
    callback: OnCalendarCommonListener?
) {
    YouthPermissionUtils.requestCalendar(object : YouthPermissionUtils.PermissionCallback {
        override fun onPermission(permissionStatus: Int) {
            when (permissionStatus) {
                -1, -2 -> {
                    callback?.onCalendarStateChange(permissionStatus)
                    return
                }
            }
            // Runs only when permission was granted.
            RunUtils.runByIOThread {
                //删除已经添加
                try {
                    // Unlike sendContentToCalendar, a failing delete here stops at that item and
                    // reports 0.
                    contents.forEach {
                        CalendarProviderManager.deleteCalendarEvent(
                            context,
                            it.title
                        )
                    }

                    RunUtils.runByMainThread {
                        callback?.onCalendarStateChange(1)
                    }
                } catch (e: Exception) {
                    RunUtils.runByMainThread {
                        callback?.onCalendarStateChange(0)
                    }

                }
            }
        }
    })

}
