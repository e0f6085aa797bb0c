package unnamed;

import java.lang.invoke.MethodHandle;

import androidx.compose.ui.graphics.SolidColor;

/** Stand-in name for androidx.compose.ui.graphics.SolidColor: wraps the real brush. */
public final class SolidBrush {
    static final MethodHandle SOLID_COLOR = MangledCalls.findConstructor(SolidColor.class, long.class, kotlin.jvm.internal.DefaultConstructorMarker.class);

    public final SolidColor real;

    public SolidBrush(long color) {
        this.real = (SolidColor) MangledCalls.call(SOLID_COLOR, color, null);
    }
}
