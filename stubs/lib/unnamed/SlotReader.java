package unnamed;

/** Stand-in name for runtime's SlotReader; compile-only: LambdaContent kind 19, the tree's copy of ReusableContentHost, which nothing builds. */
public final class SlotReader {
    public int currentGroup;
    public int currentEnd;
    public int parent;
    
    public void skipToEnd() {
    }
}
