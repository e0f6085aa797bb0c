package unnamed;

/** Stand-in name for androidx.compose.runtime.SnapshotStateKt.mutableStateOf (structural policy). */
public final class StateFactory {
    private StateFactory() {
    }

    public static SnapshotMutableState mutableStateOf(Object value) {
        return new SnapshotMutableState(value, EqualityPolicy.STRUCTURAL);
    }

    /** derivedStateOf over a property reference; compile-only: LambdaContent kind 14, which nothing builds. */
    public static StateValue derived(PropertyRef property) {
        return null;
    }
}
