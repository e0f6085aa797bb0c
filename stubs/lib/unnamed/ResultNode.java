package unnamed;

/** Stand-in name for what BidirectionalAdapter.consume returns (always null); compile-only: BidirectionalAdapter. */
public final class ResultNode {
}
