package unnamed;

/**
 * Stand-in name for kotlin.jvm.internal.Intrinsics.areEqual and the other Kotlin and Compose
 * helpers the decompiled code calls under this name.
 */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    /** listOf(element). */
    public static java.util.List listOf(Object element) {
        return java.util.Collections.singletonList(element);
    }

    public static boolean isEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}
