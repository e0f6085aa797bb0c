package unnamed;

import androidx.compose.ui.ComposedModifierKt;

/** Stand-in names for materializeModifier and foundation's Canvas (the real ones). */
public final class NodeUtils {
    private NodeUtils() {
    }

    public static Modifier materializeModifier(Composer composer, Object modifier) {
        Modifier m = new Modifier(ComposedModifierKt.materializeModifier(composer.real, Modifier.unwrap(modifier)));
        composer.refresh();
        return m;
    }

    @SuppressWarnings("unchecked")
    public static void canvas(Object modifier, Object onDraw, Composer composer, int changed) {
        // The changed argument is ignored and 0 is passed, unlike foundation's Canvas, which takes
        // the caller's change bits.
        androidx.compose.foundation.CanvasKt.Canvas(Modifier.unwrap(modifier), (kotlin.jvm.functions.Function1<? super androidx.compose.ui.graphics.drawscope.DrawScope, kotlin.Unit>) onDraw, composer.real, 0);
        composer.refresh();
    }
}
