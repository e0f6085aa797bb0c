package unnamed;

import java.lang.invoke.MethodHandle;

import androidx.compose.ui.unit.Constraints;

/** Stand-in name for androidx.compose.ui.unit.Constraints' getters on the packed value (the real ones). */
public final class ConstraintBits {
    static final MethodHandle HAS_BOUNDED_WIDTH = MangledCalls.find(Constraints.class, "getHasBoundedWidth-impl", boolean.class, long.class);
    static final MethodHandle MAX_WIDTH = MangledCalls.find(Constraints.class, "getMaxWidth-impl", int.class, long.class);

    private ConstraintBits() {
    }

    public static boolean hasBoundedWidth(long constraints) {
        return (Boolean) MangledCalls.call(HAS_BOUNDED_WIDTH, constraints);
    }

    public static int maxWidth(long constraints) {
        return (Integer) MangledCalls.call(MAX_WIDTH, constraints);
    }
}
