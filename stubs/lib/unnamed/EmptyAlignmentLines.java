package unnamed;

/** Stand-in name for the empty alignment-line map a layout() call passes; compile-only: TransitionMeasure, which nothing builds. */
public final class EmptyAlignmentLines {
    public static final java.util.Map INSTANCE = java.util.Collections.emptyMap();
}
