/*
 * Draws icon content chosen by kind. Kind 0 and any other kind draw an eye button that shows
 * EyeOff while the boolean state is true. Kind 1 draws a clear button while the text state is
 * non-empty and a search icon while it is empty. Each branch does no work when shouldRun says not
 * to, calling skip instead. Each click action is created once and kept in the composition, so
 * later recompositions reuse the same object.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class EyeToggleIcon implements Function3<Object, Object, Object, Object> {
    public final byte kind;
    public final ChatTheme theme;
    public final MutableState state;

    public EyeToggleIcon(byte kind, MutableState state, ChatTheme theme) {
        this.kind = kind;
        this.theme = theme;
        this.state = state;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        String icon = "Eye";
        kotlin.Unit done = kotlin.Unit.INSTANCE;
        Sentinel empty = ComposerDefaults.EMPTY;
        switch (kind) {
            case 0: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                int changed = (Integer) changedArg;
                // The second argument is false only when bit 4 of changed is set and bit 0 is
                // clear, e.g. changed = 16 gives 16 & 0x11 = 16.
                if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                    if ((Boolean) state.getValue()) {
                        icon = "EyeOff";
                    }
                    // remembered() returns the EMPTY sentinel only before anything is stored; then
                    // the action is created and stored, so later passes reuse it.
                    Object toggle = composer.remembered();
                    if (toggle == empty) {
                        toggle = new ToggleAction(state, (byte) 0);
                        composer.remember(toggle);
                    }
                    UiComponents.iconButton(icon, (Supplier) toggle, null, theme.iconColor, 0L, 38.0F, 18.0F, false, null,
                            composer, 1769520, 404);
                } else {
                    composer.skip();
                }
                return done;
            }
            case 1: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                    // Clear button while there is text, search icon otherwise.
                    if (((String) state.getValue()).length() > 0) {
                        // Each branch opens a group with its own key, and the single endGroup
                        // after the if closes whichever group was opened.
                        composer.startGroup(-1548681910);
                        Object clear = composer.remembered();
                        if (clear == empty) {
                            clear = new StateAction(state, (byte) 8);
                            composer.remember(clear);
                        }
                        UiComponents.iconButton("X", (Supplier) clear, null, theme.iconColor, 0L, 36.0F, 16.0F, false, null,
                                composer, 1769526, 404);
                    } else {
                        composer.startGroup(-1548679335);
                        IconKit.icon("Search", theme.iconColor, 18.0F,
                                Equality.padding(ModifierRoot.INSTANCE, 0.0F, 0.0F, 10.0F, 0.0F, 11), 0.0F, composer,
                                3462, 16);
                    }
                    composer.endGroup(false);
                } else {
                    composer.skip();
                }
                return done;
            }
            // The same eye toggle as kind 0, but with a StateAction and a smaller button: sizes 36
            // and 16 instead of 38 and 18.
            default: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                    if ((Boolean) state.getValue()) {
                        icon = "EyeOff";
                    }
                    Object toggle = composer.remembered();
                    if (toggle == empty) {
                        toggle = new StateAction(state, (byte) 14);
                        composer.remember(toggle);
                    }
                    UiComponents.iconButton(icon, (Supplier) toggle, null, theme.iconColor, 0L, 36.0F, 16.0F, false, null,
                            composer, 1769520, 404);
                } else {
                    composer.skip();
                }
                return done;
            }
        }
    }

}
