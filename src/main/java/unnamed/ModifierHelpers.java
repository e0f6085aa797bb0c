/*
 * Compose helpers: one extends a modifier chain, one resolves composed modifier parts through
 * NodeUtils, and one builds a themed dropdown menu row from a label and an icon.
 */
package unnamed;

public interface ModifierHelpers {
    public static Operation fillAvailable(Operation modifier) {
        // The WeightModifierElement built from 1.0f and true is appended after the given
        // modifier's existing elements, not placed before them.
        return modifier.andThen(new WeightModifierElement(1.0f, true));
    }

    /** The modifier with its composed parts resolved (materializeModifier, the real one). */
    public static Modifier materialize(Composer composer, Operation modifier) {
        return NodeUtils.materializeModifier(composer, modifier);
    }

    /** One row of a dropdown menu: an icon and a label; tapping it runs onClick (material3 DropdownMenuItem). */
    public static void menuItem(String label, String icon, Supplier onClick, Composer composer, int changed) {
        // Colors come from the theme held under CHAT_THEME in the current composition: the label
        // uses textPrimary with the body style, and the icon uses textSecondary at size 18.
        ChatTheme theme = (ChatTheme) composer.consume(LocalColorsKey.CHAT_THEME);
        kotlin.jvm.functions.Function2<Object, Object, Object> text = (c, ch) -> {
            TextKit.text(label, null, theme.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.body, (Composer) c, 0, 0, 0x1FFFA);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> leading = (c, ch) -> {
            IconKit.icon(icon, theme.textSecondary, 18.0F, null, 0.0F, (Composer) c, 0, 24);
            return kotlin.Unit.INSTANCE;
        };
        // Both slot lambdas are wrapped in ComposableBridge and composer.real is passed; the item
        // is always enabled and has no trailing icon.
        androidx.compose.material3.AndroidMenu_androidKt.DropdownMenuItem((kotlin.jvm.functions.Function2) new ComposableBridge(text), (kotlin.jvm.functions.Function0) onClick,
                null, (kotlin.jvm.functions.Function2) new ComposableBridge(leading), null, true, null, null, null, composer.real, 0, 0x1F4);
        composer.refresh();
    }
}
