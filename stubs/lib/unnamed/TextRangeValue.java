package unnamed;

/** Stand-in name for ui's TextRange boxed; compile-only: LambdaContent kind 28, the tree's copy of the text field's context menu, which nothing builds. */
public final class TextRangeValue {
    public final long packed;
    
    public TextRangeValue(long packed) {
        this.packed = packed;
    }
}
