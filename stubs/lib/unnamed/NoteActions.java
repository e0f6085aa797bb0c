package unnamed;

/** Stand-in name for another screen kit's note actions; compile-only: LambdaContent kind 7 and 18, the tree's copy of its note rows, which nothing builds. */
public final class NoteActions {
}
