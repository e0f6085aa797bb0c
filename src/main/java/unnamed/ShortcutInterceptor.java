/*
 * Key-event continuation that decides whether a shortcut is handled for a focus target. It finds
 * the focus owner through the host node. If active focus is no longer the expected node, it
 * answers TRUE at once; otherwise Layouts.shouldShortcut decides.
 */
package unnamed;

public final class ShortcutInterceptor implements Continuation {
    public final FocusTargetNode expected;
    public final FocusTargetNode host;
    public final FocusTargetNode node;
    public final byte mode;
    public final KeyHandler handler;

    public ShortcutInterceptor(FocusTargetNode expected, FocusTargetNode host, FocusTargetNode node, int mode, KeyHandler handler) {
        this.expected = expected;
        this.host = host;
        this.node = node;
        this.mode = (byte) mode;
        this.handler = handler;
    }

    @Override
    public final Object apply(Object eventArg) {
        KeyEventInput input = (KeyEventInput) eventArg;
        FocusTargetNode host = this.host;
        FocusOwner focusOwner = (FocusOwner) ((ComposeHost) Layouts.findHost(host)).getFocusOwner();
        FocusTargetNode active = focusOwner.activeFocus();
        if (this.expected != active) {
            return Boolean.TRUE;
        }
        boolean handled = Layouts.shouldShortcut(host, this.node, this.mode, this.handler);
        Boolean handleShortcut = handled;
        // An unhandled event whose input reports an interruption yields null instead of FALSE.
        if (!handled && input.isInterrupted()) {
            return null;
        }
        return handleShortcut;
    }
}
