package unnamed;

/** Stand-in name for ui's MultiParagraphIntrinsics (its widths measured ahead); compile-only: BackgroundTextMeasurer. */
public final class MeasureJob {
    public MeasureJob(String text, Node style, NoItems spanStyles, NoItems placeholders, FontResolver fontFamilyResolver, Completion density, boolean retainCache) {
    }

    public float minWidth() {
        return 0F;
    }

    public float maxWidth() {
        return 0F;
    }
}
