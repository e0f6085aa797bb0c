package unnamed;

/** Stand-in name for runtime's State as derivedStateOf gives it, and its MutableState as SelectionUpdater writes it; compile-only: LambdaContent kind 14, the tree's copy of the text context menu, and SelectionUpdater, which nothing builds. */
public interface StateValue {
    Object getValue();

    void setValue(Object value);
}
