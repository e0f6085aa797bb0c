package unnamed;

/** Restart block of FeedbackScreens.showApiKeySection (kind 0 after its early return, 1 at its end): calls it again. */
public final class KeySectionLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BuildViewModel viewModel;
    public final KeyInput spec;
    public final int changed;
    public final byte kind;

    public KeySectionLambda(BuildViewModel viewModel, KeyInput spec, int changed, byte kind) {
        this.viewModel = viewModel;
        this.spec = spec;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        FeedbackScreens.showApiKeySection(viewModel, spec, (Composer) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
