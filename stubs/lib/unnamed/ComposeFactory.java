package unnamed;

/** Stand-in names for ui's LocalOwner-style locals and their "not present" error. */
public final class ComposeFactory {
    public static final ComposeLocalKey LOCAL = new ComposeLocalKey(() -> null, (byte) 1);

    private ComposeFactory() {
    }

    public static void missingLocal(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
