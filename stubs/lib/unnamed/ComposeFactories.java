package unnamed;

import java.lang.invoke.MethodHandle;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.text.BasicTextFieldKt;

/**
 * Stand-in names for animation-core's spring/tween/infiniteRepeatable and foundation's
 * BasicTextField (the real ones). "$default" mask bits set mean the real defaults.
 */
public final class ComposeFactories {
    static final MethodHandle INFINITE_REPEATABLE = MangledCalls.find(AnimationSpecKt.class, "infiniteRepeatable-9IiC70o", InfiniteRepeatableSpec.class, DurationBasedAnimationSpec.class, RepeatMode.class, long.class);

    static final MethodHandle KEYBOARD_OPTIONS = MangledCalls.findConstructor(androidx.compose.foundation.text.KeyboardOptions.class, int.class, Boolean.class, int.class, int.class,
            androidx.compose.ui.text.input.PlatformImeOptions.class, Boolean.class, androidx.compose.ui.text.intl.LocaleList.class, kotlin.jvm.internal.DefaultConstructorMarker.class);

    private ComposeFactories() {
    }

    /** The real KeyboardOptions for the app's copy of it (same fields and unspecified values). */
    static androidx.compose.foundation.text.KeyboardOptions keyboardOptions(KeyboardOptions options) {
        if (options == null) {
            return androidx.compose.foundation.text.KeyboardOptions.Companion.getDefault();
        }
        return (androidx.compose.foundation.text.KeyboardOptions) MangledCalls.call(KEYBOARD_OPTIONS, options.capitalization, options.autoCorrectEnabled, options.keyboardType,
                options.imeAction, null, null, null, null);
    }

    /** spring(dampingRatio = 1, stiffness = 1500, visibilityThreshold = null). */
    public static SpringSpec<Object> spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return AnimationSpecKt.spring((defaults & 1) != 0 ? 1f : dampingRatio, (defaults & 2) != 0 ? 1500f : stiffness, (defaults & 4) != 0 ? null : visibilityThreshold);
    }

    /** tween(durationMillis = 300, delayMillis = 0, easing = FastOutSlowInEasing). */
    public static TweenSpec<Object> tween(int durationMillis, int defaults, Easing easing) {
        return AnimationSpecKt.tween((defaults & 1) != 0 ? 300 : durationMillis, 0, (defaults & 4) != 0 || easing == null ? EasingKt.getFastOutSlowInEasing() : easing);
    }

    /**
     * infiniteRepeatable(animation, repeatMode = Restart, initialStartOffset = 0). The app's calls
     * pass no repeat mode: a clear bit 1 stands for the one other mode, Reverse.
     */
    public static InfiniteRepeatableSpec<Object> infiniteRepeatable(DurationBasedAnimationSpec<Object> animation, int defaults) {
        RepeatMode mode = (defaults & 2) != 0 ? RepeatMode.Restart : RepeatMode.Reverse;
        @SuppressWarnings("unchecked")
        InfiniteRepeatableSpec<Object> spec = (InfiniteRepeatableSpec<Object>) MangledCalls.call(INFINITE_REPEATABLE, animation, mode, 0L);
        return spec;
    }

    /**
     * BasicTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions,
     * keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout,
     * interactionSource, cursorBrush, decorationBox); the app's call omits readOnly and
     * interactionSource (their default bits are set).
     */
    @SuppressWarnings("unchecked")
    public static void basicTextField(String value, Object onValueChange, Object modifier, boolean enabled, TextStyle style, KeyboardOptions options, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, VisualTransform transform, Object onTextLayout, SolidBrush cursorBrush, Object decorationBox, Composer composer,
            int changed, int changed1, int defaults) {
        BasicTextFieldKt.BasicTextField(value, (kotlin.jvm.functions.Function1<? super String, kotlin.Unit>) onValueChange, Modifier.unwrap(modifier), (defaults & 8) != 0 || enabled, false,
                style != null ? style.real : null, keyboardOptions(options), null, singleLine, maxLines, minLines,
                transform != null ? transform.real : null, (kotlin.jvm.functions.Function1) onTextLayout, null, cursorBrush != null ? cursorBrush.real : null,
                (kotlin.jvm.functions.Function3) RestartableLambda.realContent(decorationBox), composer.real, 0, 0, defaults);
        composer.refresh();
    }
}
