package unnamed;

/** Stand-in name for okio.BufferedSource; compile-only: RealResponseBody. */
public class ReadableSource {
}
