package unnamed;

/** Stand-in name for the CompositionLocal whose default is HostDefaults. */
public final class BoxLocals {
    public static final ComposeLocalKey LOCAL = new ComposeLocalKey(() -> HostDefaults.INSTANCE, (byte) 1);

    private BoxLocals() {
    }
}
