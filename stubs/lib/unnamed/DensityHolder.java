package unnamed;

/** Stand-in name for a Compose default value built from an int; only what DefaultValueProvider names. */
public final class DensityHolder {
    public final int value;

    public DensityHolder(int value) {
        this.value = value;
    }
}
