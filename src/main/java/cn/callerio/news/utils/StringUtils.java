/*
 * Static text helpers with no shared state: HTML conversion, with fromHtmlSafe falling back to the
 * raw string, emptiness tests delegated to TextUtils, regex checks on precompiled patterns, and
 * character-level counting, truncation and emoji stripping. Null input maps to false, zero or
 * empty text rather than throwing.
 */
package cn.callerio.news.utils;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Text helpers: HTML to styled text, emptiness and number checks, and the checks that comment
 * input goes through.
 */
public final class StringUtils {

    /**
     * The whole string must match, so "1.", ".5" and "+1" are rejected while "007" and "-0.0" are
     * accepted.
     */
    private static final Pattern NUMERIC = Pattern.compile("-?[0-9]+(\\.[0-9]+)?");
    /**
     * \p{ASCII} covers code points 0–127, and \s adds nothing beyond them. An empty string
     * matches, so validateEnglish("") is true.
     */
    private static final Pattern ENGLISH_ONLY = Pattern.compile("^[\\p{ASCII}\\s]*$");

    private StringUtils() {
    }

    /** The HTML as styled text; null gives empty text. */
    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }

    /** As {@link #fromHtml}, but markup that fails to parse comes back as its plain text. */
    public static Spanned fromHtmlSafe(String html) {
        try {
            return fromHtml(html);
        } catch (Exception e) {
            // On any exception the raw string, tags included, comes back as unstyled text.
            return new SpannableString(html == null ? "" : html);
        }
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !TextUtils.isEmpty(text);
    }

    /** True for a whole or decimal number, with an optional minus sign ("12", "-3.5"). */
    public static boolean isNumeric(String text) {
        return text != null && NUMERIC.matcher(text).matches();
    }

    /**
     * True when the text holds no Chinese (no character outside ASCII): letters, digits, ASCII
     * punctuation and spaces only.
     */
    public static boolean validateEnglish(String text) {
        return text != null && ENGLISH_ONLY.matcher(text).matches();
    }

    /** The number of Chinese (CJK unified ideograph) characters in the text. */
    public static int hasChineseLength(String text) {
        if (text == null) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Only U+4E00 to U+9FA5 is counted, one UTF-16 char at a time. Other CJK blocks and
            // full-width punctuation are not counted.
            if (c >= '\u4e00' && c <= '\u9fa5') {
                count++;
            }
        }
        return count;
    }

    /** The text cut to {@code maxLength} characters with "..." added when it was longer. */
    public static String handleText(String text, int maxLength) {
        if (text == null) {
            return "";
        }
        if (text.length() <= maxLength) {
            return text;
        }
        // The ellipsis goes after the cut, so the result can be up to maxLength + 3 characters:
        // ("abcdef", 3) gives "abc...". A negative maxLength makes substring throw.
        return text.substring(0, maxLength) + "...";
    }

    /** The text without emoji and other characters outside the Basic Multilingual Plane. */
    public static String emojiFilter(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            if (!isEmoji(codePoint)) {
                builder.appendCodePoint(codePoint);
            }
            // Stepping by charCount keeps surrogate pairs together, so a supplementary emoji is
            // dropped whole instead of leaving half a pair behind.
            i += Character.charCount(codePoint);
        }
        return builder.toString();
    }

    private static boolean isEmoji(int codePoint) {
        // Besides every supplementary code point, this removes the 0x2600–0x27BF symbol range, the
        // variation selector U+FE0F and the zero-width joiner U+200D. Joined or styled emoji
        // therefore leave no stray pieces.
        return codePoint > 0xFFFF
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || codePoint == 0xFE0F
                || codePoint == 0x200D;
    }
}
