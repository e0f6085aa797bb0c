package unnamed;

/** Stand-in name for androidx.compose.runtime.SnapshotStateKt.mutableStateOf (structural policy). */
public final class StateFactory {
    private StateFactory() {
    }

    public static BitmapState mutableStateOf(Object value) {
        return new BitmapState(value, EqualityPolicy.STRUCTURAL);
    }
}
