/*
 * Closed interval of doubles in which both start and endInclusive belong to the range. The
 * Comparable overloads unbox through Number and call the double versions. All empty ranges equal
 * one another and hash to -1.
 */
package app.range;

public final class DoubleClosedRange implements ClosedRange {
    public final double start;
    public final double endInclusive;

    @Override
    public boolean contains(Comparable value) {
        // A value that is not a Number throws ClassCastException.
        return containsValue(((Number) value).doubleValue());
    }

    public boolean containsValue(double value) {
        return value >= this.start && value <= this.endInclusive;
    }

    @Override
    public boolean equals(Object other) {
        // Two empty ranges are equal whatever their bounds, so 2.0..1.0 equals 5.0..0.0.
        return (other instanceof DoubleClosedRange) && ((isEmpty() && ((DoubleClosedRange) other).isEmpty()) || (this.start == ((DoubleClosedRange) other).start && this.endInclusive == ((DoubleClosedRange) other).endInclusive));
    }

    @Override
    public Double getEndInclusive() {
        return Double.valueOf(this.endInclusive);
    }

    @Override
    public Double getStart() {
        return Double.valueOf(this.start);
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }

        return Double.hashCode(this.start) * 31 + Double.hashCode(this.endInclusive);
    }

    @Override
    public boolean isEmpty() {
        // Written as a negation so a NaN bound counts as empty: with start NaN, NaN <= 1.0 is
        // false, so the range is empty.
        return !(this.start <= this.endInclusive);
    }

    public boolean lessThanOrEqual(double a, double b) {
        return a <= b;
    }

    @Override
    public boolean lessThanOrEqual(Comparable a, Comparable b) {
        return lessThanOrEqual(((Number) a).doubleValue(), ((Number) b).doubleValue());
    }

    public String toString() {
        return this.start + ".." + this.endInclusive;
    }

    public DoubleClosedRange(double start, double endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }
}
