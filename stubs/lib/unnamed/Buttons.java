package unnamed;

import androidx.compose.material3.ButtonKt;

/** Stand-in name for material3's TextButton (the real one; the last int is its "$default" mask, content the label slot). */
public final class Buttons {
    private Buttons() {
    }

    @SuppressWarnings("unchecked")
    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object content, Composer composer, int changed,
            int defaults) {
        ButtonKt.TextButton((kotlin.jvm.functions.Function0<kotlin.Unit>) onClick, Modifier.unwrap(modifier), enabled, (androidx.compose.ui.graphics.Shape) shape,
                (androidx.compose.material3.ButtonColors) colors, (androidx.compose.material3.ButtonElevation) elevation, null, null, null,
                (kotlin.jvm.functions.Function3) RestartableLambda.realContent(content), composer.real, 0, defaults);
        composer.refresh();
    }
}
