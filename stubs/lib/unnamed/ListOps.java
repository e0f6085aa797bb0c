package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Stand-in name for kotlin.collections.CollectionsKt.addAll: the items are added to destination. */
public final class ListOps {
    public static boolean addAll(Iterable items, Collection destination) {
        return CollectionsKt.addAll(destination, items);
    }

    /** ArrayList.isNotEmpty; ChangeListWriter's copy of runtime's change list builder asks it. */
    public static boolean isNotEmpty(java.util.ArrayList list) {
        return !list.isEmpty();
    }

    /** Runtime's Stack.pop as the same builder calls it: the last item goes. */
    public static void clearList(java.util.ArrayList list) {
        list.remove(list.size() - 1);
    }
}
