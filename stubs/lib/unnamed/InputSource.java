package unnamed;

/** Stand-in name for the reader BidirectionalAdapter reads from; compile-only: BidirectionalAdapter. */
public final class InputSource {
}
