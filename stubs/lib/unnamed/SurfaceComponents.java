package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in name for the owner of a copied material3 Surface overload, re-invoked by its restart block DelegatingLambda; compile-only (nothing in the app calls it). */
public final class SurfaceComponents {
    public void surface(SurfaceStyle style, Modifier modifier, boolean enabled, InteractionHandle interaction, Function2 content, ComposableBlock shape, float elevation,
            float tonalElevation, Composer composer, int changed) {
        throw new UnsupportedOperationException("copied material3 internals: not called by the app");
    }
}
