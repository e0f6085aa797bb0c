package unnamed;

/** The preview's state for a push: ready, loading, ok or error, with the number of errors. */
public final class PreviewStatusEvent extends PreviewEvent {
    public final int errorCount;
    public final int buildId;
    public final String status;

    public PreviewStatusEvent(int errorCount, int buildId, String status) {
        this.errorCount = errorCount;
        this.buildId = buildId;
        this.status = status;
    }
}
