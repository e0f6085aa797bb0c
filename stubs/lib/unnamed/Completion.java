package unnamed;

/** Stand-in name for a worker's completion callback; compile-only: ReportTask mode 1, which nothing builds. */
public interface Completion {
}
