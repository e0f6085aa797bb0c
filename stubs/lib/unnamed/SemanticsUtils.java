package unnamed;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** Stand-in name for the semantics modifier (the real one). */
public final class SemanticsUtils {
    private SemanticsUtils() {
    }

    @SuppressWarnings("unchecked")
    public static Modifier semantics(Object modifier, boolean mergeDescendants, Object properties) {
        return new Modifier(SemanticsModifierKt.semantics(Modifier.unwrap(modifier), mergeDescendants, (kotlin.jvm.functions.Function1<? super SemanticsPropertyReceiver, kotlin.Unit>) properties));
    }
}
