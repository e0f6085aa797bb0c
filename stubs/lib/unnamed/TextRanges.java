package unnamed;

/** Stand-in name for ui's TextRange.Zero; compile-only: AutofillCallbacks, which nothing builds. */
public final class TextRanges {
    public static final int UNSET = 0;
}
