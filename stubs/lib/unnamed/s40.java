package unnamed;

import java.util.List;

/** Stand-in name for kotlin.collections.EmptyList (see EmptyList). */
public final class s40 {
    public static final List f = EmptyList.INSTANCE;
}
