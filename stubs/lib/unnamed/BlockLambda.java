package unnamed;

/** Stand-in name for a lazy item's DisposableEffect block; compile-only: ScreenLambda kind 2, the tree's copy of a lazy item's content, which nothing builds. */
public final class BlockLambda implements OneArgBlock {
    public BlockLambda(SnapshotStateList list, Object content, NodeConfig config, byte kind) {
    }
    
    @Override
    public Object invoke(Object scope) {
        return null;
    }
}
