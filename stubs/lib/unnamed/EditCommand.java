package unnamed;

/** Stand-in name for androidx.compose.ui.text.input.EditCommand; compile-only: SetComposingTextCommand, which nothing applies. */
public interface EditCommand {
    void apply(EditingBuffer buffer);
}
