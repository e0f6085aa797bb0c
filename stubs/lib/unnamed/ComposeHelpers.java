package unnamed;

import java.lang.invoke.MethodHandle;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.semantics.Role;

/**
 * Stand-in names for foundation's border and clickable modifiers, the Row arrangements and
 * rememberComposableLambda (the real ones). A "$default" bit of clickable's mask set on bit 0
 * means enabled takes its default (true).
 */
public final class ComposeHelpers {
    static final MethodHandle BORDER = MangledCalls.find(BorderKt.class, "border-xT4_qwU", androidx.compose.ui.Modifier.class, androidx.compose.ui.Modifier.class, float.class, long.class, Shape.class);
    static final MethodHandle CLICKABLE = MangledCalls.find(ClickableKt.class, "clickable-XHw0xAI", androidx.compose.ui.Modifier.class, androidx.compose.ui.Modifier.class, boolean.class, String.class, Role.class, kotlin.jvm.functions.Function0.class);
    static final MethodHandle CLICKABLE_SOURCE = MangledCalls.find(ClickableKt.class, "clickable-O2vRcR0", androidx.compose.ui.Modifier.class, androidx.compose.ui.Modifier.class, MutableInteractionSource.class, Indication.class, boolean.class, String.class, Role.class, kotlin.jvm.functions.Function0.class);
    public static final HorizontalArrangement ARRANGEMENT_CENTER = new HorizontalArrangement(Arrangement.INSTANCE.getCenter());
    public static final HorizontalArrangement ARRANGEMENT_START = new HorizontalArrangement(Arrangement.INSTANCE.getStart());

    private ComposeHelpers() {
    }

    public static Modifier border(float width, long color, Object modifier, Shape shape) {
        return new Modifier((androidx.compose.ui.Modifier) MangledCalls.call(BORDER, Modifier.unwrap(modifier), width, color, shape));
    }

    /** clickable(enabled, onClickLabel = null, role = null, onClick). */
    public static Modifier clickable(Object modifier, boolean enabled, Object role, kotlin.jvm.functions.Function0<?> onClick, int defaults) {
        // The role argument is ignored and null is passed, unlike foundation's clickable, which
        // puts a given role into the node's semantics.
        return new Modifier((androidx.compose.ui.Modifier) MangledCalls.call(CLICKABLE, Modifier.unwrap(modifier), (defaults & 1) != 0 || enabled, null, null, onClick));
    }

    /** clickable(interactionSource, indication, enabled, onClickLabel = null, role = null, onClick). */
    public static Modifier clickableWithInteraction(Object modifier, InputModifierModel interactions, Object indication, boolean enabled, kotlin.jvm.functions.Function0<?> onClick, int defaults) {
        // The indication argument is ignored and null is passed, unlike foundation's clickable,
        // which draws a given indication on press.
        return new Modifier((androidx.compose.ui.Modifier) MangledCalls.call(CLICKABLE_SOURCE, Modifier.unwrap(modifier), interactions.real, null, (defaults & 4) != 0 || enabled, null, null, onClick));
    }

    public static RestartableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return RestartableLambda.remember(key, block, composer);
    }
}
