package unnamed;

import java.lang.invoke.MethodHandle;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Stand-in names for foundation's background and padding modifiers, graphicsLayer and
 * LaunchedEffect (the real ones; Dp arguments are plain floats). A "$default" mask bit set means
 * that argument takes the real default (0 dp for padding).
 */
public final class ModifierUtils {
    static final MethodHandle BACKGROUND = MangledCalls.find(BackgroundKt.class, "background-bw27NRU", androidx.compose.ui.Modifier.class, androidx.compose.ui.Modifier.class, long.class, Shape.class);
    static final MethodHandle PADDING_ALL = MangledCalls.find(PaddingKt.class, "padding-3ABfNKs", androidx.compose.ui.Modifier.class, androidx.compose.ui.Modifier.class, float.class);
    static final MethodHandle PADDING_XY = MangledCalls.find(PaddingKt.class, "padding-VpY3zN4", androidx.compose.ui.Modifier.class, androidx.compose.ui.Modifier.class, float.class, float.class);
    static final MethodHandle PADDING_EACH = MangledCalls.find(PaddingKt.class, "padding-qDBjuR0", androidx.compose.ui.Modifier.class, androidx.compose.ui.Modifier.class, float.class, float.class, float.class, float.class);

    private ModifierUtils() {
    }

    static Modifier background(Object modifier, long color, Shape shape) {
        return new Modifier((androidx.compose.ui.Modifier) MangledCalls.call(BACKGROUND, Modifier.unwrap(modifier), color, shape));
    }

    public static Modifier background(Object modifier, long color, RectangleShape shape) {
        return background(modifier, color, shape.real);
    }

    public static Modifier padding(Modifier modifier, float all) {
        return new Modifier((androidx.compose.ui.Modifier) MangledCalls.call(PADDING_ALL, Modifier.unwrap(modifier), all));
    }

    /** padding(horizontal, vertical); defaults bits 0 and 1. */
    public static Modifier padding(Object modifier, float horizontal, float vertical, int defaults) {
        return new Modifier((androidx.compose.ui.Modifier) MangledCalls.call(PADDING_XY, Modifier.unwrap(modifier),
                (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical));
    }

    public static Modifier paddingSymmetric(Object modifier, float horizontal, float vertical, int defaults) {
        return padding(modifier, horizontal, vertical, defaults);
    }

    /** padding(start, top, end, bottom); defaults bits 0 to 3. */
    public static Modifier padding(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return new Modifier((androidx.compose.ui.Modifier) MangledCalls.call(PADDING_EACH, Modifier.unwrap(modifier),
                (defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top, (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom));
    }

    public static Modifier paddingEach(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return padding(modifier, start, top, end, bottom, defaults);
    }

    /**
     * graphicsLayer(scaleX, scaleY, alpha, translationX, translationY, ..., shape, clip): the
     * defaults bits of the first five decide which are set; the rest keep the real defaults.
     */
    public static Modifier graphicsLayer(Object modifier, float scaleX, float scaleY, float alpha, float translationX, float translationY, Object shape, boolean clip, int defaults) {
        // The shape and clip arguments are never applied here, so the layer keeps the scope's
        // defaults (RectangleShape, no clipping), unlike Compose's graphicsLayer, which uses the
        // shape and clip it is given.
        kotlin.jvm.functions.Function1<androidx.compose.ui.graphics.GraphicsLayerScope, kotlin.Unit> block = layer -> {
            if ((defaults & 1) == 0) {
                layer.setScaleX(scaleX);
            }
            if ((defaults & 2) == 0) {
                layer.setScaleY(scaleY);
            }
            if ((defaults & 4) == 0) {
                layer.setAlpha(alpha);
            }
            if ((defaults & 8) == 0) {
                layer.setTranslationX(translationX);
            }
            if ((defaults & 16) == 0) {
                layer.setTranslationY(translationY);
            }
            return kotlin.Unit.INSTANCE;
        };
        return new Modifier(GraphicsLayerModifierKt.graphicsLayer(Modifier.unwrap(modifier), block));
    }

    /** LaunchedEffect(key) { block() }. */
    @SuppressWarnings("unchecked")
    public static void launchedEffect(Object block, Composer composer, Object key) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, (kotlin.jvm.functions.Function2<? super kotlinx.coroutines.CoroutineScope, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?>) block, composer.real, 0);
        composer.refresh();
    }
}
