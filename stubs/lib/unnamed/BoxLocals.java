package unnamed;

/** Stand-in name for a Compose composition-local holder (LocalHostDefaultProvider); only what DefaultValueProvider names. */
public final class BoxLocals {
    public static final ComposeLocalKey LOCAL = new ComposeLocalKey();
}
