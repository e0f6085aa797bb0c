package unnamed;

/** Stand-in name for ui's SubcomposeMeasureScope; compile-only: LambdaContent kind 4 and 21, the tree's copy of BoxWithConstraints' and LazyLayout's measure blocks, which nothing builds. */
public abstract class SubcomposeScope implements MeasureContext {
    public abstract java.util.List subcompose(Object slotId, Object content);
}
