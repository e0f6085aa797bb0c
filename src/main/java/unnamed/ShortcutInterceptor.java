package unnamed;

public final class ShortcutInterceptor implements Continuation {
    public final FocusTarget expected;
    public final FocusTarget host;
    public final FocusTarget node;
    public final byte mode;
    public final KeyHandler handler;

    public ShortcutInterceptor(FocusTarget expected, FocusTarget fn, FocusTarget fn2, int mode, KeyHandler handler) {
        this.expected = expected;
        this.host = fn;
        this.node = fn2;
        this.mode = (byte) mode;
        this.handler = handler;
    }

    @Override
    public final Object apply(Object obj) {
        KeyEventInput input = (KeyEventInput) obj;
        FocusTarget fn = this.host;
        FocusOwner focusOwner = (FocusOwner) ((ComposeHost) Layouts.findHost(fn)).getFocusOwner();
        FocusTarget active = focusOwner.activeFocus();
        // If focus has moved off the expected target, the key is reported as handled without
        // running the shortcut logic.
        if (this.expected != active) {
            return Boolean.TRUE;
        }
        boolean handled = Layouts.shouldShortcut(fn, this.node, this.mode, this.handler);
        Boolean handleShortcut = handled;
        // An unhandled key whose input was interrupted returns null rather than false.
        if (!handled && input.isInterrupted()) {
            return null;
        }
        return handleShortcut;
    }
}
