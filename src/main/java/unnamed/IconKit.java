package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The app's icon set, drawn by name. Each icon is a plain placeholder: a solid circle in the tint,
 * half the icon's size, centred in its box.
 */
public final class IconKit {
    private IconKit() {
    }

    /** icon(name, tint, size = 20, modifier = none, strokeWidth = 2). */
    public static void icon(String name, long tint, float size, Modifier modifier, float strokeWidth, Composer composer, int changed, int defaults) {
        float box = (defaults & 4) != 0 ? 20.0F : size;
        Modifier base = (defaults & 8) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        Modifier dot = ModifierUtils.background(ShapeUtils.clip(SizeUtils.size(EmptyModifier.INSTANCE, box / 2.0F), RoundedShapes.CIRCLE), tint, ShapeUtils.RECTANGLE);
        androidx.compose.foundation.layout.BoxKt.Box(Modifier.unwrap(SizeUtils.size(base, box)), androidx.compose.ui.Alignment.Companion.getCenter(), false,
                (kotlin.jvm.functions.Function3) new ComposableBridge((Function3) (scope, c, ch) -> {
                    BoxLayout.box(dot, (Composer) c, 0);
                    return kotlin.Unit.INSTANCE;
                }), composer.real, 0, 0);
        composer.refresh();
    }

    /** A modifier that turns an icon by degrees. */
    public static Modifier rotated(float degrees) {
        return new Modifier(androidx.compose.ui.draw.RotateKt.rotate(androidx.compose.ui.Modifier.Companion, degrees));
    }
}
