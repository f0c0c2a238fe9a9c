/*
 * Long version of a stepping iterator from first to last, ending after it returns last.
 */
package app.range;

import java.util.NoSuchElementException;

import kotlin.collections.LongIterator;

public final class LongProgressionIterator extends LongIterator {
    public final long step;
    public final long finalElement;
    public boolean hasNextValue;
    public long nextValue;

    public LongProgressionIterator(long first, long last, long step) {
        this.step = step;
        this.finalElement = last;
        boolean z = false;
        // Non-empty only if step moves toward last: (0, 10, 5) gives 0, 5, 10, and (10, 0, 5)
        // gives nothing.
        if (step > 0 ? first <= last : first >= last) {
            z = true;
        }
        this.hasNextValue = z;
        // When empty, nextValue is set to last, so the first nextLong lands on the finalElement
        // branch and throws NoSuchElementException.
        this.nextValue = !z ? last : first;
    }

    @Override
    public boolean hasNext() {
        return this.hasNextValue;
    }

    @Override
    public long nextLong() {
        long value = this.nextValue;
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
