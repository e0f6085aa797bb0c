package unnamed;

/** Kind 2: a key card's "Get a key" opens the key's URL in the browser. */
public final class ViewModelActions implements Supplier {
    public final BuildViewModel viewModel;
    public final KeyInput spec;
    public final byte kind;

    public ViewModelActions(BuildViewModel viewModel, KeyInput spec, byte kind) {
        this.viewModel = viewModel;
        this.spec = spec;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewModel.openUrl(spec.url);
        return kotlin.Unit.INSTANCE;
    }
}
