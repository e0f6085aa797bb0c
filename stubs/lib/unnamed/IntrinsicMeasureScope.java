package unnamed;

/** Stand-in name for ui's IntrinsicMeasureScope; compile-only: IntrinsicMeasurePolicy, which nothing extends. */
public class IntrinsicMeasureScope {
}
