package unnamed;

import androidx.compose.foundation.layout.SizeKt;

/** Stand-in names for foundation's size modifiers (the real ones; Dp arguments are plain floats). */
public final class ModifierFactory {
    public static final FillModifier FILL_WIDTH = new FillModifier(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1f));
    public static final FillModifier fillWidthModifier = FILL_WIDTH;
    public static final FillModifier FILL_SIZE = new FillModifier(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1f));

    private ModifierFactory() {
    }

    public static Modifier empty() {
        return ModifierCompanion.INSTANCE;
    }

    public static Modifier fillMaxWidth(Object modifier) {
        return new Modifier(SizeKt.fillMaxWidth(Modifier.unwrap(modifier), 1f));
    }

    public static Modifier height(Object modifier, float height) {
        return SizeUtils.height(modifier, height);
    }

    public static Modifier width(Object modifier, float width) {
        return SizeUtils.width(modifier, width);
    }

    public static Modifier size(Object modifier, float size) {
        return SizeUtils.size(modifier, size);
    }

    /** heightIn(min = min); defaults bit 0 leaves min unspecified. */
    public static Modifier minHeight(Object modifier, float min, int defaults) {
        return SizeUtils.call(SizeUtils.HEIGHT_IN, modifier, (defaults & 1) != 0 ? Float.NaN : min, Float.NaN);
    }

    /** A placeholder (shimmer) modifier; compile-only: ScreenLambda's default kind, which nothing builds. */
    public static Operation withPlaceholder(Operation modifier, OneArgBlock factory) {
        return modifier;
    }
}
