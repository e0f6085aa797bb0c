package unnamed;

/** Stand-in name for the continuation a copied library callback resumes with its result; compile-only: BooleanResultCallback. */
public class ResultSink {
    public void deliver(Object value) {
    }
}
