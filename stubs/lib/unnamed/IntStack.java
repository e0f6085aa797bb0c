package unnamed;

/** Stand-in name for runtime's IntStack as the change list builder keeps it; compile-only: ChangeListWriter, the tree's copy of runtime's ComposerChangeListWriter, which nothing builds. */
public final class IntStack {
}
