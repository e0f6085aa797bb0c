package unnamed;

/** Stand-in name for ui's TextUnitType equality; compile-only: DensityWithConverter, which nothing builds. */
public final class UnitCheck {
    public static boolean isSame(long type, long other) {
        return type == other;
    }
}
