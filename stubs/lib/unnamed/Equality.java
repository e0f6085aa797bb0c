package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/** Stand-in name for kotlin's Intrinsics (areEqual, lateinit checks) and the CollectionsKt list builders. */
public final class Equality {
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static List listOf(Object item) {
        return CollectionsKt.listOf(item);
    }

    public static List listOf(Object[] items) {
        return CollectionsKt.listOf(items);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** A lateinit property read before it was set. */
    public static void fail(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** androidx.lifecycle.ViewModelProvider.VIEW_MODEL_KEY: the extras key that carries a view model's key. */
    public static final EdgeEffectDelegate viewModelKey = new EdgeEffectDelegate((byte) 15);
}
