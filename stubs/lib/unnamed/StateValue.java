package unnamed;

/** Stand-in name for runtime's State as derivedStateOf gives it; compile-only: LambdaContent kind 14, the tree's copy of the text context menu, which nothing builds. */
public interface StateValue {
    Object getValue();
}
