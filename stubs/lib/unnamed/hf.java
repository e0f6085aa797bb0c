package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Stand-in name for kotlin.collections.ArraysKt: W is asList. */
public final class hf {
    public static List W(Object[] items) {
        return ArraysKt.asList(items);
    }
}
