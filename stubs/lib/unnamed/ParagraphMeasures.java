package unnamed;

/** Stand-in name for ui's MultiParagraphIntrinsics; compile-only: AssetFileLoader, which nothing builds. */
public final class ParagraphMeasures {
    public ParagraphMeasures(StyledText text, Density density, FontResolver fonts, TextStyleSpec style, java.util.List placeholders, boolean flag) {
    }

    public boolean isStale() {
        return false;
    }
}
