package unnamed;

/** A screen on BuildViewModel's back stack (backStack): the top one is shown. */
public abstract class Screen {
}
