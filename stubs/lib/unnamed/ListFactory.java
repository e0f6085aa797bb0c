package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in name for kotlin.collections.CollectionsKt.listOf. */
public final class ListFactory {
    public static List listOf(Object item) {
        return CollectionsKt.listOf(item);
    }
}
