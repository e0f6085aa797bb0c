package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

/** Stand-in name for kotlin.jvm.internal.TypeIntrinsics. */
public final class TypeChecks {
    /**
     * Arity comes first, unlike TypeIntrinsics.
     */
    public static boolean isFunctionOfArity(int arity, Object value) {
        return TypeIntrinsics.isFunctionOfArity(value, arity);
    }
}
