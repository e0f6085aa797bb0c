package unnamed;

import androidx.compose.foundation.layout.BoxKt;

/** Stand-in name for foundation's Box and its measure policy (the real ones). */
public final class BoxLayout {
    private BoxLayout() {
    }

    public static void box(Object modifier, Composer composer, int changed) {
        BoxKt.Box(Modifier.unwrap(modifier), composer.real, 0);
        composer.refresh();
    }

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new MeasurePolicy(BoxKt.maybeCachedBoxMeasurePolicy((androidx.compose.ui.Alignment) alignment.real, propagateMinConstraints));
    }
}
