package unnamed;

import java.util.Map;

/** Stand-in name for kotlin.collections.EmptyMap (see EmptyMapImpl). */
public final class EmptyMapSingleton {
    public static final Map INSTANCE = EmptyMapImpl.INSTANCE;
}
