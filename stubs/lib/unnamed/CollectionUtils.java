package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Stand-in name for kotlin.collections.CollectionsKt (the collection helpers); CollectionUtil, CollectionUtils and CollectionSizes are its other names. */
public class CollectionUtils {
    /** addAll(destination, elements): appends source to destination. */
    public static boolean appendTo(Iterable source, java.util.Collection destination) {
        return CollectionsKt.addAll(destination, source);
    }

    public static boolean contains(Iterable items, Object item) {
        return CollectionsKt.contains(items, item);
    }

    public static List drop(int n, Iterable items) {
        return CollectionsKt.drop(items, n);
    }

    public static Object first(List items) {
        return CollectionsKt.first(items);
    }

    public static Object last(List items) {
        return CollectionsKt.last(items);
    }

    public static Object itemAtOrNull(int index, List items) {
        return CollectionsKt.getOrNull(items, index);
    }

    public static Object firstOrNull(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static List listOfNotNull(Object[] items) {
        return CollectionsKt.listOfNotNull(items);
    }

    /** joinToString; set mask bits leave separator (1), prefix (2), postfix (4) and transform (32) at their defaults. */
    public static String joinToString(Iterable items, String separator, Object prefix, Object postfix, Object transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : (CharSequence) prefix,
                (mask & 4) != 0 ? "" : (CharSequence) postfix, -1, "...", (mask & 32) != 0 ? null : (Function1) transform);
    }

    /** chunked(3): the list in rows of three. */
    public static java.util.ArrayList chunkRows(List items) {
        return new java.util.ArrayList(CollectionsKt.chunked(items, 3));
    }

    public static java.util.Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static Object lastOrNull(List items) {
        return CollectionsKt.lastOrNull(items);
    }

    public static Object lastEntryOrNull(List items) {
        return CollectionsKt.lastOrNull(items);
    }

    /** list + element. */
    public static List plus(java.util.Collection items, Object element) {
        return CollectionsKt.plus(items, element);
    }

    public static int sizeOrDefault(Iterable items) {
        // The fallback is fixed at 10 here, unlike kotlin's collectionSizeOrDefault, which takes
        // it as an argument. A Collection gives its size and any other Iterable gives the
        // fallback.
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    public static int sizeHint(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List takeLast(int n, List items) {
        return CollectionsKt.takeLast(items, n);
    }

    public static java.util.Set collectToSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }
}
