package unnamed;

/** Stand-in name for ui's CommitTextCommand (text and new cursor position); compile-only: AutofillCallbacks, which nothing builds. */
public final class SetSelectionCommand implements EditCommand {
    public SetSelectionCommand(AnnotatedString text, int newCursorPosition) {
    }

    @Override
    public void apply(EditingBuffer buffer) {
    }
}
