/*
 * Wraps the two-int min of AppHelpers as a callable reference; invoke unboxes both arguments
 * through Number.intValue, so 3 and 7L give Integer 3, and a non-number argument fails the cast.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MinIntFunction extends FunctionReferenceBase implements Function2<Object, Object, Object> {

    @Override
    public final Object invoke(Object first, Object second) {
        return Integer.valueOf(Math.min(((Number) first).intValue(), ((Number) second).intValue()));
    }

    public MinIntFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public static final MinIntFunction MIN_INSTANCE = new MinIntFunction(2, AppHelpers.class, "min", "min(II)I", 1);
}
