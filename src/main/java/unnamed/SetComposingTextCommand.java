package unnamed;

/**
 * Replaces the active composition, or the selection when none exists, and marks the new text as
 * composing. The cursor is then placed relative to that text.
 */
public final class SetComposingTextCommand implements EditCommand {
    public final EditableText text;
    public final int newCursorPosition;

    public SetComposingTextCommand(String str, int newCursorPosition) {
        this.text = new EditableText(str);
        this.newCursorPosition = newCursorPosition;
    }

    @Override // unnamed.EditCommand
    public void apply(EditBuffer buffer) {
        int min;
        int coerceIn;
        String newText = this.text.text;
        // A compositionStart of -1 means no composition. Empty text replaces the range but leaves
        // no composition behind.
        if (buffer.compositionStart != -1) {
            int start = buffer.compositionStart;
            buffer.replace(buffer.compositionStart, buffer.compositionEnd, newText);
            if (newText.length() > 0) {
                buffer.setComposition(start, newText.length() + start);
            }
        } else {
            int i = buffer.selectionStart;
            buffer.replace(buffer.selectionStart, buffer.selectionEnd, newText);
            if (newText.length() > 0) {
                buffer.setComposition(i, newText.length() + i);
            }
        }
        // This is -1 when the selection is not collapsed, and the offsets below then start from
        // -1.
        int cursor = buffer.selectionStart == buffer.selectionEnd ? buffer.selectionEnd : -1;
        int i2 = this.newCursorPosition;
        // Example with cursor 10 and text "abc": newCursorPosition 1 gives 10, 0 gives 7 and -2
        // gives 5.
        if (i2 > 0) {
            min = (cursor + i2) - 1;
        } else {
            min = (cursor + i2) - newText.length();
        }
        // The result is clamped to 0..content length, so large offsets in either direction end at
        // a buffer edge.
        coerceIn = CapacityUtils.clamp(min, 0, buffer.content.length());
        buffer.setSelection(coerceIn, coerceIn);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetComposingTextCommand)) {
            return false;
        }
        SetComposingTextCommand setComposingTextCommand = (SetComposingTextCommand) other;
        return Equality.areEqual(this.text.text, setComposingTextCommand.text.text) && this.newCursorPosition == setComposingTextCommand.newCursorPosition;
    }

    public int hashCode() {
        return (this.text.text.hashCode() * 31) + this.newCursorPosition;
    }

    public String toString() {
        return "SetComposingTextCommand(text='" + this.text.text + "', newCursorPosition=" + this.newCursorPosition + ')';
    }
}
