package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in name for kotlin.collections.EmptyList: INSTANCE is Kotlin's own empty list. */
public final class EmptyList {
    public static final List INSTANCE = CollectionsKt.emptyList();
}
