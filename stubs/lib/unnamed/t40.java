package unnamed;

import java.util.Map;

/** Stand-in name for kotlin.collections.EmptyMap (see EmptyMapImpl). */
public final class t40 {
    public static final Map f = EmptyMapImpl.INSTANCE;
}
