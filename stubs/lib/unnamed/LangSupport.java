package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/** Stand-in name for Kotlin's listOf, Intrinsics.areEqual and the index-overflow check. */
public final class LangSupport {
    public static List listOf(Object[] items) {
        // An empty array gives an empty array-backed list, where Kotlin's listOf returns
        // emptyList().
        return ArraysKt.asList(items);
    }

    public static List listOfSingle(Object item) {
        return CollectionsKt.listOf(item);
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
