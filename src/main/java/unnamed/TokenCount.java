package unnamed;

/** Tokens one request used; estimated is true when the provider reported none and they were counted from characters. */
public final class TokenCount {
    public final int inputTokens;
    public final int outputTokens;
    public final boolean estimated;

    public TokenCount(int inputTokens, int outputTokens, boolean estimated) {
        this.inputTokens = inputTokens;
        this.outputTokens = outputTokens;
        this.estimated = estimated;
    }
}
