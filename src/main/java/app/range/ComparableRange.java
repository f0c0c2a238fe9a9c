/*
 * With raw Comparable bounds, nothing at compile time ties the start, end and tested values to one
 * type.
 */
package app.range;

/**
 * A range of comparable values from a start to an included end bound.
 */
public interface ComparableRange {
    Comparable getStart();

    Comparable getEndInclusive();

    boolean contains(Comparable value);

    boolean isEmpty();
}
