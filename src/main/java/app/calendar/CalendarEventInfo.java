/*
 * An immutable holder for one calendar entry: the constructor stores its four values exactly as
 * given, with no checks or defaults, and the accessors return them unchanged. A null title or
 * description passes straight through, so any check belongs to the caller or to the code that
 * writes the calendar.
 */
package app.calendar;

/**
 * What {@link CalendarReminder#addEventWithReminder} puts into the calendar: a base time (the
 * event falls on the day after it), the minutes before the event for the reminder (-2 for none),
 * a title and a description.
 */
public final class CalendarEventInfo {
    private final long startMillis;
    private final int reminderMinutes;
    private final String title;
    private final String description;

    public CalendarEventInfo(long startMillis, int reminderMinutes, String title, String description) {
        this.startMillis = startMillis;
        this.reminderMinutes = reminderMinutes;
        this.title = title;
        this.description = description;
    }

    public long startMillis() {
        return startMillis;
    }

    public int reminderMinutes() {
        return reminderMinutes;
    }

    public String title() {
        return title;
    }

    public String description() {
        return description;
    }
}
