package unnamed;

/** Stand-in name for foundation's LazyGridItemInfo (size is a packed IntSize); compile-only: GridSemanticState. */
public abstract class LazyGridItemInfo {
    public int index;
    public int row;
    public int column;
    public long size;
}
