package unnamed;

import kotlin.jvm.functions.Function1;
import java.lang.invoke.MethodHandle;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;

/**
 * Draws the Plinth mark of UiComponents.gradientBackdrop. The art is a plain placeholder: one
 * solid circle in the accent colour filling the canvas.
 */
public final class GradientDraw implements Function1<Object, Object> {
    static final MethodHandle DRAW_CIRCLE = MangledCalls.find(DrawScope.DefaultImpls.class, "drawCircle-VaOC9Bg$default", void.class, DrawScope.class, long.class, float.class,
            long.class, float.class, DrawStyle.class, ColorFilter.class, int.class, int.class, Object.class);
    public final long baseColor;
    public final long accentColor;

    public GradientDraw(long baseColor, long accentColor) {
        this.baseColor = baseColor;
        this.accentColor = accentColor;
    }

    @Override
    public Object invoke(Object drawScope) {
        // Only the colour is given: radius, centre and the rest take their defaults.
        MangledCalls.call(DRAW_CIRCLE, drawScope, accentColor, 0f, 0L, 1f, null, null, 3, 0x7E, null);
        return kotlin.Unit.INSTANCE;
    }
}
