package unnamed;

import java.lang.invoke.MethodHandle;
import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.graphics.Brush;

/** Stand-in name for androidx.compose.ui.graphics.LinearGradient (Brush.linearGradient over the stops' colours, start to end as packed offsets). */
public final class LinearGradient {
    static final MethodHandle LINEAR = MangledCalls.findVirtual(Brush.Companion.class, "linearGradient-mHitzGk", Brush.class, List.class, long.class, long.class, int.class);
    static final MethodHandle BOX_COLOR = MangledCalls.find(androidx.compose.ui.graphics.Color.class, "box-impl", androidx.compose.ui.graphics.Color.class, long.class);

    public final Brush real;

    public LinearGradient(List stops, long start, long end) {
        List colors = new ArrayList();
        for (Object stop : stops) {
            // Only each stop's colour is passed on, so Brush.linearGradient spaces the colours
            // evenly from start to end.
            colors.add(MangledCalls.call(BOX_COLOR, ((ColorStop) stop).color));
        }
        this.real = (Brush) MangledCalls.call(LINEAR, Brush.Companion, colors, start, end, 0);
    }

    /** Modifier.background(brush) (the real one). */
    public static Modifier background(Object modifier, LinearGradient brush) {
        return new Modifier(androidx.compose.foundation.BackgroundKt.background(Modifier.unwrap(modifier), brush.real, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1f));
    }
}
