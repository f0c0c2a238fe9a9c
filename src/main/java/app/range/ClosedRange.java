/*
 * Range whose end is included, with a bound comparison for its elements.
 */
package app.range;

public interface ClosedRange extends ComparableRange {
    boolean lessThanOrEqual(Comparable a, Comparable b);

    @Override
    boolean isEmpty();
}
