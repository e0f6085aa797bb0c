package unnamed;

import kotlin.jvm.functions.Function1;

public final class DragTargetHandler implements Function1<Object, Object> {
    public final byte kind;
    public final BooleanRef state;
    public final HeadersBuilder provider;

    public DragTargetHandler(HeadersBuilder provider, DragDropNode node, BooleanRef state) {
        // This constructor always gives kind 0. The provider (the session's start event) is kept
        // for the nodes' start callbacks; the node is not stored.
        kind = 0;
        this.state = state;
        this.provider = provider;
    }

    public DragTargetHandler(BooleanRef state, byte kind) {
        this.kind = kind;
        this.state = state;
        this.provider = null;
    }

    @Override
    public final Object invoke(Object node) {
        TraversalAction result = TraversalAction.ContinueTraversal;
        switch (kind) {
            case 0: {
                DragDropNode dragNode = (DragDropNode) node;
                // Kind 0: nodes that are not attached have their whole subtree skipped.
                if (!dragNode.attached) {
                    result = TraversalAction.SkipSubtreeAndContinueTraversal;
                } else {
                    // An attached node must start the session with a null self reference. Its start
                    // callback, asked with the start event, gives its target; any target marks the
                    // session handled.
                    if (dragNode.selfReference != null) {
                        Errors.illegalState("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                    }
                    dragNode.selfReference = dragNode.onStart != null ? dragNode.onStart.invoke(provider) : null;
                    state.value = state.value || dragNode.selfReference != null;
                }
                return result;
            }
            case 1:
                // Kind 1: the first blocking node clears the state and stops the traversal.
                if (((BlockingNode) node).blocking) {
                    state.value = false;
                    result = TraversalAction.CancelTraversal;
                }
                return result;
            default:
                // Other kinds clear the state when the text is non-empty, and return Unit rather
                // than a traversal action.
                if (((TextNode) node).state.value.text.string.length() > 0) {
                    state.value = false;
                }
                return kotlin.Unit.INSTANCE;
        }
    }

}
