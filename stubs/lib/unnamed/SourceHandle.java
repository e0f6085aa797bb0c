package unnamed;

/** Stand-in name for okio.BufferedSource (see ReadableSource); compile-only: RealResponseBody. */
public class SourceHandle extends ReadableSource {
}
