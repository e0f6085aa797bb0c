package unnamed;

import java.util.Map;

/** Stand-in name for kotlin.collections.EmptyMap (the real one, emptyMap()). */
public final class EmptyMap {
    public static final Map INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private EmptyMap() {
    }
}
