package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in names for modifier and effect helpers of the copied kinds; compile-only: LambdaContent kind 9 and 20, the tree's copy of a top bar row and a lazy item, which nothing builds. */
public final class UiOps {
    public static Modifier paddingInsets(Object modifier, WindowInsets insets) {
        return Modifier.class.cast(modifier);
    }
    
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
    }
}
