package unnamed;

/** Stand-in name for androidx.compose.runtime.Composer (see Composer: the same wrapper). */
public class ComposerState extends UiComposer {
    /** The slot reader position the tree's copy of the change list builder (ChangeListWriter) reads; compile-only: nothing sets it. */
    public SlotCursor snapshot;

    ComposerState(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
