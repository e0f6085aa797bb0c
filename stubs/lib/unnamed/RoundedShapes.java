package unnamed;

import java.lang.invoke.MethodHandle;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/** Stand-in names for foundation's RoundedCornerShape(dp) and CircleShape (the real ones). */
public class RoundedShapes {
    static final MethodHandle ROUNDED = MangledCalls.find(RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4", RoundedCornerShape.class, float.class);
    public static final RoundedCornerShape CIRCLE = RoundedCornerShapeKt.getCircleShape();

    RoundedShapes() {
    }

    public static RoundedCornerShape rounded(float radius) {
        return (RoundedCornerShape) MangledCalls.call(ROUNDED, radius);
    }

    public static RoundedCornerShape of(float radius) {
        return rounded(radius);
    }
}
