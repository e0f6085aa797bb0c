package unnamed;

import kotlin.Unit;

public final class RadioDotDrawer implements Lambda3 {
    public static final RadioDotDrawer INSTANCE = new RadioDotDrawer();

    @Override // unnamed.Lambda3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The arguments are the draw scope, the packed center point and the packed color.
        PaintScope paintScope = (PaintScope) obj;
        long center = ((PointValue) obj2).packed;
        long packedValue = ((ColorValue) obj3).packed;
        FillStyle fillStyle = FillStyle.INSTANCE;
        // The radius is half of 4 dp in pixels, so the dot is 4 dp across.
        PaintScope.drawCircle(paintScope, packedValue, paintScope.toPx(4.0f) / 2.0f, center, 120);
        return Unit.INSTANCE;
    }
}
