package unnamed;

/** A model row's Trash2: marks the model for the delete dialog. */
public final class DeleteAction implements NoArgBlock {
    public final ModelConfig model;
    public final MutableState pendingDelete;
    public final byte kind;

    public DeleteAction(ModelConfig model, MutableState pendingDelete, byte kind) {
        this.model = model;
        this.pendingDelete = pendingDelete;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        pendingDelete.setValue(model);
        return kotlin.Unit.INSTANCE;
    }
}
