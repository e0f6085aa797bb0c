package unnamed;

/** Stand-in name for androidx.compose.runtime.State as the copied size animation reads it; compile-only: TransitionMeasure, NodeElement, which nothing builds. */
public interface ValueState {
    Object getValue();

    default void setValue(Object value) {
    }
}
