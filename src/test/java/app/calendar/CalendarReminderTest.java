/*
 * Tests CalendarReminder against an in-memory calendar provider registered under the calendar
 * authority, so inserts through the app context's resolver land in the fake. The provider records
 * each insert's URI and values and answers calendar queries by display name, which shows whether
 * the app's calendar is made once and reused. Other tests call fillEventValues directly and read
 * the all-day start and end back in UTC, once with the default zone moved ahead of UTC.
 */
package app.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/** Calendar reminders: the app's own calendar, the all-day event on the next day and its alert. */
@RunWith(RobolectricTestRunner.class)
public class CalendarReminderTest {

    /** A calendar provider that keeps what is inserted and finds calendars by display name. */
    public static class FakeCalendarProvider extends ContentProvider {
        /**
         * uris and rows are parallel: index i holds the URI, query string included, and the stored
         * values of the i-th insert.
         */
        final List<Uri> uris = new ArrayList<>();
        final List<ContentValues> rows = new ArrayList<>();
        /**
         * Ids start at 40 and rise by one per insert into any table, so every row gets a distinct
         * nonzero id.
         */
        long nextId = 40;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Only the _ID column is returned, whatever projection is asked for; selection and
            // sort order are ignored, and args[0] is taken as the display name to match.
            MatrixCursor cursor = new MatrixCursor(new String[]{CalendarContract.Calendars._ID});
            for (int i = 0; i < rows.size(); i++) {
                ContentValues row = rows.get(i);
                // Comparing paths ignores query parameters, so a calendar inserted through a URI
                // carrying sync-adapter parameters still matches the plain Calendars URI.
                if (uris.get(i).getPath().equals(CalendarContract.Calendars.CONTENT_URI.getPath())
                        && args[0].equals(row.getAsString(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME))) {
                    cursor.addRow(new Object[]{row.getAsLong("id")});
                }
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            long id = nextId++;
            // Copies the values, then adds the id under the key "id" that query and the tests read
            // back.
            ContentValues row = new ContentValues(values);
            row.put("id", id);
            uris.add(uri);
            rows.add(row);
            // The returned URI has the query cleared and the new id appended, so the first insert
            // yields the table URI ending in /40.
            return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), id);
        }

        List<ContentValues> rowsOf(Uri table) {
            List<ContentValues> out = new ArrayList<>();
            for (int i = 0; i < rows.size(); i++) {
                if (uris.get(i).getPath().equals(table.getPath())) {
                    out.add(rows.get(i));
                }
            }
            return out;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private FakeCalendarProvider provider;
    private Context context;

    @Before
    public void setUp() {
        // Registering under CalendarContract.AUTHORITY routes the application context's resolver
        // calls to this fake.
        provider = Robolectric.setupContentProvider(FakeCalendarProvider.class, CalendarContract.AUTHORITY);
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void aReminderGoesIntoTheAppsOwnCalendar() {
        long now = System.currentTimeMillis();
        assertEquals(0, CalendarReminder.addEventWithReminder(context, new CalendarEventInfo(now, 10, "签到提醒", "明天记得签到")));
        assertEquals(0, CalendarReminder.addEventWithReminder(context, new CalendarEventInfo(now, 5, "签到提醒", "再提醒一次")));

        // One local calendar, made once through the sync-adapter door, then found by its name.
        List<ContentValues> calendars = provider.rowsOf(CalendarContract.Calendars.CONTENT_URI);
        assertEquals(1, calendars.size());
        // The first insert of the run must be the calendar, made with the sync-adapter flag and
        // the local account type as query parameters.
        Uri made = provider.uris.get(0);
        assertEquals("true", made.getQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER));
        assertEquals(CalendarContract.ACCOUNT_TYPE_LOCAL, made.getQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE));
        assertEquals(CalendarContract.ACCOUNT_TYPE_LOCAL, calendars.get(0).getAsString(CalendarContract.Calendars.ACCOUNT_TYPE));
        long calendarId = calendars.get(0).getAsLong("id");

        List<ContentValues> events = provider.rowsOf(CalendarContract.Events.CONTENT_URI);
        List<ContentValues> reminders = provider.rowsOf(CalendarContract.Reminders.CONTENT_URI);
        assertEquals(2, events.size());
        assertEquals(2, reminders.size());
        // Events and reminders are paired by insert order: the i-th reminder points at the i-th
        // event, and every event belongs to the one calendar.
        for (int i = 0; i < 2; i++) {
            assertEquals(calendarId, (long) events.get(i).getAsLong(CalendarContract.Events.CALENDAR_ID));
            assertEquals(events.get(i).getAsLong("id"), reminders.get(i).getAsLong(CalendarContract.Reminders.EVENT_ID));
            assertEquals(CalendarContract.Reminders.METHOD_ALERT, (int) reminders.get(i).getAsInteger(CalendarContract.Reminders.METHOD));
        }
        // The first reminder keeps the 10 minutes of the first call.
        assertEquals(10, (int) reminders.get(0).getAsInteger(CalendarContract.Reminders.MINUTES));
        assertEquals("签到提醒", events.get(0).getAsString(CalendarContract.Events.TITLE));
    }

    @Test
    public void minusTwoMinutesAddsTheEventWithoutAReminder() {
        assertEquals(0, CalendarReminder.addEventWithReminder(context,
                new CalendarEventInfo(System.currentTimeMillis(), -2, "签到提醒", "")));

        assertEquals(1, provider.rowsOf(CalendarContract.Events.CONTENT_URI).size());
        assertEquals(0, provider.rowsOf(CalendarContract.Reminders.CONTENT_URI).size());
    }

    @Test
    public void theEventTakesTheWholeNextDayAcrossAMonthEnd() {
        Calendar start = Calendar.getInstance();
        // set leaves the milliseconds of the current time in place, so the start is not on a whole
        // second. The zero-sum check below still requires every time field of DTSTART to be zero.
        start.set(2026, Calendar.JANUARY, 31, 14, 30, 15);
        ContentValues cv = new ContentValues();
        CalendarReminder.fillEventValues(new CalendarEventInfo(start.getTimeInMillis(), 10, "t", "d"), cv);

        Calendar from = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        from.setTimeInMillis(cv.getAsLong(CalendarContract.Events.DTSTART));
        Calendar to = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        to.setTimeInMillis(cv.getAsLong(CalendarContract.Events.DTEND));
        assertEquals(Calendar.FEBRUARY, from.get(Calendar.MONTH));
        assertEquals(1, from.get(Calendar.DAY_OF_MONTH));
        // All four fields are non-negative, so their sum is zero only when the start is exactly
        // midnight UTC.
        assertEquals(0, from.get(Calendar.HOUR_OF_DAY) + from.get(Calendar.MINUTE) + from.get(Calendar.SECOND) + from.get(Calendar.MILLISECOND));
        assertEquals(2, to.get(Calendar.DAY_OF_MONTH));
        assertEquals(Calendar.FEBRUARY, to.get(Calendar.MONTH));
        assertEquals(1, (int) cv.getAsInteger(CalendarContract.Events.ALL_DAY));
        assertNull(cv.get(CalendarContract.Events.RRULE));
    }

    @Test
    public void inAZoneAheadOfUtcTheEventStartsAtUtcMidnightOfTheNextDay() {
        TimeZone saved = TimeZone.getDefault();
        // Asia/Shanghai is eight hours ahead of UTC, so local midnight of the next day would be
        // 16:00 UTC the day before; the assertions require UTC midnight instead.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            Calendar start = Calendar.getInstance();
            start.set(2026, Calendar.JANUARY, 31, 14, 30, 15);
            ContentValues cv = new ContentValues();
            CalendarReminder.fillEventValues(new CalendarEventInfo(start.getTimeInMillis(), 10, "t", "d"), cv);

            Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            // clear zeroes every field, milliseconds included, so the expected values are exact
            // midnights.
            utc.clear();
            utc.set(2026, Calendar.FEBRUARY, 1);
            assertEquals(utc.getTimeInMillis(), (long) cv.getAsLong(CalendarContract.Events.DTSTART));
            utc.set(2026, Calendar.FEBRUARY, 2);
            assertEquals(utc.getTimeInMillis(), (long) cv.getAsLong(CalendarContract.Events.DTEND));
        } finally {
            // The default zone is JVM-wide, so it is restored even on failure to keep it from
            // leaking into later tests.
            TimeZone.setDefault(saved);
        }
    }
}
