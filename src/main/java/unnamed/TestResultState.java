package unnamed;

/** The outcome of the model editor's connection test: the reply time, or the error message. */
public final class TestResultState extends ModelState {
    public final boolean ok;
    public final long elapsedMs;
    public final String message;

    public TestResultState(boolean ok, long elapsedMs, String message) {
        this.ok = ok;
        this.elapsedMs = elapsedMs;
        this.message = message;
    }
}
