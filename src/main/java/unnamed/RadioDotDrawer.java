/*
 * Stateless three-argument callback that paints a filled dot of the given color at a packed center
 * point in a paint scope.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class RadioDotDrawer implements Function3<Object, Object, Object, Object> {
    public static final RadioDotDrawer INSTANCE = new RadioDotDrawer();

    @Override // unnamed.Lambda3
    public final Object invoke(Object scopeArg, Object centerArg, Object colorArg) {
        PaintScope paintScope = (PaintScope) scopeArg;
        long center = ((PackedValue) centerArg).packed;
        long color = ((ColorValue) colorArg).packed;
        Fill fillStyle = Fill.INSTANCE;
        // The radius is half of 4 converted to pixels, so the dot is 4 units wide.
        PaintScope.drawCircle(paintScope, color, paintScope.toPx(4.0f) / 2.0f, center, 120);
        return Unit.INSTANCE;
    }
}
