package unnamed;

/** A model row's actions: kind 0 makes the model the active one, kind 1 opens it in the model editor. */
public final class ContextAction implements NoArgBlock {
    public final BuildViewModel viewModel;
    public final ModelConfig model;
    public final byte kind;

    public ContextAction(BuildViewModel viewModel, ModelConfig model, byte kind) {
        this.viewModel = viewModel;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            viewModel.selectModel(model.id);
        } else {
            viewModel.backStack.add(new ModelEditorEntry(model.id, 2));
        }
        return kotlin.Unit.INSTANCE;
    }
}
