package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in name for kotlin.jvm.internal.Intrinsics (see Equality). */
public final class RuntimeHelpers {
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** kotlin.text's checkRadix; compile-only: Lock. */
    public static int checkRadix(int radix) {
        return radix;
    }

    /** ui's shared graphics-layer scope; compile-only: BlockLayerModifier. */
    public static ReusableGraphicsLayerScope layerScope;
}
