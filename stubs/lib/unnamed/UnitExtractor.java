package unnamed;

/** Stand-in name for ui's TextUnit type and value getters; compile-only: DensityWithConverter, which nothing builds. */
public final class UnitExtractor {
    public static long getType(long unit) {
        return 0L;
    }

    public static float getValue(long unit) {
        return 0f;
    }
}
