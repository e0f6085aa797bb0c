package unnamed;

/**
 * The click blocks the screens remember: kind 1 hands true to a one-argument callback (the publish
 * dialog's "Publish with the key"), kind 4 runs a toggle (the onboarding picture's tap: the theme).
 */
public final class ClickHandler implements NoArgBlock, OneArgBlock {
    public final Object callback;
    public final byte kind;

    public ClickHandler(Object callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 4) {
            return ((ToggleHandler) callback).invoke();
        }
        return ((kotlin.jvm.functions.Function1) callback).invoke(Boolean.TRUE);
    }

    @Override
    public Object invoke(Object tap) {
        return invoke();
    }
}
