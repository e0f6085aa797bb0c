package unnamed;

import java.util.Map;

/** Stand-in name for kotlin.collections.EmptyMap (see EmptyMapImpl). */
public final class EmptyEntries {
    public static final Map INSTANCE = EmptyMapImpl.INSTANCE;
}
