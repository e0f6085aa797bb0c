package unnamed;

/** Stand-in name for kotlin's (P) -> R function type (see Function1). */
public interface UnaryFunction extends Function1 {
}
