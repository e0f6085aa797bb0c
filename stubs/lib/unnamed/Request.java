package unnamed;

/** Stand-in name for a worker's request; compile-only: ReportTask mode 1, which nothing builds. */
public final class Request {
}
