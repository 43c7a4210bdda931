/*
 * Yields integers from a start value toward end inclusive, moving by step, so (1, 5, 2) gives 1,
 * 3, 5. An empty range, such as a start past end for the step's sign, begins with hasMore false.
 */
package com.norsania.mi.ocr;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

/**
 * An iterator over an integer range.
 */
public final class IntRangeIterator extends IntIterator {
    public int nextValue;
    public boolean hasMore;
    public final int step;
    public final int end;

    public IntRangeIterator(int nextValue, int end, int step) {
        this.end = end;
        this.step = step;
        if (step > 0)
            hasMore = nextValue <= end;
        else
            hasMore = nextValue >= end;
        // For an empty range nextValue is set to end, so nextInt throws at once.
        this.nextValue = hasMore ? nextValue : end;
    }

    @Override public boolean hasNext() { return hasMore; }

    @Override public int nextInt() {
        int value = nextValue;
        // Reaching end returns it once and clears hasMore, and any later call throws.
        if (value == end) {
            if (!hasMore) {
                throw new NoSuchElementException();
            }
            hasMore = false;
        }
        else {
            nextValue += step;
        }
        return value;
    }
}
