package unnamed;

/** Stand-in name for the default value of Compose's LocalHostDefaultProvider; only what DefaultValueProvider names. */
public final class HostDefaults {
    public static final HostDefaults INSTANCE = new HostDefaults();
}
