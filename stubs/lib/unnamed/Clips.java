package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;

/** Stand-in names for the clip modifier, RectangleShape (see ShapeUtils) and AnimatedVisibility (the real one). */
public final class Clips extends ShapeUtils {
    public static final RectangleShape rectangle = RECTANGLE;

    private Clips() {
    }

    /**
     * AnimatedVisibility(visible, modifier, enter, exit, label, content): the mask is the real
     * "$default" mask (the app's calls leave modifier, enter, exit and label defaulted).
     */
    @SuppressWarnings("unchecked")
    public static void animatedVisibility(Boolean visible, Object modifier, Object enter, Object exit, String label, Object content, Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, Modifier.unwrap(modifier), (androidx.compose.animation.EnterTransition) enter, (androidx.compose.animation.ExitTransition) exit, label,
                (kotlin.jvm.functions.Function3) RestartableLambda.realContent(content), composer.real, 0, defaults);
        composer.refresh();
    }
}
