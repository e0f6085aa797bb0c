package unnamed;

/**
 * Stand-in name for a composable lambda with one receiver, (P, Composer, Int) -> Unit, as the
 * app's lambda classes implement it; a new one is a RestartableLambda.
 */
public interface ComposableBlock extends TernaryCallback {
    /** invoke under the name the copied restart blocks call it by. */
    default Object call(Object receiver, Composer composer, int changed) {
        return invoke(receiver, composer, changed);
    }
}
