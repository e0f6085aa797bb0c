package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Stand-in name for kotlin.collections.EmptyMap: INSTANCE is Kotlin's own empty map. */
public final class EmptyMapImpl {
    public static final Map INSTANCE = MapsKt.emptyMap();
}
