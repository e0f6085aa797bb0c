package unnamed;

/** One row of a provider's model list: id, display name, context length and prices per million tokens (null when unknown). */
public final class RequestParams {
    public final String id;
    public final String name;
    public final int contextLength;
    public final Double promptPrice;
    public final Double completionPrice;

    public RequestParams(String id, String name, int contextLength, Double promptPrice, Double completionPrice) {
        this.id = id;
        this.name = name;
        this.contextLength = contextLength;
        this.promptPrice = promptPrice;
        this.completionPrice = completionPrice;
    }

    /** Mask bit 2 makes the name the id; bits 8 and 16 leave the prices unknown. */
    public RequestParams(int contextLength, int mask, String id, String name) {
        this(id, (mask & 2) != 0 ? id : name, contextLength, null, null);
    }

    /** A free listing: a ":free" id, or both prices known and zero. */
    public boolean isFree() {
        return id.endsWith(":free") || promptPrice != null && completionPrice != null && promptPrice == 0.0 && completionPrice == 0.0;
    }
}
