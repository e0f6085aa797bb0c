/*
 * Edit command that writes text as the composing region and moves the cursor. It replaces the
 * current composition, or the selection when there is none, marks the inserted text as composing,
 * then sets a collapsed selection derived from newCursorPosition.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SetComposingTextCommand implements EditCommand {
    public final AnnotatedString text;
    public final int newCursorPosition;

    public SetComposingTextCommand(String text, int newCursorPosition) {
        this.text = new AnnotatedString(text);
        this.newCursorPosition = newCursorPosition;
    }

    @Override // unnamed.EditCommand
    public void apply(EditingBuffer buffer) {
        int target;
        int clamped;
        String newText = this.text.text;
        // A compositionStart of -1 means there is no composition.
        if (buffer.compositionStart != -1) {
            int start = buffer.compositionStart;
            buffer.replace(buffer.compositionStart, buffer.compositionEnd, newText);
            // Empty text sets no new composition range.
            if (newText.length() > 0) {
                buffer.setComposition(start, newText.length() + start);
            }
        } else {
            int start = buffer.selectionStart;
            buffer.replace(buffer.selectionStart, buffer.selectionEnd, newText);
            if (newText.length() > 0) {
                buffer.setComposition(start, newText.length() + start);
            }
        }
        // cursor is -1 when the selection is not collapsed.
        int cursor = buffer.selectionStart == buffer.selectionEnd ? buffer.selectionEnd : -1;
        int offset = this.newCursorPosition;
        // Positive offsets count from the cursor, and the rest count from the cursor minus the
        // text length. With cursor 7 and a text of length 3, offset 1 gives 7 and offset 0 gives
        // 4.
        if (offset > 0) {
            target = (cursor + offset) - 1;
        } else {
            target = (cursor + offset) - newText.length();
        }
        // The result is clamped to the range from 0 to the content length, so a target of -2
        // becomes 0.
        clamped = CapacityUtils.clamp(target, 0, buffer.content.length());
        buffer.setSelection(clamped, clamped);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetComposingTextCommand)) {
            return false;
        }
        SetComposingTextCommand that = (SetComposingTextCommand) other;
        return Intrinsics.areEqual(this.text.text, that.text.text) && this.newCursorPosition == that.newCursorPosition;
    }

    public int hashCode() {
        return (this.text.text.hashCode() * 31) + this.newCursorPosition;
    }

    public String toString() {
        return "SetComposingTextCommand(text='" + this.text.text + "', newCursorPosition=" + this.newCursorPosition + ')';
    }
}
