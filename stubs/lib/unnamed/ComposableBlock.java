package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Stand-in name for a composable lambda with one receiver, (P, Composer, Int) -> Unit, as the
 * app's lambda classes implement it; a new one is a RestartableLambda.
 */
public interface ComposableBlock extends Function3<Object, Object, Object, Object> {
    /** invoke under the name the copied restart blocks call it by. */
    default Object call(Object receiver, Composer composer, int changed) {
        return invoke(receiver, composer, changed);
    }

    /** A (Composer, Int) -> Unit block called with its changed flags; compile-only: ReferenceCallback mode 0, which nothing builds. */
    default void render(int changed, ComposeContext composer) {
        throw new UnsupportedOperationException("copied restart block: not called by the app");
    }
}
