package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in name for androidx.compose.runtime.ProvidableCompositionLocal: wraps the real local.
 * Built from a default factory, kind 1 makes a static local (staticCompositionLocalOf) and kind 0
 * a dynamic one (compositionLocalOf).
 */
public final class ComposeLocalKey {
    public final androidx.compose.runtime.CompositionLocal<Object> real;

    @SuppressWarnings("unchecked")
    public ComposeLocalKey(Function0<Object> defaultFactory, byte kind) {
        this.real = kind == 1
                ? androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(defaultFactory)
                : androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), defaultFactory);
    }

    @SuppressWarnings("unchecked")
    public ComposeLocalKey(androidx.compose.runtime.CompositionLocal<?> real) {
        this.real = (androidx.compose.runtime.CompositionLocal<Object>) real;
    }
}
