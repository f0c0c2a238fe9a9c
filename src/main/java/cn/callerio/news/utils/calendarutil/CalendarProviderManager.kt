/*
 * Writes events through the CalendarContract provider. addCalendarEvent finds a target calendar
 * with firstCalendarId, inserts the event row, then inserts an alert reminder keyed to the new
 * row's id. Return codes, not exceptions, report a missing calendar or a rejected insert.
 * deleteCalendarEvent removes by exact title across every calendar on the device. The calendar
 * permissions must already be granted, since nothing here catches the SecurityException a denied
 * provider call raises.
 */
package cn.callerio.news.utils.calendarutil

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import java.util.TimeZone

/**
 * Writes and removes the app's events in the system calendar (the first calendar the device
 * has).
 */
object CalendarProviderManager {

    /**
     * Adds [event] with an alert [CalendarEvent.advanceTime] minutes before it: 0 done, -1 the
     * insert failed, -2 no calendar can be written.
     */
    @JvmStatic
    fun addCalendarEvent(context: Context, event: CalendarEvent): Int {
        // -2 covers both a null cursor and a query that returns no rows.
        val calendarId = firstCalendarId(context) ?: return -2
        val values = ContentValues()
        values.put(CalendarContract.Events.CALENDAR_ID, calendarId)
        values.put(CalendarContract.Events.TITLE, event.title)
        values.put(CalendarContract.Events.DESCRIPTION, event.description)
        values.put(CalendarContract.Events.EVENT_LOCATION, event.location)
        values.put(CalendarContract.Events.DTSTART, event.start)
        // The provider requires a time zone on every event, so the device default is used.
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        if (event.rRule.isEmpty()) {
            values.put(CalendarContract.Events.DTEND, event.end)
        } else {
            // A recurring event must carry DURATION instead of DTEND. A 90-minute event, with end
            // − start = 5,400,000 ms, is stored as "PT5400S", and any sub-second remainder is
            // dropped by integer division.
            values.put(CalendarContract.Events.DURATION, "PT" + (event.end - event.start) / 1000 + "S")
            values.put(CalendarContract.Events.RRULE, event.rRule)
        }
        values.put(CalendarContract.Events.HAS_ALARM, 1)
        val uri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values) ?: return -1
        val reminder = ContentValues()
        // parseId takes the new event's id from the end of the returned uri.
        reminder.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(uri))
        reminder.put(CalendarContract.Reminders.MINUTES, event.advanceTime)
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        // A rejected reminder also returns -1, but the event inserted above stays in the calendar.
        context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder) ?: return -1
        return 0
    }

    /** Deletes the events titled [title]; the number deleted. */
    @JvmStatic
    fun deleteCalendarEvent(context: Context, title: String): Int =
        context.contentResolver.delete(
            CalendarContract.Events.CONTENT_URI,
            CalendarContract.Events.TITLE + " = ?",
            arrayOf(title)
        )

    private fun firstCalendarId(context: Context): Long? {
        // No selection or sort order is passed, so the provider's first row is taken, whatever its
        // account or access level. use closes the cursor, including on the early return.
        context.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            arrayOf(CalendarContract.Calendars._ID),
            null, null, null
        )?.use { cursor ->
            if (cursor.moveToFirst()) return cursor.getLong(0)
        }
        return null
    }
}
