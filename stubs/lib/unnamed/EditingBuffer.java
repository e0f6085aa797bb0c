package unnamed;

/** Stand-in name for androidx.compose.ui.text.input.EditingBuffer; compile-only: SetComposingTextCommand, which nothing applies. */
public final class EditingBuffer {
    public int compositionStart;
    public int compositionEnd;
    public int selectionStart;
    public int selectionEnd;
    public CharSequence content;

    /**
     * Empty here; Compose's replace changes the text.
     */
    public void replace(int start, int end, String text) {
    }

    public void setComposition(int start, int end) {
    }

    public void setSelection(int start, int end) {
    }
}
