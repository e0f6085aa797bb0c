package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in name for kotlin.collections.CollectionsKt (sortedWith, plus, drop). */
public final class ListUtils {
    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    // Kotlin's plus on a collection builds an ArrayList.
    public static ArrayList plus(Collection items, Object item) {
        return (ArrayList) CollectionsKt.plus(items, item);
    }

    public static ArrayList plusAll(Collection items, Iterable more) {
        return (ArrayList) CollectionsKt.plus(items, more);
    }

    public static List drop(int n, Iterable items) {
        return CollectionsKt.drop(items, n);
    }
}
