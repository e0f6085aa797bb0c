package unnamed;

/** Stand-in name for the node the tree's OwnedHolder keeps; compile-only: OwnedHolder, which nothing builds. */
public interface NodeModifier {

    default boolean isInProgress() {
        return false;
    }

    default Object execute(MeasureScope scope, Measurable measurable, Constraints constraints) {
        return null;
    }

    default float apply(float value) {
        return 0f;
    }

    default boolean isFirstFlagSet() {
        return false;
    }

    default boolean isSecondFlagSet() {
        return false;
    }
}
