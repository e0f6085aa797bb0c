package unnamed;

/** Stand-in name for okio.BufferedSource; compile-only: StringResponseBody. */
public class ReadableSource {
}
