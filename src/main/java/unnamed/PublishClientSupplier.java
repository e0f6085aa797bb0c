package unnamed;

/** Kind 15: the publisher's HTTP client, with OkHttp's default settings. */
public final class PublishClientSupplier implements Supplier {
    public final byte kind;

    public PublishClientSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object create() {
        return new HttpClient(new HttpClientBuilder());
    }
}
