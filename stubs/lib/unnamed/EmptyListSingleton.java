package unnamed;

import java.util.List;

/** Stand-in name for kotlin.collections.EmptyList (see EmptyList). */
public final class EmptyListSingleton {
    public static final List INSTANCE = EmptyList.INSTANCE;
}
