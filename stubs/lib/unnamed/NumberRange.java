package unnamed;

import java.util.Iterator;

import kotlin.ranges.IntProgression;

/** Stand-in name for kotlin.ranges.IntProgression: first..last by step. */
public final class NumberRange implements Iterable {
    public final IntProgression progression;

    public NumberRange(int first, int last, int step) {
        this.progression = IntProgression.Companion.fromClosedRange(first, last, step);
    }

    @Override
    public Iterator iterator() {
        return new StepIterator(this.progression.iterator());
    }
}
