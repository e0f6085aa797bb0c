package unnamed;

/** Stand-in name for a background worker that runs a request; compile-only: ReportTask mode 1, which nothing builds. */
public final class Worker {
    public void start(Supplier task, Request request, Callback onResult, Completion onDone) {
    }
}
