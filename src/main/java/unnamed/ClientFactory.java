package unnamed;

/** Kind 0: the HTTP client for the free "Plinth AI" model, with OkHttp's default settings. */
public final class ClientFactory implements Supplier {
    public final byte kind;

    public ClientFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object create() {
        return new HttpClient(new HttpClientBuilder());
    }
}
