package unnamed;

/** Stand-in name for runtime's ComposerChangeListWriter; compile-only: LambdaContent kind 19, the tree's copy of ReusableContentHost, which nothing builds. */
public final class ComposerChangeListWriter {
    public ChangeList changeList;
    
    public void realizeOperations(boolean forParent) {
    }
}
