package unnamed;

/** Stand-in name for kotlin's (P) -> R function type (see UnaryCallback). */
public interface ValueFunction extends UnaryCallback {
}
