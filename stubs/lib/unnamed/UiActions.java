package unnamed;

import java.lang.invoke.MethodHandle;

import androidx.compose.material3.AndroidMenu_androidKt;

/** Stand-in name for material3's DropdownMenu (the real one; offset 0 and the default scroll, popup, shape and elevations). */
public final class UiActions {
    static final MethodHandle DROPDOWN_MENU = MangledCalls.find(AndroidMenu_androidKt.class, "DropdownMenu-IlH_yew", void.class, boolean.class, kotlin.jvm.functions.Function0.class,
            androidx.compose.ui.Modifier.class, long.class, androidx.compose.foundation.ScrollState.class, androidx.compose.ui.window.PopupProperties.class,
            androidx.compose.ui.graphics.Shape.class, long.class, float.class, float.class, androidx.compose.foundation.BorderStroke.class, kotlin.jvm.functions.Function3.class,
            androidx.compose.runtime.Composer.class, int.class, int.class, int.class);

    private UiActions() {
    }

    public static void dropdownMenu(boolean expanded, Object onDismiss, Object modifier, long offset, Object scrollState, Object properties, Object shape, long containerColor,
            float tonalElevation, Object content, Composer composer, int changed) {
        // scrollState, properties, shape and changed are dropped; nulls and a fixed mask go in
        // their places, with shadow elevation 0 and no border.
        MangledCalls.call(DROPDOWN_MENU, expanded, onDismiss, Modifier.unwrap(modifier), offset, null, null, null, containerColor, tonalElevation, 0f, null,
                RestartableLambda.realContent(content), composer.real, 0, 0, 0x670);
        composer.refresh();
    }

    /** launch as RippleInteractionCollector names it (see Coroutines.launch). */
    public static kotlinx.coroutines.Job launch(CoroutineScopeHolder scope, Object context, Object block, int defaults) {
        return Coroutines.launch(scope, context, block, defaults);
    }
}
