package unnamed;

/** Stand-in name for okhttp3.ResponseBody as RealResponseBody extends it; compile-only: StringResponseBody. */
public abstract class HttpResponseBody {
    public abstract ContentType contentType();

    public abstract long contentLength();

    public abstract ReadableSource source();
}
