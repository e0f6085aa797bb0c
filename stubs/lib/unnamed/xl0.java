package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in name for Intrinsics.areEqual (m), CollectionsKt.listOf (Z) and the SnapshotStateList reads a
 * scan makes: N its current list, O its modification count, D0 the index check.
 */
public final class xl0 {
    public static boolean m(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static List Z(Object item) {
        return CollectionsKt.listOf(item);
    }

    public static ListSnapshot N(MessageList list) {
        return Equality.view(list);
    }

    public static int O(MessageList list) {
        return Equality.modCount(list);
    }

    public static void D0(int index, int size) {
        Equality.checkIndex(index, size);
    }
}
