package unnamed;

/** Stand-in name for okhttp3.Headers.Builder (its list as namesAndValues); compile-only: Headers. */
public final class HeadersBuilder {
    public Object namesAndValues;

    public HeadersBuilder(byte kind) {
    }
}
