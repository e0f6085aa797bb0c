package unnamed;

/** Stand-in name for androidx.compose.ui.unit.Constraints boxed; compile-only: LambdaContent kind 4 and 21, the tree's copy of the measure blocks, which nothing builds. */
public final class LayoutConstraints {
    public long value;
}
