/*
 * Yields an int progression from first toward last by step, ending after it returns last.
 */
package app.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    public final int step;
    public final int finalElement;
    public boolean hasNextValue;
    public int nextValue;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        boolean z = false;
        // There are no elements when step points away from last: (5, 1, 1) is empty, while (5, 1,
        // -2) gives 5, 3, 1.
        if (step > 0 ? first <= last : first >= last) {
            z = true;
        }
        this.hasNextValue = z;
        this.nextValue = !z ? last : first;
    }

    @Override
    public boolean hasNext() {
        return this.hasNextValue;
    }

    @Override
    public int nextInt() {
        int value = this.nextValue;
        // Stopping relies on reaching finalElement exactly. For (1, 5, 2) the values are 1, 3, 5,
        // and returning 5 clears hasNextValue.
        if (value == this.finalElement) {
            if (!this.hasNextValue) {
                throw new NoSuchElementException();
            }
            this.hasNextValue = false;
            return value;
        }
        this.nextValue = this.step + value;
        return value;
    }
}
