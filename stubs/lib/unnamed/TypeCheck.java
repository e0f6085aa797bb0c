/*
 * The matrix helpers return null here, unlike ui's, which compute matrices; sameWhitePoint checks
 * identity only.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;

/** Stand-in names for materializeModifier and the window-inset paddings (the real ones). */
public final class TypeCheck {
    /** A labeled text field's decoration; compile-only (ScreenLambda kind 3, which nothing builds). */
    public static final LabeledField LABELED_FIELD = new LabeledField();

    private TypeCheck() {
    }

    public static Modifier materialize(Composer composer, Object modifier) {
        return NodeUtils.materializeModifier(composer, modifier);
    }

    public static Modifier materializeModifier(Composer composer, Object modifier) {
        return NodeUtils.materializeModifier(composer, modifier);
    }

    public static Modifier statusBarsPadding(Object modifier) {
        return new Modifier(WindowInsetsPadding_androidKt.statusBarsPadding(Modifier.unwrap(modifier)));
    }

    public static Modifier imePadding(Object modifier) {
        return new Modifier(WindowInsetsPadding_androidKt.imePadding(Modifier.unwrap(modifier)));
    }

    /** ui's colorspace helpers; compile-only: ChromaticAdaptationTransform. */
    public static final WhitePoint whitePointD50 = new WhitePoint();

    public static boolean sameWhitePoint(WhitePoint a, WhitePoint b) {
        return a == b;
    }

    public static float[] multiply3x3(float[] a, float[] b) {
        return null;
    }

    public static float[] inverse3x3(float[] m) {
        return null;
    }

    public static float[] chromaticAdaptation(float[] matrix, float[] sourceWhite, float[] targetWhite) {
        return null;
    }
}
