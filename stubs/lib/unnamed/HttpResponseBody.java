package unnamed;

/** Stand-in name for okhttp3.ResponseBody as RealResponseBody extends it; compile-only: RealResponseBody. */
public abstract class HttpResponseBody {
    public abstract ContentType contentType();

    public abstract long contentLength();

    public abstract ReadableSource source();
}
