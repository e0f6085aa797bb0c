package unnamed;

/** Stand-in name for the platform text-input flags a Dispatcher picks by API level; compile-only (see Dispatcher). */
public class TokenSet {
}
