package unnamed;

/** A screen on BuildViewModel's back stack (notices): the top one is shown. */
public abstract class Screen {
}
