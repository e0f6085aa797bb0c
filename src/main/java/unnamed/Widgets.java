package unnamed;

import kotlin.jvm.functions.Function3;

/** The model editor's widgets that UiComponents has no match for. */
public final class Widgets {
    private Widgets() {
    }

    /** A provider's icon: the icon in iconTint, centred in a box of the given size and colour with rounded corners. */
    public static void providerIcon(String icon, Modifier modifier, float size, long background, long iconTint, Composer composer, int changed) {
        Modifier box = ModifierUtils.background(ShapeUtils.clip(SizeUtils.size(modifier == null ? EmptyModifier.INSTANCE : modifier, size), RoundedShapes.rounded(10.0F)), background, ShapeUtils.RECTANGLE);
        androidx.compose.foundation.layout.BoxKt.Box(Modifier.unwrap(box), androidx.compose.ui.Alignment.Companion.getCenter(), false,
                (kotlin.jvm.functions.Function3) new ComposableBridge((Function3) (scope, c, ch) -> {
                    IconKit.icon(icon, iconTint, size * 0.6F, null, 2.0F, (Composer) c, 0, 0);
                    return kotlin.Unit.INSTANCE;
                }), composer.real, 0, 0);
        composer.refresh();
    }
}
