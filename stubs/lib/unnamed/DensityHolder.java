package unnamed;

/** Stand-in name for a Compose value class over an int, boxed (a default of DefaultValueProvider). */
public final class DensityHolder {
    public final int value;

    public DensityHolder(int value) {
        this.value = value;
    }
}
