package unnamed;

/** Stand-in name for kotlin.jvm.internal.Intrinsics.areEqual and kotlin.collections' listOf (the real ones); used by FontKey and GestureExclusionEffect. */
public final class Intrinsics {
    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static java.util.List listOf(Object[] items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }
}
