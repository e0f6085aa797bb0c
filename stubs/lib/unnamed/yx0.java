package unnamed;

/** Stand-in names: K is Compose's mutableStateOf, I is kotlin's mapCapacity. */
public final class yx0 {
    public static q91 K(Object value) {
        return new q91(value);
    }

    public static int I(int expectedSize) {
        return CapacityUtils.mapCapacity(expectedSize);
    }
}
