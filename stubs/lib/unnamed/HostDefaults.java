package unnamed;

/** Stand-in name for a CompositionLocal's default value object (DefaultValueProvider kind 23). */
public final class HostDefaults {
    public static final HostDefaults INSTANCE = new HostDefaults();

    private HostDefaults() {
    }
}
