/*
 * Deferred action that ends a node's selection, restores the captured start and end offsets, and
 * then hands the updated state to the editor's callback when one is set.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ResetSelectionAction implements NoArgBlock {
    public final long endOffset;
    public final SelectionEditor editor;
    public final TextNode node;
    public final long startOffset;

    public ResetSelectionAction(TextNode textNode, long startOffset, long endOffset, SelectionEditor selectionEditor) {
        this.node = textNode;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.editor = selectionEditor;
    }

    @Override // unnamed.Lambda0
    public final Object invoke() {
        this.node.selectionState().active = false;
        this.node.selectionState().startOffset = this.startOffset;
        this.node.selectionState().endOffset = this.endOffset;
        Function1 callback = this.editor.state.callback();
        // Without a callback the notification is skipped, but the state is still updated.
        if (callback != null) {
            callback.invoke(this.node.selectionState());
        }
        return kotlin.Unit.INSTANCE;
    }
}
