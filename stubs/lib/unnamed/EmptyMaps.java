package unnamed;

import java.util.Map;

/** Stand-in name for kotlin.collections.EmptyMap (see EmptyMapImpl). */
public final class EmptyMaps {
    public static final Map EMPTY = EmptyMapImpl.INSTANCE;
    public static final Map instance = EmptyMapImpl.INSTANCE;
}
