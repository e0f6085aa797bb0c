package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in name for kotlin.collections.CollectionsKt (see CollectionUtils), with the obfuscated member names BuildViewModel calls. */
public final class uo extends CollectionUtils {
    public static List h1(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List Q0(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static ArrayList Z0(Collection items, Object item) {
        ArrayList result = new ArrayList(items);
        result.add(item);
        return result;
    }

    public static List a1(Collection items, Iterable more) {
        return CollectionsKt.plus(items, more);
    }

    public static String W0(Iterable items, String separator, Object prefix, Object postfix, Object transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static List f1(int n, List items) {
        return CollectionsKt.takeLast(items, n);
    }

    public static List e1(Iterable items, int n) {
        return CollectionsKt.take(items, n);
    }

    public static Object X0(List items) {
        return CollectionsKt.last(items);
    }

    public static List c1(Iterable items) {
        return CollectionsKt.sorted(items);
    }

    public static Object T0(int index, List items) {
        return CollectionsKt.getOrNull(items, index);
    }

    public static Object S0(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static Object R0(List items) {
        return CollectionsKt.first(items);
    }
}
