package unnamed;

/** Stand-in name for ui's DeleteAllCommand; compile-only: AutofillCallbacks, which nothing builds. */
public final class ResetCommand implements EditCommand {
    @Override
    public void apply(EditingBuffer buffer) {
    }
}
