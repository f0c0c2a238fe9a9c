/*
 * Half-open interval of doubles: start is included and endExclusive is not, so
 * containsValue(endExclusive) is always false. Equality and hashing treat every empty range alike,
 * as in the closed form.
 */
package app.range;

public final class DoubleHalfOpenRange implements OpenEndRange {
    public final double start;
    public final double endExclusive;

    @Override
    public boolean contains(Comparable value) {
        return containsValue(((Number) value).doubleValue());
    }

    public boolean containsValue(double value) {
        return value >= this.start && value < this.endExclusive;
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof DoubleHalfOpenRange) && ((isEmpty() && ((DoubleHalfOpenRange) other).isEmpty()) || (this.start == ((DoubleHalfOpenRange) other).start && this.endExclusive == ((DoubleHalfOpenRange) other).endExclusive));
    }

    @Override
    public Double getEndExclusive() {
        return Double.valueOf(this.endExclusive);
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

        return Double.hashCode(this.start) * 31 + Double.hashCode(this.endExclusive);
    }

    public boolean isEmpty() {
        // Empty once start reaches endExclusive, so 1.0..<1.0 holds nothing, while the closed
        // 1.0..1.0 holds 1.0. A NaN bound also makes it empty.
        return !(this.start < this.endExclusive);
    }

    public String toString() {
        // Printed with "..<" to mark the excluded end.
        return this.start + "..<" + this.endExclusive;
    }

    public DoubleHalfOpenRange(double start, double endExclusive) {
        this.start = start;
        this.endExclusive = endExclusive;
    }
}
