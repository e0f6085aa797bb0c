package unnamed;

/** Stand-in name for kotlin's (P1, P2) -> R function type (see TwoArgBlock). */
public interface TwoArgFunction extends TwoArgBlock {
}
