/*
 * Stateless static rounding for float values.
 */
package app.util;

/**
 * Rounding helpers for the view code of this package.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /** Rounds to the nearest int, halves up; values beyond the int range are clamped. */
    public static int roundToInt(float value) {
        // For example, 2.5f gives 3, -2.5f gives -2 and NaN gives 0.
        return Math.round(value);
    }
}
