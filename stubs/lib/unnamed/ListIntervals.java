package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

/** Stand-in name for a LazyListScope's interval list: add(count, interval) is items(count, key, contentType, itemContent). */
public final class ListIntervals {
    public final LazyListScope real;

    public ListIntervals(LazyListScope real) {
        this.real = real;
    }

    @SuppressWarnings("unchecked")
    public void add(int count, LazyListInterval interval) {
        real.items(count, interval.key, interval.type, (kotlin.jvm.functions.Function4) RestartableLambda.realContent(interval.item));
    }
}
