/*
 * Runs one button of the delete dialog, reading the marked model from pendingDelete at click time
 * rather than at construction.
 */
package unnamed;

/** The model delete dialog's buttons: kind 11 removes the marked model (ModelRemover), kind 16 only closes. */
public final class DismissAction implements NoArgBlock {
    public final BuildViewModel viewModel;
    public final MutableState pendingDelete;
    public final byte kind;

    public DismissAction(BuildViewModel viewModel, MutableState pendingDelete, byte kind) {
        this.viewModel = viewModel;
        this.pendingDelete = pendingDelete;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ModelConfig model = (ModelConfig) pendingDelete.getValue();
        // Kind 11 with no marked model only clears pendingDelete, as every other kind does.
        // ModelRemover gets pendingDelete along with the model.
        if (kind == 11 && model != null) {
            new ModelRemover(viewModel, model, pendingDelete, (byte) 1).get();
        } else {
            pendingDelete.setValue(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
