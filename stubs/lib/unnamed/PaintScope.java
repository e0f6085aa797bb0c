package unnamed;

/** Stand-in name for androidx.compose.ui.graphics.drawscope.DrawScope as the radio button's dot drawer uses it; compile-only: RadioDotDrawer, which nothing calls. */
public class PaintScope {
    public static void drawCircle(PaintScope scope, long color, float radius, long center, int defaults) {
    }

    public float toPx(float dp) {
        return 0f;
    }
}
