package unnamed;

/** Stand-in name for kotlin's (P1, P2, P3) -> R function type (see TernaryCallback). */
public interface Lambda3 extends TernaryCallback {
}
