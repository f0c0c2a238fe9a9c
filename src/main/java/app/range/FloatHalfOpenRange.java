/*
 * Half-open interval of floats with start included and endExclusive left out. Comparable arguments
 * are narrowed to float through Number before the float test. Empty ranges, where start is not
 * below endExclusive, all compare equal and hash to -1.
 */
package app.range;

public final class FloatHalfOpenRange implements OpenEndRange {
    public final float start;
    public final float endExclusive;

    @Override
    public boolean contains(Comparable value) {
        return containsValue(((Number) value).floatValue());
    }

    public boolean containsValue(float value) {
        // The strict upper test keeps endExclusive out: for 0f..<2f, 2f fails while 1.99f passes.
        return value >= this.start && value < this.endExclusive;
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof FloatHalfOpenRange) && ((isEmpty() && ((FloatHalfOpenRange) other).isEmpty()) || (this.start == ((FloatHalfOpenRange) other).start && this.endExclusive == ((FloatHalfOpenRange) other).endExclusive));
    }

    @Override
    public Float getEndExclusive() {
        return Float.valueOf(this.endExclusive);
    }

    @Override
    public Float getStart() {
        return Float.valueOf(this.start);
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (Float.hashCode(this.start) * 31) + Float.hashCode(this.endExclusive);
    }

    public boolean isEmpty() {
        // Negated so a NaN bound makes the range empty.
        return !(this.start < this.endExclusive);
    }

    public String toString() {
        return this.start + "..<" + this.endExclusive;
    }

    public FloatHalfOpenRange(float start, float endExclusive) {
        this.start = start;
        this.endExclusive = endExclusive;
    }
}
