package unnamed;

import java.lang.invoke.MethodHandle;

import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

/**
 * Stand-in names for the clip modifier and RectangleShape (see ShapeUtils) and for material3's
 * AlertDialog (the real one).
 */
public final class Sizing extends ShapeUtils {
    static final MethodHandle ALERT_DIALOG = MangledCalls.find(AndroidAlertDialog_androidKt.class, "AlertDialog-Oix01E0", void.class, kotlin.jvm.functions.Function0.class,
            kotlin.jvm.functions.Function2.class, androidx.compose.ui.Modifier.class, kotlin.jvm.functions.Function2.class, kotlin.jvm.functions.Function2.class,
            kotlin.jvm.functions.Function2.class, kotlin.jvm.functions.Function2.class, androidx.compose.ui.graphics.Shape.class, long.class, long.class, long.class, long.class,
            float.class, DialogProperties.class, androidx.compose.runtime.Composer.class, int.class, int.class, int.class);

    private Sizing() {
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape,
     * containerColor, icon/title/text content colours, properties): a null slot or a 0 colour
     * takes material3's default; the icon and tonal elevation always do.
     */
    public static void alertDialog(Object onDismiss, Object confirm, Object modifier, Object dismiss, Object title, Object text, Object shape, long containerColor,
            long iconColor, long titleColor, long textColor, Object properties, Composer composer, int changed) {
        int defaults = (1 << 4) | (1 << 12) | (modifier == null ? 1 << 2 : 0) | (dismiss == null ? 1 << 3 : 0) | (title == null ? 1 << 5 : 0) | (text == null ? 1 << 6 : 0)
                | (shape == null ? 1 << 7 : 0) | (iconColor == 0L ? 1 << 9 : 0) | (titleColor == 0L ? 1 << 10 : 0) | (textColor == 0L ? 1 << 11 : 0) | (properties == null ? 1 << 13 : 0);
        MangledCalls.call(ALERT_DIALOG, onDismiss, RestartableLambda.realContent(confirm), Modifier.unwrap(modifier), RestartableLambda.realContent(dismiss), null,
                RestartableLambda.realContent(title), RestartableLambda.realContent(text), shape, containerColor, iconColor, titleColor, textColor, 0f, properties, composer.real, 0, 0, defaults);
        composer.refresh();
    }
}
