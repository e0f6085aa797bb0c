package unnamed;

/** A running count (tokens or characters) that the stream parsers add to. */
public final class Usage {
    public int tokens;
}
