/*
 * Closed interval of floats with both bounds included. The Comparable methods narrow any Number to
 * float and use the float versions. An empty range, where start exceeds endInclusive or a bound is
 * NaN, equals any other empty one and hashes to -1.
 */
package app.range;

public final class FloatClosedRange implements ClosedRange {
    public final float start;
    public final float endInclusive;

    @Override
    public boolean contains(Comparable value) {
        // floatValue rounds a Double first. For 0.1f..1.0f, the Double 0.1 becomes 0.1f and is
        // reported inside, even though as a double it is smaller than the float start.
        return containsValue(((Number) value).floatValue());
    }

    public boolean containsValue(float value) {
        return value >= this.start && value <= this.endInclusive;
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof FloatClosedRange) && ((isEmpty() && ((FloatClosedRange) other).isEmpty()) || (this.start == ((FloatClosedRange) other).start && this.endInclusive == ((FloatClosedRange) other).endInclusive));
    }

    @Override
    public Float getEndInclusive() {
        return Float.valueOf(this.endInclusive);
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
        return (Float.hashCode(this.start) * 31) + Float.hashCode(this.endInclusive);
    }

    @Override
    public boolean isEmpty() {
        return !(this.start <= this.endInclusive);
    }

    public boolean lessThanOrEqual(float a, float b) {
        return a <= b;
    }

    @Override
    public boolean lessThanOrEqual(Comparable comparable, Comparable comparable2) {
        // The same narrowing to float applies to both arguments.
        return lessThanOrEqual(((Number) comparable).floatValue(), ((Number) comparable2).floatValue());
    }

    public String toString() {
        return this.start + ".." + this.endInclusive;
    }

    public FloatClosedRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }
}
