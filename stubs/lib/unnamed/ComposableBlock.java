package unnamed;

/**
 * Stand-in name for a composable lambda with one receiver, (P, Composer, Int) -> Unit, as the
 * app's lambda classes implement it; a new one is a RestartableLambda.
 */
public interface ComposableBlock extends TernaryCallback {
}
