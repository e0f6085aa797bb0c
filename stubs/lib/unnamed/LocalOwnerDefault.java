package unnamed;

/** Stand-in name for the default value of a Compose composition local; only what DefaultValueProvider names. */
public final class LocalOwnerDefault {
    public static final LocalOwnerDefault INSTANCE = new LocalOwnerDefault();
}
