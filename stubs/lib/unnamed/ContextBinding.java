package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in name for a LaunchedEffect keyed on its values; compile-only: ScreenLambda's default kind, the tree's copy of a placeholder (shimmer) modifier, which nothing builds. */
public final class ContextBinding {
    public ContextBinding(CoroutineContextHolder context, Function2 block) {
    }
}
