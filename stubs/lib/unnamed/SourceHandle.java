package unnamed;

/** Stand-in name for okio.BufferedSource (see ReadableSource); compile-only: StringResponseBody. */
public class SourceHandle extends ReadableSource {
}
