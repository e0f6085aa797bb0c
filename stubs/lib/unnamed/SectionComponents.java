package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in name for a copied material3 section composable, re-invoked by its restart block SectionContent; compile-only (nothing in the app calls it). */
public final class SectionComponents {
    private SectionComponents() {
    }

    public static void Section(SectionState state, Modifier modifier, boolean enabled, Function1 onClick, InteractionTracker interactionSource, LayoutState shape,
            RestartableLambda content, RestartableLambda trailing, Composer composer, int changed) {
        throw new UnsupportedOperationException("copied material3 internals: not called by the app");
    }
}
