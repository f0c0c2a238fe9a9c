/*
 * Turns null text into a default.
 */
package cn.callerio.news.utils;

public final class ObjectUtils {

    private ObjectUtils() {
    }

    /** "" for null. */
    public static String nullStrToEmpty(String text) {
        return text == null ? "" : text;
    }

    /** {@code defaultValue} for null or empty text. */
    public static String nullStrToEmpty(String text, String defaultValue) {
        // Unlike the one-argument form, empty text also falls back: ("", "x") gives "x".
        return text == null || text.isEmpty() ? defaultValue : text;
    }
}
