/*
 * Unlike ComparableRange, the end value itself lies outside; raw Comparable types go unchecked.
 */
package app.range;

/**
 * A range of comparable values from a start to an excluded end bound.
 */
public interface OpenEndRange {
    Comparable getStart();

    Comparable getEndExclusive();

    boolean contains(Comparable value);

    boolean isEmpty();
}
