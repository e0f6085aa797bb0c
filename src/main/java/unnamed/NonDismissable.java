package unnamed;

/**
 * Makes any DismissCallback report that it can never be dismissed.
 */
public interface NonDismissable extends DismissCallback {
    @Override
    default boolean isDismissable() {
        return false;
    }
}
