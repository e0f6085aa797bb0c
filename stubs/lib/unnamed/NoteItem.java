package unnamed;

/** Stand-in name for another screen kit's note; compile-only: LambdaContent kind 6 and 7, the tree's copy of its note rows, which nothing builds. */
public final class NoteItem {
    public String title;
}
