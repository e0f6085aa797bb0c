package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/** Stand-in name for kotlin's Intrinsics.areEqual and CollectionsKt.listOf. */
public final class CoreUtils {
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static List listOf(Object[] items) {
        return CollectionsKt.listOf(items);
    }

    /** Density(1f) as the tree's OwnerLayer keeps it; compile-only: OwnerLayer, which nothing builds. */
    public static Completion createDensity() {
        return null;
    }
}
