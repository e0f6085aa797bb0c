package unnamed;

/** Stand-in name for a lazy grid's last measure result; compile-only: ScrollToItemLambda. */
public abstract class MeasuredLayout {
}
