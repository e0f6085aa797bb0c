package unnamed;

import java.lang.invoke.MethodHandle;

import androidx.compose.ui.unit.Constraints;

/** Stand-in name for androidx.compose.ui.unit.Constraints' minimums (the real ones, on the packed value). */
public final class PackedConstraints {
    static final MethodHandle MIN_WIDTH = MangledCalls.find(Constraints.class, "getMinWidth-impl", int.class, long.class);
    static final MethodHandle MIN_HEIGHT = MangledCalls.find(Constraints.class, "getMinHeight-impl", int.class, long.class);

    private PackedConstraints() {
    }

    public static int minWidth(long constraints) {
        return (Integer) MangledCalls.call(MIN_WIDTH, constraints);
    }

    public static int minHeight(long constraints) {
        return (Integer) MangledCalls.call(MIN_HEIGHT, constraints);
    }
}
