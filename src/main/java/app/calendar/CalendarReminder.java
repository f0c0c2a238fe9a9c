/*
 * Keeps all-day events with optional alert reminders in a local device calendar through the
 * Android CalendarContract provider. addEventWithReminder gets a calendar ID from getCalendarId,
 * which looks the calendar up by displayName and creates it with createCalendar when none matches,
 * then inserts the event built by fillEventValues and, unless told not to, a reminder row tied to
 * it. deleteEventsByTitle removes events by exact title and the reminders of the first match. The
 * static name fields are read at each lookup and insert, so changing displayName makes later
 * lookups miss calendars created under the old name.
 */
package app.calendar;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;

import cn.callerio.news.basic.utils.logger.AppLogger;
import cn.callerio.news.core.api.AppBuildConfig;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * 日历与提醒
 */
public abstract class CalendarReminder {

    /**
     * 日历名称
     */
    public static String calendarName = "zqkd";

    /**
     * 帐户名称
     */
    public static String accountName = "zqkd";

    /**
     * 显示名称
     */
    public static String displayName = AppBuildConfig.config.getAppName();

    public static final StringBuilder logBuilder = new StringBuilder();

    //region 插入事件和增加提醒

    /**
     * 添加事件与提醒
     */
    public static int addEventWithReminder(Context context, CalendarEventInfo info) {
        // Every event goes into the calendar matched by displayName, which is created on first
        // use, so repeated calls share one calendar.
        long calendarId = getCalendarId(context);
        Uri calendarUri = CalendarContract.Events.CONTENT_URI;
        Uri remindUri = CalendarContract.Reminders.CONTENT_URI;
        ContentValues cv = new ContentValues();
        cv.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        fillEventValues(info, cv);
        // The provider returns null when the insert fails, which this method reports as -1 without
        // adding a reminder.
        Uri eventUri = context.getContentResolver().insert(calendarUri, cv);
        if (eventUri == null) {
            return -1;
        }
        // -2 表示不需要提醒
        if (-2 != info.reminderMinutes()) {
            // 事件提醒的设定
            long eventID = ContentUris.parseId(eventUri);
            // The reminder row points to the new event through the ID parsed from the last path
            // segment of the returned URI, and MINUTES sets how far before the start the alert
            // fires, so 30 means thirty minutes early.
            ContentValues values = new ContentValues();
            // 提醒的事件
            values.put(CalendarContract.Reminders.EVENT_ID, eventID);
            AppLogger.i("sendCalendar", eventID + "");

            // 提前几分钟有提醒
            values.put(CalendarContract.Reminders.MINUTES, info.reminderMinutes());
            // 设置事件提醒方式为通知警报
            values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            // A null result returns -1 even though the event row from the first insert stays in
            // place.
            Uri remindUri2 = context.getContentResolver().insert(remindUri, values);
            if (remindUri2 == null) {
                return -1;
            }
        }
        // 0 means the event was inserted and, when a reminder was requested, the reminder as well.
        return 0;
    }
    //endregion

    //region 查询事件和删除提醒

    /**
     * 根据标题删除日历事件
     *
     * @return 删除行数
     */
    public static int deleteEventsByTitle(Context context, String title) {
        Uri calendarUri = CalendarContract.Events.CONTENT_URI;
        Uri remindUri = CalendarContract.Reminders.CONTENT_URI;
        // The title is passed as a bound argument rather than joined into the SQL, so quotes in
        // titles need no escaping.
        String q = "(" + CalendarContract.Events.TITLE + " = ?)";
        String[] args = {title};
        String[] p = {CalendarContract.Events._ID};
        int delEventCount = 0;
        int delRemindCount;
        // The ID query runs before the delete because the matching rows cannot be found once they
        // are gone.
        Cursor cursor = context.getContentResolver().query(calendarUri, p, q, args, null);
        // Removes every event whose title matches, while the reminder delete below covers only the
        // first ID the cursor returns.
        delEventCount = context.getContentResolver().delete(calendarUri, q, args);
        if (cursor != null && cursor.moveToFirst()) {
            int index = cursor.getColumnIndex(CalendarContract.Events._ID);
            if (index >= 0) {
                long eventID = cursor.getLong(index);
                q = "(" + CalendarContract.Reminders.EVENT_ID + " = ?)";
                args = new String[]{String.valueOf(eventID)};
                delRemindCount = context.getContentResolver().delete(remindUri, q, args);
                // The result is the floor of the mean of both counts, so two events and one
                // reminder removed give (2 + 1) / 2 = 1.
                delEventCount = (delEventCount + delRemindCount) / 2;
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return delEventCount;
    }
    //endregion

    //region 查询日历账户

    /**
     * 获取系统日历账户
     * 没有账户, 则新建并返回
     *
     * @return long
     */
    public static long getCalendarId(Context context) {
        long calendarId = queryCalendarId(context);
        if (calendarId < 0) {
            return createCalendar(context);
        }
        return calendarId;
    }

    /**
     * 查询日历账户
     *
     * @return long
     */
    public static long queryCalendarId(Context context) {
        // Calendars are matched by display name only, so if several share the name, the first row
        // returned is used.
        String selection = "(" + CalendarContract.Calendars.CALENDAR_DISPLAY_NAME + " = ?)";
        String[] selectionArgs = {displayName};
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, null, selection, selectionArgs, null);
        if (cursor == null) {
            if (cursor != null) {
                cursor.close();
            }
            return -1;
        }
        try {
            // No matching calendar, or no _ID column, gives -1, which getCalendarId treats as a
            // cue to create one.
            if (cursor.getCount() <= 0) {
                cursor.close();
                return -1;
            }
            cursor.moveToFirst();
            int calIdCol = cursor.getColumnIndex(CalendarContract.Calendars._ID);
            if (calIdCol < 0) {
                cursor.close();
                return -1;
            }
            int calendarId = cursor.getInt(calIdCol);
            cursor.close();
            return calendarId;
        } catch (Throwable e) {
            try {
                cursor.close();
            } catch (Throwable e2) {
                e.addSuppressed(e2);
            }
            throw e;
        }
    }

    /**
     * 创建日历账户
     *
     * @return long
     */
    public static long createCalendar(Context context) {
        Uri uri = CalendarContract.Calendars.CONTENT_URI;
        ContentValues value = new ContentValues();
        // A local account type means the calendar belongs to no synced account and stays on this
        // device.
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        value.put(CalendarContract.Calendars.NAME, calendarName);
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, accountName);
        // 日历显示的名称
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, displayName);
        // 日历颜色，颜色值是 ARGB 的整型值
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.parseColor("#515bd4"));
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        // 日历账号所在时区，必须是 java.util.TimeZone 中可用的时区
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        // 是否可修改时区
        value.put(CalendarContract.Calendars.CAN_MODIFY_TIME_ZONE, 1);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        // 拥有者账户
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, accountName);
        // 辅助组织者响应事件邀请函
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 1);
        // 事件中重复提醒的最大值
        value.put(CalendarContract.Calendars.MAX_REMINDERS, 8);
        /*
          日历账户支持的提醒方式，以逗号分隔
            CalendarContract.Reminders.METHOD_ALARM ： 闹钟
            CalendarContract.Reminders.METHOD_DEFAULT ： 默认
            CalendarContract.Reminders.METHOD_SMS ：短信
            CalendarContract.Reminders.METHOD_ALERT ：通知
            CalendarContract.Reminders.METHOD_EMAIL： 邮件
         */
        value.put(CalendarContract.Calendars.ALLOWED_REMINDERS, "0,1,2,3,4");
        // 事件可用
        value.put(CalendarContract.Calendars.ALLOWED_AVAILABILITY, "0,1,2");
        // 参与者类型
        value.put(CalendarContract.Calendars.ALLOWED_ATTENDEE_TYPES, "0,1,2");

        // Inserting into Calendars requires the URI to be marked as coming from a sync adapter,
        // with the account name and type matching those in the values.
        Uri calendarUri = uri
                .buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, accountName)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        Uri result = context.getContentResolver().insert(calendarUri, value);
        // -1 signals a failed insert, and otherwise the new calendar ID is taken from the returned
        // URI.
        return result == null ? -1 : ContentUris.parseId(result);
    }
    //endregion

    //region 填充事件内容

    /**
     * 填充日历事件内容
     */
    public static void fillEventValues(CalendarEventInfo info, ContentValues cv) {
        // 新建一个 Calendar 实例
        Calendar calendar = Calendar.getInstance();
        // 设置基准时间
        calendar.setTimeInMillis(info.startMillis());
        // 开始时间取下一天
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        // The local date of the next day is rebuilt as midnight UTC, the form the provider expects
        // for DTSTART and DTEND of all-day events.
        Calendar utcCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // clear() zeroes every field, so the three-field set below leaves the time at
        // 00:00:00.000.
        utcCalendar.clear();
        utcCalendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        calendar = utcCalendar;
        // 设置小时为 0
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        // 设置分钟为 0
        calendar.set(Calendar.MINUTE, 0);
        // 设置秒为 0
        calendar.set(Calendar.SECOND, 0);
        // 设置毫秒为 0
        calendar.set(Calendar.MILLISECOND, 0);
        // 全天任务 startTime 不会改变，调整结束时间一天
        Calendar endCalendar = (Calendar) calendar.clone();
        // Adding a day rolls over month and year. A start at 14:30 on day N gives a DTSTART of
        // 00:00 UTC on day N+1 and a DTEND of 00:00 UTC on day N+2. A start on the 31st moves to the
        // 1st of the next month.
        endCalendar.add(Calendar.DAY_OF_MONTH, 1);
        // 开始时间
        cv.put(CalendarContract.Events.DTSTART, calendar.getTimeInMillis());
        // 结束时间
        cv.put(CalendarContract.Events.DTEND, endCalendar.getTimeInMillis());
        // 当前事件是否是全天事件
        cv.put(CalendarContract.Events.ALL_DAY, 1);
        // 事件的时区，必须是 java.util.TimeZone 中可用的时区
        cv.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        // 事件标题
        cv.put(CalendarContract.Events.TITLE, info.title());
        // 事件描述
        cv.put(CalendarContract.Events.DESCRIPTION, info.description());
        // 事件带有提醒
        cv.put(CalendarContract.Events.HAS_ALARM, 1);
    }
    //endregion
}
