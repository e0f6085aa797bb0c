package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

/** Stand-in name for foundation's LazyListScope: wraps the real one a LazyColumn hands its content. */
public final class ListScope {
    /** The item type of an interval that names none. */
    public static final Object DEFAULT_ENTRY = null;

    public final LazyListScope real;
    public final ListIntervals intervals;

    public ListScope(LazyListScope real) {
        this.real = real;
        this.intervals = new ListIntervals(real);
    }

    /** item(content): one item; its key object is not handed on (keys must be saveable in a Bundle). */
    @SuppressWarnings("unchecked")
    public static void addItem(ListScope scope, Object key, Object content) {
        scope.real.item(null, null, (kotlin.jvm.functions.Function3) RestartableLambda.realContent(content));
    }
}
