package unnamed;

/** Stand-in name for a CompositionLocal's default value object (DefaultValueProvider kind 19). */
public final class LocalOwnerDefault {
    public static final LocalOwnerDefault INSTANCE = new LocalOwnerDefault();

    private LocalOwnerDefault() {
    }
}
