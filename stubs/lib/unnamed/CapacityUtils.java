package unnamed;

/** Stand-in names for Kotlin stdlib and Compose helpers the decompiled code calls under this name; stateOf is mutableStateOf. */
public final class CapacityUtils {
    private CapacityUtils() {
    }

    /** mutableStateOf(value) with the structural policy (the real one, see BitmapState). */
    public static BitmapState stateOf(Object value) {
        return StateFactory.mutableStateOf(value);
    }
}
