package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in name for material3's internal ProvideContentColorTextStyle as the tree's copies call it, and for androidx.compose.ui.graphics.Outline (a shape's createOutline result, see OutlineOutput); compile-only (nothing in the app calls the copies). */
public class ShapeOutline {
    ShapeOutline() {
    }

    public static void render(long contentColor, TextStyle style, Function2 content, Composer composer, int changed) {
        throw new UnsupportedOperationException("copied material3 internals: real Compose provides the content style");
    }
}
