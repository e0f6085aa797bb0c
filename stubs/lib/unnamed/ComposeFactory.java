package unnamed;

/** Stand-in name for Compose's composition-local helpers: a local read without a provider, and the LocalOwner key. */
public final class ComposeFactory {
    public static final ComposeLocalKey LOCAL = new ComposeLocalKey();

    public static void missingLocal(String name) {
        Errors.missing(name);
    }
}
