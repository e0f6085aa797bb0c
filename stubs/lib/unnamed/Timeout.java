package unnamed;

/** Stand-in name for okio.Timeout; compile-only: ByteSource. */
public class Timeout {
}
